/*
 * Concrete binding for the register-0 layout that fills a nine-slot bindings array. Slots 0 to 3
 * are tagged views: the root, an image view, lyLeader and otherRegister. Slots 4 to 8 are found by
 * id through sViewsWithIds. Two dirty bits drive executeBindings: 0x1 means the view model changed
 * and 0x2 means a full invalidation. Clicks on lyLeader and otherRegister reach
 * _internalCallbackOnClick through generated listeners with ids 1 and 2, and that method calls
 * viewModel.onNext(true) or onNext(false).
 */
package com.garvivex.cos.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.main.BR;
import com.garvivex.cos.main.R;

public class MainActivityRegister0BindingImpl extends MainActivityRegister0Binding implements com.garvivex.cos.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; for example R.id.tvTitle goes to
        // slot 4, which the private constructor casts and passes as tvTitle.
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivIcon0, 5);
        sViewsWithIds.put(R.id.tvText0, 6);
        sViewsWithIds.put(R.id.ivIcon1, 7);
        sViewsWithIds.put(R.id.tvText1, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public MainActivityRegister0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8 as they are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityRegister0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Slot order is ivIcon0=5, ivIcon1=7, lyLeader=2,
        // otherRegister=3, tvText0=6, tvText1=8, tvTitle=4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // These views were located by their binding tags, and once mapped those tags are reset to
        // null.
        this.lyLeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.otherRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garvivex.cos.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garvivex.cos.main.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but the command
                // binding still runs because its check masks 0x3 and 0x2 is inside that mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.main.mvvm.viewmodel.Register0ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.main.mvvm.viewmodel.Register0ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in, so a pending full-invalidation bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged first tells observers of the bindable viewModel property changed,
        // then a rebind is scheduled.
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
            // Taking a snapshot of the flags and clearing them under the lock means changes made
            // during this pass set new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.garvivex.cos.common.binding.command.BindingCommand onBackCommand = null;
        // Read once into a local so a concurrent setViewModel cannot swap the model halfway
        // through the pass.
        com.garvivex.cos.main.mvvm.viewmodel.Register0ViewModel viewModel = mViewModel;

        // Worked case: after only setViewModel the flags are 0x1, so onBackCommand is read and
        // rebound but the click listeners are not reattached. A null model leaves onBackCommand
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    onBackCommand = viewModel.onBackCommand;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on the 0x2 bit because the listeners do not depend on the model; they
            // read mViewModel when the click happens.
            this.lyLeader.setOnClickListener(mCallback1);
            this.otherRegister.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The back command goes to the slot-1 image view with false and null as the adapter's
            // other arguments; when no model is set it passes null.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView1, onBackCommand, false, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the generated OnClickListener: 1 for lyLeader, 2 for
        // otherRegister.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.garvivex.cos.main.mvvm.viewmodel.Register0ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Clicks that arrive before a view model is set are ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // leader
                    viewModel.onNext(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.garvivex.cos.main.mvvm.viewmodel.Register0ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // otherRegister reports false, whereas lyLeader reports true.
                    viewModel.onNext(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
