/*
 * Declares the abstract binding type for the fragment_major_detail layout: it holds a public final
 * reference to each view of that layout and a MajorDetailViewModel slot, while a concrete subclass
 * supplies setViewModel and the binding logic. Each view field is final and is set once in the
 * constructor from the argument of the same name, so the field list, the parameter list and the
 * order in which a subclass passes views must change together. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads wrap an existing view. All of them use
 * the same layout resource id and, unless a component is given,
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.R;

/**
 * Extends ViewDataBinding, so dirty-flag scheduling and the executeBindings contract come from the
 * library; this class adds only view references and the view model slot.
 */
public abstract class FragmentMajorDetailBinding extends ViewDataBinding {

    /**
     * The view fields are named after the view ids in the layout and are public, so fragment code
     * can reach any view directly without findViewById.
     */
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView16;

    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView17;

    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView18;

    /**
     * These fields are typed as ConstraintLayout, so a single setVisibility call on one of them
     * shows or hides everything inside it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clAgreementInfo;

    public final androidx.constraintlayout.widget.ConstraintLayout clBasicInformation;

    public final androidx.constraintlayout.widget.ConstraintLayout clBusiness;

    public final androidx.constraintlayout.widget.ConstraintLayout clDamageInfo;

    public final androidx.constraintlayout.widget.ConstraintLayout clIs119;

    public final androidx.constraintlayout.widget.ConstraintLayout clLostPay;

    public final androidx.constraintlayout.widget.ConstraintLayout clOriginalBattery;

    public final androidx.constraintlayout.widget.ConstraintLayout clOriginalCharger;

    public final androidx.constraintlayout.widget.ConstraintLayout clPeopleDamage;

    public final androidx.constraintlayout.widget.ConstraintLayout clReturnInfo;

    public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;

    public final androidx.constraintlayout.widget.ConstraintLayout clUserPowerStrip;

    /**
     * Despite the edt prefix, most of these are AppCompatTextView. Among the edt fields only
     * edtFrameNumberContent and edtUserContact are AppCompatEditText, so only those two expose the
     * EditText API without a cast.
     */
    public final androidx.appcompat.widget.AppCompatTextView edtBusinessName;

    public final androidx.appcompat.widget.AppCompatTextView edtBusinessPhone;

    public final androidx.appcompat.widget.AppCompatEditText edtFrameNumberContent;

    public final androidx.appcompat.widget.AppCompatTextView edtHappenPlace;

    public final androidx.appcompat.widget.AppCompatTextView edtMajorStatusDetail;

    public final androidx.appcompat.widget.AppCompatTextView edtReason;

    public final androidx.appcompat.widget.AppCompatTextView edtRemark;

    public final androidx.appcompat.widget.AppCompatEditText edtUserContact;

    public final androidx.appcompat.widget.AppCompatTextView edtUserName;

    /**
     * The line fields, like view8, are plain View references, so only View methods are available
     * on them without a cast.
     */
    public final android.view.View line;

    public final android.view.View line2;

    public final android.view.View line3;

    public final android.view.View line4;

    public final android.view.View lineAgreementInfo;

    public final android.view.View lineReturnInfo;

    /**
     * Typed as NestedScrollView, so code can move the content with scrollTo or smoothScrollTo.
     */
    public final androidx.core.widget.NestedScrollView nestedScrollView2;

    /**
     * This class sets neither an adapter nor a layout manager on these RecyclerViews.
     */
    public final androidx.recyclerview.widget.RecyclerView rcvAgreementPic;

    public final androidx.recyclerview.widget.RecyclerView rcvLiveData;

    public final androidx.recyclerview.widget.RecyclerView rcvLostPay;

    public final androidx.recyclerview.widget.RecyclerView rcvPeopleDamagePic;

    public final androidx.recyclerview.widget.RecyclerView rcvReturnPic;

    public final androidx.recyclerview.widget.RecyclerView rcvWareDamage;

    /**
     * Typed as ShapeableImageView, so the shape can be changed in code through
     * setShapeAppearanceModel.
     */
    public final com.google.android.material.imageview.ShapeableImageView shapeableImageView18;

    public final com.google.android.material.imageview.ShapeableImageView shapeableImageView22;

    /**
     * The type comes from androidx.legacy.widget, so that library must stay on the classpath for
     * this class to compile.
     */
    public final androidx.legacy.widget.Space space4;

