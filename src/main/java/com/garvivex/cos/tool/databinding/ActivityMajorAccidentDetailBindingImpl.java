/*
 * Binds the activity_major_accident_detail layout, keeping one text view in step with the view
 * model's reviewInfo field and three clickable views in step with its commands. Views are resolved
 * once by slot index in the constructor. Changes are recorded as bits in mDirtyFlags: 0x1 when the
 * observed reviewInfo field changes, 0x2 when setViewModel runs, and 0x4 from invalidateAll.
 * executeBindings snapshots and clears those bits under the lock and updates only the parts whose
 * bits are set, registering the reviewInfo listener again each time the text part runs.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityMajorAccidentDetailBindingImpl extends ActivityMajorAccidentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 14 are found by id; the constructor reads slots 0 to 4 directly as the root,
        // icBack, examineFailInfo, subBtn and mainBtn.
        sViewsWithIds.put(R.id.bg_fail, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.top_space, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.layout_examine_fail_info, 10);
        sViewsWithIds.put(R.id.pager, 11);
        sViewsWithIds.put(R.id.btn_layout, 12);
        sViewsWithIds.put(R.id.sub_txt, 13);
        sViewsWithIds.put(R.id.main_txt, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMajorAccidentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMajorAccidentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings fills with
        // viewModel.reviewInfo.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.garvivex.cos.common.view.NoScrollViewPager) bindings[11]
            , (com.lihang.ShadowLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.androidkun.xtablayout.XTabLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Resets the tags of the views read by fixed slot; setRootTag then attaches this binding
        // to root.
        this.examineFailInfo.setTag(null);
        this.icBack.setTag(null);
        this.mainBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subBtn.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass applies both the text and the click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x7 and 0x6, so this one bit refreshes every bound
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is also inside both masks, so a new model refreshes the text, registers its
            // reviewInfo again and rebinds all three commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the reviewInfo field registered in executeBindings.
            case 0 :
                return onChangeViewModelReviewInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReviewInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelReviewInfo, int fieldId) {
        // Reacts only to BR._all, the id sent when the whole field value changes; any other id
        // returns false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets only 0x1, which is inside mask 0x7 but not 0x6: after a reviewInfo
                    // change 0x1 & 0x7 = 1, so the text updates, while 0x1 & 0x6 = 0 leaves the
                    // click commands as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together under the lock; a change arriving afterwards sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReviewInfoGet = null;
        BindingCommand viewModelOnBottomBtnClickCommand = null;
        BindingCommand viewModelOnBottomSubBtnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReviewInfo = null;
        com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentDetailViewModel viewModel = mViewModel;
        BindingCommand viewModelOnBackCommand = null;
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.reviewInfo
                    viewModelReviewInfo = viewModel.reviewInfo;
                }
                // Runs even when viewModelReviewInfo is null, so slot 0 follows the current model
                // and a replaced model's old field no longer reaches onFieldChange.
                updateRegistration(0, viewModelReviewInfo);


                // A null model or null field leaves the text null, and that null is still passed
                // to setText.
                if (viewModelReviewInfo != null) {
                    // read viewModel.reviewInfo.get()
                    viewModelReviewInfoGet = viewModelReviewInfo.get();
                }
        }
        // Commands are read again only on 0x2 or 0x4; a reviewInfo change alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBottomBtnClickCommand
                    viewModelOnBottomBtnClickCommand = viewModel.onBottomBtnClickCommand;
                    // read viewModel.onBottomSubBtnClickCommand
                    viewModelOnBottomSubBtnClickCommand = viewModel.onBottomSubBtnClickCommand;
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examineFailInfo, viewModelReviewInfoGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view receives its command, or null when no model is set.
            ViewAdapter.onClickCommand(this.icBack, viewModelOnBackCommand, false, null);
            ViewAdapter.onClickCommand(this.mainBtn, viewModelOnBottomBtnClickCommand, false, null);
            ViewAdapter.onClickCommand(this.subBtn, viewModelOnBottomSubBtnClickCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.reviewInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
