/*
 * Wraps an X5 web view (ScrollWebView) and a progress bar, inflated from layout_webview, into a
 * LinearLayout that hosts pages talking to native code through a JsBridegApi. The constructors
 * already build a default bridge. A caller then calls initWebView with a URL, optionally swapping
 * in its own bridge, or initWebViewHtml with markup. Both apply settings, install PageViewClient
 * and ProgressChromeClient, and expose a bridge object to the page. initialUrl, stored only by
 * initWebView(String), is shared by two checks: canGoBack uses it to stop back navigation at the
 * first page, and PageViewClient uses its host to decide which links stay inside the view. Native
 * results reach the page through setScanCodeResult, which calls a JavaScript handler.
 */
package com.garvivex.wisdom.webview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebHistoryItem;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garvivex.wisdom.R;
import com.garvivex.wisdom.bridge.JsBridegApi;
import com.garvivex.wisdom.webview.dsbridge.DWebView;
import com.garvivex.wisdom.webview.dsbridge.OnReturnValue;

import org.json.JSONException;
import org.json.JSONObject;

public class GarvivexWebView extends LinearLayout {
    /**
     * Captured in initViews; used to build bridges and to start activities for links that leave
     * the opened page's host.
     */
    private Context context;

    private ScrollWebView webView;
    private ProgressBar progressBar;
    /**
     * Holds the bridge built in initViews until initWebView(url, api) replaces it;
     * initWebView(String) registers whatever this holds at that moment.
     */
    private JsBridegApi jsBridgeApi;   //js jave bridge Api

    /**
     * Set only by initWebView(String); stays null when content comes from initWebViewHtml, and
     * PageViewClient then compares link hosts against null.
     */
    private String initialUrl;
    private String text;

    private boolean webFragment = false;

    public GarvivexWebView(Context context) {
        super(context);
        initViews(context);
    }

    public GarvivexWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GarvivexWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Shared by all three constructors. Inflating with this as the root attaches the layout's
     * children to this LinearLayout, so the findViewById calls below search them, and the bridge
     * must be built after the web view is found because it receives that view.
     */
    private void initViews(Context context) {
        this.context = context;
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_webview, this);
        webView = view.findViewById(R.id.x5webview);
        progressBar = view.findViewById(R.id.webProgressBar);
        jsBridgeApi = new JsBridegApi(this.context, webView);
        // Tapping the view with id test pushes the fixed values shown through setScanCodeResult,
        // exercising the page's setScanCodeResult handler.
        findViewById(R.id.test).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setScanCodeResult("1111","22222","成功");
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public void initWebView(String url, JsBridegApi jsBridgeApi) {
        // Must be assigned before delegating, because initWebView(String) registers the field's
        // current value as the DSBridge object.
        this.jsBridgeApi = jsBridgeApi;
        initWebView(url);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public void initWebView(final String url) {
        // Recorded before loading, so canGoBack and the host check in PageViewClient have a
        // reference point from the first navigation on.
        initialUrl = url;
        webView.loadUrl(url);
        // 设置 是否打开 Js 支持
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置 是否支持放大或缩小。(使用 setBuilt-InZoomControls 方法启用/禁用缩放机制)
        webView.getSettings().setSupportZoom(false);
        //设置 默认是否使用其内置的缩放机制。(默认false)
        webView.getSettings().setBuiltInZoomControls(true);
        // 设置是否支持 viewport 标签
        webView.getSettings().setUseWideViewPort(true);
        // 加载页面以适应WebView的屏幕。
        webView.getSettings().setLoadWithOverviewMode(true);
        // 关闭应用程序缓存
        webView.getSettings().setAppCacheEnabled(false);
        //设置WebView的缓存模式。
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置是否支持HTML5的DOM存储是否启用。
        // 如果启用此WebView中的javascript DOM API，则其状态将在WebView的整个生命周期的会话中持久化
        webView.getSettings().setDomStorageEnabled(true);
        // 设置是否启用地理位置API
        webView.getSettings().setGeolocationEnabled(true);
        //设置webView设置是否加载图片的资源。
        webView.getSettings().setBlockNetworkImage(false);
        // 设置WebView应用于页面文本的缩放百分比。（默认值：100）
        webView.getSettings().setTextZoom(100);
        // 设置Web页面产生的事件处理WebViewClient。
        webView.setWebViewClient(new PageViewClient());
        //自定义WEBChromeClient，观察Web页面的进度变化。
        webView.setWebChromeClient(new ProgressChromeClient());
        //注册 DSBridge 的 JS 对象。
        webView.addJavascriptObject(jsBridgeApi, null);
    }

    /**
     * Loads markup rather than a URL and leaves initialUrl untouched. Its settings differ from
     * initWebView: no automatic windows, no zoom controls, no wide viewport, no geolocation, and
     * an explicit UTF-8 default encoding. The bridge is exposed as the plain JavaScript interface
     * AndroidWebView instead of being registered through DSBridge.
     */
    public void initWebViewHtml(String html) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");  //设置支持  中文
        // 设置是否打开 Js 支持
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置是否支持放大或缩小。(使用 setBuilt-InZoomControls 方法启用/禁用缩放机制)
        webView.getSettings().setSupportZoom(false);
        //设置 默认是否使用其内置的缩放机制。(默认false)
        webView.getSettings().setBuiltInZoomControls(false);
        // 设置是否支持 viewport 标签
        webView.getSettings().setUseWideViewPort(false);
        // 加载页面以适应WebView的屏幕。
        webView.getSettings().setLoadWithOverviewMode(true);
        // 关闭应用程序缓存
        webView.getSettings().setAppCacheEnabled(false);
        //设置WebView的缓存模式。
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置是否支持HTML5的DOM存储是否启用。
        // 如果启用此WebView中的javascript DOM API，则其状态将在WebView的整个生命周期的会话中持久化
        webView.getSettings().setDomStorageEnabled(true);
        // 设置是否启用地理位置API
        webView.getSettings().setGeolocationEnabled(false);
        //设置webView设置是否加载图片的资源。
        webView.getSettings().setBlockNetworkImage(false);
        // 设置Web页面产生的事件处理WebViewClient。
        webView.setWebViewClient(new PageViewClient());
        //自定义WEBChromeClient，观察Web页面的进度变化。
        webView.setWebChromeClient(new ProgressChromeClient());
        // A new instance, not the jsBridgeApi field, so getWebJsBridegApi never returns the object
        // the page reaches here as AndroidWebView.
        webView.addJavascriptInterface(new JsBridegApi(context, (WebView) webView), "AndroidWebView");
        //param1.html 默认的html代码
        //param2.指定内容类型 "text/html"
        //param3.编码格式  "utf-8"
        webView.loadData(html, "text/html", "UTF-8");
    }

