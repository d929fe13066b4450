/*
 * Full-screen page that shows the allowance web view. After the base class binds the layout and
 * view model, initData reads the stored authorization JSON, parses it into a Token and builds a
 * web view whose URL carries the access token as a query parameter. The web view is created in
 * code, added to the layout's frame container and removed and destroyed in onDestroy.
 */
package com.garvivex.cos.tool.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocationClient;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.garvivex.cos.api.security.Token;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityAllowanceBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.AllowanceViewModel;

import java.util.HashMap;
import java.util.Map;

public class AllowanceActivity extends BaseMvvmActivity<ActivityAllowanceBinding, AllowanceViewModel> {

    /**
     * Extra request headers sent with the first loadUrl; nothing adds entries, so the request goes
     * out with an empty map.
     */
    private Map<String, String> header = new HashMap<String, String>();
    private BridgeWebView webView;
    private boolean isFirstStart = true;
    private Token token;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_allowance;
    }


    /**
     * Creates the web view in code instead of the layout, so onDestroy has to detach and destroy
     * it explicitly.
     */
    private void initWebView(String url) {
        webView = new BridgeWebView(this);
        // Attaches assistant location from the AMap client to the web view so the page can obtain
        // location through it.
        new AMapLocationClient(getApplicationContext()).startAssistantLocation(webView);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        //设置网络 不缓存
        webView.getSettings().setBlockNetworkImage(false);
        // LOAD_NO_CACHE makes each load go to the network and ignore cached responses.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Mixed-content settings exist only on newer API levels, so older devices skip this call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The page is loaded before the view is added to the frame; the order does not block
        // loading.
        webView.loadUrl(url, header);
        mBinding.frame.addView(webView);
    }

    @Override
    public Class<AllowanceViewModel> onBindViewModel() {
        return AllowanceViewModel.class;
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
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The token JSON is kept in shared preferences under "Authorization" and read back here
        // before the URL is built.
        String server_token = (String) SPUtils.get(this, "Authorization", "");
        Gson gson = new Gson();
        token = gson.fromJson(server_token, new TypeToken<Token>() {
        }.getType());
        initWebView("https://dms.example/afterSales-static/#/allowance?token=" + token.getAccessToken());
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }


    @Override
    protected void onDestroy() {
        // Detaches the web view from the frame before destroying it, then clears the field so a
        // repeated destroy is skipped by the null check.
        mBinding.frame.removeAllViews();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }


}
