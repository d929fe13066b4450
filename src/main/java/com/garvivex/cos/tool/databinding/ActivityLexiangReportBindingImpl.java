/*
 * Binds the activity_lexiang_report layout: it resolves each view by its slot in a bindings array,
 * hands the views to the parent constructor, and keeps ivBack's click command in step with the
 * view model's onBackCommand. Bits in mDirtyFlags record what changed. setViewModel and
 * invalidateAll set bits and call requestRebind, and executeBindings later reads and clears the
 * bits under the object lock and applies the command again. No observable fields are watched, so
 * only a new view model or a full invalidation causes a rebind.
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

public class ActivityLexiangReportBindingImpl extends ActivityLexiangReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed because
     * the constructor reads them as the root layout and ivBack.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example cl_head maps to 2, so bindings[2] is cast to ConstraintLayout and passed on
        // as clHead.
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.siv_content, 3);
        sViewsWithIds.put(R.id.tv_required_1, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_type_1, 6);
        sViewsWithIds.put(R.id.tv_type_2, 7);
        sViewsWithIds.put(R.id.tv_type_3, 8);
        sViewsWithIds.put(R.id.tv_required_2, 9);
        sViewsWithIds.put(R.id.tv_report_content, 10);
        sViewsWithIds.put(R.id.iv_add_by_voice, 11);
        sViewsWithIds.put(R.id.tv_voice_time, 12);
        sViewsWithIds.put(R.id.iv_repair_voice, 13);
        sViewsWithIds.put(R.id.appCompatImageView14, 14);
        sViewsWithIds.put(R.id.edt_reason, 15);
        sViewsWithIds.put(R.id.tv_required_8, 16);
        sViewsWithIds.put(R.id.tv_pic, 17);
        sViewsWithIds.put(R.id.rcv_add_pic, 18);
        sViewsWithIds.put(R.id.ll_commit, 19);
        sViewsWithIds.put(R.id.sl_action, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLexiangReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 21 covers slots 0 through 20, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLexiangReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that slot; the 0 tells ViewDataBinding
        // there are no observable fields to track.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Resets the tags of the two views read by fixed slot to null; setRootTag then attaches
        // this binding to root.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to apply the click command even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2; since executeBindings tests the mask 0x3, this bit
                // alone is enough to rebind everything.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.LexiangReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.LexiangReportViewModel ViewModel) {
        // Stores the model before setting bit 0x1 so the next executeBindings reads the new value;
        // notifyPropertyChanged reports the bindable viewModel property, and requestRebind
        // schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and zeroes them inside the lock, so a change arriving during the
        // rest of this method sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnBackCommand = null;
        com.garvivex.cos.tool.mvvm.viewmodel.LexiangReportViewModel viewModel = mViewModel;
        // Mask 0x3 covers both flags, so the test passes after setViewModel (0x1) or invalidateAll
        // (0x2); with a null view model the command stays null and is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ivBack receives the current onBackCommand, or null when no view model is set.
            ViewAdapter.onClickCommand(this.ivBack, viewModelOnBackCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
