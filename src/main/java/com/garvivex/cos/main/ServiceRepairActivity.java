/*
 * Shows the service repair screen through the common MVVM base activity, which takes the layout,
 * view model class, factory and binding variable it needs from the methods here.
 */
package com.garvivex.cos.main;

import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.main.databinding.ActivityServiceRepairBinding;
import com.garvivex.cos.main.mvvm.factory.LoginViewModelFactory;
import com.garvivex.cos.main.mvvm.viewmodel.ServiceRepairViewModel;

/**
 * 说明：服务报修页面
 */
public class ServiceRepairActivity extends BaseMvvmActivity<ActivityServiceRepairBinding, ServiceRepairViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.activity_service_repair;
    }

    @Override
    public Class<ServiceRepairViewModel> onBindViewModel() {
        return ServiceRepairViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return LoginViewModelFactory.getInstance(getApplication());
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
    public void initViewObservable() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls getServiceRepair on every resume, not only on first creation, so the view model is
        // asked again each time the screen returns to the foreground.
        mViewModel.getServiceRepair();
    }
}
