/*
 * Declares typed references to the views of the activity_create_major layout, a slot for a
 * CreateMajorViewModel, and static factories that inflate or bind that layout. The constructor
 * only stores the views and local field count it is given. Finding the views and running binding
 * passes are left to ViewDataBinding and to a subclass that implements setViewModel. Callers get
 * an instance from inflate or bind, set the model, and then read the public view fields.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateMajorViewModel;

/**
 * Abstract because setViewModel has no body here; a concrete subclass supplies it along with the
 * binding pass, while ViewDataBinding supplies the shared rebind and observer machinery.
 */
public abstract class ActivityCreateMajorBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView15;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView12;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView13;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnVinScan;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBasicInformation;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBusiness;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHead;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout10;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtBusinessName;

    /**
     * Unlike the edt-prefixed fields around it, which are typed AppCompatEditText, this one is
     * typed AppCompatTextView, so code reading it gets a plain text view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView edtBusinessPhone;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtFrameNumberContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtUserContact;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtUserName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBuyTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDateOfOccurrenceNext;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivProgress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVinScan;

    /**
     * line, line2 and line3 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView2;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeableImageView18;

    @NonNull
    public final com.lihang.ShadowLayout slCreate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBase;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBaseContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBasicInformation;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBusiness;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBusinessName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBusinessPhone;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBuyTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBuyTimeContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDateOfManufacture;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDateOfManufactureContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFrameNumber;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMotorcycleType;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMotorcycleTypeContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRequired1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRequired10;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRequired3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRequired7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRequired8;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRequired9;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUseDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUseDateContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUser;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserContact;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserName;

    @Bindable
    protected CreateMajorViewModel mViewModel;

    /**
     * Parameters follow the field order and each is copied to the field of the same name with no
     * checks. A caller that passes two views of the same type in swapped order compiles fine but
     * fills the wrong fields.
     */
    protected ActivityCreateMajorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView15
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView7
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView12
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView13
        , androidx.appcompat.widget.AppCompatButton btnVinScan
        , androidx.constraintlayout.widget.ConstraintLayout clBasicInformation
        , androidx.constraintlayout.widget.ConstraintLayout clBusiness
        , androidx.constraintlayout.widget.ConstraintLayout clHead
        , androidx.constraintlayout.widget.ConstraintLayout clUserInfo
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout10
        , androidx.appcompat.widget.AppCompatEditText edtBusinessName
        , androidx.appcompat.widget.AppCompatTextView edtBusinessPhone
        , androidx.appcompat.widget.AppCompatEditText edtFrameNumberContent
        , androidx.appcompat.widget.AppCompatEditText edtUserContact
        , androidx.appcompat.widget.AppCompatEditText edtUserName
        , androidx.appcompat.widget.AppCompatImageView ivBuyTime
        , androidx.appcompat.widget.AppCompatImageView ivDateOfOccurrenceNext
        , androidx.appcompat.widget.AppCompatImageView ivProgress
        , androidx.appcompat.widget.AppCompatImageView ivVinScan
        , View line
        , View line2
        , View line3
        , androidx.core.widget.NestedScrollView nestedScrollView2
        , com.google.android.material.imageview.ShapeableImageView shapeableImageView18
        , com.lihang.ShadowLayout slCreate
        , androidx.appcompat.widget.AppCompatTextView tvBase
        , androidx.appcompat.widget.AppCompatTextView tvBaseContent
        , androidx.appcompat.widget.AppCompatTextView tvBasicInformation
        , androidx.appcompat.widget.AppCompatTextView tvBusiness
        , androidx.appcompat.widget.AppCompatTextView tvBusinessName
        , androidx.appcompat.widget.AppCompatTextView tvBusinessPhone
        , androidx.appcompat.widget.AppCompatTextView tvBuyTime
        , androidx.appcompat.widget.AppCompatTextView tvBuyTimeContent
        , androidx.appcompat.widget.AppCompatTextView tvDateOfManufacture
        , androidx.appcompat.widget.AppCompatTextView tvDateOfManufactureContent
        , androidx.appcompat.widget.AppCompatTextView tvFrameNumber
        , androidx.appcompat.widget.AppCompatTextView tvMotorcycleType
        , androidx.appcompat.widget.AppCompatTextView tvMotorcycleTypeContent
        , androidx.appcompat.widget.AppCompatTextView tvRequired1
        , androidx.appcompat.widget.AppCompatTextView tvRequired10
        , androidx.appcompat.widget.AppCompatTextView tvRequired3
        , androidx.appcompat.widget.AppCompatTextView tvRequired7
        , androidx.appcompat.widget.AppCompatTextView tvRequired8
        , androidx.appcompat.widget.AppCompatTextView tvRequired9
        , androidx.appcompat.widget.AppCompatTextView tvUseDate
        , androidx.appcompat.widget.AppCompatTextView tvUseDateContent
        , androidx.appcompat.widget.AppCompatTextView tvUser
        , androidx.appcompat.widget.AppCompatTextView tvUserContact
        , androidx.appcompat.widget.AppCompatTextView tvUserName
    ) {
        // _localFieldCount sizes the base class's table of observer slots for the observable
        // fields read during binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView15 = appCompatImageView15;
        this.appCompatImageView7 = appCompatImageView7;
        this.appCompatTextView12 = appCompatTextView12;
        this.appCompatTextView13 = appCompatTextView13;
        this.btnVinScan = btnVinScan;
        this.clBasicInformation = clBasicInformation;
        this.clBusiness = clBusiness;
        this.clHead = clHead;
        this.clUserInfo = clUserInfo;
        this.constraintLayout10 = constraintLayout10;
        this.edtBusinessName = edtBusinessName;
        this.edtBusinessPhone = edtBusinessPhone;
        this.edtFrameNumberContent = edtFrameNumberContent;
        this.edtUserContact = edtUserContact;
        this.edtUserName = edtUserName;
        this.ivBuyTime = ivBuyTime;
        this.ivDateOfOccurrenceNext = ivDateOfOccurrenceNext;
        this.ivProgress = ivProgress;
        this.ivVinScan = ivVinScan;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.nestedScrollView2 = nestedScrollView2;
        this.shapeableImageView18 = shapeableImageView18;
        this.slCreate = slCreate;
        this.tvBase = tvBase;
        this.tvBaseContent = tvBaseContent;
        this.tvBasicInformation = tvBasicInformation;
        this.tvBusiness = tvBusiness;
        this.tvBusinessName = tvBusinessName;
        this.tvBusinessPhone = tvBusinessPhone;
        this.tvBuyTime = tvBuyTime;
        this.tvBuyTimeContent = tvBuyTimeContent;
        this.tvDateOfManufacture = tvDateOfManufacture;
        this.tvDateOfManufactureContent = tvDateOfManufactureContent;
        this.tvFrameNumber = tvFrameNumber;
        this.tvMotorcycleType = tvMotorcycleType;
        this.tvMotorcycleTypeContent = tvMotorcycleTypeContent;
        this.tvRequired1 = tvRequired1;
        this.tvRequired10 = tvRequired10;
        this.tvRequired3 = tvRequired3;
        this.tvRequired7 = tvRequired7;
        this.tvRequired8 = tvRequired8;
        this.tvRequired9 = tvRequired9;
        this.tvUseDate = tvUseDate;
        this.tvUseDateContent = tvUseDateContent;
        this.tvUser = tvUser;
        this.tvUserContact = tvUserContact;
        this.tvUserName = tvUserName;
    }

    /**
     * Left to the subclass, which owns the dirty-flag state; the annotation allows null to clear
     * the model.
     */
    public abstract void setViewModel(@Nullable CreateMajorViewModel ViewModel);

    @Nullable
    public CreateMajorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCreateMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateMajorBinding>inflateInternal(inflater, R.layout.activity_create_major, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreateMajorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateMajorBinding>inflateInternal(inflater, R.layout.activity_create_major, null, false, component);
    }
    /**
     * For a view already inflated from this layout, such as a content view set directly; uses the
     * default component.
     */
    public static ActivityCreateMajorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateMajorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreateMajorBinding)bind(component, view, R.layout.activity_create_major);
    }
}
