/*
 * Hosts a JS-bridge web view that is built only after the view model reports how a registration
 * request went. initData sends the request with the stored user id. The registerSuccess observer
 * then builds the web view: on success it first restores a Token from preferences, and on failure
 * it builds it without one. While pages load, the web view client watches for a URL with a state
 * parameter and redirects once to an auth callback that passes the access token as the code.
 * onDestroy detaches and destroys whatever web view was built.
 */
package com.garvivex.cos.tool.activity.lexiang;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.garvivex.cos.api.entity.request.RegisterLexiangReq;
import com.garvivex.cos.api.security.Token;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityLexiangBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangViewModel;

import java.util.HashMap;
import java.util.Map;

public class LexiangActivity extends BaseMvvmActivity<ActivityLexiangBinding, LexiangViewModel> {

    private BridgeWebView webView;
    /**
     * Null until a successful registration restores it from preferences; while it is null, the
     * redirect in onPageStarted is skipped.
     */
    private Token token;
    private Map<String, String> header = new HashMap<>();
    /**
     * Guards the one-time redirect. The redirect URL itself contains "&state=", so its own
     * onPageStarted would match again and reload forever if this flag were not cleared.
     */
    private boolean isFirstStart = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_lexiang;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    private void initWebView(String url) {
        webView = new BridgeWebView(this);
        //高德坐标系
        AMapLocationClient locationClient = new AMapLocationClient(getApplicationContext());
        // Ties the location client to this web view so the page's location requests are answered
        // through it, in the coordinate system named in the comment above.
        locationClient.startAssistantLocation(webView);
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public void onPageStarted(WebView view, String requestUrl, Bitmap favicon) {
                                         super.onPageStarted(view, requestUrl, favicon);
                                         if (requestUrl.contains("&state=")
                                                 && isFirstStart && token != null) {         // 并且为首次加载
                                             // Keeps everything from "&state=" to the end. For
                                             // "...?a=1&state=xyz&b=2" this gives
                                             // "&state=xyz&b=2", so the state and any later
                                             // parameters carry over to the callback.
                                             String stateUrl = requestUrl.substring(requestUrl.indexOf("&state="));
                                             String authUrl = "https://lexiangla.com/suites/auth-callback?code=" +token.getAccessToken()+ stateUrl;
                                             webView.loadUrl(authUrl);
                                             isFirstStart = false;
                                         }
                                     }
                                 }
        );
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Mixed-content mode is only set on API levels above 21.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.loadUrl("http://203.0.113.10:8975/#/maintenanceGuide");
        Log.e("网页的url",url);
        // The web view exists only after the registration observer fires; until then the frame
        // stays empty.
        mBinding.frame.addView(webView);
    }

    @Override
    public Class<LexiangViewModel> onBindViewModel() {
        return LexiangViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.registerSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The stored value is the JSON of a Token, with "" as the default. Gson
                    // returns null for empty input, so token stays null and no redirect happens.
                    String authorizationJson = (String) SPUtils.get(LexiangActivity.this, "Authorization", "");
                    token = new Gson().fromJson(authorizationJson, new TypeToken<Token>() {
                    }.getType());
                    header.put("referer","https://vendor.example/");
                    initWebView("http://203.0.113.10:8975/#/maintenanceGuide");
                } else {
                    initWebView("http://203.0.113.10:8975/#/maintenanceGuide");
                }
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.slAction.setOnClickListener(v -> {
            startActivity(new Intent(LexiangActivity.this, LexiangReportActivity.class));
        });
        mBinding.tvLog.setOnClickListener(v -> {
            ARouter.getInstance().build("/tool/main/lexiangList").navigation();
        });
    }

    @Override
    public void initData() {
        super.initData();
        RegisterLexiangReq req = new RegisterLexiangReq();
        req.setUserId((String) SPUtils.get(getContext(), "uid", ""));
        // Starts the chain: the web view is created only when registerSuccess emits in response to
        // this request.
        mViewModel.registerYdLeXiang(req);
    }

    @Override
    protected void onDestroy() {
        // Detaches the web view from the frame before destroying it. The null check covers leaving
        // before registration ever answered.
        mBinding.frame.removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
