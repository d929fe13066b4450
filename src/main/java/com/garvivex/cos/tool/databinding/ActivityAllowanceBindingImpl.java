/*
 * Concrete binding for activity_allowance that wires the click on the image view to the view
 * model's onBackCommand. Setting a model or invalidating marks bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and reapplies the
 * click command if either bit was set. Only the viewModel variable is recognised, and no
 * observable fields are watched.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityAllowanceBindingImpl extends ActivityAllowanceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is the image
     * view found through its binding tag. The head container takes slot 2 and the frame takes slot
     * 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.frame, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: viewModel, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityAllowanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the length of the bindings array, one slot per captured view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllowanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tag once it has been used to locate the view.
        this.appCompatImageView12.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate target and future dependents
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it, leaving only the invalidate-all bit
                // set. The 0x3 mask in executeBindings treats this bit like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so a fresh binding reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which signals that this layout does not declare
        // that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.AllowanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.AllowanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags of 0 become 0x1, so the next executeBindings passes the 0x3 check and
            // rebinds the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the local field count is 0 and no observable field is ever
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a setViewModel arriving during a
        // bind sets its bit again. The following pass then picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.tool.mvvm.viewmodel.AllowanceViewModel viewModel = mViewModel;
        BindingCommand viewModelOnBackCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the command stays null, and null is passed to the click adapter.
            if (viewModel != null) {
                // read viewModel.onBackCommand
                viewModelOnBackCommand = viewModel.onBackCommand;
            }
            ViewAdapter.onClickCommand(this.appCompatImageView12, viewModelOnBackCommand, false, null);
        }
    }
}
