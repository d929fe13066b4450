/*
 * Draws a pill-shaped toggle: a rounded background in the on or off color, a white round knob at
 * the right end when on and the left end when off, and the status text on the side away from the
 * knob. init reads colors, labels, initial state and out_control from XML attributes once.
 * onSizeChanged derives the background rect, end radius and text baseline from the view size. A
 * touch that ends in ACTION_UP flips the state unless out_control is set, then refreshes the label
 * and reports the state to the listener, while setSwitchStatus changes the state without reporting
 * it.
 */
package com.garvivex.cos.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.garvivex.cos.common.R;
import com.garvivex.cos.common.util.DisplayUtil;

public class SwitchButtonView extends View {

    private final Paint mPaint;
    private final Paint textPaint;
    private final RectF rect = new RectF();
    private float mWidth = 0;
    private float mHeight = 0;
    private float rRectRadius = 0;
    /**
     * Pixel gap between knob and background edge: the knob radius is the end radius minus 8.
     */
    private final float rRRadiusMargin = 8f; // 默认值
    private boolean isSwitchOn = false;
    /**
     * When true, taps leave isSwitchOn unchanged but still report the current state to the
     * listener, so the state changes only through setSwitchStatus.
     */
    private boolean isOutControl = false; // 是否另一控制
    /**
     * When false, onTouchEvent consumes every touch without changing state or calling the
     * listener.
     */
    private boolean canClick = true;
    @Nullable
    private OnSwitchStateEvent listener;
    private Paint.FontMetrics fontMetrics;

    private int switchOnColor;
    private int switchOffColor;

    private String switchStatusText = "";
    private String switchOnText = "开启";
    private String switchOffText = "关闭";

    private float textY = 0;
    private float textWidth = 0;
    private float textMargin = 0;

    public SwitchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        textPaint = new Paint();
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 默认颜色配置
        switchOnColor = ContextCompat.getColor(context, R.color.switch_on);
        switchOffColor = ContextCompat.getColor(context, R.color.switch_off);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(switchOffColor);
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // 文字相关画笔
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_white));
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(DisplayUtil.dip2px(10));
        textMargin = DisplayUtil.dip2px(6);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SwitchButtonView);
        // 读取自定义颜色
        switchOnColor = attributes.getColor(R.styleable.SwitchButtonView_switch_on_color, ContextCompat.getColor(context, R.color.switch_on));
        switchOffColor = attributes.getColor(R.styleable.SwitchButtonView_switch_off_color, ContextCompat.getColor(context, R.color.switch_off));

        String tempOnText = attributes.getString(R.styleable.SwitchButtonView_switch_on_text);
        String tempOffText = attributes.getString(R.styleable.SwitchButtonView_switch_off_text);

        if (tempOnText != null) {
            switchOnText = tempOnText;
        }
        if (tempOffText != null) {
            switchOffText = tempOffText;
        }
        // Initial state from the status attribute, off by default; the matching label is picked
        // right after.
        isSwitchOn = attributes.getBoolean(R.styleable.SwitchButtonView_status, false);
        isOutControl = attributes.getBoolean(R.styleable.SwitchButtonView_out_control, false);
        switchStatusText = isSwitchOn ? switchOnText : switchOffText;

        // Released once the last attribute is read; the TypedArray must not be read after this.
        attributes.recycle();
    }

    //公开开关状态改变的接口
    public void setSwitchInterface(OnSwitchStateEvent onSwitchStateEvent) {
        this.listener = onSwitchStateEvent;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        rect.set(0, 0, mWidth, mHeight);
        // Half the shorter side makes the ends semicircles: a 120 x 60 view gets radius 30, so the
        // knob of radius 22 centers at (90, 30) when on and (30, 30) when off.
        rRectRadius = Math.min(mWidth, mHeight) / 2;
        calculateTextPos();
    }

    private void calculateTextPos() {
        // Called only from onSizeChanged; setSwitchStatus and taps measure the width again for
        // the new text.
        textWidth = textPaint.measureText(switchStatusText);
        fontMetrics = textPaint.getFontMetrics();
        // Math.abs(fontMetrics.ascent)：这是字体的顶部到基线的距离（以负值表示）。
        // Math.abs(fontMetrics.descent)：这是字体的底部到基线的距离（以正值表示）。
        // (Math.abs(fontMetrics.descent) + Math.abs(fontMetrics.ascent)) / 2f：这是文字高度的一半，作为文字垂直居中的基础。
        // Math.abs(fontMetrics.descent)：这一步是为了调整文字的基线位置，使其能够正常显示。
        textY = (mHeight / 2f) - Math.abs(fontMetrics.descent) + (Math.abs(fontMetrics.descent) + Math.abs(fontMetrics.ascent)) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSwitch(canvas);
    }

    private void drawSwitch(Canvas canvas) {
        // 滑块色
        int whiteColor = ContextCompat.getColor(getContext(), R.color.color_white);

        // When on, the text starts textMargin from the left edge; when off, it ends textMargin
        // from the right, at x = width - textMargin - textWidth, for example 120 - 18 - 24 = 78,
        // so textWidth has to match the current label.
        if (isSwitchOn) {
            // 开启状态
            mPaint.setColor(switchOnColor);
            // 背景矩形
            canvas.drawRoundRect(this.rect, rRectRadius, rRectRadius, mPaint);
            mPaint.setColor(whiteColor);
            canvas.drawCircle(mWidth - rRectRadius, mHeight / 2f, rRectRadius - rRRadiusMargin, mPaint);
            // 文字
            canvas.drawText(switchStatusText, textMargin, textY, textPaint);
        } else {
            // 关闭状态
            mPaint.setColor(switchOffColor);
            // 背景矩形
            canvas.drawRoundRect(this.rect, rRectRadius, rRectRadius, mPaint);
            mPaint.setColor(whiteColor);
            canvas.drawCircle(rRectRadius, mHeight / 2f, rRectRadius - rRRadiusMargin, mPaint);
            // 文字
            canvas.drawText(switchStatusText, mWidth - textMargin - textWidth, textY, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canClick) {
            return true;
        }
        // Down and move events are consumed as well, which keeps the up event coming to this view;
        // the state flips once the finger lifts, wherever it lifts.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!isOutControl) {
                // 取反
                isSwitchOn = !isSwitchOn;
            }
            // Runs even when out_control kept the state, so the listener still hears about every
            // tap.
            updateSwitchText();
            invalidate();
        }
        return true;
    }

    public void setSwitchStatus(boolean status) {
        // Does not call the listener, so setting the state from code raises no selectSwitchState
        // callback.
        this.isSwitchOn = status;
        switchStatusText = status ? switchOnText : switchOffText;
        // Remeasured because the off-state text position depends on the label width.
        textWidth = textPaint.measureText(switchStatusText);
        invalidate();
    }

    public boolean getSwitchStatus() {
        return isSwitchOn;
    }

    public void setForcedColor(int color) {
        // Both states then share one background color, leaving only the knob side and the label to
        // show the state.
        switchOnColor = color;
        switchOffColor = color;
        invalidate();
    }

    private void updateSwitchText() {
        switchStatusText = isSwitchOn ? switchOnText : switchOffText;
        textWidth = textPaint.measureText(switchStatusText);
        //公开开关状态改变的接口
        if (listener != null) {
            // Receives the state after any flip, called from the touch event on the UI thread.
            listener.selectSwitchState(isSwitchOn);
        }
    }

    public interface OnSwitchStateEvent {
        /**
         * 开关方法
         *
         * @param status 开关状态
         */
        void selectSwitchState(boolean status);
    }
}
