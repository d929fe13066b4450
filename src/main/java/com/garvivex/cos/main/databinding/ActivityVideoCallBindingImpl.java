/*
 * Connects the activity_video_call layout to VideoCallViewModel. mapBindings collects the views
 * into an array, the static table fixes their indexes, and the constructor hands them to the base
 * class. Changes are tracked in a bitmask with bit 0 for stateText, bit 1 for a new view model and
 * bit 2 for a full invalidate. Setters and field callbacks set bits and request a rebind, and
 * executeBindings then writes stateText into tvState, the one view it writes to.
 */
package com.garvivex.cos.main.databinding;
import com.garvivex.cos.main.R;
import com.garvivex.cos.main.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root FrameLayout and index 1 is tvState, which is not in this table and
        // is found by its binding tag. The ids below take indexes 2 to 10, so mapBindings is asked
        // for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.local_video_container, 2);
        sViewsWithIds.put(R.id.remote_pip_container, 3);
        sViewsWithIds.put(R.id.bottom_bar, 4);
        sViewsWithIds.put(R.id.btn_flip, 5);
        sViewsWithIds.put(R.id.btn_mic, 6);
        sViewsWithIds.put(R.id.iv_mic, 7);
        sViewsWithIds.put(R.id.btn_camera, 8);
        sViewsWithIds.put(R.id.iv_camera, 9);
        sViewsWithIds.put(R.id.btn_hangup, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings fills with
        // viewModel.stateText.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags of the two bound views removes the markers that mapBindings read;
        // setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. Bit 2 alone is enough, because
                // executeBindings tests all three bits together and recomputes everything when any
                // of them is set.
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
            // An object of another type fails this cast with ClassCastException; any other
            // variableId returns false and leaves the binding unchanged.
            setViewModel((com.garvivex.cos.main.mvvm.viewmodel.VideoCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.main.mvvm.viewmodel.VideoCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model; the next executeBindings reads stateText from it and
            // moves the slot-0 observer onto that field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateText, int fieldId) {
        // ObservableField.set reports BR._all, so a new stateText value sets bit 0. Returning true
        // asks the base class for a rebind, and other field ids are ignored.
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
            // The mask is copied and cleared under the lock, so a change that arrives while
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelStateText = null;
        java.lang.String viewModelStateTextGet = null;
        com.garvivex.cos.main.mvvm.viewmodel.VideoCallViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. For example, after setViewModel the mask is 0x2, 0x2 & 0x7 =
        // 0x2, which is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.stateText
                    viewModelStateText = viewModel.stateText;
                }
                // With a null view model this registers null, which drops any listener left on the
                // previous model's stateText.
                updateRegistration(0, viewModelStateText);


                if (viewModelStateText != null) {
                    // read viewModel.stateText.get()
                    viewModelStateTextGet = viewModelStateText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, viewModelStateTextGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
