/*
 * Concrete binding for the manual-add screen: it maps the layout's views into a 16-slot array and
 * keeps them in sync with a ManualAddViewModel through a bit mask of dirty flags. Assigning the
 * view model, or a change to one of its three observed fields (hasData, isMenuShow, searchKey),
 * sets a bit and schedules a rebind. executeBindings later takes a snapshot of the bits and
 * updates only the affected views: visibility of the refresh list, empty state, menu and clear
 * button, the search text, and the click and refresh commands. Text typed in the search box flows
 * back into searchKey through an inverse listener, and a click on one view calls the view model's
 * searchCommand at click time.
 */
package com.garvivex.cos.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.store.BR;
import com.garvivex.cos.store.R;

public class ActivityManualAddBindingImpl extends ActivityManualAddBinding implements com.garvivex.cos.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 10–15 of the bindings array;
        // slots 0–9 are the views found through binding tags, and sIncludes is null because the
        // layout includes no other binding layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.edit_shadow, 11);
        sViewsWithIds.put(R.id.fitting_list, 12);
        sViewsWithIds.put(R.id.img_no_data, 13);
        sViewsWithIds.put(R.id.btn_group, 14);
        sViewsWithIds.put(R.id.txt_action, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no id and so no public field; mboundView4 receives the search click
     * listener and mboundView5 the scan command.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Created once in the constructor with source id 1 and installed only during a full refresh,
     * so one listener object serves for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener editSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes, through the watcher installed in the 0x10 block. It
        // copies the text into viewModel.searchKey, whose set notifies this binding, sets bit 0x4
        // and updates the clear button's visibility.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKey.get()
            //         is viewModel.searchKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.store.mvvm.viewmodel.ManualAddViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKey
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;
            // viewModel.searchKey != null
            boolean viewModelSearchKeyJavaLangObjectNull = false;



            // With no view model, or with a null searchKey field, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchKey = viewModel.searchKey;

                viewModelSearchKeyJavaLangObjectNull = (viewModelSearchKey) != (null);
                if (viewModelSearchKeyJavaLangObjectNull) {




                    viewModelSearchKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityManualAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover the ten tagged bound views (0–9) and the six id-only views (10–15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityManualAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is hasData, 1 is isMenuShow and 2 is searchKey, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags used during mapping; setRootTag then attaches this binding to
        // the root so it can be looked up from the view later.
        this.clear.setTag(null);
        this.editSearch.setTag(null);
        this.icBack.setTag(null);
        this.layoutNoData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.menuList.setTag(null);
        this.refresh.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.garvivex.cos.store.generated.callback.OnClickListener(this, 1);
        // Field initializers run before this body, so invalidateAll replaces the all-ones initial
        // value with 0x10 and the first executeBindings runs every block, including the one-time
        // listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every group mask (0x18, 0x19, 0x1a, 0x1c) contains
                // it, so all views are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new view model or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // leaves the binding unchanged, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.store.mvvm.viewmodel.ManualAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.store.mvvm.viewmodel.ManualAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to every group mask, so a new view model re-reads all commands,
            // re-reads the three observable fields and re-registers listeners on them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration; unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMenuShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) mark bit 0x1;
        // returning true asks the base class to schedule a rebind, while other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMenuShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMenuShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the isMenuShow group (mask 0x1a), so only menuList
                    // visibility is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKey(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the searchKey group (mask 0x1c): the EditText text and the
                    // clear button's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the same lock the setters use, so a change arriving
        // while views are updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsMenuShowViewVISIBLEViewGONE = 0;
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        int viewModelSearchKeyGetJavaLangStringEqualsViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGet = false;
        boolean viewModelIsMenuShowGet = false;
        boolean viewModelSearchKeyGetJavaLangStringEquals = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasData = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        java.lang.Boolean viewModelHasDataGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelClearCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMenuShow = null;
        boolean viewModelEnableRefresh = false;
        java.lang.String viewModelSearchKeyGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelFinishCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelScanCommand = null;
        boolean viewModelEnableLoadMore = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;

        // 0x1f covers all five input bits, so the value-reading phase is skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands and enable flags are read only when the view model changes or on a full
            // refresh; with a null view model they stay null and false when the adapters receive
            // them.
            if (((dirtyFlags & 0x18L) != 0) && (mViewModel != null)) {
                    // read viewModel.onAutoRefreshCommand
                    viewModelOnAutoRefreshCommand = mViewModel.onAutoRefreshCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = mViewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = mViewModel.onLoadMoreCommand;
                    // read viewModel.clearCommand
                    viewModelClearCommand = mViewModel.clearCommand;
                    // read viewModel.enableRefresh()
                    viewModelEnableRefresh = mViewModel.enableRefresh();
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = mViewModel.onBackCommand;
                    // read viewModel.enableLoadMore()
                    viewModelEnableLoadMore = mViewModel.enableLoadMore();
                    // read viewModel.scanCommand
                    viewModelScanCommand = mViewModel.scanCommand;
                    // read viewModel.finishCommand
                    viewModelFinishCommand = mViewModel.finishCommand;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (mViewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = mViewModel.hasData;
                }
                // updateRegistration moves slot 0's listener from the previously observed field to
                // the current one, or removes it when the field is null, so later set calls reach
                // onChangeViewModelHasData.
                updateRegistration(0, viewModelHasData);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (mViewModel != null) {
                        // read viewModel.isMenuShow
                        viewModelIsMenuShow = mViewModel.isMenuShow;
                }
                updateRegistration(1, viewModelIsMenuShow);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (mViewModel != null) {
                        // read viewModel.searchKey
                        viewModelSearchKey = mViewModel.searchKey;
                }
                updateRegistration(2, viewModelSearchKey);
            }


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModelHasData != null) {
                        // read viewModel.hasData.get()
                        viewModelHasDataGet = viewModelHasData.get();
                }

                // safeUnbox turns null into false: hasData true gives refresh VISIBLE and
                // layoutNoData GONE, while false, a null value or a null field gives refresh GONE
                // and layoutNoData VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDataGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.get()) ? View.VISIBLE : View.GONE
                    viewModelHasDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.get()) ? View.GONE : View.VISIBLE
                    viewModelHasDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    // read viewModel.isMenuShow.get()
                    viewModelIsMenuShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMenuShow != null ? viewModelIsMenuShow.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsMenuShowGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isMenuShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsMenuShowViewVISIBLEViewGONE = ((viewModelIsMenuShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModelSearchKey != null) {
                        // read viewModel.searchKey.get()
                        viewModelSearchKeyGet = viewModelSearchKey.get();
                }

                // Pushes the current searchKey value into the EditText on every change of the
                // field or the view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, viewModelSearchKeyGet);

                // Trace: "" gives equals true and clear GONE; "abc" gives clear VISIBLE; a null
                // value skips equals and leaves the flag false, so clear is VISIBLE as well.
                if (viewModelSearchKeyGet != null) {
                        // read viewModel.searchKey.get().equals("")
                        viewModelSearchKeyGetJavaLangStringEquals = viewModelSearchKeyGet.equals("");
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSearchKeyGetJavaLangStringEquals) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.searchKey.get().equals("") ? View.GONE : View.VISIBLE
                    viewModelSearchKeyGetJavaLangStringEqualsViewGONEViewVISIBLE = ((viewModelSearchKeyGetJavaLangStringEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Apply phase: each group writes its views only when its mask matches the snapshot, using
        // the values computed above.
        if ((dirtyFlags & 0x19L) != 0) {

            this.layoutNoData.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
            this.refresh.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.menuList.setVisibility(viewModelIsMenuShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.clear.setVisibility(viewModelSearchKeyGetJavaLangStringEqualsViewGONEViewVISIBLE);
        }
        // Click and refresh wiring depends only on the view model reference, so it is redone only
        // when the view model changes or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.clear, viewModelClearCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.icBack, viewModelOnBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView5, viewModelScanCommand, false, null);
            // Load-more and refresh are enabled from the view model's methods before the refresh,
            // load-more and auto-refresh commands are attached.
            this.refresh.setEnableLoadMore(viewModelEnableLoadMore);
            this.refresh.setEnableRefresh(viewModelEnableRefresh);
            com.garvivex.cos.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refresh, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.submit, viewModelFinishCommand, false, null);
        }
        // Runs only on a full refresh because the text watcher and the click callback do not
        // capture the view model; both read mViewModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garvivex.cos.store.mvvm.viewmodel.ManualAddViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so a view model set later is used without reinstalling
        // the listener; sourceId is not checked because mCallback2 (id 1) is the only callback,
        // and a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.searchCommand(callbackArg_0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
