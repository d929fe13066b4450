/*
 * Change-password screen that gives the MVVM base activity its layout, view model class, shared
 * factory and binding variable id, and hides the toolbar. In initData it hands itself to the view
 * model once the base setup has run.
 */
package com.garvivex.cos.me.activity;

import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ActivityChangePasswordBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.ChangePasswordViewModel;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseMvvmActivity<ActivityChangePasswordBinding, ChangePasswordViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public Class<ChangePasswordViewModel> onBindViewModel() {
        return ChangePasswordViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    /**
     * No LiveData observers are registered for this screen.
     */
    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {
        // Runs first so that the base class has created mViewModel before setmContext is called on
        // it.
        super.initData();
        // The view model needs a context for the preferences and the push unbind after success.
        mViewModel.setmContext(this);
    }
}
