/*
 * Declares the typed binding for the activity_quality_feedback_claim_detail layout. It holds
 * public final references to the layout's header, section containers, divider views, tabs, scroll
 * container, attachment list, images and text views, plus a bindable
 * QualityFeedbackClaimDetailViewModel. A subclass locates the views and hands them to the
 * protected constructor, which only stores them. setViewModel is left abstract for that subclass,
 * which also fills mViewModel. The static inflate and bind factories all end in ViewDataBinding
 * helpers using R.layout.activity_quality_feedback_claim_detail, and that layout id decides which
 * view tree the fields point to.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackClaimDetailViewModel;

public abstract class ActivityQualityFeedbackClaimDetailBinding extends ViewDataBinding {

    /**
     * Bindable view model slot. It stays null until the subclass's setViewModel stores a value, so
     * code reading it through getViewModel must allow for null.
     */
    @Bindable
    protected QualityFeedbackClaimDetailViewModel mViewModel;
    @NonNull
    public final AppCompatImageView appCompatImageView9;
    /**
     * One of the ConstraintLayout containers held alongside clHead, clProblemInformation and
     * clReplyLog; this class sets none of their content.
     */
    @NonNull
    public final ConstraintLayout clBasicInformation;
    @NonNull
    public final ConstraintLayout clHead;
    @NonNull
    public final ConstraintLayout clProblemInformation;
    @NonNull
    public final ConstraintLayout clReplyLog;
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
    public final LinearLayoutCompat llCommit;
    /**
     * No adapter or layout manager is set in this class, so the owner must supply both before any
     * item can show.
     */
    @NonNull
    public final RecyclerView rcvAppendix;
    @NonNull
    public final ShapeableImageView shapeableImageView4;
    @NonNull
    public final ShapeableImageView shapeableImageView5;
    @NonNull
    public final ShapeableImageView shapeableImageView6;
    /**
     * Scroll container whose position and content are left entirely to the owner of the binding.
     */
    @NonNull
    public final NestedScrollView svContent;
    /**
     * No tabs or listeners are added here; the owner populates and observes this TabLayout.
     */
    @NonNull
    public final TabLayout tlTab;
    /**
     * Many text views below come in pairs, a name and the same name with Content; the pairing
     * exists only in the names, and nothing in this class links them.
     */
    @NonNull
    public final AppCompatTextView tvAccountType;
    @NonNull
    public final AppCompatTextView tvAccountTypeContent;
    @NonNull
    public final AppCompatTextView tvAmountOfDamages;
    @NonNull
    public final AppCompatTextView tvAmountOfDamagesContent;
    @NonNull
    public final AppCompatTextView tvAppendix;
    @NonNull
    public final AppCompatTextView tvBase;
    @NonNull
    public final AppCompatTextView tvBaseContent;
    @NonNull
    public final AppCompatTextView tvBasicInformation;
    @NonNull
    public final AppCompatTextView tvCompensateDate;
    @NonNull
    public final AppCompatTextView tvCompensateDateContent;
    @NonNull
    public final AppCompatTextView tvCompensateMoney;
    @NonNull
    public final AppCompatTextView tvCompensateMoneyContent;
    @NonNull
    public final AppCompatTextView tvCompensateReason;
    @NonNull
    public final AppCompatTextView tvCompensateReasonContent;
    @NonNull
    public final AppCompatTextView tvCount;
    @NonNull
    public final AppCompatTextView tvCountContent;
    @NonNull
    public final AppCompatTextView tvDateOfBuy;
    @NonNull
    public final AppCompatTextView tvDateOfBuyContent;
    @NonNull
    public final AppCompatTextView tvDateOfManufacture;
    @NonNull
    public final AppCompatTextView tvDateOfManufactureContent;
    @NonNull
    public final AppCompatTextView tvEventName;
    @NonNull
    public final AppCompatTextView tvEventNameContent;
    @NonNull
    public final AppCompatTextView tvFeedbackTime;
    @NonNull
    public final AppCompatTextView tvFeedbackTimeContent;
    @NonNull
    public final AppCompatTextView tvFrameNumber;
    @NonNull
    public final AppCompatTextView tvFrameNumberContent;
    @NonNull
    public final AppCompatTextView tvMalfunctionDescription;
    @NonNull
    public final AppCompatTextView tvMalfunctionDescriptionContent;
    @NonNull
    public final AppCompatTextView tvMalfunctionInfo;
    @NonNull
    public final AppCompatTextView tvMalfunctionType;
    @NonNull
    public final AppCompatTextView tvMalfunctionTypeContent;
    @NonNull
    public final AppCompatTextView tvMotorcycleType;
    @NonNull
    public final AppCompatTextView tvMotorcycleTypeContent;
    @NonNull
    public final AppCompatTextView tvParseType;
    @NonNull
    public final AppCompatTextView tvParseTypeContent;
    @NonNull
    public final AppCompatTextView tvReplyLog;

    /**
     * Parameters follow the field declaration order. Because most of them share the type
     * AppCompatTextView, swapping two arguments still compiles but stores the wrong views, so
     * callers must keep the order exactly.
     */
    protected ActivityQualityFeedbackClaimDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView appCompatImageView9,
            ConstraintLayout clBasicInformation, ConstraintLayout clHead,
            ConstraintLayout clProblemInformation, ConstraintLayout clReplyLog, View line,
            View line2, View line3, LinearLayoutCompat llCommit, RecyclerView rcvAppendix,
            ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5,
            ShapeableImageView shapeableImageView6, NestedScrollView svContent, TabLayout tlTab,
            AppCompatTextView tvAccountType, AppCompatTextView tvAccountTypeContent,
            AppCompatTextView tvAmountOfDamages, AppCompatTextView tvAmountOfDamagesContent,
            AppCompatTextView tvAppendix, AppCompatTextView tvBase,
            AppCompatTextView tvBaseContent, AppCompatTextView tvBasicInformation,
            AppCompatTextView tvCompensateDate, AppCompatTextView tvCompensateDateContent,
            AppCompatTextView tvCompensateMoney, AppCompatTextView tvCompensateMoneyContent,
            AppCompatTextView tvCompensateReason, AppCompatTextView tvCompensateReasonContent,
            AppCompatTextView tvCount, AppCompatTextView tvCountContent,
            AppCompatTextView tvDateOfBuy, AppCompatTextView tvDateOfBuyContent,
            AppCompatTextView tvDateOfManufacture, AppCompatTextView tvDateOfManufactureContent,
            AppCompatTextView tvEventName, AppCompatTextView tvEventNameContent,
            AppCompatTextView tvFeedbackTime, AppCompatTextView tvFeedbackTimeContent,
            AppCompatTextView tvFrameNumber, AppCompatTextView tvFrameNumberContent,
            AppCompatTextView tvMalfunctionDescription,
            AppCompatTextView tvMalfunctionDescriptionContent,
            AppCompatTextView tvMalfunctionInfo, AppCompatTextView tvMalfunctionType,
            AppCompatTextView tvMalfunctionTypeContent, AppCompatTextView tvMotorcycleType,
            AppCompatTextView tvMotorcycleTypeContent, AppCompatTextView tvParseType,
            AppCompatTextView tvParseTypeContent, AppCompatTextView tvReplyLog) {
        // Lets ViewDataBinding record the binding component, root view and local field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments; no argument is checked for null despite the @NonNull annotations on
        // the fields.
        this.appCompatImageView9 = appCompatImageView9;
        this.clBasicInformation = clBasicInformation;
        this.clHead = clHead;
        this.clProblemInformation = clProblemInformation;
        this.clReplyLog = clReplyLog;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.llCommit = llCommit;
        this.rcvAppendix = rcvAppendix;
        this.shapeableImageView4 = shapeableImageView4;
        this.shapeableImageView5 = shapeableImageView5;
        this.shapeableImageView6 = shapeableImageView6;
        this.svContent = svContent;
        this.tlTab = tlTab;
        this.tvAccountType = tvAccountType;
        this.tvAccountTypeContent = tvAccountTypeContent;
        this.tvAmountOfDamages = tvAmountOfDamages;
        this.tvAmountOfDamagesContent = tvAmountOfDamagesContent;
        this.tvAppendix = tvAppendix;
        this.tvBase = tvBase;
        this.tvBaseContent = tvBaseContent;
        this.tvBasicInformation = tvBasicInformation;
        this.tvCompensateDate = tvCompensateDate;
        this.tvCompensateDateContent = tvCompensateDateContent;
        this.tvCompensateMoney = tvCompensateMoney;
        this.tvCompensateMoneyContent = tvCompensateMoneyContent;
        this.tvCompensateReason = tvCompensateReason;
        this.tvCompensateReasonContent = tvCompensateReasonContent;
        this.tvCount = tvCount;
        this.tvCountContent = tvCountContent;
        this.tvDateOfBuy = tvDateOfBuy;
        this.tvDateOfBuyContent = tvDateOfBuyContent;
        this.tvDateOfManufacture = tvDateOfManufacture;
        this.tvDateOfManufactureContent = tvDateOfManufactureContent;
        this.tvEventName = tvEventName;
        this.tvEventNameContent = tvEventNameContent;
        this.tvFeedbackTime = tvFeedbackTime;
        this.tvFeedbackTimeContent = tvFeedbackTimeContent;
        this.tvFrameNumber = tvFrameNumber;
        this.tvFrameNumberContent = tvFrameNumberContent;
        this.tvMalfunctionDescription = tvMalfunctionDescription;
        this.tvMalfunctionDescriptionContent = tvMalfunctionDescriptionContent;
        this.tvMalfunctionInfo = tvMalfunctionInfo;
        this.tvMalfunctionType = tvMalfunctionType;
        this.tvMalfunctionTypeContent = tvMalfunctionTypeContent;
        this.tvMotorcycleType = tvMotorcycleType;
        this.tvMotorcycleTypeContent = tvMotorcycleTypeContent;
        this.tvParseType = tvParseType;
        this.tvParseTypeContent = tvParseTypeContent;
        this.tvReplyLog = tvReplyLog;
    }

    /**
     * Left to the subclass, which stores the value in mViewModel and decides how it reaches the
     * views.
     */
    public abstract void setViewModel(@Nullable QualityFeedbackClaimDetailViewModel viewModel);

    @Nullable
    public QualityFeedbackClaimDetailViewModel getViewModel() {
        // Returns the last view model stored, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityQualityFeedbackClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was installed with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQualityFeedbackClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding created for that view tree.
        return ViewDataBinding.<ActivityQualityFeedbackClaimDetailBinding>inflateInternal(inflater, R.layout.activity_quality_feedback_claim_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQualityFeedbackClaimDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component as above, for the parentless variant.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQualityFeedbackClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned unattached and its XML
        // layout params are not resolved against any parent.
        return ViewDataBinding.<ActivityQualityFeedbackClaimDetailBinding>inflateInternal(inflater, R.layout.activity_quality_feedback_claim_detail, null, false, component);
    }

    public static ActivityQualityFeedbackClaimDetailBinding bind(@NonNull View view) {
        // Default component again, for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQualityFeedbackClaimDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Gets or creates the binding for an existing view of this layout; the cast assumes the
        // view was inflated from this layout id.
        return (ActivityQualityFeedbackClaimDetailBinding) bind(component, view, R.layout.activity_quality_feedback_claim_detail);
    }
}
