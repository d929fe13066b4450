/*
 * Implements the appraisal screen binding. It locates every view of the layout, keeps the root and
 * two image views that have no public field, and wires two click commands from
 * ThreePackAppraiseViewModel onto those image views. State lives in mDirtyFlags: bit 0x1 means the
 * view model changed and bit 0x2 means a full refresh. setViewModel and invalidateAll set bits and
 * call requestRebind; executeBindings later takes and clears the bits under the instance lock and
 * reapplies the commands if either bit was set. No observable fields are watched, so only a new
 * view model or invalidateAll causes a rebind.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityThreePackAppraise2BindingImpl extends ActivityThreePackAppraise2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 go to
        // the root and the two tagged image views, so these ids start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 3);
        sViewsWithIds.put(R.id.barCodeEdt, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.constraintLayout9, 7);
        sViewsWithIds.put(R.id.tv_appraise_result, 8);
        sViewsWithIds.put(R.id.tv_base_name, 9);
        sViewsWithIds.put(R.id.tv_appraise_reason, 10);
        sViewsWithIds.put(R.id.shapeableImageView19, 11);
        sViewsWithIds.put(R.id.tv_info, 12);
        sViewsWithIds.put(R.id.tv_reason_1, 13);
        sViewsWithIds.put(R.id.tv_reason_2, 14);
        sViewsWithIds.put(R.id.space3, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.rcv_content, 17);
        sViewsWithIds.put(R.id.tv_pic, 18);
        sViewsWithIds.put(R.id.rcv_pic, 19);
        sViewsWithIds.put(R.id.cl_sub_pic, 20);
        sViewsWithIds.put(R.id.tv_sub_pic1, 21);
        sViewsWithIds.put(R.id.iv_sub_pic1, 22);
        sViewsWithIds.put(R.id.tv_sub_pic2, 23);
        sViewsWithIds.put(R.id.iv_sub_pic2, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ActivityThreePackAppraise2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root, the two tagged views and the 22 ids registered above at
        // slots 3 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityThreePackAppraise2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for that id. For example, barCodeEdt is bindings[4]
        // because R.id.barCodeEdt was put at 4; a wrong index would throw ClassCastException or
        // hand back the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.legacy.widget.Space) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // The root and the two image views need their own fields because executeBindings applies
        // the click commands to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the click commands
        // are applied even before a view model arrives (as null in that case).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x2 alone passes the 0x3 test in
                // executeBindings, so any pending view model change is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change, because that
            // method resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled, and a value of another type throws ClassCastException
        // at the cast. Any other id returns false, telling the caller the variable does not belong
        // to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.ThreePackAppraiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.ThreePackAppraiseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 refresh, so both reasons survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property before the views are updated.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several calls in a row are
        // applied in a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to and every change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setViewModel that races with this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.common.binding.command.BindingCommand startScanAndroidViewViewOnClickCommand = null;
        com.garvivex.cos.tool.mvvm.viewmodel.ThreePackAppraiseViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand onBackCommandAndroidViewViewOnClickCommand = null;
        // The 0x3 mask covers both flags. After setViewModel the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the commands are re-read; after invalidateAll, 0x2 & 0x3 = 2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both commands stay null, and null is what reaches the
                // click adapter.
                if (viewModel != null) {
                    // read viewModel.startScan
                    startScanAndroidViewViewOnClickCommand = viewModel.startScan;
                    // read viewModel.onBackCommand
                    onBackCommandAndroidViewViewOnClickCommand = viewModel.onBackCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The first image view gets onBackCommand and the second gets startScan; both are
            // reapplied on every pass that has a dirty bit.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView1, onBackCommandAndroidViewViewOnClickCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView2, startScanAndroidViewViewOnClickCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
