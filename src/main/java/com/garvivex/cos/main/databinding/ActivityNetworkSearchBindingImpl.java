/*
 * Binds the network search screen to a NetworkSearchViewModel. The search field holds searchCode
 * both ways, hasData controls whether a LinearLayout is shown, and the back icon and a
 * ShadowLayout run click commands. setViewModel and the field callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings takes the mask, clears it and updates only the views tied
 * to the set bits. The inverse listener copies typed text back into searchCode and is attached on
 * the first full pass.
 */
package com.garvivex.cos.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.main.R;

public class ActivityNetworkSearchBindingImpl extends ActivityNetworkSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views with ids but no bound expression take slots 5 to 8, after the bound views in
        // slots 0 to 4.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.top_space, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final com.lihang.ShadowLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of the search field and stores the text in viewModel.searchCode; with
        // no view model or a null field the text is not stored. The store fires onFieldChange case
        // 1 and marks bit 0x2, so the next pass writes the same text back, which the setText
        // adapter skips when the contents are unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchCode.get()
            //         is viewModel.searchCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.searchCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchCode = null;
            // viewModel.searchCode.set((java.lang.String) callbackArg_0)
            boolean viewModelSearchCodeJavaLangObjectNull = false;
            // viewModel
            com.garvivex.cos.main.mvvm.viewmodel.NetworkSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchCode = viewModel.searchCode;

                viewModelSearchCodeJavaLangObjectNull = (viewModelSearchCode) != (null);
                if (viewModelSearchCodeJavaLangObjectNull) {




                    viewModelSearchCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityNetworkSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, indexes 0 to 8, covering the five bound views and the
        // four id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNetworkSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields can be watched: hasData at local id 0 and searchCode at local id
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.icBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value is replaced by 0x8, and
        // the first pass refreshes every view and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside every mask checked in executeBindings (0xf, 0xd, 0xe, 0xc and
                // 0x8), so this one bit forces a full refresh.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted; other ids return false and change nothing.
        if (com.garvivex.cos.main.BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.main.mvvm.viewmodel.NetworkSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.main.mvvm.viewmodel.NetworkSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in every mask except the watcher-only 0x8 test, so a new view model
            // refreshes the text, the visibility and both click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.garvivex.cos.main.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is hasData and id 1 is searchCode, the same slots used by updateRegistration;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
        // Only a whole-field change reported as BR._all marks bit 0x1; other property ids are
        // ignored and reported as not handled.
        if (fieldId == com.garvivex.cos.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchCode, int fieldId) {
        // Marks bit 0x2, so the search text is reloaded on the next pass.
        if (fieldId == com.garvivex.cos.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask inside the lock lets changes made during this pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasDataViewLinearLayout4MboundView4AndroidVISIBLEMboundView4AndroidGONE = 0;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnSearchClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchCode = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasData = null;
        java.lang.String viewModelSearchCodeGet = null;
        com.garvivex.cos.main.mvvm.viewmodel.NetworkSearchViewModel viewModel = mViewModel;
        boolean viewModelHasDataGet = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model every reference stays null, so the search text is set to
                // null, hasData reads as false and the commands become null.
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.hasData;
                    // read viewModel.onSearchClick
                    viewModelOnSearchClick = viewModel.onSearchClick;
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                    // read viewModel.searchCode
                    viewModelSearchCode = viewModel.searchCode;
                }


                if ((dirtyFlags & 0xdL) != 0) {
                        // Moves the slot 0 listener onto the current hasData field, or drops it
                        // when the field is null.
                        updateRegistration(0, viewModelHasData);

                        // The value is inverted before use: hasData true gives GONE (8), while
                        // false or null (safeUnbox yields false) gives VISIBLE (0), so the layout
                        // shows only while there is no data. Example: a change to hasData alone
                        // leaves mask 0x1, so only this 0xd work runs and only the layout's
                        // visibility is updated.
                        if (viewModelHasData != null) {
                            // read viewModel.hasData.get()
                            viewModelHasDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasData.get());
                        }
                        // read !viewModel.hasData.get()
                        viewModelHasDataGet = !viewModelHasDataGet;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelHasDataGet) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                    }


                        // read !viewModel.hasData.get() ? View.VISIBLE : View.GONE
                        viewModelHasDataViewLinearLayout4MboundView4AndroidVISIBLEMboundView4AndroidGONE = ((viewModelHasDataGet) ? (0x0) : (0x8));
                }

                if ((dirtyFlags & 0xeL) != 0) {
                        // Same registration for searchCode at slot 1, so edits from the view model
                        // side reach the search field.
                        updateRegistration(1, viewModelSearchCode);

                        if (viewModelSearchCode != null) {
                            // read viewModel.searchCode.get()
                            viewModelSearchCodeGet = viewModelSearchCode.get();
                        }
                }
        }
        // Click commands change only with a new view model or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.icBack, viewModelOnBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnSearchClick, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is set only on the full refresh, but it reads mViewModel on every edit,
            // so a later view model swap needs no reattachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(viewModelHasDataViewLinearLayout4MboundView4AndroidVISIBLEMboundView4AndroidGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel.searchCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.hasData.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !viewModel.hasData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
