/*
 * Keeps the first registration screen's views in step with a Register1ViewModel. executeBindings
 * copies the view model's observable fields into texts, visibilities and click commands, and two
 * text listeners copy edits of the invite-code and name inputs back into the view model. All
 * pending work is one bit mask, mDirtyFlags, guarded by synchronized(this): bits 0x1 to 0x100
 * stand for the nine observed fields (local ids 0 to 8), 0x200 for a new view model and 0x400 for
 * a full rebind. setViewModel, invalidateAll and the onChangeViewModel handlers only mark bits,
 * and executeBindings later takes and clears the mask and touches only the views whose bits are
 * set. Each pass re-registers the fields it reads, so later changes on them come back through
 * onFieldChange.
 */
package com.garvivex.cos.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter;
import com.garvivex.cos.main.BR;
import com.garvivex.cos.main.R;

public class MainActivityRegister1BindingImpl extends MainActivityRegister1Binding {

    /**
     * No included layouts, so mapBindings has no child bindings to build.
     */
    @Nullable
    private static final ViewDataBinding. IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 27 in the bindings
        // array, so mapBindings can find them by id and the constructor can hand them to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.invite_code_title, 18);
        sViewsWithIds.put(R.id.title_network, 19);
        sViewsWithIds.put(R.id.title_post, 20);
        sViewsWithIds.put(R.id.attribute_title, 21);
        sViewsWithIds.put(R.id.office_work, 22);
        sViewsWithIds.put(R.id.out_work, 23);
        sViewsWithIds.put(R.id.title_station, 24);
        sViewsWithIds.put(R.id.tvKey6, 25);
        sViewsWithIds.put(R.id.ivSample, 26);
        sViewsWithIds.put(R.id.lyBottom, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Each boundViewN holds a view that has a binding expression but no id, and N is its slot in
     * the bindings array; for example boundView14 is bindings[14], the input bound to
     * viewModel.name.
     */
    @NonNull
    private final android.widget.ImageView boundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText boundView14;
    @NonNull
    private final android.widget.TextView boundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView2;
    @NonNull
    private final com.lihang.ShadowLayout boundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView5;
    @NonNull
    private final android.widget.ImageView boundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView8;

    // dirty flags
    private long mDirtyFlags = -1L;

    // Inverse Binding Event Handlers

    private InverseBindingListener editInviteCodeTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of editInviteCode once the watcher is attached during a full
        // rebind, and stores the current text in viewModel.inviteCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCode.get()
            //         is viewModel.inviteCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInviteCode);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.main.mvvm.viewmodel.Register1ViewModel viewModel = mViewModel;
            // viewModel.inviteCode
            androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inviteCode != null
            boolean viewModelInviteCodeJavaLangObjectNull = false;



            // If the view model or its inviteCode field is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInviteCode = viewModel.getInviteCode();

                viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
                if (viewModelInviteCodeJavaLangObjectNull) {




                    // Setting the field notifies with BR._all, which sets bit 0x10 and schedules a
                    // pass that writes the same text back into editInviteCode.
                    viewModelInviteCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener boundView14TextAttrChanged = new InverseBindingListener() {
        // Same path for boundView14: its text goes into viewModel.name, whose change then sets bit
        // 0x100.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(boundView14);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.main.mvvm.viewmodel.Register1ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            // A null view model or null name field drops the typed text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public MainActivityRegister1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the number of view slots, 0 to 27; mapBindings walks the inflated tree once and
        // fills the array by binding tag or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MainActivityRegister1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observables, matching ids 0 to 8 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.editInviteCode.setTag(null);
        this.editNetwork.setTag(null);
        this.editPost.setTag(null);
        this.editStation.setTag(null);
        this.ivBack.setTag(null);
        this.ivPhoto.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (android.widget.ImageView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.boundView12.setTag(null);
        this.boundView14 = (androidx.appcompat.widget.AppCompatEditText) bindings[14];
        this.boundView14.setTag(null);
        this.boundView16 = (android.widget.TextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView4 = (com.lihang.ShadowLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.boundView5.setTag(null);
        this.boundView7 = (android.widget.ImageView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.boundView8.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings reads every field and attaches
        // both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400 alone is enough, because every group mask tested in
                // executeBindings includes it, for example 0x601, 0x688 and 0x700, so every group
                // is recomputed.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; there are no child bindings whose pending state would
            // also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing. A
        // non-null value that is not a Register1ViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.main.mvvm.viewmodel.Register1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.main.mvvm.viewmodel.Register1ViewModel ViewModel) {
        // Any value, null included, sets bit 0x200. notifyPropertyChanged tells listeners of this
        // binding that viewModel changed, and requestRebind schedules executeBindings, where a
        // null view model gives null texts, null commands and the visibilities for false flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, so ids 0 to 8 map to bits 0x1 to
        // 0x100 in the same order. Returning true makes the base class schedule a rebind; an
        // unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParams((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNetwork((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLeader((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPostCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMCurrentStationStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsCallService((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelParams(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelParams, int fieldId) {
        // ObservableField.set notifies with BR._all, the only id handled here; any other id
        // returns false and marks nothing. The other handlers below follow the same rule with
        // their own bit.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNetwork(androidx.databinding.ObservableField<java.lang.String> ViewModelNetwork, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLeader(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPostCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPostCode, int fieldId) {
        // postCode's bit 0x8 is part of mask 0x688, so a postCode change re-runs the isCallService
        // group, where the post row's visibility is decided.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInviteCode(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteCode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentStationStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMCurrentStationStr, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPost(androidx.databinding.ObservableField<java.lang.String> ViewModelPost, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsCallService(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCallService, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        BindingCommand viewModelOnStationClickCommand = null;
        int viewModelParamsGetBooleanObjectViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        boolean viewModelIsLeaderGetBooleanObjectFalse = false;
        BindingCommand viewModelOnNetworkClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelParams = null;
        BindingCommand viewModelOnInvitationCheckClickCommand = null;
        BindingCommand viewModelOnBackCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCallService = null;
        java.lang.String viewModelMCurrentStationStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostCode = null;
        com.garvivex.cos.main.mvvm.viewmodel.Register1ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNetwork = null;
        java.lang.String viewModelPostCodeGet = null;
        BindingCommand viewModelOnPostClickCommand = null;
        boolean viewModelParamsGetBooleanObjectFalse = false;
        boolean viewModelIsCallServiceGetBooleanObjectFalse = false;
        boolean viewModelIsCallServiceGetBooleanObjectFalse1 = false;
        boolean viewModelPostCodeGetJavaLangStringEqualsViewModelString02 = false;
        boolean viewModelPostCodeGetJavaLangStringEqualsViewModelString03 = false;
        BindingCommand viewModelOnNextClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCurrentStationStr = null;
        java.lang.String viewModelInviteCodeGet = null;
        java.lang.String viewModelNetworkGet = null;
        int viewModelIsLeaderGetBooleanObjectViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPostGet = null;
        BindingCommand viewModelOnPhotoClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLeader = null;
        int viewModelIsLeaderGetBooleanObjectViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPost = null;
        // visibility of the post row, derived from isCallService and postCode
        int boundView12Visibility = 0;

        // 0x7ff covers all eleven input bits; each group below uses its own bit plus 0x600, so it
        // is recomputed when its field changes, the view model is replaced or everything is
        // rebound.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.params
                        viewModelParams = viewModel.params;
                    }
                    // Registering the field read now, even null, ties slot 0 to the current params
                    // object, so a replaced view model's old field stops reporting here.
                    updateRegistration(0, viewModelParams);


                    // read viewModel.params.get()
                    viewModelParamsGetBooleanObjectFalse = ViewDataBinding.safeUnbox(viewModelParams != null ? viewModelParams.get() : null);

                // A null params field or null value unboxes to false, which leaves boundView11
                // VISIBLE; true hides it.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelParamsGetBooleanObjectFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.params.get() ? View.GONE : View.VISIBLE
                viewModelParamsGetBooleanObjectViewGONEViewVISIBLE = ((viewModelParamsGetBooleanObjectFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The commands are plain fields, not observables, so they are read only when bit 0x200
            // or 0x400 is set; replacing a command on the same view model is not picked up until
            // one of those happens.
            if((dirtyFlags & 0x600L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onPhotoClickCommand
                    viewModelOnPhotoClickCommand = viewModel.onPhotoClickCommand;
                    // read viewModel.onStationClickCommand
                    viewModelOnStationClickCommand = viewModel.onStationClickCommand;
                    // read viewModel.onNextClickCommand
                    viewModelOnNextClickCommand = viewModel.onNextClickCommand;
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                    // read viewModel.onInvitationCheckClickCommand
                    viewModelOnInvitationCheckClickCommand = viewModel.onInvitationCheckClickCommand;
                    // read viewModel.onNetworkClickCommand
                    viewModelOnNetworkClickCommand = viewModel.onNetworkClickCommand;
                    // read viewModel.onPostClickCommand
                    viewModelOnPostClickCommand = viewModel.onPostClickCommand;
                }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.network
                        viewModelNetwork = viewModel.network;
                    }
                    updateRegistration(1, viewModelNetwork);


                    // A null network field leaves the text null, and setText then clears
                    // editNetwork.
                    if (viewModelNetwork != null) {
                        // read viewModel.network.get()
                        viewModelNetworkGet = viewModelNetwork.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLeader
                        viewModelIsLeader = viewModel.getIsLeader();
                    }
                    updateRegistration(2, viewModelIsLeader);


                    // read viewModel.isLeader.get()
                    viewModelIsLeaderGetBooleanObjectFalse = ViewDataBinding.safeUnbox(viewModelIsLeader != null ? viewModelIsLeader.get() : null);

                // isLeader true gives boundView7 VISIBLE and hides boundView10 and boundView2;
                // false or null gives the reverse.
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelIsLeaderGetBooleanObjectFalse) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.isLeader.get() ? View.VISIBLE : View.GONE
                viewModelIsLeaderGetBooleanObjectViewVISIBLEViewGONE = ((viewModelIsLeaderGetBooleanObjectFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isLeader.get() ? View.GONE : View.VISIBLE
                viewModelIsLeaderGetBooleanObjectViewGONEViewVISIBLE = ((viewModelIsLeaderGetBooleanObjectFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteCode
                        viewModelInviteCode = viewModel.getInviteCode();
                    }
                    // Slot 4 now tracks the inviteCode field from the getter, so the inverse
                    // listener's writes to that same field come back as bit 0x10.
                    updateRegistration(4, viewModelInviteCode);


                    if (viewModelInviteCode != null) {
                        // read viewModel.inviteCode.get()
                        viewModelInviteCodeGet = viewModelInviteCode.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCurrentStationStr
                        viewModelMCurrentStationStr = viewModel.mCurrentStationStr;
                    }
                    updateRegistration(5, viewModelMCurrentStationStr);


                    if (viewModelMCurrentStationStr != null) {
                        // read viewModel.mCurrentStationStr.get()
                        viewModelMCurrentStationStrGet = viewModelMCurrentStationStr.get();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.post
                        viewModelPost = viewModel.post;
                    }
                    updateRegistration(6, viewModelPost);


                    if (viewModelPost != null) {
                        // read viewModel.post.get()
                        viewModelPostGet = viewModelPost.get();
                    }
            }
            // Mask 0x688 holds isCallService's bit 0x80 and also postCode's 0x8, because the post
            // row's visibility depends on both.
            if((dirtyFlags & 0x688L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isCallService
                    viewModelIsCallService = viewModel.isCallService;
                }
                updateRegistration(7, viewModelIsCallService);


                // read viewModel.isCallService.get()
                viewModelIsCallServiceGetBooleanObjectFalse = ViewDataBinding.safeUnbox(viewModelIsCallService != null ? viewModelIsCallService.get() : null);


                // read !viewModel.isCallService.get()
                viewModelIsCallServiceGetBooleanObjectFalse1 = !viewModelIsCallServiceGetBooleanObjectFalse;

            if((dirtyFlags & 0x688L) != 0) {
                // Bit 0x800 is set only when isCallService is true, since only then does postCode
                // matter; when it is false the row ends up GONE without reading postCode.
                if(viewModelIsCallServiceGetBooleanObjectFalse1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
            // name is tracked in slot 8; its text goes to boundView14 only when bit 0x100, 0x200
            // or 0x400 is set.
            if((dirtyFlags & 0x700L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(8, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }

        // Reached only when isCallService is true, so postCode is read and registered here rather
        // than in the block above.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.postCode
                    viewModelPostCode = viewModel.postCode;
                }
                updateRegistration(3, viewModelPostCode);


                if (viewModelPostCode != null) {
                    // read viewModel.postCode.get()
                    viewModelPostCodeGet = viewModelPostCode.get();
                }




                // A null postCode skips both equals checks, both results stay false, and the row
                // becomes VISIBLE.
                if (viewModelPostCodeGet != null) {
                    // read viewModel.postCode.get().equals("02")
                    viewModelPostCodeGetJavaLangStringEqualsViewModelString02 = viewModelPostCodeGet.equals("02");
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(viewModelPostCodeGetJavaLangStringEqualsViewModelString02) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        // Bit 0x2000 means postCode is not "02", so only then is it compared with "03".
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModelPostCodeGet != null) {
                    // read viewModel.postCode.get().equals("03")
                    viewModelPostCodeGetJavaLangStringEqualsViewModelString03 = viewModelPostCodeGet.equals("03");
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelPostCodeGetJavaLangStringEqualsViewModelString03) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.postCode.get().equals("03") ? View.GONE : View.VISIBLE
                boundView12Visibility = ((viewModelPostCodeGetJavaLangStringEqualsViewModelString03) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isCallService true and postCode "03" sets 0x800 and 0x2000, the step above
        // gives GONE and this step and the next keep it, so the row is hidden; with "01" every
        // step leaves VISIBLE, and with "02" this step hides it.
        if ((dirtyFlags & 0x800L) != 0) {
                // read viewModel.postCode.get().equals("02") ? View.GONE : (previous result)
                boundView12Visibility = ((viewModelPostCodeGetJavaLangStringEqualsViewModelString02) ? (android.view.View.GONE) : (boundView12Visibility));
        }
        else {
                // With 0x800 clear the value resets to 0, VISIBLE; if 0x688 is set the next step
                // then forces GONE, because 0x800 clear there means isCallService is false.
                boundView12Visibility = 0;
        }
        if ((dirtyFlags & 0x688L) != 0) {
                // read !viewModel.isCallService.get() ? View.GONE : (previous result)
                boundView12Visibility = ((viewModelIsCallServiceGetBooleanObjectFalse1) ? (android.view.View.GONE) : (boundView12Visibility));
        }
        else {
                // Without 0x688 the post row is not updated in this pass, so this 0 is never
                // applied.
                boundView12Visibility = 0;
        }

        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInviteCode, viewModelInviteCodeGet);
        }
        // Text watchers are attached only on a full rebind, once after construction or
        // invalidateAll, not on each view-model change; each routes typed text back through the
        // listeners declared above.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInviteCodeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView14TextAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNetwork, viewModelNetworkGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPost, viewModelPostGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStation, viewModelMCurrentStationStrGet);
        }
        // Every click view gets the commands of the current view model; with a null view model all
        // of them receive null.
        if ((dirtyFlags & 0x600L) != 0) {

            ViewAdapter.onClickCommand(this.ivBack, viewModelOnBackCommand, false, null);
            ViewAdapter.onClickCommand(this.ivPhoto, viewModelOnPhotoClickCommand, false, null);
            ViewAdapter.onClickCommand(this.boundView12, viewModelOnPostClickCommand, false, null);
            ViewAdapter.onClickCommand(this.boundView16, viewModelOnNextClickCommand, false, null);
            ViewAdapter.onClickCommand(this.boundView4, viewModelOnInvitationCheckClickCommand, false, null);
            ViewAdapter.onClickCommand(this.boundView5, viewModelOnNetworkClickCommand, false, null);
            ViewAdapter.onClickCommand(this.boundView8, viewModelOnStationClickCommand, false, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.boundView10.setVisibility(viewModelIsLeaderGetBooleanObjectViewGONEViewVISIBLE);
            this.boundView2.setVisibility(viewModelIsLeaderGetBooleanObjectViewGONEViewVISIBLE);
            this.boundView7.setVisibility(viewModelIsLeaderGetBooleanObjectViewVISIBLEViewGONE);
        }
        // boundView12 is the post row: it carries onPostClickCommand and gets the visibility built
        // from isCallService and postCode.
        if ((dirtyFlags & 0x688L) != 0) {

            this.boundView12.setVisibility(boundView12Visibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Set only when params, the view model or everything changed, using the value chosen
            // in the params group.
            this.boundView11.setVisibility(viewModelParamsGetBooleanObjectViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView14, viewModelNameGet);
        }
    }
}