    /**
     * Builds an object whose code is always "0", whose msg is msg, and whose data holds vin=code
     * and name=name. Its string form is passed as the single argument of the page handler
     * setScanCodeResult. With the click handler's values the page receives code "0", msg "成功" and
     * data with vin "1111" and name "22222". The handler's return value is only logged.
     */
    public void setScanCodeResult(String code,String name,String msg) {
        JSONObject result = new JSONObject();
        try {
            result.put("code","0");
            result.put("msg",msg);
            JSONObject data = new JSONObject();
            data.put("vin",code);
            data.put("name",name);
            result.put("data",data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        webView.callHandler("setScanCodeResult", new Object[]{result.toString()}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed,return value is " + retValue);
            }
        });
    }

    /**
     * Calls the static DWebView method rather than anything on this instance's web view.
     */
    public void setWebContentsDebuggingEnabled(boolean enable) {
        DWebView.setWebContentsDebuggingEnabled(enable);
    }

    public void setWebFragment(boolean webFragment) {
        this.webFragment = webFragment;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Returns false once the current page's original URL equals initialUrl, even if history has
     * earlier entries, so back navigation stops at the first loaded page. Example: open initialUrl
     * and follow one link, and history allows back while the URLs differ, so this returns true.
     * After one goBack the current original URL equals initialUrl, so it returns false.
     */
    public boolean canGoBack() {
        return webView.canGoBack() && !TextUtils.equals(initialUrl, getOriginalUrl());
    }

    public void goBack() {
        webView.goBack();
    }

    public void destroy() {
        webView.destroy();
    }

    /**
     * Clears the cache including disk files (the true argument) and the back/forward list, so
     * canGoBack returns false until new pages are visited.
     */
    public void clearCache() {
        webView.clearCache(true);
        webView.clearHistory();
    }

    /**
     * Uses the current history item's original URL, the one first requested before any redirect,
     * so a start page that redirected still compares equal to initialUrl in canGoBack.
     */
    public String getOriginalUrl() {
        // 得到页面的所有历史记录，该历史记录包含对初始请求的引用
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        // 得到当前页面历史
        WebHistoryItem currentItem = webBackForwardList.getCurrentItem();
        // 得到当前页面历史的初始url
        return currentItem.getOriginalUrl();
    }

    /**
     * Forwards to ScrollWebView, which keeps one listener, so a later call replaces the earlier
     * one.
     */
    public void setOnScrollChangeListener(ScrollWebView.OnScrollChangeListener onScrollChangeListener) {
        webView.setOnScrollChangeListener(onScrollChangeListener);
    }

    /**
     * Returns the bridge set by the constructor or by initWebView(url, api).
     */
    public JsBridegApi getWebJsBridegApi() {
        return jsBridgeApi;
    }

    public ScrollWebView getWebView() {
        return webView;
    }

    /**
     * Installed by both init paths, so the host rule and error logging apply to URL and markup
     * content alike.
     */
    private class PageViewClient extends WebViewClient {

        /**
         * Returns true in both branches, so the view never applies its default loading. Off-host
         * URLs go to an ACTION_VIEW intent, and same-host URLs are loaded explicitly through
         * loadUrl. TextUtils.equals treats two nulls as equal, so when initialUrl is null only
         * URLs without a host stay in the view.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Links within the site of the opened page stay here, with the bridge; other sites open in the browser.
            if (!TextUtils.equals(Uri.parse(s).getHost(), initialUrl == null ? null : Uri.parse(initialUrl).getHost())) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                return true;
            }
            webView.loadUrl(s);
            return true;
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            Log.d("GarvivexWebView", "onPageStarted:" + url);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
        }

        @Override
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.d("GarvivexWebView", "Error:" + description.toString());
            int sdkInt = Build.VERSION.SDK_INT;
        }
    }

    /**
     * Maps page progress (0 to 100) onto the shared progressBar.
     */
    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            // At 100 the bar is hidden but keeps its space (INVISIBLE, not GONE). Any lower value
            // shows it again, so a new load after a finished one brings the bar back.
            if (i == 100) {
                progressBar.setVisibility(INVISIBLE);
            } else {
                // 页面未加载完成时显示加载进度
                progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(i);
            }
        }
    }
}
