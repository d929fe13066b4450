/*
 * Shows the bank card screen through a data-bound MyBankCardViewModel built by MeViewModelFactory
 * and bound to the layout's viewModel variable. The activity adds no observers of its own, so the
 * layout binding has to show any data the view model loads.
 */
package com.garvivex.cos.me.activity;

import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ActivityMyBankCardBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.MyBankCardViewModel;

public class MyBankCardActivity extends BaseMvvmActivity<ActivityMyBankCardBinding, MyBankCardViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    public Class<MyBankCardViewModel> onBindViewModel() {
        return MyBankCardViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(this.getApplication());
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
    protected void onResume() {
        super.onResume();
        // getByEmpOrCxt runs on every resume rather than only at creation, so the data reloads
        // each time the user comes back to this screen.
        mViewModel.getByEmpOrCxt();
    }

    @Override
    public void initViewObservable() {

    }
}
