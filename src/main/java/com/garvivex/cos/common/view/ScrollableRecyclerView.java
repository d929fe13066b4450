/*
 * Extends RecyclerView so that every scroll-state change posts MainEvent FLOAT_BUTTON_EXPEND on
 * the default EventBus, with 1 when the list becomes idle and -1 while it is dragged or settling.
 * It also offers smooth scrolls to the first or last adapter position and setters for two
 * class-wide tuning values.
 */
package com.garvivex.cos.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.main.MainEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 可滚动的 RecyclerView 封装类
 * 支持滚动状态检测，滚动停止后发布事件让FAB展开
 */
public class ScrollableRecyclerView extends RecyclerView {

    private static final String TAG = "ScrollableRecyclerView";
    /**
     * Static and non-final, so the setter changes it for every instance at once.
     */
    private static long SCROLL_IDLE_DELAY = 600;// 滚动停止判定延迟
    private static float VELOCITY_THRESHOLD = 0.5f; // 速度阈值，过滤微小滚动
    private static final int MAX_EXPAND_ATTEMPTS = 3; // 最大展开尝试次数
    private static final long EXPAND_RETRY_DELAY = 600; // 展开重试延迟

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable scrollEndRunnable;
    private boolean isScrolling = false;
    private boolean wasScrolling = false;
    private boolean isExpandPending = false;
    private int expandAttempts = 0;
    private long lastScrollTime;
    private float currentVelocity;
    private int lastScrollY;

    public ScrollableRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScrollableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 空闲时发布展开事件，其余状态发布收起事件
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e(TAG, "onScrollStateChanged: " + newState);
                EventBus.getDefault().post(new MainEvent(EventCode.MainCode.FLOAT_BUTTON_EXPEND, newState == RecyclerView.SCROLL_STATE_IDLE ? 1 : -1));
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 滚动到顶部
     */
    public void smoothScrollToTop() {
        // RecyclerView delegates this to its LayoutManager and does nothing when none is set.
        smoothScrollToPosition(0);
    }

    /**
     * 滚动到底部
     */
    public void smoothScrollToBottom() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            // Targets the last adapter position; an adapter with no items is skipped.
            smoothScrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    /**
     * 设置滚动停止判断延迟
     */
    public void setScrollIdleDelay(long delayMillis) {
        SCROLL_IDLE_DELAY = delayMillis;
    }

    /**
     * 设置速度阈值
     */
    public void setVelocityThreshold(float threshold) {
        // Writes the class-wide static field, so every instance shares the new value.
        VELOCITY_THRESHOLD = threshold;
    }
}
