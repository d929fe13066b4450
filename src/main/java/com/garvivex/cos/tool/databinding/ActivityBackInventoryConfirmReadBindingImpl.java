/*
 * Locates the confirm-read layout's views and keeps one image view's click handler in step with
 * the view model. mapBindings fills a 28-slot array: slot 0 is the root ConstraintLayout, slot 1
 * the image view with a bound click, and slots 2 to 27 the views listed in the static id table.
 * The private constructor casts each slot into the superclass fields. All mutable state is
 * mDirtyFlags, guarded by synchronized(this). setViewModel and invalidateAll set bits in it and
 * request a rebind, and executeBindings takes and clears them in one step before it applies
 * onBackCommand.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryConfirmViewModel;

public class ActivityBackInventoryConfirmReadBindingImpl extends ActivityBackInventoryConfirmReadBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array so that mapBindings can store the views
     * it finds by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slots run from 2 to 27 without repeats. Slots 0 and 1 are left for the root and the
        // bound image view, which are found through their tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.cl_identify_result, 3);
        sViewsWithIds.put(R.id.siv_identify_result, 4);
        sViewsWithIds.put(R.id.tv_identify_result_title, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_identify_code, 7);
        sViewsWithIds.put(R.id.tv_identify_code_content, 8);
        sViewsWithIds.put(R.id.tv_identify_base, 9);
        sViewsWithIds.put(R.id.tv_status_content, 10);
        sViewsWithIds.put(R.id.tv_identify_person, 11);
        sViewsWithIds.put(R.id.tv_identify_person_content, 12);
        sViewsWithIds.put(R.id.iv_tel, 13);
        sViewsWithIds.put(R.id.tv_identify_complete_time, 14);
        sViewsWithIds.put(R.id.tv_identify_complete_time_content, 15);
        sViewsWithIds.put(R.id.constraintLayout5, 16);
        sViewsWithIds.put(R.id.siv_order_detail, 17);
        sViewsWithIds.put(R.id.tv_order_detail_title, 18);
        sViewsWithIds.put(R.id.rcv_order_list, 19);
        sViewsWithIds.put(R.id.siv_advice, 20);
        sViewsWithIds.put(R.id.tv_required, 21);
        sViewsWithIds.put(R.id.tv_advice, 22);
        sViewsWithIds.put(R.id.tv_advice_content, 23);
        sViewsWithIds.put(R.id.tv_confirm_time, 24);
        sViewsWithIds.put(R.id.tv_confirm_time_content, 25);
        sViewsWithIds.put(R.id.tv_confirm_person, 26);
        sViewsWithIds.put(R.id.tv_confirm_person_content, 27);
    }
    /**
     * Slot 0 of the bindings array. It is kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 28 is the slot count: the root at 0, the bound image at 1 and 26 id-mapped views at 2 to 27.
     * A new view with an id needs a new index in the static table and a larger count here.
     */
    public ActivityBackInventoryConfirmReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityBackInventoryConfirmReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                );
        // Clears the tag that let mapBindings find this view, so the tag is free for other use.
        this.appCompatImageView7.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so that later lookups of the binding from the root
        // find this instance.
        setRootTag(root);
        // Schedules the first binding pass, so the click handler is set even if setViewModel is
        // never called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, so any pending 0x1 bit is dropped. Both bits fall under the 0x3
     * mask in executeBindings, so the next pass still rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. After construction that holds until the first
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is recognized; for any other id the value is ignored and false is
     * returned. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BackInventoryConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the bit is set, so the pass that requestRebind schedules reads
     * the new model. The OR keeps a pending 0x2 bit. notifyPropertyChanged tells listeners of the
     * bindable viewModel property.
     */
    public void setViewModel(@Nullable BackInventoryConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setViewModel that runs during the pass
     * sets fresh bits and causes another pass instead of being lost. For example, after
     * setViewModel with nothing else pending, dirtyFlags is 0x1, 0x1 & 0x3 is 1, and the handler
     * is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses a single model even if another thread
        // sets a new one meanwhile.
        com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryConfirmViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;

        // With a null view model the command stays null, and that null is still passed on below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the command, possibly null, to ViewAdapter.onClickCommand along with the image
            // view. The two trailing arguments are always false and null.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView7, viewModelOnBackCommand, false, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
