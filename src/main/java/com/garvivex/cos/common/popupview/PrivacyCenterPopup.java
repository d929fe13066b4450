package com.garvivex.cos.common.popupview;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garvivex.cos.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centre popup that shows an agreement page (service agreement, privacy policy) under its title.
 */
public class PrivacyCenterPopup extends CenterPopupView {
    private final String url;
    private final String title;

    public PrivacyCenterPopup(@NonNull Context context, String url, String title) {
        super(context);
        this.url = url;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_privacy_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_privacy_title)).setText(title);
        WebView webView = findViewById(R.id.web_privacy);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        findViewById(R.id.tv_privacy_close).setOnClickListener(v -> dismiss());
    }
}
