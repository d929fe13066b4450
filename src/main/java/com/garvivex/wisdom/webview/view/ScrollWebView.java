/*
 * Extends DWebView to pass each scroll change to one optional listener, after the view's own
 * handling, so a host such as GarvivexWebView can react to scroll position.
 */
package com.garvivex.wisdom.webview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.garvivex.wisdom.webview.dsbridge.DWebView;

public class ScrollWebView extends DWebView {
    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 定义一个接口用于回调 ScrollWebView的滚动状态
    public interface OnScrollChangeListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /**
     * Package-private and null until set; null means scroll changes are only logged.
     */
    ScrollWebView.OnScrollChangeListener scrollListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first so the view's own scroll handling is done before the listener receives
        // the new and old offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        Log.d("ScrollWebView", l + "," + t + "," + oldl + "," + oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangeListener(ScrollWebView.OnScrollChangeListener listener) {
        this.scrollListener = listener;
    }

}
