// Stand-in for the DaisyRefreshLayout library's BaseRefreshLayout (com.refresh.lib): a FrameLayout
// that keeps the refresh / load-more / auto-load listeners and their on/off switches.
package com.refresh.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseRefreshLayout extends FrameLayout {
    protected OnRefreshListener onRefreshListener;
    protected OnLoadMoreListener onLoadMoreListener;
    protected OnAutoLoadListener onAutoLoadListener;
    protected boolean enableRefresh = true;
    protected boolean enableLoadMore = true;
    protected boolean refreshing;
    protected boolean loadMore;

    public BaseRefreshLayout(Context context) {
        super(context);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setOnAutoLoadListener(OnAutoLoadListener listener) {
        onAutoLoadListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnAutoLoadListener {
        void onAutoLoad();
    }
}
