// Stand-in for the DaisyRefreshLayout library's BaseRefreshLayout (vendor jar, not served): wraps one scrolling
// child; pulling down at its top calls OnRefreshListener, pulling up at its end (or a RecyclerView scrolling to its
// last row) calls OnLoadMoreListener, autoRefresh() calls OnAutoLoadListener; a spinner shows at the top while
// refreshing and at the bottom while loading more, until setRefreshing(false) / setLoadMore(false).
package com.refresh.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnAutoLoadListener {
        void onAutoLoad();
    }

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnAutoLoadListener onAutoLoadListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean pendingAutoRefresh;
    private boolean loadingMore;
    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private final int trigger;
    private float downY;
    private boolean dragging;

    public BaseRefreshLayout(Context context) {
        this(context, null);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = spinner(context, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = spinner(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar spinner(Context context, int gravity) {
        ProgressBar bar = new ProgressBar(context);
        bar.setVisibility(GONE);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size, gravity);
        bar.setLayoutParams(lp);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(header);
        addView(footer);
        View content = getContent();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        runPendingAutoRefresh();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setOnAutoLoadListener(OnAutoLoadListener listener) {
        onAutoLoadListener = listener;
        runPendingAutoRefresh();
    }

    /** An autoRefresh that came before any listener (a list binding sets them a frame later) runs now. */
    private void runPendingAutoRefresh() {
        if (pendingAutoRefresh && (onAutoLoadListener != null || onRefreshListener != null)) {
            pendingAutoRefresh = false;
            if (onAutoLoadListener != null) {
                onAutoLoadListener.onAutoLoad();
            } else {
                onRefreshListener.onRefresh();
            }
        }
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        header.bringToFront();
    }

    public void setLoadMore(boolean loadMore) {
        loadingMore = loadMore;
        footer.setVisibility(loadMore ? VISIBLE : GONE);
        footer.bringToFront();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the refreshing state and runs the auto-load listener, as on first entering a list. */
    public void autoRefresh() {
        if (refreshing) {
            return;
        }
        setRefreshing(true);
        if (onAutoLoadListener != null) {
            onAutoLoadListener.onAutoLoad();
        } else if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        } else {
            pendingAutoRefresh = true;
        }
    }

    private void startRefresh() {
        if (!enableRefresh || refreshing || loadingMore) {
            return;
        }
        setRefreshing(true);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    private void startLoadMore() {
        if (!enableLoadMore || refreshing || loadingMore) {
            return;
        }
        setLoadMore(true);
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (content != null && Math.abs(dy) > touchSlop
                        && ((dy > 0 && enableRefresh && !content.canScrollVertically(-1))
                        || (dy < 0 && enableLoadMore && !content.canScrollVertically(1)))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging && content != null) {
                    content.setTranslationY(Math.max(-trigger * 2, Math.min(trigger * 2, dy / 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy / 2 >= trigger) {
                        startRefresh();
                    } else if (-dy / 2 >= trigger) {
                        startLoadMore();
                    }
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
