/*
 * Shows the first registration screen. When `PermissionCheckUtil.isBeforeReviewDate()` is true,
 * `initView` hides the "otherRegister" view. `initData` then calls the view model's `microToken`
 * with fixed arguments; there is no LiveData to observe.
 */
package com.garvivex.cos.main;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.main.databinding.MainActivityRegister0Binding;
import com.garvivex.cos.main.mvvm.factory.LoginViewModelFactory;
import com.garvivex.cos.main.mvvm.viewmodel.Register0ViewModel;

public final class Register0Activity extends BaseMvvmActivity<MainActivityRegister0Binding, Register0ViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_register_0;
    }

    @Override
    public Class<Register0ViewModel> onBindViewModel() {
        return Register0ViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return LoginViewModelFactory.getInstance(BaseApplication.getInstance());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        if (PermissionCheckUtil.isBeforeReviewDate()) {
            mBinding.otherRegister.setVisibility(View.GONE);
        }
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The arguments "client_credentials" and "pad" are fixed literals, so every opening of
        // this screen makes the same call.
        mViewModel.microToken("client_credentials", "pad");
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
