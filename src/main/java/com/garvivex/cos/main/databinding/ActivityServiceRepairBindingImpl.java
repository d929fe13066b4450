/*
 * Shows the view model's advFile string in the image view through the shared image
 * ViewAdapter.setImageUri. setViewModel marks flag 0x2 and requests a rebind, and a change to the
 * watched advFile field arrives in onFieldChange as local field 0 and marks flag 0x1.
 * executeBindings takes the flags under the lock, re-registers the current advFile field so later
 * changes are heard, and passes its value, or null, to the image view.
 */
package com.garvivex.cos.main.databinding;
import com.garvivex.cos.main.R;
import com.garvivex.cos.main.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityServiceRepairBindingImpl extends ActivityServiceRepairBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so the table stays empty; mapBindings still fills slots 0 and 1 with
        // the root and the image view.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityServiceRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityServiceRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 tracks the advFile observable registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-invalidate bit; executeBindings tests 0x7, so this flag
                // or either of the other two makes it redraw.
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
            setViewModel((com.garvivex.cos.main.mvvm.viewmodel.ServiceRepairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.main.mvvm.viewmodel.ServiceRepairViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdvFile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdvFile(androidx.databinding.ObservableField<java.lang.String> ViewModelAdvFile, int fieldId) {
        // Only a BR._all notification, the one ObservableField.set sends, marks the field dirty;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.main.mvvm.viewmodel.ServiceRepairViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAdvFile = null;
        java.lang.String viewModelAdvFileGet = null;

        // Any of the three flags triggers a full read; with a null viewModel, advFile and its
        // value stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.advFile
                    viewModelAdvFile = viewModel.advFile;
                }
                // Re-registering slot 0 on each pass drops the listener on an old advFile and adds
                // one on the current field; a null field just removes it.
                updateRegistration(0, viewModelAdvFile);


                if (viewModelAdvFile != null) {
                    // read viewModel.advFile.get()
                    viewModelAdvFileGet = viewModelAdvFile.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.garvivex.cos.common.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelAdvFileGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.advFile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
