package com.garvivex.wisdom.bridge;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * Base of the objects a page reaches through the JS bridge: the screen and the WebView they serve.
 */
public class JsBridegApi {

    protected Context context;
    protected WebView webView;

    public JsBridegApi(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
