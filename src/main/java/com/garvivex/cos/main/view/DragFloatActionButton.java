/*
 * Floating button pinned to its parent's right edge with two horizontal rest positions: expanded,
 * fully visible, or collapsed, pushed right so most of it sits past the edge. Dragging moves it up
 * and down, and releasing a drag slides it back to the expanded position. expand and collapse run
 * a 600 ms decelerating slide, but a rate limit shared through isAnimating and lastAnimationTime
 * defers requests made too soon into pendingAnimation. A main-thread handler fires a delayed
 * auto-collapse, and a self-rescheduling check every 100 ms snaps the button to the position
 * matching isExpanded whenever no animation runs.
 */
package com.garvivex.cos.main.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.main.R;

public class DragFloatActionButton extends FrameLayout {
    /**
     * Zero until the first size change, so before layout both rest positions coincide.
     */
    private float hideOffset; // 隐藏时的偏移量（宽度的70%）
    private static final int CHECK_INTERVAL = 100; // 每100ms检查一次位置
    private static final long ANIMATION_DURATION = 600;//动画时间
    private ImageView imageView;
    /**
     * Screen coordinates of the previous touch event; each move applies only the delta since then.
     */
    private int lastX, lastY;
    private boolean isDrag;
    /**
     * Cached on touch-down; parentWidth is also refreshed in onSizeChanged and feeds every
     * rest-position calculation.
     */
    private int parentHeight;
    private int parentWidth;
    private boolean isExpanded = true; // 按钮初始状态为展开
    /**
     * Destination X of the latest animation, recomputed before each one starts.
     */
    private float targetX;

