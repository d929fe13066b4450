/*
 * Concrete binding for activity_major_agreement. Its only binding expression attaches the view
 * model's onBackCommand to appCompatImageView7 as a click handler. Setting the view model sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and, if
 * either bit is set, re-reads the command and rebinds the click. No observable field is
 * registered, so nothing else triggers a rebind.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAgreementViewModel;

public class ActivityMajorAgreementBindingImpl extends ActivityMajorAgreementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to slots 2 to 17; slot 0 (the root) and slot 1 (the back icon) are found
     * through binding tags, which gives the 18-slot array below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_lost_money, 4);
        sViewsWithIds.put(R.id.shapeableImageView24, 5);
        sViewsWithIds.put(R.id.tv_required_1, 6);
        sViewsWithIds.put(R.id.tv_happen_date, 7);
        sViewsWithIds.put(R.id.tv_happen_date_content, 8);
        sViewsWithIds.put(R.id.iv_happen_date, 9);
        sViewsWithIds.put(R.id.tv_required_2, 10);
        sViewsWithIds.put(R.id.tv_pic, 11);
        sViewsWithIds.put(R.id.tv_warn, 12);
        sViewsWithIds.put(R.id.rcv_pic, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.appCompatImageView15, 15);
        sViewsWithIds.put(R.id.sl_create, 16);
        sViewsWithIds.put(R.id.tv_action, 17);
    }

    /**
     * Set to -1 so the binding is fully dirty until the constructor's invalidateAll resets it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root is held only so that its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMajorAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover 2 tagged views plus 16 id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityMajorAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // A local field count of 0 means no observable is ever registered. Each cast must match
        // its slot, for example slot 16 is the ShadowLayout sl_create and slot 17 is tv_action.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (com.lihang.ShadowLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        // Clears the tags that mapBindings used to locate the back icon and the root.
        this.appCompatImageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first full bind; with no view model set, it binds a null back command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full invalidate always rebinds the back click.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((MajorAgreementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MajorAgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 marks a new view model and is also covered by the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding registers no observables and so no field
        // change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits so that any set during binding remain for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MajorAgreementViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;

        // Either bit means the command is re-read; a null view model leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Rebinds the click on every dirty pass, so swapping view models replaces the handler.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView7, viewModelOnBackCommand, false, null);
        }
    }
}
