/*
 * Shows the settings screen. It contains a record-number line rendered as a tappable HTML link, a
 * logout entry whose visibility depends on the stored phone number, and the current cache size.
 * FileUtil measures that cache size and the result is placed in the view model. The view model
 * also receives this activity as its context.
 */
package com.garvivex.cos.me.activity;

import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.FileUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ActivityMeSettingBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.SettingViewModel;

public class MySettingActivity extends BaseMvvmActivity<ActivityMeSettingBinding, SettingViewModel> {

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_me_setting;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<SettingViewModel> onBindViewModel() {
        return SettingViewModel.class;
    }

    @Override
    public void initView() {
        // The LinkMovementMethod set on the next lines is what makes the anchor in this HTML
        // respond to taps.
        Spanned spanned = Html.fromHtml("<a href='https://beian.miit.gov.cn'>苏ICP备12080415号-9A</u>");
        mBinding.tvAppRecordNumber.setText(spanned);
        mBinding.tvAppRecordNumber.setMovementMethod(LinkMovementMethod.getInstance());
        // The default "" is passed for the case where no phone has been stored.
        String userPhone = SPUtils.get(this,"user_phone","").toString();
        // The logout entry is shown only for this one fixed phone value and hidden for every
        // other, including an empty one.
        if(userPhone.equals("13000000000")){
            mBinding.tvLogout.setVisibility(View.VISIBLE);
        }else{
            mBinding.tvLogout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        // If measuring the cache fails, the error is printed and cacheSize is left unset here.
        // setContext still runs afterwards.
        try {
            String size = FileUtil.getTotalCacheSize(getContext());
            mViewModel.cacheSize.set(size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mViewModel.setContext(this);
    }
}
