/*
 * Concrete binding for activity_pdf_view that wires the view model's back command to the header
 * image view. The constructor maps the layout's views into four slots, passes three of them to the
 * base class, clears lookup tags and marks everything dirty so a first rebind is scheduled.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later consumes those bits under the object lock and pushes onBackCommand, or null when no view
 * model is set, into the click adapter.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.PdfViewModel;

public class ActivityPdfViewBindingImpl extends ActivityPdfViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id. Slots 0 (the root) and 1 (the image view) are not
        // listed and are reached through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.pdf_view, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPdfViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPdfViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            );
        this.appCompatImageView12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer and replaces its all-ones value with 0x2, so the first
        // executeBindings pass runs even before any setViewModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((PdfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown variable ids return false. A value of the wrong type for viewModel throws
            // ClassCastException at the cast.
            return variableSet;
    }

    public void setViewModel(@Nullable PdfViewModel ViewModel) {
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
            // Copy and clear the flags inside the lock. A change that arrives during this pass
            // then sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PdfViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewmodelOnBackCommandAndroidViewViewOnClickListener = null;
        // 0x3 covers both flags. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // block runs; after setViewModel, 0x1 & 0x3 = 1 likewise.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewmodelOnBackCommandAndroidViewViewOnClickListener = viewModel.onBackCommand;
                }


                // Reached even when viewModel is null; in that case a null command is handed to
                // the adapter.
                com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView12, viewmodelOnBackCommandAndroidViewViewOnClickListener, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