    public DragFloatActionButton(Context context) {
        super(context);
        init(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // 位置检查的Runnable
    private final Runnable positionCheckRunnable = new Runnable() {
        @Override
        public void run() {
            // Skipped while animating so the check does not fight the animator, and it
            // reschedules itself while attached to a window.
            if (!isAnimating && getParent() != null) {
                float currentX = getX();
                float expectedX;

                if (isExpanded) {
                    expectedX = parentWidth - getWidth();
                } else {
                    expectedX = parentWidth - getWidth() + hideOffset;
                }

                // 如果位置不正确，强制修正
                if (Math.abs(currentX - expectedX) > 1) {
                    // Differences of one pixel or less are tolerated, so float rounding from an
                    // animation does not trigger a snap.
                    setX(expectedX);
                }
            }

            // 继续下一次检查
            if (getWindowToken() != null) {
                // Rescheduling stops once the view has no window token; onAttachedToWindow starts
                // the loop again.
                checkHandler.postDelayed(this, CHECK_INTERVAL);
            }
        }
    };

    /**
     * Inflates the button layout with this view as root, looks up its image and queues the first
     * position check.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.drag_float_action_button, this, true);
        imageView = (ImageView) findViewById(R.id.drag_button_image);

        // 启动位置检查
        checkHandler.post(positionCheckRunnable);
    }

    public void setImageResource(String imgUrl) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Uses RetrofitManager's context rather than this view's, and keeps the decoded resource
        // in Glide's disk cache.
        Glide.with(RetrofitManager.mContext).load(imgUrl).apply(options).into(imageView);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: width 100 in a parent 1080 wide gives hideOffset 70, so expanded X is 980 and
        // collapsed X is 1050, leaving 30 px visible.
        hideOffset = w * 0.7f;
        if (getParent() != null) {
            ViewGroup parent = (ViewGroup) getParent();
            parentWidth = parent.getWidth();

            // Re-pins to the rest position of the current state so a resize keeps the button on
            // the edge.
            if (isExpanded) {
                setX(parentWidth - w);
            } else {
                setX(parentWidth - w + hideOffset);
            }
        }
    }

    // 动画状态管理
    private boolean isAnimating = false;
    private long lastAnimationTime = 0;
    private Runnable pendingAnimation = null;
    private Handler checkHandler = new Handler(Looper.getMainLooper());

    public void expand() {
        // No-op when already expanded; any queued animation and pending auto-collapse are dropped
        // first.
        if (!isExpanded) {
            pendingAnimation = null;
            mHandler.removeMessages(0);

            if (canStartNewAnimation()) {
                executeExpand();
            } else {
                // Blocked by the rate limit, the expansion waits 600 ms; a later expand or
                // collapse can replace or clear it before then.
                pendingAnimation = this::executeExpand;
                new Handler().postDelayed(() -> {
                    if (pendingAnimation != null) {
                        pendingAnimation.run();
                        pendingAnimation = null;
                    }
                }, ANIMATION_DURATION);
            }
        }
    }

    private void executeExpand() {
        // Returns without changing state when detached.
        if (getParent() == null) return;

        isExpanded = true;
        isAnimating = true;
        lastAnimationTime = System.currentTimeMillis();

        // 重新计算最终位置
        targetX = parentWidth - getWidth();

        // 立即纠正当前位置到展开状态
        float currentX = getX();
        // Already at or left of the expanded X: jump there without animating and release the
        // animation flag at once.
        if (currentX <= targetX) {
            setX(targetX);
            isAnimating = false;
            return;
        }

        animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .x(targetX)
                .withEndAction(() -> {
                    isAnimating = false;
                    // Here a queued animation waits a further 600 ms, whereas the collapse end
                    // action runs it immediately.
                    if (pendingAnimation != null) {
                        // 有待执行的动画，继续执行
                        new Handler().postDelayed(() -> {
                            if (pendingAnimation != null) {
                                pendingAnimation.run();
                                pendingAnimation = null;
                            }
                        }, ANIMATION_DURATION);
                    }
                })
                .start();
    }

    public void collapse() {
        // Mirrors expand: no-op when already collapsed, otherwise runs now or is queued for 600
        // ms.
        if (isExpanded) {
            pendingAnimation = null;
            mHandler.removeMessages(0);

            if (canStartNewAnimation()) {
                executeCollapse();
            } else {
                pendingAnimation = this::executeCollapse;
                new Handler().postDelayed(() -> {
                    if (pendingAnimation != null) {
                        pendingAnimation.run();
                        pendingAnimation = null;
                    }
                }, ANIMATION_DURATION);
            }
        }
    }

    private void executeCollapse() {
        if (getParent() == null) return;

        isExpanded = false;
        isAnimating = true;
        lastAnimationTime = System.currentTimeMillis();

        targetX = parentWidth - getWidth() + hideOffset;

        float currentX = getX();
        // Already at or beyond the collapsed X: snap instead of animating.
        if (currentX >= targetX) {
            setX(targetX);
            isAnimating = false;
            return;
        }

        animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .x(targetX)
                .withEndAction(() -> {
                    isAnimating = false;
                    if (pendingAnimation != null) {
                        pendingAnimation.run();
                        pendingAnimation = null;
                    }
                })
                .start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // Resets drag state, stops ancestors from intercepting the gesture and caches the
            // parent size used as move bounds.
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDrag = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Without a measured parent, moves are not treated as drags.
                if (parentHeight <= 0 || parentWidth == 0) {
                    isDrag = false;
                    break;
                }
                isDrag = true;
                int dx = rawX - lastX;
                int dy = rawY - lastY;

                //评断是否是拖动
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                // A zero-length move does not count as a drag.
                if (distance == 0) {
                    isDrag = false;
                    break;
                }

                // 移动组件
                float x = getX() + dx;
                float y = getY() + dy;

                // X轴限制：最左不能超过可见区域的最左侧，最右不能超过父容器
                float minX = parentWidth - getWidth(); // 最左位置
                float maxX = parentWidth - getWidth() + hideOffset; // 最右位置
                x = Math.max(minX, Math.min(maxX, x));

                // Y轴限制
                y = Math.max(0, Math.min(parentHeight - getHeight(), y));
                // The clamp keeps the whole button inside the parent, e.g. parent 1920 high and
                // button 150 tall allows Y from 0 to 1770.
                setY(y);

                // Stored after applying so the next delta starts from this event.
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                // After a drag, or when X is off its known rest positions, releasing slides back
                // to expanded unless the rate limit blocks; isExpanded is not changed here.
                if (!isNotDrag()) {
                    setPressed(false);
                    //跟随手机移动松开手对齐屏幕补丁
                    if (canStartNewAnimation()) {
                        targetX = parentWidth - getWidth();
                        // Cancelled first so two property animations do not compete for X.
                        cancelCurrentAnimation();
                        isAnimating = true;
                        lastAnimationTime = System.currentTimeMillis();
                        animate()
                                .setInterpolator(new DecelerateInterpolator())
                                .setDuration(ANIMATION_DURATION)
                                .x(targetX)
                                .withEndAction(() -> isAnimating = false)
                                .start();
                    }
                }
                break;
        }
        // Consumes the event while dragging or off rest; otherwise the base class handles it, for
        // example as a click.
        return !isNotDrag() || super.onTouchEvent(event);
    }

    /**
     * True when no drag happened and X equals exactly 0, the expanded X or the collapsed X, so any
     * mid-animation X makes it false.
     */
    private boolean isNotDrag() {
        // 更准确的拖动判断
        return !isDrag && (getX() == 0 || getX() == (parentWidth - getWidth())
                || getX() == (parentWidth - getWidth() + hideOffset));
    }

    /**
     * Message 0 is the auto-collapse: it collapses at once if allowed, otherwise queues a collapse
     * that also re-arms a 2000 ms auto-collapse.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (canStartNewAnimation()) {
                        executeCollapse();
                    } else {
                        pendingAnimation = () -> {
                            collapse();
                            setAutoCollapseDelay(2000); // 动画完成后重新设置延迟
                        };
                    }
                    break;
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting keeps repeated attaches from running two check loops side by
        // side.
        checkHandler.removeCallbacks(positionCheckRunnable);
        checkHandler.post(positionCheckRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCurrentAnimation();
        // Clearing pendingAnimation turns the separately posted deferred runners into no-ops after
        // detach.
        pendingAnimation = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (checkHandler != null) {
            checkHandler.removeCallbacks(positionCheckRunnable);
        }
    }

    /**
     * 重置按钮状态
     */
    public void reset() {
        // Zeroing lastAnimationTime lifts the rate limit so the next expand or collapse can start
        // at once; pendingAnimation is left as is.
        cancelCurrentAnimation();
        isAnimating = false;
        lastAnimationTime = 0;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 设置自动收缩延迟
     */
    public void setAutoCollapseDelay(long delayMillis) {
        mHandler.removeMessages(0);
        if (canStartNewAnimation()) {
            mHandler.sendEmptyMessageDelayed(0, delayMillis);
        } else {
            // Example: delay 200 ms with an animation started 150 ms ago gives remaining 450, so
            // the message fires after 450 ms.
            long remaining = ANIMATION_DURATION - (System.currentTimeMillis() - lastAnimationTime);
            long actualDelay = Math.max(delayMillis, remaining);
            mHandler.sendEmptyMessageDelayed(0, actualDelay);
        }
    }

    private void cancelCurrentAnimation() {
        clearAnimation();
        // A cancelled animator skips its withEndAction, so isAnimating keeps its value unless the
        // caller resets it.
        animate().cancel();
    }

    /**
     * Example: an animation started at t=1000 blocks new ones until t=1600, and longer if
     * isAnimating is still set.
     */
    private boolean canStartNewAnimation() {
        long currentTime = System.currentTimeMillis();
        return !isAnimating && currentTime - lastAnimationTime >= ANIMATION_DURATION;
    }

    /**
     * 取消自动收缩（停止定时器）
     */
    public void cancelAutoCollapse() {
        // Removes only the pending auto-collapse message; an animation already queued in
        // pendingAnimation still runs.
        mHandler.removeMessages(0);
    }
}
