/*
 * Detects when scrolling starts and stops in a NestedScrollView and posts MainEvent
 * FLOAT_BUTTON_EXPEND on the default EventBus, with -1 when a scroll starts and 1 once it has gone
 * idle. Three sources feed the same flags: view-tree scroll changes (gated by a velocity in pixels
 * per millisecond), nested-scroll callbacks from child views, and touch down/up. Each source
 * reschedules one shared scrollEndRunnable on a main-looper Handler, so only the timer from the
 * latest movement fires. That runnable then calls tryExpandButton, which reposts the 1 event up to
 * three times while an expand is still pending.
 */
package com.garvivex.cos.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.main.MainEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 可滚动的 NestedScrollView 封装类
 * 支持滚动状态检测，滚动停止后发布事件让按钮展开
 */
public class ScrollableNestedScrollView extends NestedScrollView {

    private static final String TAG = "ScrollableNesScrollView";
    /**
     * Static and non-final, so setScrollIdleDelay changes it for every instance of this class, not
     * only the one it is called on.
     */
    private static long SCROLL_IDLE_DELAY = 600;// 滚动停止判定延迟
    /**
     * Compared with currentVelocity in pixels per millisecond: moving more than 30 px within 60 ms
     * is needed to start a scroll.
     */
    private static float VELOCITY_THRESHOLD = 0.5f; // 速度阈值，过滤微小滚动
    private static final int MAX_EXPAND_ATTEMPTS = 3; // 最大展开尝试次数
    private static final long EXPAND_RETRY_DELAY = 600; // 展开重试延迟

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable scrollEndRunnable;
    private boolean isScrolling = false;
    /**
     * Stays true from scroll start until scrollEndRunnable runs, so touch-up and
     * stop-nested-scroll know a scroll happened; isScrolling separately blocks re-detection while
     * scrolling.
     */
    private boolean wasScrolling = false;
    /**
     * Set when scrolling goes idle and cleared only when onScrollChanged detects a new scroll or
     * resetScrollState runs; while it is set, the retry loop keeps going.
     */
    private boolean isExpandPending = false;
    private int expandAttempts = 0;
    /**
     * Zero means no previous sample, so the next scroll change only records position and time
     * without computing a velocity.
     */
    private long lastScrollTime;
    private float currentVelocity;
    private int lastScrollY;
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    public ScrollableNestedScrollView(Context context) {
        super(context);
        init();
    }

    public ScrollableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 创建滚动结束判定任务
        scrollEndRunnable = new Runnable() {
            @Override
            public void run() {
                // A posted check does nothing unless a scroll was seen since the last idle.
                if (wasScrolling) {
                    // 滚动完全停止，触发展开按钮
                    isExpandPending = true;
                    // Resetting the counter here gives each idle period its own three attempts.
                    expandAttempts = 0;
                    tryExpandButton();
                    wasScrolling = false;
                    isScrolling = false;
                }
            }
        };
        // 监听滚动事件，计算速度
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                long currentTime = System.currentTimeMillis();
                int currentScrollY = getScrollY();
                // 计算滚动速度
                if (lastScrollTime != 0) {
                    long timeDelta = currentTime - lastScrollTime;
                    if (timeDelta > 0) {
                        // Signed by direction: scrollY going from 100 to 130 in 20 ms gives 1.5,
                        // which passes the 0.5 threshold; a zero time delta keeps the previous
                        // value.
                        currentVelocity = (currentScrollY - lastScrollY) / (float) timeDelta;
                    }
                }
                lastScrollY = currentScrollY;
                lastScrollTime = currentTime;

