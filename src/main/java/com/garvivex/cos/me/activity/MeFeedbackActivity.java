/*
 * Feedback screen that only configures the MVVM base activity: its layout, view model class, the
 * shared factory, the viewModel binding variable and no toolbar. It adds no logic of its own and
 * leaves behaviour to the view model bound through the layout.
 */
package com.garvivex.cos.me.activity;

import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ActivityMeFeedbackBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.MeFeedbackViewModel;

/**
 * 意见反馈
 */
public class MeFeedbackActivity extends BaseMvvmActivity<ActivityMeFeedbackBinding, MeFeedbackViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_me_feedback;
    }

    @Override
    public Class<MeFeedbackViewModel> onBindViewModel() {
        return MeFeedbackViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The same factory instance the change-password screen uses, built from the Application.
        return MeViewModelFactory.getInstance(getApplication());
    }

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
}
