/*
 * Implements the order detail binding. It maps the inflated views into fields, keeps a bit set of
 * pending changes, and in executeBindings copies the view model's entity fields into text views
 * and derives visibilities from them. Three dirty bits drive everything: 0x1 when the observed
 * entity field changes, 0x2 when setViewModel is called, and 0x4 from invalidateAll. Higher bits
 * only record which side of each condition was taken during one pass. The entity is an
 * ObservableField registered as local field 0, so replacing its value refreshes the screen without
 * another setViewModel call.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderDetailViewModel;

public class ActivityNewbackOrderDetailBindingImpl extends ActivityNewbackOrderDetailBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to fixed slots 22 to 28 in the
        // bindings array, so mapBindings places them at known indexes; views with expressions get
        // slots 0 to 21 from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 22);
        sViewsWithIds.put(R.id.appCompatImageView11, 23);
        sViewsWithIds.put(R.id.appCompatImageView13, 24);
        sViewsWithIds.put(R.id.appCompatImageView21, 25);
        sViewsWithIds.put(R.id.appCompatImageView23, 26);
        sViewsWithIds.put(R.id.shadowLayout, 27);
        sViewsWithIds.put(R.id.rv, 28);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.lihang.ShadowLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final com.lihang.ShadowLayout mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.lihang.ShadowLayout mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Scans root once into 29 slots, indexes 0 to 28, and hands the array to the private
     * constructor.
     */
    public ActivityNewbackOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityNewbackOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable registered at index 0 in
        // executeBindings. Each index here must match its slot; for example rv comes from slot 28
        // via sViewsWithIds, while advice comes from slot 11 via its tag.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.lihang.ShadowLayout) bindings[27]
            );
        // Once the views are captured, the tags used to locate them are cleared, leaving each
        // view's tag free for other use.
        this.advice.setTag(null);
        this.appCompatImageView1.setTag(null);
        this.auditMind2Content.setTag(null);
        this.llSubmit.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.lihang.ShadowLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.lihang.ShadowLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.lihang.ShadowLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so later lookups of the binding from that view can
        // find it.
        setRootTag(root);
        // Schedules the first full pass so the views show the view model once it is set.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x4 instead of OR-ing, because 0x4 alone already falls inside
     * both masks that executeBindings tests, 0x7 and 0x6.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the initial -1, means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel, and any other id returns false so a generic caller can tell the
     * value was ignored. A variable of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderDetailViewModel ViewModel) {
        // Bit 0x2 makes the next pass reread the click commands as well as the entity.
        // notifyPropertyChanged informs observers of this binding's viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the one given to viewModel.entity by updateRegistration; returning true asks the
     * base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification, BR._all, which ObservableField sends from set, marks the
     * entity dirty; other field ids return false.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change arriving mid-pass sets fresh
     * bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. With no view model or entity, plain text views
        // get null, the audit-time rows stay VISIBLE and the submit bar is GONE.
        java.lang.String viewModelEntityAuditTime2 = null;
        java.lang.String viewModelEntityOrderCode = null;
        java.lang.String viewModelEntityServiceCode = null;
        int viewModelEntityAuditNum = 0;
        java.lang.String viewModelEntityBalanceDealerName = null;
        java.lang.String viewModelEntityAuditMind1 = null;
        java.lang.String viewModelEntityBalanceDealerCode = null;
        java.lang.String viewModelEntityCreateTime = null;
        java.lang.String viewModelEntityServiceName = null;
        java.lang.String viewModelEntityRemark = null;
        java.lang.String viewModelEntityAuditTime1 = null;
        java.lang.String viewModelEntityBarCode = null;
        java.lang.String viewModelEntityRepairManName = null;
        java.lang.String viewModelEntityRepairManPhone = null;
        java.lang.String viewModelEntityAuditStatus = null;
        java.lang.String viewModelEntityAuditMind2 = null;
        java.lang.String viewModelEntityBaseName = null;
        ObservableField<DamagedOrderEntity> viewModelEntity = null;
        DamagedOrderEntity viewModelEntityGet = null;
        BindingCommand viewModelOnBackCommand = null;
        BindingCommand viewModelSecondSubmitClick = null;
        boolean viewModelEntityAuditTime1Empty = false;
        boolean viewModelEntityAuditTime2Empty = false;
        boolean viewModelEntityAuditStatusNotPassed = false;
        boolean viewModelEntityAuditNumIsOne = false;
        boolean notPassedAndAuditNumIsOne = false;
        boolean viewModelEntityAuditStatusToBeModified = false;
        boolean showSubmit = false;
        int auditTime1Visibility = 0;
        int auditTime2Visibility = 0;
        int llSubmitVisibility = 0;
        java.lang.String orderCodeText = null;
        java.lang.String baseNameText = null;
        java.lang.String createTimeText = null;
        java.lang.String balanceDealerText = null;
        java.lang.String remarkText = null;
        java.lang.String barCodeText = null;
        NewBackOrderDetailViewModel viewModel = mViewModel;

        // 0x7 matches any of entity change, new view model or full invalidate. 0x6 leaves out the
        // entity bit, so the commands, which are plain view model fields, are reread only when the
        // view model changes or everything is invalidated.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                    // read viewModel.secondSubmitClick
                    viewModelSecondSubmitClick = viewModel.secondSubmitClick;
                }
            }
            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Moves the slot 0 listener to the current entity field and drops the listener on a
            // replaced one; a null field just unregisters.
            updateRegistration(0, viewModelEntity);
            if (viewModelEntity != null) {
                viewModelEntityGet = viewModelEntity.get();
            }
            if (viewModelEntityGet != null) {
                viewModelEntityServiceCode = viewModelEntityGet.getServiceCode();
                viewModelEntityBalanceDealerName = viewModelEntityGet.getBalanceDealerName();
                viewModelEntityAuditTime2 = viewModelEntityGet.getAuditTime2();
                viewModelEntityOrderCode = viewModelEntityGet.getOrderCode();
                viewModelEntityBaseName = viewModelEntityGet.getBaseName();
                viewModelEntityCreateTime = viewModelEntityGet.getCreateTime();
                viewModelEntityRepairManPhone = viewModelEntityGet.getRepairManPhone();
                viewModelEntityAuditMind1 = viewModelEntityGet.getAuditMind1();
                viewModelEntityBalanceDealerCode = viewModelEntityGet.getBalanceDealerCode();
                viewModelEntityRemark = viewModelEntityGet.getRemark();
                viewModelEntityAuditTime1 = viewModelEntityGet.getAuditTime1();
                viewModelEntityServiceName = viewModelEntityGet.getServiceName();
                viewModelEntityBarCode = viewModelEntityGet.getBarCode();
                viewModelEntityRepairManName = viewModelEntityGet.getRepairManName();
                viewModelEntityAuditStatus = viewModelEntityGet.getAuditStatus();
                viewModelEntityAuditMind2 = viewModelEntityGet.getAuditMind2();
            }
            // read viewModel.entity.auditTime2.equals("")
            viewModelEntityAuditTime2Empty = viewModelEntityAuditTime2 != null ? viewModelEntityAuditTime2.equals("") : false;
            // Bits such as 0x8 and 0x10 only record which branch was taken; later steps in this
            // pass read back only 0x100 and 0x20.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelEntityAuditTime2Empty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Each label prefix is joined with the raw value by Java string concatenation, so a
            // null value or null entity yields the prefix followed by the text null.
            orderCodeText = "\u5de5\u5355\u53f7\uff1a" + viewModelEntityOrderCode;
            baseNameText = "\u57fa\u5730\uff1a" + viewModelEntityBaseName;
            createTimeText = "\u63d0\u4ea4\u65f6\u95f4\uff1a" + viewModelEntityCreateTime;
            balanceDealerText = "\u51b2\u8d26\u8d26\u53f7\uff1a" + viewModelEntityBalanceDealerCode;
            remarkText = "\u5907\u6ce8\uff1a" + viewModelEntityRemark;
            barCodeText = "\u7ed1\u5b9a\u7801\uff1a" + viewModelEntityBarCode;
            // read viewModel.entity.auditTime1.equals("")
            viewModelEntityAuditTime1Empty = viewModelEntityAuditTime1 != null ? viewModelEntityAuditTime1.equals("") : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelEntityAuditTime1Empty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read viewModel.entity.auditStatus.equals("\u4e0d\u901a\u8fc7")
            viewModelEntityAuditStatusNotPassed = viewModelEntityAuditStatus != null ? viewModelEntityAuditStatus.equals("\u4e0d\u901a\u8fc7") : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelEntityAuditStatusNotPassed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Only an exact empty string hides a row; a null time makes the check false and keeps
            // the row VISIBLE.
            auditTime2Visibility = viewModelEntityAuditTime2Empty ? View.GONE : View.VISIBLE;
            auditTime1Visibility = viewModelEntityAuditTime1Empty ? View.GONE : View.VISIBLE;
            // Appended after the prefix step, so the text reads prefix, dealer code, a hyphen,
            // then dealer name; with code C1 and name N it ends in C1-N.
            balanceDealerText = (balanceDealerText + "-") + viewModelEntityBalanceDealerName;
        }
        // read viewModel.entity.auditNum == 1, only needed when the status is "not passed"
        if ((dirtyFlags & 0x100L) != 0) {
            // When the first status test fails, auditNum keeps its default 0, which has no effect
            // because notPassedAndAuditNumIsOne ignores it in that case.
            if (viewModelEntityGet != null) {
                viewModelEntityAuditNum = viewModelEntityGet.getAuditNum();
            }
            viewModelEntityAuditNumIsOne = viewModelEntityAuditNum == 1;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: status equal to the first literal with auditNum 1 gives true and sets 0x40;
            // the same status with auditNum 2 gives false and sets 0x20.
            notPassedAndAuditNumIsOne = viewModelEntityAuditStatusNotPassed ? viewModelEntityAuditNumIsOne : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (notPassedAndAuditNumIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // read viewModel.entity.auditStatus.equals("\u5f85\u4fee\u6539")
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the 0x20 branch. When the first combined test was true, showSubmit is
            // already decided and this check is skipped, leaving the flag false.
            viewModelEntityAuditStatusToBeModified = viewModelEntityAuditStatus != null ? viewModelEntityAuditStatus.equals("\u5f85\u4fee\u6539") : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The submit bar shows either for the first status with auditNum 1 or for the second
            // status literal; any other status or a null entity hides it.
            showSubmit = notPassedAndAuditNumIsOne ? true : viewModelEntityAuditStatusToBeModified;
            if ((dirtyFlags & 0x7L) != 0) {
                if (showSubmit) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            llSubmitVisibility = showSubmit ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Every entity-driven view is written on any dirty bit, and
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.advice, viewModelEntityAuditMind1);
            TextViewBindingAdapter.setText(this.auditMind2Content, viewModelEntityAuditMind2);
            this.llSubmit.setVisibility(llSubmitVisibility);
            // mboundView10 and mboundView9 share auditTime1Visibility, so both hide together when
            // auditTime1 is empty.
            this.mboundView10.setVisibility(auditTime1Visibility);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelEntityAuditTime1);
            this.mboundView13.setVisibility(auditTime2Visibility);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelEntityAuditTime2);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelEntityRepairManName);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelEntityRepairManPhone);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelEntityServiceCode);
            TextViewBindingAdapter.setText(this.mboundView19, viewModelEntityServiceName);
            TextViewBindingAdapter.setText(this.mboundView2, orderCodeText);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityAuditStatus);
            TextViewBindingAdapter.setText(this.mboundView4, createTimeText);
            TextViewBindingAdapter.setText(this.mboundView5, baseNameText);
            TextViewBindingAdapter.setText(this.mboundView6, balanceDealerText);
            TextViewBindingAdapter.setText(this.mboundView7, barCodeText);
            TextViewBindingAdapter.setText(this.mboundView8, remarkText);
            this.mboundView9.setVisibility(auditTime1Visibility);
        }
        // Click handlers are reattached only for bits 0x2 or 0x4, so an entity change alone leaves
        // them as they were. appCompatImageView1 gets onBackCommand and mboundView21 gets
        // secondSubmitClick; with a null view model both receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.appCompatImageView1, viewModelOnBackCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView21, viewModelSecondSubmitClick, false, null);
        }
    }

}
