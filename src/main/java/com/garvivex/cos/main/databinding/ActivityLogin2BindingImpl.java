/*
 * Binds the login screen's views to a LoginViewModel2. The username and password fields are bound
 * both ways, a version label and a checkbox image follow observable fields, and eight views get
 * click commands. setViewModel and onFieldChange each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes that mask, clears it and updates only the views tied to the
 * set bits. The two InverseBindingListener fields copy edited text back into the view model, and
 * executeBindings attaches them to the edit fields on the first full pass.
 */
package com.garvivex.cos.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.main.R;

public class ActivityLogin2BindingImpl extends ActivityLogin2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots after the bound ones, here 12
        // and 13, so mapBindings places them in the same array as the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 12);
        sViewsWithIds.put(R.id.lyAgreement, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits passwordEdt and writes the text into viewModel.password; with
        // no view model or a null password field the edit is dropped. Setting the field fires
        // onFieldChange case 3, which marks bit 0x8, so the next pass calls setText on passwordEdt
        // with the same text; the library's setText adapter skips the write when the contents are
        // unchanged, which stops the loop there.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password.set((java.lang.String) callbackArg_0)
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.garvivex.cos.main.mvvm.viewmodel.LoginViewModel2 viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener usernameEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the password listener for usernameEdt and viewModel.username, which is watched
        // at local id 2 under dirty bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEdt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
            // viewModel
            com.garvivex.cos.main.mvvm.viewmodel.LoginViewModel2 viewModel = mViewModel;
            // viewModel.username.set((java.lang.String) callbackArg_0)
            boolean viewModelUsernameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.username;

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLogin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the size of the bindings array: slots 0 to 11 hold views with bound
        // expressions, and slots 12 and 13 hold the two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLogin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching local ids 0 to
        // 3 in onFieldChange and updateRegistration; the order of the cast slots must match the
        // parent constructor's parameters.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.garvivex.cos.common.view.ClearEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.garvivex.cos.common.view.ClearEditText) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings read to find each bound view, so the
        // views carry no binding tag once placed.
        this.mShadowLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.passwordEdt.setTag(null);
        this.tvRegister.setTag(null);
        this.usernameEdt.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so invalidateAll replaces the
        // all-ones start value with 0x20 and schedules the first pass, which also attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 is inside every mask tested in
                // executeBindings; this one bit forces every view to refresh and the text watchers
                // to be attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from setViewModel, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves state unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (com.garvivex.cos.main.BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.main.mvvm.viewmodel.LoginViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.main.mvvm.viewmodel.LoginViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings except the watcher-only 0x20 test, so a
            // new view model refreshes all text, the drawable and every click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.garvivex.cos.main.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the slots given to updateRegistration in executeBindings: version
        // name, privacy flag, username and password. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPrivacyChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Only a whole-field change, reported as BR._all the way ObservableField.set reports it,
        // marks bit 0x1; any other property id is ignored and reported as not handled.
        if (fieldId == com.garvivex.cos.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrivacyChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPrivacyChecked, int fieldId) {
        // Marks bit 0x2 on a whole-field change, so the checkbox drawable is chosen again on the
        // next pass.
        if (fieldId == com.garvivex.cos.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        // Marks bit 0x4, so usernameEdt is reloaded from the field.
        if (fieldId == com.garvivex.cos.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Marks bit 0x8, so passwordEdt is reloaded from the field.
        if (fieldId == com.garvivex.cos.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under the lock means a change that arrives while views
            // are being updated sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNameGet = null;
        boolean viewModelIsPrivacyCheckedGet = false;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnServiceClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnCheckboxClick = null;
        android.graphics.drawable.Drawable viewModelIsPrivacyCheckedMboundView4AndroidDrawableIcQuitReasonCheckedMboundView4AndroidDrawableIcQuitReasonUnchecked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        java.lang.String viewModelUsernameGet = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPrivacyChecked = null;
        com.garvivex.cos.common.binding.command.BindingCommand<java.lang.Void> viewModelOnForgetPWD = null;
        com.garvivex.cos.main.mvvm.viewmodel.LoginViewModel2 viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnPrivacyClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnLoginClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand<java.lang.Void> viewModelOnRegister = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0x3f covers the four fields, the view model and the full refresh, and any of them needs
        // the field references read from the current view model. With a null view model every
        // reference stays null, so the later steps receive null text, a false flag and null
        // commands.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.versionName;
                    // read viewModel.isPrivacyChecked
                    viewModelIsPrivacyChecked = viewModel.isPrivacyChecked;
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                    // read viewModel.onServiceClick
                    viewModelOnServiceClick = viewModel.onServiceClick;
                    // read viewModel.onCheckboxClick
                    viewModelOnCheckboxClick = viewModel.onCheckboxClick;
                    // read viewModel.onForgetPWD
                    viewModelOnForgetPWD = viewModel.onForgetPWD;
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                    // read viewModel.onPrivacyClick
                    viewModelOnPrivacyClick = viewModel.onPrivacyClick;
                    // read viewModel.onLoginClick
                    viewModelOnLoginClick = viewModel.onLoginClick;
                    // read viewModel.onRegister
                    viewModelOnRegister = viewModel.onRegister;
                }


                // Example: if only versionName changes, mDirtyFlags holds 0x1. This block runs,
                // the 0x32, 0x34 and 0x38 blocks do not, and only the version label is set,
                // leaving the edit fields and click commands untouched.
                if ((dirtyFlags & 0x31L) != 0) {
                        // Registering the current field moves the slot 0 listener onto it, so a
                        // replaced view model stops reporting changes from its old field; a null
                        // field drops the registration.
                        updateRegistration(0, viewModelVersionName);

                        if (viewModelVersionName != null) {
                            // read viewModel.versionName.get()
                            viewModelVersionNameGet = viewModelVersionName.get();
                        }
                }

                if ((dirtyFlags & 0x32L) != 0) {
                        updateRegistration(1, viewModelIsPrivacyChecked);

                        // safeUnbox turns a null Boolean into false, so a missing field or a null
                        // value shows the unchecked drawable.
                        if (viewModelIsPrivacyChecked != null) {
                            // read viewModel.isPrivacyChecked.get()
                            viewModelIsPrivacyCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrivacyChecked.get());
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelIsPrivacyCheckedGet) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.isPrivacyChecked.get() ? @drawable/ic_quit_reason_checked : @drawable/ic_quit_reason_unchecked
                        viewModelIsPrivacyCheckedMboundView4AndroidDrawableIcQuitReasonCheckedMboundView4AndroidDrawableIcQuitReasonUnchecked = viewModelIsPrivacyCheckedGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_quit_reason_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_quit_reason_unchecked);
                }

                if ((dirtyFlags & 0x34L) != 0) {
                        updateRegistration(2, viewModelUsername);

                        if (viewModelUsername != null) {
                            // read viewModel.username.get()
                            viewModelUsernameGet = viewModelUsername.get();
                        }
                }

                if ((dirtyFlags & 0x38L) != 0) {
                        updateRegistration(3, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
        }
        // Click commands are rebound only for a new view model or a full refresh, because field
        // changes cannot replace them. mboundView4 and mboundView5 share onCheckboxClick, so
        // tapping either view runs the same command.
        if ((dirtyFlags & 0x30L) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mShadowLayout, viewModelOnLoginClick, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnCheckboxClick, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnCheckboxClick, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnServiceClick, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnPrivacyClick, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnForgetPWD, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.tvRegister, viewModelOnRegister, false, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelIsPrivacyCheckedMboundView4AndroidDrawableIcQuitReasonCheckedMboundView4AndroidDrawableIcQuitReasonUnchecked);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdt, viewModelPasswordGet);
        }
        // The watchers that carry edits back to the view model are attached only on the full
        // refresh from invalidateAll. A later view model swap does not reattach them, but the
        // listeners read mViewModel on every edit, so they follow the new one.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEdtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdt, viewModelUsernameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel.isPrivacyChecked
        flag 2 (0x4L): viewModel.username
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isPrivacyChecked.get() ? @drawable/ic_quit_reason_checked : @drawable/ic_quit_reason_unchecked
        flag 7 (0x80L): viewModel.isPrivacyChecked.get() ? @drawable/ic_quit_reason_checked : @drawable/ic_quit_reason_unchecked
    flag mapping end*/
}
