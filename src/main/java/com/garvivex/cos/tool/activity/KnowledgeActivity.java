/*
 * Shows a guide page in a `BridgeWebView` with JavaScript on, and logs a page visit on entry. When
 * the page asks for a full-screen custom view, such as a video, the view that holds the web view
 * is hidden, the custom view is added in its place, and the window goes full screen; hiding
 * reverses these steps. The page can close the activity by calling "closeWeb" through the
 * "_dsbridge" interface.
 */
package com.garvivex.cos.tool.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;

import androidx.lifecycle.ViewModelProvider;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityVehicleCheckBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel;

public class KnowledgeActivity extends BaseMvvmActivity<ActivityVehicleCheckBinding, ToolViewModel> {

    /**
     * The custom view now shown and its callback; both are non-null only while full-screen mode is
     * active.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomCallback;

    @Override
    public int onBindLayout() {
        return R.layout.activity_knowledge;
    }

    @Override
    public Class<ToolViewModel> onBindViewModel() {
        return ToolViewModel.class;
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
    public void initData() {
        super.initData();
        mViewModel.buryPoint("51");
        SPUtils.put(this, "activity_info_pause", "KnowledgeActivity.pause");
        // Turns on hardware acceleration for the window before the web view loads.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        BridgeWebView webView = findViewById(R.id.web_view);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);

                // If a callback is still held, the new request ends the held one and returns
                // without showing the new view.
                if (mCustomCallback != null) {
                    mCustomCallback.onCustomViewHidden();
                    mCustomCallback = null;
                    return;
                }

                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The web view's grandparent is hidden, and the custom view is added at full size
                // to that grandparent's own parent. This assumes the layout nests the web view at
                // least three levels deep.
                ViewGroup group1 = (ViewGroup) webView.getParent().getParent();
                group1.setVisibility(View.GONE);
                ViewGroup group2 = (ViewGroup) group1.getParent();
                group2.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mCustomView = view;
                mCustomCallback = customViewCallback;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Does nothing when no custom view is shown.
                if (mCustomView == null) {
                    return;
                }
                if (mCustomCallback != null) {
                    mCustomCallback.onCustomViewHidden();
                    mCustomCallback = null;
                }
                // Leaves full screen, removes the custom view from the container it was added to,
                // then shows the web view's grandparent again.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup group1 = (ViewGroup) mCustomView.getParent();
                if (group1 != null) {
                    group1.removeView(mCustomView);
                    ViewGroup group2 = (ViewGroup) webView.getParent().getParent();
                    if (group2 != null) {
                        group2.setVisibility(View.VISIBLE);
                    }
                }
                mCustomView = null;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach `JSInterface` under the name "_dsbridge".
        webView.addJavascriptInterface(new JSInterface(), "_dsbridge");
        webView.loadUrl("http://guide.example/#/maintenanceGuide");
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    class JSInterface {
        @JavascriptInterface
        public void call(String method, Object msg) {
            runOnUiThread(() -> {
                if (TextUtils.equals(method, "closeWeb")) {
                    finish();
                }
            });
        }
    }

}
