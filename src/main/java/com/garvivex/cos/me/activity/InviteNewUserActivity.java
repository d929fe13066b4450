/*
 * Binds the invite-new-user layout to InviteNewUserViewModel through the shared module factory and
 * asks the view model for the invite code when data initialization starts.
 */
package com.garvivex.cos.me.activity;

import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ActivityInviteNewUserBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.InviteNewUserViewModel;

/**
 * 邀请新用户
 */

public class InviteNewUserActivity extends BaseMvvmActivity<ActivityInviteNewUserBinding, InviteNewUserViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_invite_new_user;
    }

    @Override
    public Class<InviteNewUserViewModel> onBindViewModel() {
        return InviteNewUserViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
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

    @Override
    public void initData() {
        super.initData();
        // Called after the base initData. No observer is registered in initViewObservable, so only
        // the layout's viewModel binding can show the result.
        mViewModel.getInviteCode();
    }
}
