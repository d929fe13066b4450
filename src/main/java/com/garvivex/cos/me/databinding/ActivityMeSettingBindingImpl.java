/*
 * Binds the settings screen's views to a SettingViewModel: four click commands go to four
 * TextViews, and the observable cacheSize string goes to a fifth. Changes arrive as bits in
 * mDirtyFlags: setViewModel sets 0x2, a cacheSize change sets 0x1 and invalidateAll sets 0x4.
 * requestRebind then leads to executeBindings, which takes and clears the bits and refreshes only
 * the views those bits cover. cacheSize is the one observed field (local field 0), so its listener
 * registration has to follow whichever ObservableField the current view model holds.
 */
package com.garvivex.cos.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;

public class ActivityMeSettingBindingImpl extends ActivityMeSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots in the mapBindings
        // array; tvAppRecordNumber lands in slot 6, which the private constructor passes up to the
        // base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAppRecordNumber, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 are the root and the bound TextViews, 5 is tvLogout and 6 is
        // tvAppRecordNumber.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks tested in executeBindings (0x7 and 0x6), so this forces
                // every view to be rebound, even with no view model set.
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
            setViewModel((com.garvivex.cos.me.mvvm.viewmodel.SettingViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.me.mvvm.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes the four click commands and, through mask 0x7, re-reads and
            // re-registers cacheSize from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        // Only a whole-object notification (BR._all) marks the text dirty; any other field id is
        // ignored and reported as unhandled. ObservableField.set notifies with BR._all, so storing
        // a new cache size string lands here.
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
            // Flags are snapshotted and cleared under the lock, so a change arriving while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelClearCache = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelLoginout = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelNavToAccountSafe = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnCancellationCommand = null;
        java.lang.String viewModelCacheSizeGet = null;
        com.garvivex.cos.me.mvvm.viewmodel.SettingViewModel viewModel = mViewModel;

        // Example: cacheSize.set("12 MB") leaves dirtyFlags at 0x1; 0x1 & 0x7 is nonzero so the
        // string is read, but 0x1 & 0x6 is zero, so the command locals stay null and only the
        // setText block below runs.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    // A null view model leaves every command null, and those nulls are still
                    // passed to the click adapters below.
                    if (viewModel != null) {
                        // read viewModel.clearCache
                        viewModelClearCache = viewModel.clearCache;
                        // read viewModel.loginout
                        viewModelLoginout = viewModel.loginout;
                        // read viewModel.navToAccountSafe
                        viewModelNavToAccountSafe = viewModel.navToAccountSafe;
                        // read viewModel.onCancellationCommand
                        viewModelOnCancellationCommand = viewModel.onCancellationCommand;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCacheSize = viewModel.cacheSize;
                }
                // Moves the listener in field slot 0 to the current cacheSize object, or clears it
                // when null, so a replaced model's field no longer marks this binding dirty.
                updateRegistration(0, viewModelCacheSize);

                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.get()
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView1, viewModelNavToAccountSafe, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView2, viewModelClearCache, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCacheSizeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView4, viewModelLoginout, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.tvLogout, viewModelOnCancellationCommand, false, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