                // 检测是否开始滚动
                if (!isScrolling && Math.abs(currentVelocity) > VELOCITY_THRESHOLD) {
                    isScrolling = true;
                    wasScrolling = true;
                    isExpandPending = false; // 取消待展开状态
                    EventBus.getDefault().post(new MainEvent(EventCode.MainCode.FLOAT_BUTTON_EXPEND, -1));
                    Log.d(TAG, "scroll started, collapsing button");
                }
                // Cancelling first keeps at most one idle check pending, and each scroll change
                // moves it 600 ms later, so it fires only after 600 ms without a scroll change.
                handler.removeCallbacks(scrollEndRunnable);
                if (isScrolling) {
                    // 滚动中，启动延迟检测
                    handler.postDelayed(scrollEndRunnable, SCROLL_IDLE_DELAY);
                }
            }
        };
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        // 添加触摸事件检测，辅助判断
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // A finger down cancels the pending idle check, so the button is not expanded
                    // while the user holds the content.
                    case MotionEvent.ACTION_DOWN:
                        // 触摸开始，移除待处理的展开回调
                        handler.removeCallbacks(scrollEndRunnable);
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 触摸结束，启动滚动结束检测
                        if (wasScrolling) {
                            // If a fling keeps the content moving, onScrollChanged cancels this 50
                            // ms check and reschedules the full delay.
                            handler.postDelayed(scrollEndRunnable, 50); // 短延迟
                        }
                        break;
                }
                // Returning false lets NestedScrollView's own touch handling still process the
                // gesture.
                return false; // 不消费事件
            }
        });
    }

    /**
     * 尝试展开按钮（带重试机制）
     */
    private void tryExpandButton() {
        // Stops once a new scroll or reset cleared the pending flag, or after three posts.
        if (!isExpandPending || expandAttempts >= MAX_EXPAND_ATTEMPTS) {
            return;
        }
        expandAttempts++;
        EventBus.getDefault().post(new MainEvent(EventCode.MainCode.FLOAT_BUTTON_EXPEND, 1));
        // 启动重试检测
        handler.postDelayed(() -> {
            if (isExpandPending) {
                // 如果按钮还没展开，继续尝试
                tryExpandButton();
            }
        }, EXPAND_RETRY_DELAY);
    }

    /**
     * 重置滚动状态
     */
    public void resetScrollState() {
        isScrolling = false;
        wasScrolling = false;
        isExpandPending = false;
        expandAttempts = 0;
        // With the time at 0, the next scroll change only records a sample, so the kept
        // lastScrollY never enters a velocity.
        lastScrollTime = 0;
        currentVelocity = 0;
        handler.removeCallbacks(scrollEndRunnable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeObserver observer = getViewTreeObserver();
        // Removing before adding keeps the listener registered once on this observer across
        // repeated attaches.
        observer.removeOnScrollChangedListener(scrollChangedListener);
        observer.addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetScrollState();
        if (handler != null) {
            // Also drops pending retry lambdas from tryExpandButton, which resetScrollState does
            // not remove.
            handler.removeCallbacksAndMessages(null);
        }
        // Calling a ViewTreeObserver that is no longer alive throws, so the removal is skipped in
        // that case.
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
    }

    /**
     * 检查是否已经到达顶部
     */
    public boolean isAtTop() {
        return getScrollY() == 0;
    }

    /**
     * 检查是否已经到达底部
     */
    public boolean isAtBottom() {
        // Compares the viewport's bottom edge with the first child's height: scrollY 1200 plus
        // height 800 against a 2000 px child gives 2000 >= 2000, so true.
        return getScrollY() + getHeight() >= getChildAt(0).getHeight();
    }

    /**
     * 滚动到顶部
     */
    public void smoothScrollToTop() {
        smoothScrollTo(0, 0);
    }

    /**
     * 滚动到底部
     */
    public void smoothScrollToBottom() {
        View child = getChildAt(0);
        if (child != null) {
            // Scrolls to the largest offset that still fills the viewport: a 2000 px child in an
            // 800 px view goes to 1200.
            smoothScrollTo(0, child.getHeight() - getHeight());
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
        VELOCITY_THRESHOLD = threshold;
    }


    // 处理嵌套滚动的优化
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type,
                               @NonNull int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // 检测垂直方向滚动
        if (Math.abs(dyConsumed) > 0 || Math.abs(dyUnconsumed) > 0) {
            if (!isScrolling) {
                isScrolling = true;
                wasScrolling = true;
                EventBus.getDefault().post(new MainEvent(EventCode.MainCode.FLOAT_BUTTON_EXPEND, -1));
                Log.d(TAG, "nested scroll started, collapsing button");
            }

            handler.removeCallbacks(scrollEndRunnable);
            handler.postDelayed(scrollEndRunnable, SCROLL_IDLE_DELAY);
        }
    }

    // 停止嵌套滚动时启动滚动结束检测
    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        super.onStopNestedScroll(target, type);
        // When the nested child stops, idle is checked after 50 ms; further nested scrolls in that
        // window reschedule it at the full delay.
        if (wasScrolling) {
            handler.removeCallbacks(scrollEndRunnable);
            handler.postDelayed(scrollEndRunnable, 50);
        }
    }
}
