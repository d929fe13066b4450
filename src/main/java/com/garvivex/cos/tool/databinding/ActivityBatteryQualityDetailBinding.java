/*
 * Declares the abstract binding for the activity_battery_quality_detail layout, holding a final
 * reference to each of its named views plus a nullable BatteryQualityDetailViewModel. The
 * protected constructor receives every view as a positional argument and stores it in the field of
 * the same name. A concrete subclass maps the inflated layout, passes the views in this order and
 * implements setViewModel. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view already inflated from it. Each
 * overload without a component argument delegates with DataBindingUtil's default component.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.BatteryQualityDetailViewModel;

/**
 * Only setViewModel is left abstract; view storage, the view model getter and the factories are
 * complete here.
 */
public abstract class ActivityBatteryQualityDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView8;
    @NonNull
    public final AppCompatTextView appCompatTextView5;
    @NonNull
    public final ConstraintLayout clBasicInformation;
    @NonNull
    public final ConstraintLayout clBatteryInfo;
    @NonNull
    public final ConstraintLayout clHead;
    @NonNull
    public final ConstraintLayout clIsFirst;
    @NonNull
    public final ConstraintLayout clNetInfo;
    @NonNull
    public final ConstraintLayout clReplyLog;
    @NonNull
    public final ConstraintLayout clResolved;
    /**
     * Despite the edt prefix, this field and the other edt fields except edtIdea are typed
     * AppCompatTextView, so at this type they expose no editable-text API.
     */
    @NonNull
    public final AppCompatTextView edtAddress;
    @NonNull
    public final AppCompatTextView edtBusinessPhoneContent;
    @NonNull
    public final AppCompatTextView edtContacts;
    @NonNull
    public final AppCompatTextView edtFrameNumberContent;
    /**
     * The only AppCompatEditText among these fields, and so the one field whose declared type is
     * meant for typed input.
     */
    @NonNull
    public final AppCompatEditText edtIdea;
    @NonNull
    public final AppCompatTextView edtReason;
    @NonNull
    public final AppCompatTextView edtTelephone;
    /**
     * ivResolved and ivUnresolved are separate image views, each held under its own name; this
     * class sets no state on either.
     */
    @NonNull
    public final AppCompatImageView ivResolved;
    @NonNull
    public final AppCompatImageView ivUnresolved;
    /**
     * line, line2, line3, line4 and view2 are typed plain View, so only View methods such as
     * setVisibility are available on them without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final LinearLayoutCompat llCommit;
    @NonNull
    public final RadioButton rbNo;
    @NonNull
    public final RadioButton rbYes;
    /**
     * rcvAddPic and rcvReplyLog show no items until a layout manager and an adapter are set on
     * them, and this class sets neither.
     */
    @NonNull
    public final RecyclerView rcvAddPic;
    @NonNull
    public final RecyclerView rcvReplyLog;
    /**
     * getCheckedRadioButtonId on this group returns -1 while none of its buttons is checked, so
     * that case must be handled before reading rbYes or rbNo state.
     */
    @NonNull
    public final RadioGroup rgIsContact;
    @NonNull
    public final ShapeableImageView shapeableImageView13;
    @NonNull
    public final ShapeableImageView shapeableImageView5;
    /**
     * A ShadowLayout from the com.lihang library, held by the binding like any other view.
     */
    @NonNull
    public final ShadowLayout slSubmit;
    /**
     * As a NestedScrollView it may host only one direct child, so any content added under it must
     * go inside that child.
     */
    @NonNull
    public final NestedScrollView svContent;
    /**
     * tlTab holds only the tabs added to it in the layout or in code; the binding adds none.
     */
    @NonNull
    public final TabLayout tlTab;
    @NonNull
    public final AppCompatTextView tvAddress;
    @NonNull
    public final AppCompatTextView tvBasicInformation;
    @NonNull
    public final AppCompatTextView tvBatteryBrand;
    @NonNull
    public final AppCompatTextView tvBatteryBrandContent;
    @NonNull
    public final AppCompatTextView tvBatteryFailureMode;
    @NonNull
    public final AppCompatTextView tvBatteryInfo;
    @NonNull
    public final AppCompatTextView tvBatteryType;
    @NonNull
    public final AppCompatTextView tvBatteryTypeContent;
    @NonNull
    public final AppCompatTextView tvBusinessPhone;
    @NonNull
    public final AppCompatTextView tvContacts;
    @NonNull
    public final AppCompatTextView tvDateOfOccurrence;
    @NonNull
    public final AppCompatTextView tvDateOfOccurrenceContent;
    @NonNull
    public final AppCompatTextView tvFrameNumber;
    @NonNull
    public final AppCompatTextView tvIdea;
    @NonNull
    public final AppCompatTextView tvIsContact;
    @NonNull
    public final AppCompatTextView tvMotorcycleTypeNone;
    @NonNull
    public final AppCompatTextView tvMotorcycleTypeNoneContent;
    @NonNull
    public final AppCompatTextView tvPic;
    @NonNull
    public final AppCompatTextView tvReason;
    @NonNull
    public final AppCompatTextView tvReplyLog;
    /**
     * The tvRequired fields are numbered 1 to 5, 7 to 13 and 16. There is no field for 6, 14 or
     * 15, so code that refers to those names will not compile.
     */
    @NonNull
    public final AppCompatTextView tvRequired1;
    @NonNull
    public final AppCompatTextView tvRequired10;
    @NonNull
    public final AppCompatTextView tvRequired11;
    @NonNull
    public final AppCompatTextView tvRequired12;
    @NonNull
    public final AppCompatTextView tvRequired13;
    @NonNull
    public final AppCompatTextView tvRequired16;
    @NonNull
    public final AppCompatTextView tvRequired2;
    @NonNull
    public final AppCompatTextView tvRequired3;
    @NonNull
    public final AppCompatTextView tvRequired4;
    @NonNull
    public final AppCompatTextView tvRequired5;
    @NonNull
    public final AppCompatTextView tvRequired7;
    @NonNull
    public final AppCompatTextView tvRequired8;
    @NonNull
    public final AppCompatTextView tvRequired9;
    @NonNull
    public final AppCompatTextView tvResolved;
    @NonNull
    public final AppCompatTextView tvResult;
    @NonNull
    public final AppCompatTextView tvServiceOutletInformation;
    @NonNull
    public final AppCompatTextView tvTelephone;
    @NonNull
    public final AppCompatTextView tvTvBatteryFailureModeContent;
    @NonNull
    public final View view2;
    @Bindable
    protected BatteryQualityDetailViewModel mViewModel;

    /**
     * Parameters follow the string order of the field names, so tvRequired10 to tvRequired16 come
     * before tvRequired2. Long runs of neighbours share the type AppCompatTextView, so a caller
     * that swaps two of them still compiles but stores views under the wrong names.
     */
    protected ActivityBatteryQualityDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView appCompatImageView8,
            AppCompatTextView appCompatTextView5, ConstraintLayout clBasicInformation,
            ConstraintLayout clBatteryInfo, ConstraintLayout clHead, ConstraintLayout clIsFirst,
            ConstraintLayout clNetInfo, ConstraintLayout clReplyLog, ConstraintLayout clResolved,
            AppCompatTextView edtAddress, AppCompatTextView edtBusinessPhoneContent,
            AppCompatTextView edtContacts, AppCompatTextView edtFrameNumberContent,
            AppCompatEditText edtIdea, AppCompatTextView edtReason,
            AppCompatTextView edtTelephone, AppCompatImageView ivResolved,
            AppCompatImageView ivUnresolved, View line, View line2, View line3, View line4,
            LinearLayoutCompat llCommit, RadioButton rbNo, RadioButton rbYes, RecyclerView rcvAddPic,
            RecyclerView rcvReplyLog, RadioGroup rgIsContact, ShapeableImageView shapeableImageView13,
            ShapeableImageView shapeableImageView5, ShadowLayout slSubmit, NestedScrollView svContent,
            TabLayout tlTab, AppCompatTextView tvAddress, AppCompatTextView tvBasicInformation,
            AppCompatTextView tvBatteryBrand, AppCompatTextView tvBatteryBrandContent,
            AppCompatTextView tvBatteryFailureMode, AppCompatTextView tvBatteryInfo,
            AppCompatTextView tvBatteryType, AppCompatTextView tvBatteryTypeContent,
            AppCompatTextView tvBusinessPhone, AppCompatTextView tvContacts,
            AppCompatTextView tvDateOfOccurrence, AppCompatTextView tvDateOfOccurrenceContent,
            AppCompatTextView tvFrameNumber, AppCompatTextView tvIdea, AppCompatTextView tvIsContact,
            AppCompatTextView tvMotorcycleTypeNone, AppCompatTextView tvMotorcycleTypeNoneContent,
            AppCompatTextView tvPic, AppCompatTextView tvReason, AppCompatTextView tvReplyLog,
            AppCompatTextView tvRequired1, AppCompatTextView tvRequired10,
            AppCompatTextView tvRequired11, AppCompatTextView tvRequired12,
            AppCompatTextView tvRequired13, AppCompatTextView tvRequired16,
            AppCompatTextView tvRequired2, AppCompatTextView tvRequired3,
            AppCompatTextView tvRequired4, AppCompatTextView tvRequired5,
            AppCompatTextView tvRequired7, AppCompatTextView tvRequired8,
            AppCompatTextView tvRequired9, AppCompatTextView tvResolved,
            AppCompatTextView tvResult, AppCompatTextView tvServiceOutletInformation,
            AppCompatTextView tvTelephone, AppCompatTextView tvTvBatteryFailureModeContent,
            View view2) {
        // _localFieldCount is passed on unchanged and sets how many observable fields the subclass
        // can track through ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, with no check or copy, so a null argument ends up in
        // the field despite @NonNull.
        this.appCompatImageView8 = appCompatImageView8;
        this.appCompatTextView5 = appCompatTextView5;
        this.clBasicInformation = clBasicInformation;
        this.clBatteryInfo = clBatteryInfo;
        this.clHead = clHead;
        this.clIsFirst = clIsFirst;
        this.clNetInfo = clNetInfo;
        this.clReplyLog = clReplyLog;
        this.clResolved = clResolved;
        this.edtAddress = edtAddress;
        this.edtBusinessPhoneContent = edtBusinessPhoneContent;
        this.edtContacts = edtContacts;
        this.edtFrameNumberContent = edtFrameNumberContent;
        this.edtIdea = edtIdea;
        this.edtReason = edtReason;
        this.edtTelephone = edtTelephone;
        this.ivResolved = ivResolved;
        this.ivUnresolved = ivUnresolved;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.llCommit = llCommit;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.rcvAddPic = rcvAddPic;
        this.rcvReplyLog = rcvReplyLog;
        this.rgIsContact = rgIsContact;
        this.shapeableImageView13 = shapeableImageView13;
        this.shapeableImageView5 = shapeableImageView5;
        this.slSubmit = slSubmit;
        this.svContent = svContent;
        this.tlTab = tlTab;
        this.tvAddress = tvAddress;
        this.tvBasicInformation = tvBasicInformation;
        this.tvBatteryBrand = tvBatteryBrand;
        this.tvBatteryBrandContent = tvBatteryBrandContent;
        this.tvBatteryFailureMode = tvBatteryFailureMode;
        this.tvBatteryInfo = tvBatteryInfo;
        this.tvBatteryType = tvBatteryType;
        this.tvBatteryTypeContent = tvBatteryTypeContent;
        this.tvBusinessPhone = tvBusinessPhone;
        this.tvContacts = tvContacts;
        this.tvDateOfOccurrence = tvDateOfOccurrence;
        this.tvDateOfOccurrenceContent = tvDateOfOccurrenceContent;
        this.tvFrameNumber = tvFrameNumber;
        this.tvIdea = tvIdea;
        this.tvIsContact = tvIsContact;
        this.tvMotorcycleTypeNone = tvMotorcycleTypeNone;
        this.tvMotorcycleTypeNoneContent = tvMotorcycleTypeNoneContent;
        this.tvPic = tvPic;
        this.tvReason = tvReason;
        this.tvReplyLog = tvReplyLog;
        this.tvRequired1 = tvRequired1;
        this.tvRequired10 = tvRequired10;
        this.tvRequired11 = tvRequired11;
        this.tvRequired12 = tvRequired12;
        this.tvRequired13 = tvRequired13;
        this.tvRequired16 = tvRequired16;
        this.tvRequired2 = tvRequired2;
        this.tvRequired3 = tvRequired3;
        this.tvRequired4 = tvRequired4;
        this.tvRequired5 = tvRequired5;
        this.tvRequired7 = tvRequired7;
        this.tvRequired8 = tvRequired8;
        this.tvRequired9 = tvRequired9;
        this.tvResolved = tvResolved;
        this.tvResult = tvResult;
        this.tvServiceOutletInformation = tvServiceOutletInformation;
        this.tvTelephone = tvTelephone;
        this.tvTvBatteryFailureModeContent = tvTvBatteryFailureModeContent;
        this.view2 = view2;
    }

    /**
     * The annotation allows null, which clears the view model. The subclass decides how the value
     * is stored and when the views refresh.
     */
    public abstract void setViewModel(@Nullable BatteryQualityDetailViewModel viewModel);

    @Nullable
    public BatteryQualityDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBatteryQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has registered one, and it is
        // passed through to the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBatteryQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params for the new root view and the caller attaches it later.
        return ViewDataBinding.<ActivityBatteryQualityDetailBinding>inflateInternal(inflater, R.layout.activity_battery_quality_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBatteryQualityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned binding's root is detached and must be added
        // by the caller, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBatteryQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the layout params declared on the layout's
        // root element.
        return ViewDataBinding.<ActivityBatteryQualityDetailBinding>inflateInternal(inflater, R.layout.activity_battery_quality_detail, null, false, component);
    }

    public static ActivityBatteryQualityDetailBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one. The view must be the root
        // of an activity_battery_quality_detail layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBatteryQualityDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view; the cast
        // assumes that binding is a subclass of this class.
        return (ActivityBatteryQualityDetailBinding)bind(component, view, R.layout.activity_battery_quality_detail);
    }
}
