/*
 * Keeps a layout's nine views and a Register2ViewModel in step in both directions. Each of seven
 * observable fields on the view model owns one bit of mDirtyFlags, bit 0x80 marks a new view model
 * and bit 0x100 a full refresh. Field-change callbacks and setViewModel set bits under the
 * object's lock and request a rebind; executeBindings later takes and clears the bits and
 * refreshes only the views whose masks intersect them. Four inverse listeners copy text typed into
 * the code, phone and two password fields back into the view model. A boolean isRegister field
 * switches the title, button label and password hints between two sets of strings.
 */
package com.garvivex.cos.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter;
import com.garvivex.cos.common.view.ClearEditText;
import com.garvivex.cos.main.BR;
import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.viewmodel.Register2ViewModel;

/**
 * The suppression covers the unchecked casts from Object to ObservableField<String> and
 * ObservableField<Boolean> in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class MainActivityRegister2BindingImpl extends MainActivityRegister2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit map: 0x1 code, 0x2 registerEnable, 0x4 password0, 0x8 phone, 0x10 countDown, 0x20
     * password1, 0x40 isRegister, 0x80 view model replaced, 0x100 full refresh. The constructor's
     * call to invalidateAll replaces the initial all-ones value with 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * Runs when editCode's text changes. It copies the text into the view model's code field. With
     * no view model, or a null field, the typed text is dropped.
     */
    private InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeValue = TextViewBindingAdapter.getTextString(editCode);
            Register2ViewModel viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> code = viewModel.getCode();
                boolean flag = (code != null) ? true : false;
                if (flag) {
                    code.set(codeValue);
                }
            }
        }
    };
    /**
     * editPassword1 writes into the view model's password0 field, not password1. executeBindings
     * reads password0 back into this same view, so the pairing holds in both directions.
     */
    private InverseBindingListener password1TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password1Value = TextViewBindingAdapter.getTextString(editPassword1);
            Register2ViewModel viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> password0 = viewModel.getPassword0();
                boolean flag = (password0 != null) ? true : false;
                if (flag) {
                    password0.set(password1Value);
                }
            }
        }
    };
    /**
     * editPassword2 is paired with password1, matching the setText of editPassword2 under mask
     * 0x1a0.
     */
    private InverseBindingListener password2TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password2Value = TextViewBindingAdapter.getTextString(editPassword2);
            Register2ViewModel viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> password1 = viewModel.getPassword1();
                boolean flag = (password1 != null) ? true : false;
                if (flag) {
                    password1.set(password2Value);
                }
            }
        }
    };
    /**
     * Mirrors the code listener for editPhone and the phone field. Setting the field fires its
     * change callback, which sets bit 0x8 and leads to a rebind of editPhone.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneValue = TextViewBindingAdapter.getTextString(editPhone);
            Register2ViewModel viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> phone = viewModel.getPhone();
                boolean flag = (phone != null) ? true : false;
                if (flag) {
                    phone.set(phoneValue);
                }
            }
        }
    };
    /**
     * The root layout, the send-code text and the register button have no fields in the base
     * binding, so this class keeps them as finals taken from the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView sendCodeText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView registerButton;

    static {
        // No included layouts and no views with plain ids, so mapBindings finds every view through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks root and fills an array of nine slots, indices 0 to 8, that the private
     * constructor casts to concrete view types.
     */
    public MainActivityRegister2BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainActivityRegister2BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 7 is the number of observable local fields, ids 0 to 6. They match the cases in
        // onFieldChange and the first argument of each updateRegistration call.
        super(bindingComponent, root, 7
                // editCode
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                // editPassword1
                , (ClearEditText) bindings[6]
                // editPassword2
                , (ClearEditText) bindings[7]
                // editPhone
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                // ivBack
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                // tvTitle
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the binding tags once mapBindings has used them to locate the views.
        this.editCode.setTag(null);
        this.editPassword1.setTag(null);
        this.editPassword2.setTag(null);
        this.editPhone.setTag(null);
        this.ivBack.setTag(null);
        // Index 0 is the root layout, 4 the send-code text and 8 the register button. The base
        // class takes the other six indices.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendCodeText = (TextView) bindings[4];
        this.sendCodeText.setTag(null);
        this.registerButton = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.registerButton.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the binding to its root view before the first bind is scheduled.
        setRootTag(root);
        // Schedules the first bind. Bit 0x100 makes every view block in executeBindings run once,
        // and it also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than ORed in. This drops any pending bits, but that
            // loses nothing, because every mask tested in executeBindings includes 0x100.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left over since the last executeBindings, including the 0x100 set at
        // construction, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false so the caller can
        // tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((Register2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Register2ViewModel ViewModel) {
        // Bit 0x80 is part of every mask except the watcher-only 0x100 test. Swapping the view
        // model therefore re-reads all seven fields, re-registers observers and rebinds the click
        // commands, but does not attach the text watchers again.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, slot 3 is the phone
        // field, so a phone change reaches onChangeViewModelPhone and sets bit 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelRegisterEnable(
                        (ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPassword0((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelCountDown((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelPassword1((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelIsRegister((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // Only a whole-object notification (BR._all) marks the code bit dirty and returns true.
        // Any other property id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRegisterEnable(
            ObservableField<Boolean> ViewModelRegisterEnable, int fieldId) {
        // Same pattern for registerEnable. Its bit 0x2 drives the register button's background
        // drawable.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword0(ObservableField<String> ViewModelPassword0,
            int fieldId) {
        // Same pattern for password0, bit 0x4, shown in editPassword1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Same pattern for phone, bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountDown(ObservableField<String> ViewModelCountDown,
            int fieldId) {
        // Same pattern for countDown, bit 0x10, which drives the send-code text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword1(ObservableField<String> ViewModelPassword1,
            int fieldId) {
        // Same pattern for password1, bit 0x20, shown in editPassword2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRegister(
            ObservableField<Boolean> ViewModelIsRegister, int fieldId) {
        // Same pattern for isRegister, bit 0x40. It selects the title, button label and both
        // password hints.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. A field change that arrives during
        // binding then sets fresh bits for the next pass and is not wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> ViewModelRegisterEnable = null;
        java.lang.String ViewModelCodeGet = null;
        java.lang.String ViewModelPassword0Get = null;
        java.lang.String ViewModelIsRegisterBooleanStringMainRegisterKey10HintStringMainForgetKey10Hint = null;
        android.graphics.drawable.Drawable androidDrawableBgBtnConfirmBgBtnConfirmDisableRPal = null;
        java.lang.String ViewModelIsRegisterBooleanStringMainRegisterKey9HintStringMainForgetKey9Hint = null;
        java.lang.String ViewModelPhoneGet = null;
        ObservableField<Boolean> ViewModelIsRegister = null;
        java.lang.String ViewModelIsRegisterBooleanStringMainRegisterBtn0StringMainForgetBtn0 = null;
        java.lang.String ViewModelPassword1Get = null;
        ObservableField<String> ViewModelPassword0 = null;
        java.lang.String ViewModelIsRegisterBooleanStringMainRegisterTitleStringMainForgetTitle = null;
        Register2ViewModel ViewModel = mViewModel;
        boolean ViewModelRegisterEnableGetJavaLangObjectNullBooleanFalse = false;
        ObservableField<java.lang.String> ViewModelCode = null;
        java.lang.String ViewModelCountDownGet = null;
        ObservableField<String> ViewModelPhone = null;
        BindingCommand ViewModelOnBackCommand = null;
        boolean ViewModelRegisterEnableGetJavaLangObjectNull = false;
        boolean ViewModelRegisterEnableGet = false;
        boolean ViewModelIsRegisterGetJavaLangObjectNull = false;
        BindingCommand ViewModelOnRegister = null;
        BindingCommand ViewModelOnSendCode = null;
        ObservableField<String> ViewModelCountDown = null;
        ObservableField<String> ViewModelPassword1 = null;
        boolean ViewModelIsRegisterGet = false;

        // 0x1ff covers all nine bits, so the read phase is skipped entirely when nothing is dirty.
        // Each inner mask is one field bit plus 0x80 and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is code, view model or full refresh. If only phone changed (0x8), this block
            // is skipped and editCode keeps its text.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.code
                        ViewModelCode = ViewModel.getCode();
                    }
                // Points observer slot 0 at the current code field, or at null when there is no
                // view model. After a view model swap, changes to the old field are no longer
                // watched.
                updateRegistration(0, ViewModelCode);


                if (ViewModelCode != null) {
                    // read ViewModel.code.get()
                    ViewModelCodeGet = ViewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.registerEnable
                        ViewModelRegisterEnable = ViewModel.getRegisterEnable();
                    }
                updateRegistration(1, ViewModelRegisterEnable);


                // safeUnbox turns a null Boolean into false. A null field, or a missing view
                // model, therefore shows the disabled drawable.
                if (ViewModelRegisterEnable != null) {
                    // read ViewModel.registerEnable.get()
                    ViewModelRegisterEnableGet = ViewDataBinding.safeUnbox(ViewModelRegisterEnable.get());
                }


                // The inner test repeats the enclosing mask, so it always holds here. The branch
                // bits it ORs in go only into the local copy, never into mDirtyFlags.
                if((dirtyFlags & 0x182L) != 0) {
                    if(ViewModelRegisterEnableGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewModel.registerEnable.get() ? @drawable/bg_btn_confirm : @drawable/bg_btn_confirm_disable
                    ViewModelRegisterEnableGetJavaLangObjectNull = /**/ViewModelRegisterEnableGet;
                // Both if/else pairs below copy the unboxed registerEnable value unchanged. The
                // drawable choice depends only on that value.
                if(ViewModelRegisterEnableGet) {
                    ViewModelRegisterEnableGetJavaLangObjectNullBooleanFalse = true;
                }
                else {
                    ViewModelRegisterEnableGetJavaLangObjectNullBooleanFalse = false;
                }
                if (ViewModelRegisterEnableGetJavaLangObjectNull) {
                        ViewModelRegisterEnableGetJavaLangObjectNullBooleanFalse = true;
                }
                else {
                        ViewModelRegisterEnableGetJavaLangObjectNullBooleanFalse = false;
                }
                // true loads bg_btn_confirm and false loads bg_btn_confirm_disable, using the
                // button's own context so the themed resource resolves.
                if (ViewModelRegisterEnableGetJavaLangObjectNullBooleanFalse) {
                    androidDrawableBgBtnConfirmBgBtnConfirmDisableRPal = androidx.appcompat.content.res.AppCompatResources.getDrawable(registerButton.getContext(), R.drawable.bg_btn_confirm);
                }
                else {
                    androidDrawableBgBtnConfirmBgBtnConfirmDisableRPal = androidx.appcompat.content.res.AppCompatResources.getDrawable(registerButton.getContext(), R.drawable.bg_btn_confirm_disable);
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.password0
                        ViewModelPassword0 = ViewModel.getPassword0();
                    }
                // Slot 2 observes password0.
                updateRegistration(2, ViewModelPassword0);


                if (ViewModelPassword0 != null) {
                    // read ViewModel.password0.get()
                    ViewModelPassword0Get = ViewModelPassword0.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.phone
                        ViewModelPhone = ViewModel.getPhone();
                    }
                // Slot 3 observes phone.
                updateRegistration(3, ViewModelPhone);


                if (ViewModelPhone != null) {
                    // read ViewModel.phone.get()
                    ViewModelPhoneGet = ViewModelPhone.get();
                }
            }
            // The three commands are plain fields with no observer registration. They are
            // refreshed only when the view model is replaced or on a full refresh, so reassigning
            // one later has no effect on the views until then.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onBackCommand
                        ViewModelOnBackCommand = ViewModel.onBackCommand;
                        // read ViewModel.onRegister
                        ViewModelOnRegister = ViewModel.onRegister;
                        // read ViewModel.onSendCode
                        ViewModelOnSendCode = ViewModel.onSendCode;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.countDown
                        ViewModelCountDown = ViewModel.countDown;
                    }
                updateRegistration(4, ViewModelCountDown);


                if (ViewModelCountDown != null) {
                    // read ViewModel.countDown.get()
                    ViewModelCountDownGet = ViewModelCountDown.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.password1
                        ViewModelPassword1 = ViewModel.getPassword1();
                    }
                // Slot 5 observes password1.
                updateRegistration(5, ViewModelPassword1);


                if (ViewModelPassword1 != null) {
                    // read ViewModel.password1.get()
                    ViewModelPassword1Get = ViewModelPassword1.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isRegister
                        ViewModelIsRegister = ViewModel.getIsRegister();
                    }
                // Slot 6 observes isRegister. A null field or value counts as false and selects
                // the forget strings.
                updateRegistration(6, ViewModelIsRegister);


                if (ViewModelIsRegister != null) {
                    // read ViewModel.isRegister.get()
                    ViewModelIsRegisterGet = ViewDataBinding.safeUnbox(ViewModelIsRegister.get());
                }


                // As with registerEnable, the local branch bits here record the chosen case but
                // are not used to gate the updates below.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(ViewModelIsRegisterGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewModel.isRegister.get() ? @string/main_register_key9_hint : @string/main_forget_key9_hint
                    ViewModelIsRegisterGetJavaLangObjectNull = /**/ViewModelIsRegisterGet;
                if (ViewModelIsRegisterGetJavaLangObjectNull) {
                        ViewModelIsRegisterGetJavaLangObjectNull = /**/true;
                }
                else {
                        ViewModelIsRegisterGetJavaLangObjectNull = /**/false;
                }
                // true gives main_register_key9_hint and false main_forget_key9_hint, as the hint
                // of editPassword1.
                if (ViewModelIsRegisterGetJavaLangObjectNull) {
                    ViewModelIsRegisterBooleanStringMainRegisterKey9HintStringMainForgetKey9Hint = editPassword1.getResources().getString(R.string.main_register_key9_hint);
                }
                else {
                    ViewModelIsRegisterBooleanStringMainRegisterKey9HintStringMainForgetKey9Hint = editPassword1.getResources().getString(R.string.main_forget_key9_hint);
                }


                    // read ViewModel.isRegister.get() ? @string/main_register_btn0 : @string/main_forget_btn0
                    ViewModelIsRegisterGetJavaLangObjectNull = /**/ViewModelIsRegisterGet;
                if (ViewModelIsRegisterGetJavaLangObjectNull) {
                        ViewModelIsRegisterGetJavaLangObjectNull = /**/true;
                }
                else {
                        ViewModelIsRegisterGetJavaLangObjectNull = /**/false;
                }
                // The register button's label is main_register_btn0 or main_forget_btn0.
                if (ViewModelIsRegisterGetJavaLangObjectNull) {
                    ViewModelIsRegisterBooleanStringMainRegisterBtn0StringMainForgetBtn0 = registerButton.getResources().getString(R.string.main_register_btn0);
                }
                else {
                    ViewModelIsRegisterBooleanStringMainRegisterBtn0StringMainForgetBtn0 = registerButton.getResources().getString(R.string.main_forget_btn0);
                }


                    // read ViewModel.isRegister.get() ? @string/main_register_title : @string/main_forget_title
                    ViewModelIsRegisterGetJavaLangObjectNull = /**/ViewModelIsRegisterGet;
                if (ViewModelIsRegisterGetJavaLangObjectNull) {
                        ViewModelIsRegisterGetJavaLangObjectNull = /**/true;
                }
                else {
                        ViewModelIsRegisterGetJavaLangObjectNull = /**/false;
                }
                // The title is main_register_title or main_forget_title.
                if (ViewModelIsRegisterGetJavaLangObjectNull) {
                    ViewModelIsRegisterBooleanStringMainRegisterTitleStringMainForgetTitle = tvTitle.getResources().getString(R.string.main_register_title);
                }
                else {
                    ViewModelIsRegisterBooleanStringMainRegisterTitleStringMainForgetTitle = tvTitle.getResources().getString(R.string.main_forget_title);
                }


                    // read ViewModel.isRegister.get() ? @string/main_register_key10_hint : @string/main_forget_key10_hint
                    ViewModelIsRegisterGetJavaLangObjectNull = /**/ViewModelIsRegisterGet;
                if (ViewModelIsRegisterGetJavaLangObjectNull) {
                        ViewModelIsRegisterGetJavaLangObjectNull = /**/true;
                }
                else {
                        ViewModelIsRegisterGetJavaLangObjectNull = /**/false;
                }
                // The hint of editPassword2 is main_register_key10_hint or main_forget_key10_hint.
                if (ViewModelIsRegisterGetJavaLangObjectNull) {
                    ViewModelIsRegisterBooleanStringMainRegisterKey10HintStringMainForgetKey10Hint = editPassword2.getResources().getString(R.string.main_register_key10_hint);
                }
                else {
                    ViewModelIsRegisterBooleanStringMainRegisterKey10HintStringMainForgetKey10Hint = editPassword2.getResources().getString(R.string.main_forget_key10_hint);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps a value echoed back from the code listener from resetting the cursor.
            TextViewBindingAdapter.setText(this.editCode, ViewModelCodeGet);
        }
        // The watchers are attached only when bit 0x100 is set, that is, at construction or after
        // invalidateAll. They read mViewModel at event time, so they follow a replaced view model
        // without being attached again.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
                TextViewBindingAdapter.setTextWatcher(this.editPassword1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, password1TextListener);
                TextViewBindingAdapter.setTextWatcher(this.editPassword2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, password2TextListener);
                TextViewBindingAdapter.setTextWatcher(this.editPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
        }
        // All four isRegister-driven strings are applied together. They were resolved in the same
        // block under the same mask.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.editPassword1.setHint(ViewModelIsRegisterBooleanStringMainRegisterKey9HintStringMainForgetKey9Hint);
                this.editPassword2.setHint(ViewModelIsRegisterBooleanStringMainRegisterKey10HintStringMainForgetKey10Hint);
                TextViewBindingAdapter.setText(this.registerButton, ViewModelIsRegisterBooleanStringMainRegisterBtn0StringMainForgetBtn0);
                TextViewBindingAdapter.setText(this.tvTitle, ViewModelIsRegisterBooleanStringMainRegisterTitleStringMainForgetTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // password0 fills editPassword1, the counterpart of password1TextListener.
            TextViewBindingAdapter.setText(this.editPassword1, ViewModelPassword0Get);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.editPassword2, ViewModelPassword1Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.editPhone, ViewModelPhoneGet);
        }
        // Attaches the back, send-code and register click handlers to the commands read above. A
        // null command is passed on as it is.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.ivBack, ViewModelOnBackCommand, false, null);
                ViewAdapter.onClickCommand(this.sendCodeText, ViewModelOnSendCode, false, null);
                ViewAdapter.onClickCommand(this.registerButton, ViewModelOnRegister, false, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // countDown's value replaces the send-code label's text.
            TextViewBindingAdapter.setText(this.sendCodeText, ViewModelCountDownGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The background is set only when registerEnable, the view model or a full refresh is
            // dirty, so other field changes leave the drawable in place.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.registerButton, androidDrawableBgBtnConfirmBgBtnConfirmDisableRPal);
        }
    }
}
