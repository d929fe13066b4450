/*
 * Binds the store fragment's layout to a StoreViewModel and routes taps on the top bar to that
 * model. Two dirty bits drive rebinds: 0x1 is set when a new view model is assigned, and 0x2 is
 * set by invalidateAll. Only 0x2 makes executeBindings attach the click listener. A tap reaches
 * _internalCallbackOnClick, which reads the current view model at that moment and passes the
 * tapped view to showMiniProgramPopView.
 */
package com.garvivex.cos.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.store.BR;
import com.garvivex.cos.store.R;

public class FragmentStoreBindingImpl extends FragmentStoreBinding implements com.garvivex.cos.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed because mapBindings finds top through its binding tag; only the
        // three views without expressions get slots 2 to 4 by id.
        sViewsWithIds.put(R.id.bg_content, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so pending work is reported at once; invalidateAll then narrows
     * this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, top at index 1, and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.garvivex.cos.store.widget.StoreTopBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find top, leaving it free for other use.
        this.top.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garvivex.cos.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and it is the only bit that makes executeBindings
                // attach the click listener.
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
        // Only BR.viewModel is accepted; for any other id the method returns false so the caller
        // knows nothing was set. A value that is not a StoreViewModel fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel ViewModel) {
        // Sets only bit 0x1, which executeBindings does not test. The click callback reads
        // mViewModel at tap time, so a replacement model takes effect without attaching the
        // listener again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that the viewModel property changed.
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
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // during this pass survives for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel viewModel = mViewModel;
        // Example: after construction the flags are 0x2, so the listener is attached once; a later
        // setViewModel leaves 0x1, and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.top.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel viewModel = mViewModel;



        // mViewModel is null until setViewModel runs, so a tap before then does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_0 is the tapped view, which is top.
            viewModel.showMiniProgramPopView(callbackArg_0);
        }
    }
}