    /**
     * The tv fields are all AppCompatTextView, so text is set with setText and no cast.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvAgreementDate;

    public final androidx.appcompat.widget.AppCompatTextView tvAgreementDateContent;

    public final androidx.appcompat.widget.AppCompatTextView tvAgreementInfoTitle;

    public final androidx.appcompat.widget.AppCompatTextView tvAgreementPic;

    public final androidx.appcompat.widget.AppCompatTextView tvBase;

    public final androidx.appcompat.widget.AppCompatTextView tvBaseContent;

    public final androidx.appcompat.widget.AppCompatTextView tvBasicInformation;

    public final androidx.appcompat.widget.AppCompatTextView tvBusiness;

    public final androidx.appcompat.widget.AppCompatTextView tvBusinessName;

    public final androidx.appcompat.widget.AppCompatTextView tvBusinessPhone;

    public final androidx.appcompat.widget.AppCompatTextView tvBuyTime;

    public final androidx.appcompat.widget.AppCompatTextView tvBuyTimeContent;

    public final androidx.appcompat.widget.AppCompatTextView tvDamageInfo;

    public final androidx.appcompat.widget.AppCompatTextView tvDateOfManufacture;

    public final androidx.appcompat.widget.AppCompatTextView tvDateOfManufactureContent;

    public final androidx.appcompat.widget.AppCompatTextView tvEvent;

    public final androidx.appcompat.widget.AppCompatTextView tvFrameNumber;

    public final androidx.appcompat.widget.AppCompatTextView tvHappenDate;

    public final androidx.appcompat.widget.AppCompatTextView tvHappenDateContent;

    public final androidx.appcompat.widget.AppCompatTextView tvHappenPlace;

    public final androidx.appcompat.widget.AppCompatTextView tvHappenStatus;

    public final androidx.appcompat.widget.AppCompatTextView tvHappenStatusContent;

    public final androidx.appcompat.widget.AppCompatTextView tvIs119;

    public final androidx.appcompat.widget.AppCompatTextView tvIs119Content;

    public final androidx.appcompat.widget.AppCompatTextView tvIsBatteryNew;

    public final androidx.appcompat.widget.AppCompatTextView tvIsBatteryNewContent;

    public final androidx.appcompat.widget.AppCompatTextView tvLivePic;

    public final androidx.appcompat.widget.AppCompatTextView tvLostOrder;

    public final androidx.appcompat.widget.AppCompatTextView tvMajorStatus;

    public final androidx.appcompat.widget.AppCompatTextView tvMajorStatusContent;

    public final androidx.appcompat.widget.AppCompatTextView tvMajorStatusDetail;

    public final androidx.appcompat.widget.AppCompatTextView tvMotorcycleType;

    public final androidx.appcompat.widget.AppCompatTextView tvMotorcycleTypeContent;

    public final androidx.appcompat.widget.AppCompatTextView tvOriginalCharger;

    public final androidx.appcompat.widget.AppCompatTextView tvOriginalChargerContent;

    public final androidx.appcompat.widget.AppCompatTextView tvPeopleDamage;

    public final androidx.appcompat.widget.AppCompatTextView tvPeopleDamageContent;

    public final androidx.appcompat.widget.AppCompatTextView tvPeopleDamagePic;

    public final androidx.appcompat.widget.AppCompatTextView tvReturnDate;

    public final androidx.appcompat.widget.AppCompatTextView tvReturnDateContent;

    public final androidx.appcompat.widget.AppCompatTextView tvReturnInfoTitle;

    public final androidx.appcompat.widget.AppCompatTextView tvReturnPic;

    public final androidx.appcompat.widget.AppCompatTextView tvSceneData;

    public final androidx.appcompat.widget.AppCompatTextView tvTotalMoney;

    public final androidx.appcompat.widget.AppCompatTextView tvTotalMoneyContent;

    public final androidx.appcompat.widget.AppCompatTextView tvUseDate;

    public final androidx.appcompat.widget.AppCompatTextView tvUseDateContent;

    public final androidx.appcompat.widget.AppCompatTextView tvUser;

    public final androidx.appcompat.widget.AppCompatTextView tvUserContact;

    public final androidx.appcompat.widget.AppCompatTextView tvUserName;

    public final androidx.appcompat.widget.AppCompatTextView tvUserPowerStrip;

    public final androidx.appcompat.widget.AppCompatTextView tvUserPowerStripContent;

    public final androidx.appcompat.widget.AppCompatTextView tvWareDamage;

    public final android.view.View view8;

    @Bindable
    protected com.garvivex.cos.tool.mvvm.viewmodel.MajorDetailViewModel mViewModel;

    /**
     * The parameters map one to one onto the fields. _localFieldCount is passed straight to
     * ViewDataBinding and tells it how many observable values the subclass will track.
     */
    protected FragmentMajorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView appCompatImageView16, androidx.appcompat.widget.AppCompatImageView appCompatImageView17, androidx.appcompat.widget.AppCompatTextView appCompatTextView18, androidx.constraintlayout.widget.ConstraintLayout clAgreementInfo, androidx.constraintlayout.widget.ConstraintLayout clBasicInformation, androidx.constraintlayout.widget.ConstraintLayout clBusiness, androidx.constraintlayout.widget.ConstraintLayout clDamageInfo, androidx.constraintlayout.widget.ConstraintLayout clIs119, androidx.constraintlayout.widget.ConstraintLayout clLostPay, androidx.constraintlayout.widget.ConstraintLayout clOriginalBattery, androidx.constraintlayout.widget.ConstraintLayout clOriginalCharger, androidx.constraintlayout.widget.ConstraintLayout clPeopleDamage, androidx.constraintlayout.widget.ConstraintLayout clReturnInfo, androidx.constraintlayout.widget.ConstraintLayout clUserInfo, androidx.constraintlayout.widget.ConstraintLayout clUserPowerStrip, androidx.appcompat.widget.AppCompatTextView edtBusinessName, androidx.appcompat.widget.AppCompatTextView edtBusinessPhone, androidx.appcompat.widget.AppCompatEditText edtFrameNumberContent, androidx.appcompat.widget.AppCompatTextView edtHappenPlace, androidx.appcompat.widget.AppCompatTextView edtMajorStatusDetail, androidx.appcompat.widget.AppCompatTextView edtReason, androidx.appcompat.widget.AppCompatTextView edtRemark, androidx.appcompat.widget.AppCompatEditText edtUserContact, androidx.appcompat.widget.AppCompatTextView edtUserName, android.view.View line, android.view.View line2, android.view.View line3, android.view.View line4, android.view.View lineAgreementInfo, android.view.View lineReturnInfo, androidx.core.widget.NestedScrollView nestedScrollView2, androidx.recyclerview.widget.RecyclerView rcvAgreementPic, androidx.recyclerview.widget.RecyclerView rcvLiveData, androidx.recyclerview.widget.RecyclerView rcvLostPay, androidx.recyclerview.widget.RecyclerView rcvPeopleDamagePic, androidx.recyclerview.widget.RecyclerView rcvReturnPic, androidx.recyclerview.widget.RecyclerView rcvWareDamage, com.google.android.material.imageview.ShapeableImageView shapeableImageView18, com.google.android.material.imageview.ShapeableImageView shapeableImageView22, androidx.legacy.widget.Space space4, androidx.appcompat.widget.AppCompatTextView tvAgreementDate, androidx.appcompat.widget.AppCompatTextView tvAgreementDateContent, androidx.appcompat.widget.AppCompatTextView tvAgreementInfoTitle, androidx.appcompat.widget.AppCompatTextView tvAgreementPic, androidx.appcompat.widget.AppCompatTextView tvBase, androidx.appcompat.widget.AppCompatTextView tvBaseContent, androidx.appcompat.widget.AppCompatTextView tvBasicInformation, androidx.appcompat.widget.AppCompatTextView tvBusiness, androidx.appcompat.widget.AppCompatTextView tvBusinessName, androidx.appcompat.widget.AppCompatTextView tvBusinessPhone, androidx.appcompat.widget.AppCompatTextView tvBuyTime, androidx.appcompat.widget.AppCompatTextView tvBuyTimeContent, androidx.appcompat.widget.AppCompatTextView tvDamageInfo, androidx.appcompat.widget.AppCompatTextView tvDateOfManufacture, androidx.appcompat.widget.AppCompatTextView tvDateOfManufactureContent, androidx.appcompat.widget.AppCompatTextView tvEvent, androidx.appcompat.widget.AppCompatTextView tvFrameNumber, androidx.appcompat.widget.AppCompatTextView tvHappenDate, androidx.appcompat.widget.AppCompatTextView tvHappenDateContent, androidx.appcompat.widget.AppCompatTextView tvHappenPlace, androidx.appcompat.widget.AppCompatTextView tvHappenStatus, androidx.appcompat.widget.AppCompatTextView tvHappenStatusContent, androidx.appcompat.widget.AppCompatTextView tvIs119, androidx.appcompat.widget.AppCompatTextView tvIs119Content, androidx.appcompat.widget.AppCompatTextView tvIsBatteryNew, androidx.appcompat.widget.AppCompatTextView tvIsBatteryNewContent, androidx.appcompat.widget.AppCompatTextView tvLivePic, androidx.appcompat.widget.AppCompatTextView tvLostOrder, androidx.appcompat.widget.AppCompatTextView tvMajorStatus, androidx.appcompat.widget.AppCompatTextView tvMajorStatusContent, androidx.appcompat.widget.AppCompatTextView tvMajorStatusDetail, androidx.appcompat.widget.AppCompatTextView tvMotorcycleType, androidx.appcompat.widget.AppCompatTextView tvMotorcycleTypeContent, androidx.appcompat.widget.AppCompatTextView tvOriginalCharger, androidx.appcompat.widget.AppCompatTextView tvOriginalChargerContent, androidx.appcompat.widget.AppCompatTextView tvPeopleDamage, androidx.appcompat.widget.AppCompatTextView tvPeopleDamageContent, androidx.appcompat.widget.AppCompatTextView tvPeopleDamagePic, androidx.appcompat.widget.AppCompatTextView tvReturnDate, androidx.appcompat.widget.AppCompatTextView tvReturnDateContent, androidx.appcompat.widget.AppCompatTextView tvReturnInfoTitle, androidx.appcompat.widget.AppCompatTextView tvReturnPic, androidx.appcompat.widget.AppCompatTextView tvSceneData, androidx.appcompat.widget.AppCompatTextView tvTotalMoney, androidx.appcompat.widget.AppCompatTextView tvTotalMoneyContent, androidx.appcompat.widget.AppCompatTextView tvUseDate, androidx.appcompat.widget.AppCompatTextView tvUseDateContent, androidx.appcompat.widget.AppCompatTextView tvUser, androidx.appcompat.widget.AppCompatTextView tvUserContact, androidx.appcompat.widget.AppCompatTextView tvUserName, androidx.appcompat.widget.AppCompatTextView tvUserPowerStrip, androidx.appcompat.widget.AppCompatTextView tvUserPowerStripContent, androidx.appcompat.widget.AppCompatTextView tvWareDamage, android.view.View view8) {
        // Java requires the super call first; it records the root and binding component before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain reference copies: no view is looked up or checked here, so a null
        // argument leaves that field null.
        this.appCompatImageView16 = appCompatImageView16;
        this.appCompatImageView17 = appCompatImageView17;
        this.appCompatTextView18 = appCompatTextView18;
        this.clAgreementInfo = clAgreementInfo;
        this.clBasicInformation = clBasicInformation;
        this.clBusiness = clBusiness;
        this.clDamageInfo = clDamageInfo;
        this.clIs119 = clIs119;
        this.clLostPay = clLostPay;
        this.clOriginalBattery = clOriginalBattery;
        this.clOriginalCharger = clOriginalCharger;
        this.clPeopleDamage = clPeopleDamage;
        this.clReturnInfo = clReturnInfo;
        this.clUserInfo = clUserInfo;
        this.clUserPowerStrip = clUserPowerStrip;
        this.edtBusinessName = edtBusinessName;
        this.edtBusinessPhone = edtBusinessPhone;
        this.edtFrameNumberContent = edtFrameNumberContent;
        this.edtHappenPlace = edtHappenPlace;
        this.edtMajorStatusDetail = edtMajorStatusDetail;
        this.edtReason = edtReason;
        this.edtRemark = edtRemark;
        this.edtUserContact = edtUserContact;
        this.edtUserName = edtUserName;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.lineAgreementInfo = lineAgreementInfo;
        this.lineReturnInfo = lineReturnInfo;
        this.nestedScrollView2 = nestedScrollView2;
        this.rcvAgreementPic = rcvAgreementPic;
        this.rcvLiveData = rcvLiveData;
        this.rcvLostPay = rcvLostPay;
        this.rcvPeopleDamagePic = rcvPeopleDamagePic;
        this.rcvReturnPic = rcvReturnPic;
        this.rcvWareDamage = rcvWareDamage;
        this.shapeableImageView18 = shapeableImageView18;
        this.shapeableImageView22 = shapeableImageView22;
        this.space4 = space4;
        this.tvAgreementDate = tvAgreementDate;
        this.tvAgreementDateContent = tvAgreementDateContent;
        this.tvAgreementInfoTitle = tvAgreementInfoTitle;
        this.tvAgreementPic = tvAgreementPic;
        this.tvBase = tvBase;
        this.tvBaseContent = tvBaseContent;
        this.tvBasicInformation = tvBasicInformation;
        this.tvBusiness = tvBusiness;
        this.tvBusinessName = tvBusinessName;
        this.tvBusinessPhone = tvBusinessPhone;
        this.tvBuyTime = tvBuyTime;
        this.tvBuyTimeContent = tvBuyTimeContent;
        this.tvDamageInfo = tvDamageInfo;
        this.tvDateOfManufacture = tvDateOfManufacture;
        this.tvDateOfManufactureContent = tvDateOfManufactureContent;
        this.tvEvent = tvEvent;
        this.tvFrameNumber = tvFrameNumber;
        this.tvHappenDate = tvHappenDate;
        this.tvHappenDateContent = tvHappenDateContent;
        this.tvHappenPlace = tvHappenPlace;
        this.tvHappenStatus = tvHappenStatus;
        this.tvHappenStatusContent = tvHappenStatusContent;
        this.tvIs119 = tvIs119;
        this.tvIs119Content = tvIs119Content;
        this.tvIsBatteryNew = tvIsBatteryNew;
        this.tvIsBatteryNewContent = tvIsBatteryNewContent;
        this.tvLivePic = tvLivePic;
        this.tvLostOrder = tvLostOrder;
        this.tvMajorStatus = tvMajorStatus;
        this.tvMajorStatusContent = tvMajorStatusContent;
        this.tvMajorStatusDetail = tvMajorStatusDetail;
        this.tvMotorcycleType = tvMotorcycleType;
        this.tvMotorcycleTypeContent = tvMotorcycleTypeContent;
        this.tvOriginalCharger = tvOriginalCharger;
        this.tvOriginalChargerContent = tvOriginalChargerContent;
        this.tvPeopleDamage = tvPeopleDamage;
        this.tvPeopleDamageContent = tvPeopleDamageContent;
        this.tvPeopleDamagePic = tvPeopleDamagePic;
        this.tvReturnDate = tvReturnDate;
        this.tvReturnDateContent = tvReturnDateContent;
        this.tvReturnInfoTitle = tvReturnInfoTitle;
        this.tvReturnPic = tvReturnPic;
        this.tvSceneData = tvSceneData;
        this.tvTotalMoney = tvTotalMoney;
        this.tvTotalMoneyContent = tvTotalMoneyContent;
        this.tvUseDate = tvUseDate;
        this.tvUseDateContent = tvUseDateContent;
        this.tvUser = tvUser;
        this.tvUserContact = tvUserContact;
        this.tvUserName = tvUserName;
        this.tvUserPowerStrip = tvUserPowerStrip;
        this.tvUserPowerStripContent = tvUserPowerStripContent;
        this.tvWareDamage = tvWareDamage;
        this.view8 = view8;
    }

    /**
     * Abstract, so a concrete subclass must implement storing the model and any rebind; this class
     * only declares the slot.
     */
    public abstract void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.MajorDetailViewModel viewModel);

    /**
     * Returns whatever was last stored in mViewModel, which is null before any set. The field is
     * read without locking.
     */
    public com.garvivex.cos.tool.mvvm.viewmodel.MajorDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent(), which is
     * null unless the app installed one with setDefaultComponent.
     */
    @NonNull
    public static FragmentMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets callers pass their own binding component. It is marked deprecated, so new code can use
     * the three-argument form.
     */
    @NonNull
    @Deprecated
    public static FragmentMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_major_detail, attaches it to root only when
        // attachToRoot is true, and returns the binding created for it. The generic cast assumes
        // that layout yields this type.
        return androidx.databinding.ViewDataBinding.<FragmentMajorDetailBinding>inflateInternal(inflater, R.layout.fragment_major_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout params of the root view are not resolved against a
     * container until the view is added somewhere.
     */
    @NonNull
    public static FragmentMajorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach flag are fixed here, matching the single-argument form.
        return androidx.databinding.ViewDataBinding.<FragmentMajorDetailBinding>inflateInternal(inflater, R.layout.fragment_major_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, again using the default component.
     */
    public static FragmentMajorDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMajorDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id is passed so the library can match the view's layout before the result is
        // cast to this type.
        return (FragmentMajorDetailBinding)bind(component, view, R.layout.fragment_major_detail);
    }

}
