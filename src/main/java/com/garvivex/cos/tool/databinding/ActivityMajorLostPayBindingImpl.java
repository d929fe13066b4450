/*
 * Fills the activity_major_lost_pay binding from an inflated view tree and keeps the back image
 * view's click command matched to the current view model. The constructor collects views into a
 * 32-slot array, passes thirty-one of them to the parent constructor by position, keeps slot 0 as
 * the root, then marks the binding dirty. setViewModel and invalidateAll raise bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the object lock and, when
 * bit 0 or bit 1 was set, attaches viewModel.onBackCommand to appCompatImageView7.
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

public class ActivityMajorLostPayBindingImpl extends ActivityMajorLostPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Maps each view id to its slot, 2 through 31. The root at slot 0 and appCompatImageView7
        // at slot 1 are found through their binding tags instead, which is why the constructor
        // clears those two tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.appCompatTextView12, 3);
        sViewsWithIds.put(R.id.cl_lost_money, 4);
        sViewsWithIds.put(R.id.shapeableImageView20, 5);
        sViewsWithIds.put(R.id.appCompatTextView14, 6);
        sViewsWithIds.put(R.id.view4, 7);
        sViewsWithIds.put(R.id.rcv_lost_pay, 8);
        sViewsWithIds.put(R.id.tv_total_money, 9);
        sViewsWithIds.put(R.id.tv_total_money_content, 10);
        sViewsWithIds.put(R.id.constraintLayout12, 11);
        sViewsWithIds.put(R.id.shapeableImageView21, 12);
        sViewsWithIds.put(R.id.appCompatTextView17, 13);
        sViewsWithIds.put(R.id.view7, 14);
        sViewsWithIds.put(R.id.tv_required_1, 15);
        sViewsWithIds.put(R.id.tv_result, 16);
        sViewsWithIds.put(R.id.rb_result, 17);
        sViewsWithIds.put(R.id.rb_yes, 18);
        sViewsWithIds.put(R.id.rb_no, 19);
        sViewsWithIds.put(R.id.tv_required_2, 20);
        sViewsWithIds.put(R.id.tv_account, 21);
        sViewsWithIds.put(R.id.rb_account, 22);
        sViewsWithIds.put(R.id.rb_yes2, 23);
        sViewsWithIds.put(R.id.rb_no2, 24);
        sViewsWithIds.put(R.id.tv_required_3, 25);
        sViewsWithIds.put(R.id.tv_advice, 26);
        sViewsWithIds.put(R.id.appCompatImageView16, 27);
        sViewsWithIds.put(R.id.edt_reason, 28);
        sViewsWithIds.put(R.id.appCompatImageView15, 29);
        sViewsWithIds.put(R.id.sl_create, 30);
        sViewsWithIds.put(R.id.tv_action, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ActivityMajorLostPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: the root, the tagged image view, and thirty id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityMajorLostPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent constructor's parameter order, not slot order. For
        // example, bindings[29] comes first and becomes appCompatImageView15, while bindings[1]
        // comes third as appCompatImageView7. A local field count of 0 matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.lihang.ShadowLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            );
        this.appCompatImageView7.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only here, since the parent class has no
        // field for it.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Tags root with this binding so that binding the same view again finds this instance.
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x2 and schedules the first pass. The click
        // command is therefore bound even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Any bit already raised is replaced, and 0x2
                // alone still passes the 0x3 test in executeBindings.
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
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.MajorLostPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.MajorLostPayViewModel ViewModel) {
        // The field is written before the bit is raised and the rebind requested, so the pass that
        // follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setViewModel that runs during this pass
            // raises its bit for the next pass instead of having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.common.binding.command.BindingCommand onBackCommandViewModel = null;
        com.garvivex.cos.tool.mvvm.viewmodel.MajorLostPayViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null and is still passed to the adapter
                // below.
                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    onBackCommandViewModel = viewModel.onBackCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll leaves 0x2. Since 0x2 & 0x3 is nonzero, the current model's
            // onBackCommand, or null if there is no model, goes to the adapter for
            // appCompatImageView7 with the fixed arguments false and null.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView7, onBackCommandViewModel, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
