/*
 * Shows the daily report as a web page inside a bridge WebView created in code. initData parses
 * the stored login token with Gson and puts its access token into the page address. initWebView
 * then attaches AMap assistant location, configures the settings, loads the page and adds the view
 * to the frame. onDestroy releases the location client and the WebView in reverse order.
 */
package com.garvivex.cos.me.activity;

import android.os.Build;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocationClient;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.garvivex.cos.api.security.Token;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ActivityDailyReportBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.DailyReportViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面描述：日报
 */
public class DailyReportActivity extends BaseMvvmActivity<ActivityDailyReportBinding, DailyReportViewModel> {
    private Token token;
    /**
     * Extra headers for loadUrl. Nothing in this class adds entries, so the page loads with an
     * empty map.
     */
    private Map<String, String> header = new HashMap<>();
    private BridgeWebView webView;
    private AMapLocationClient locationClient;

    @Override
    public int onBindLayout() {
        return R.layout.activity_daily_report;
    }

    @Override
    public Class<DailyReportViewModel> onBindViewModel() {
        return DailyReportViewModel.class;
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
        mViewModel.buryPoint("30");

        String login_token = (String) SPUtils.get(this, "Authorization", "");
        token = new Gson().fromJson(login_token, new TypeToken<Token>() {
        }.getType());

        // The token follows the '#', so it sits in the URL fragment: the page's script reads it,
        // and it is not part of the HTTP request line.
        String url = "https://dms.service.example/afterSales-static/#/service-daily?token=" + token.getAccessToken();
        initWebView(url);
    }


    private void initWebView(String url) {
        webView = new BridgeWebView(this);
        locationClient = new AMapLocationClient(getApplicationContext());
        // Started on the WebView before loading so the page can obtain location through the AMap
        // client.
        locationClient.startAssistantLocation(webView);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // Every load goes to the network, so a cached copy of the report is never shown.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The check passes from API 22 upward. MIXED_CONTENT_NEVER_ALLOW blocks HTTP resources
        // inside an HTTPS page.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.loadUrl(url, header);
        // Because the layout does not contain the WebView, it is added to the frame here and
        // removed again before destroy.
        mBinding.frame.addView(webView);
    }

    @Override
    protected void onDestroy() {
        // Stops assistant location, then detaches and destroys the WebView before the activity is torn down.
        locationClient.stopAssistantLocation();
        locationClient.onDestroy();
        mBinding.frame.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }
}
