/*
 * Opens a web page full-screen with only a back icon above it. The base activity gets the layout,
 * view model class, factory and binding variable id from the onBind methods, and enableToolbar
 * asks it not to show its own toolbar. initView makes the back icon call finishActivity, and
 * initData sets up the web view before loading the page address held in API.
 */
package com.garvivex.cos.tool.activity;

import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.api.config.API;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityHuayuBatteryReturnBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.HuayuBatteryReturnViewModel;

/**
 * 华宇电池退货: the battery maker's return page in a web view; the back icon closes it.
 */
public class HuayuBatteryReturnActivity extends BaseMvvmActivity<ActivityHuayuBatteryReturnBinding, HuayuBatteryReturnViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_huayu_battery_return;
    }

    @Override
    public Class<HuayuBatteryReturnViewModel> onBindViewModel() {
        return HuayuBatteryReturnViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.ivBack.setOnClickListener(view -> finishActivity());
    }

    @Override
    public void initData() {
        super.initData();
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps the links the page follows inside this web view instead of
        // handing them to another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.loadUrl(API.URL_HUAYU_BATTERY);
    }
}
