/*
 * Keeps the change-password screen's three password EditTexts in two-way sync with the String
 * ObservableFields of ChangePasswordViewModel, and wires two click commands to the back icon and
 * the ShadowLayout. From model to view, setViewModel or a field change sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then reads only the values whose bits are set and pushes
 * them into the views. From view to model, each EditText's text watcher calls one of the
 * InverseBindingListener fields, which writes the typed text back into the matching field, and
 * that field then marks its own bit dirty. Every read and write of mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.garvivex.cos.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views picked up by id rather than bound by expression; each value is the view's slot in
        // the array that mapBindings returns, after slots 0 to 5, which the bound views use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 6);
        sViewsWithIds.put(R.id.tv_version, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Back icon at slot 1; executeBindings attaches viewModel.onBackCommand to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Runs from the watcher attached in executeBindings whenever newPasswordAgainEdt's text
     * changes, and copies the text into viewModel.newPasswordAgain; it does nothing if the view
     * model or that field is null. The set() call reaches onFieldChange through slot 2, so a
     * rebind follows; TextViewBindingAdapter.setText leaves the view untouched when the text
     * already matches, which keeps this round trip from looping.
     */
    private InverseBindingListener newPasswordAgainEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordAgain.get()
            //         is viewModel.newPasswordAgain.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordAgainEdt);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.me.mvvm.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.newPasswordAgain
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordAgain = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPasswordAgain != null
            boolean viewModelNewPasswordAgainJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPasswordAgain = viewModel.newPasswordAgain;

                viewModelNewPasswordAgainJavaLangObjectNull = (viewModelNewPasswordAgain) != (null);
                if (viewModelNewPasswordAgainJavaLangObjectNull) {




                    viewModelNewPasswordAgain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for newPasswordEdt and viewModel.newPassword, whose set() reports through
     * slot 0.
     */
    private InverseBindingListener newPasswordEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEdt);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.me.mvvm.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for originPasswordEdt and viewModel.origanPassword, whose set() reports
     * through slot 1.
     */
    private InverseBindingListener originPasswordEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.origanPassword.get()
            //         is viewModel.origanPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(originPasswordEdt);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.me.mvvm.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.origanPassword != null
            boolean viewModelOriganPasswordJavaLangObjectNull = false;
            // viewModel.origanPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelOriganPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOriganPassword = viewModel.origanPassword;

                viewModelOriganPasswordJavaLangObjectNull = (viewModelOriganPassword) != (null);
                if (viewModelOriganPasswordJavaLangObjectNull) {




                    viewModelOriganPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x10; the flag mapping at the end of the class gives each
     * bit's meaning.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots: indices 0 to 5 for the tagged views, plus 6 and 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching updateRegistration ids 0, 1 and 2 and the
        // cases in onFieldChange; each cast depends on the slot order that mapBindings fixes.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the marker tags that mapBindings read to locate each bound view.
        this.mShadowLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.newPasswordAgainEdt.setTag(null);
        this.newPasswordEdt.setTag(null);
        this.originPasswordEdt.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets all three texts, both click
        // commands and all three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask that executeBindings
                // tests, so other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller can
        // tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.me.mvvm.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.me.mvvm.viewmodel.ChangePasswordViewModel ViewModel) {
        // The field itself is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model refreshes every
            // text and both click commands, but the text watchers are left as they are.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 is
        // newPassword, 1 is origanPassword and 2 is newPasswordAgain. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOriganPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPasswordAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        // Only a whole-value change, reported as BR._all the way ObservableField.set reports it,
        // marks the field dirty; any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriganPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelOriganPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPasswordAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change that arrives while the
        // views are updating sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPasswordGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnChangePasswordClickOnBackCommand = null;
        com.garvivex.cos.me.mvvm.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelNewPasswordAgainGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnChangePasswordClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOriganPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordAgain = null;
        java.lang.String viewModelOriganPasswordGet = null;

        // 0x1f is the union of all five bits. For example, typing in newPasswordEdt sets only 0x1,
        // so only the two 0x19 blocks run: they re-read viewModel.newPassword and call setText on
        // newPasswordEdt, while the click commands and the other two texts are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is newPassword (0x1) plus viewModel (0x8) plus invalidate-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    // Listens to the current newPassword field under slot 0 and drops any earlier
                    // registration in that slot; with a null view model it receives null and
                    // simply stops listening.
                    updateRegistration(0, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
            // 0x18 is viewModel or invalidate-all; the commands are plain fields, not observables,
            // so they are re-read only when the view model itself is replaced.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onChangePasswordClick
                        viewModelOnChangePasswordClick = viewModel.onChangePasswordClick;
                        // read viewModel.onBackCommand
                        viewModelOnChangePasswordClickOnBackCommand = viewModel.onBackCommand;
                    }
            }
            // 0x1a adds origanPassword (0x2) to the viewModel and invalidate-all bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.origanPassword
                        viewModelOriganPassword = viewModel.origanPassword;
                    }
                    updateRegistration(1, viewModelOriganPassword);


                    if (viewModelOriganPassword != null) {
                        // read viewModel.origanPassword.get()
                        viewModelOriganPasswordGet = viewModelOriganPassword.get();
                    }
            }
            // 0x1c adds newPasswordAgain (0x4) to the viewModel and invalidate-all bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordAgain
                        viewModelNewPasswordAgain = viewModel.newPasswordAgain;
                    }
                    updateRegistration(2, viewModelNewPasswordAgain);


                    if (viewModelNewPasswordAgain != null) {
                        // read viewModel.newPasswordAgain.get()
                        viewModelNewPasswordAgainGet = viewModelNewPasswordAgain.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model both commands stay null and are passed on as null.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mShadowLayout, viewModelOnChangePasswordClick, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnChangePasswordClickOnBackCommand, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordAgainEdt, viewModelNewPasswordAgainGet);
        }
        // Watchers are attached only on a full invalidate, because the listener fields are never
        // reassigned once the binding exists.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordAgainEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordAgainEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.originPasswordEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, originPasswordEdtandroidTextAttrChanged);
        }
        // A null value, from a missing view model or a missing field, goes straight to setText.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEdt, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originPasswordEdt, viewModelOriganPasswordGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.newPassword
        flag 1 (0x2L): viewModel.origanPassword
        flag 2 (0x4L): viewModel.newPasswordAgain
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
