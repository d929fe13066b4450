// Stand-in for the DaisyRefreshLayout library (com.refresh.lib): autoRefresh() shows the refresh
// state and calls the auto-load listener; setRefreshing/setLoadMore switch the indicators.
package com.refresh.lib;

import android.content.Context;
import android.util.AttributeSet;

public class DaisyRefreshLayout extends BaseRefreshLayout {

    public DaisyRefreshLayout(Context context) {
        super(context);
    }

    public DaisyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void autoRefresh() {
        refreshing = true;
        if (onAutoLoadListener != null) {
            onAutoLoadListener.onAutoLoad();
        }
    }
}
