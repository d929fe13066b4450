/*
 * A banner view that inflates the incoming-call layout, shows the caller name and call kind from
 * an IncomingCallInfo, and forwards taps on its accept and decline icons to listeners set later.
 * It also builds, once, the WindowManager.LayoutParams that place it as a non-focusable panel near
 * the top of the screen. Callers must call createLayoutParams and then updateToken with the target
 * activity's decor view before each addView, so the panel window carries that activity's token.
 */
package com.garvivex.cos.common.videocall;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivex.cos.common.R;
import com.garvivex.cos.common.util.DisplayUtil;
import com.garvivex.cos.common.videocall.model.IncomingCallInfo;

/**
 * 视频来电横幅。
 * <p>
 * 负责数据展示与接听/拒绝点击事件回调，并提供添加到 WindowManager 所需的 LayoutParams。
 */
public class IncomingCallBannerView extends LinearLayout {

    private TextView mCallerNameTv;
    private TextView mCallTypeTv;
    private ImageView mDeclineIv;
    private ImageView mAcceptIv;

    /**
     * The icon click handlers read these fields at tap time, so the listeners can be set or
     * replaced after construction. While a field is null, a tap does nothing.
     */
    private OnClickListener onDeclineListener;
    private OnClickListener onAcceptListener;

    public IncomingCallBannerView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // The root fills its parent's width. The banner's on-screen width comes from the window
        // params built in createLayoutParams.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setVisibility(View.VISIBLE);

        // With attachToRoot true, the inflated views are placed under this LinearLayout, so the
        // findViewById calls below search this view.
        LayoutInflater.from(context).inflate(R.layout.view_incoming_call_banner, this, true);
        mCallerNameTv = findViewById(R.id.tv_caller_name);
        mCallTypeTv = findViewById(R.id.tv_call_type);
        mDeclineIv = findViewById(R.id.iv_decline);
        mAcceptIv = findViewById(R.id.iv_accept);

        mDeclineIv.setOnClickListener(v -> {
            if (onDeclineListener != null) {
                onDeclineListener.onClick(v);
            }
        });
        mAcceptIv.setOnClickListener(v -> {
            if (onAcceptListener != null) {
                onAcceptListener.onClick(v);
            }
        });
    }

    /**
     * 绑定来电信息，刷新展示内容（来电人、通话类型）。
     *
     * @param info 来电信息，为空时不处理（保持上一份展示）
     */
    public void bind(IncomingCallInfo info) {
        if (info == null) {
            return;
        }
        // A null or empty remoteUserName keeps whatever name the layout or an earlier bind left.
        // The call-type text is always rewritten: callerType 1 gets the repair-guidance suffix,
        // and any other value gets plain "视频通话".
        if (info.remoteUserName != null && !info.remoteUserName.isEmpty()) {
            mCallerNameTv.setText(info.remoteUserName);
        }
        mCallTypeTv.setText(info.callerType == 1 ? "视频通话 · 维修指引" : "视频通话");
    }

    public void setOnAcceptListener(OnClickListener listener) {
        this.onAcceptListener = listener;
    }

    public void setOnDeclineListener(OnClickListener listener) {
        this.onDeclineListener = listener;
    }


    // ======================================================================
    // WindowManager 相关参数与辅助方法（供 IncomingCallFloatManager 使用）
    // ======================================================================

    private WindowManager.LayoutParams params;

    /**
     * 计算并返回用于添加到 WindowManager 的 LayoutParams（只计算一次）。
     * <p>
     * 横幅宽度 = 屏宽 - 左右各 16dp 边距，高度自适应，位于状态栏下方 4dp。
     */
    public WindowManager.LayoutParams createLayoutParams() {
        // params is built on the first call and the same object is returned on every later call.
        // updateToken writes its token field in place.
        if (params == null) {
            // Example: if dip2px returns 48, a 1080px-wide screen gives a width of 1080 - 96 =
            // 984. Math.max keeps the width at 0 rather than negative when the screen is narrower
            // than two margins.
            int margin = DisplayUtil.dip2px(getContext(), 16F);

            int screenWidth = getScreenWidth(getContext());
            int width = Math.max(0, screenWidth - 2 * margin);
            int height = WindowManager.LayoutParams.WRAP_CONTENT;

            // TYPE_APPLICATION_PANEL is a sub-window type, so it needs the token of an attached
            // activity window, which updateToken supplies. FLAG_NOT_FOCUSABLE leaves key input
            // with the activity underneath.
            int type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

            params = new WindowManager.LayoutParams(width, height, type, flags, PixelFormat.TRANSLUCENT);
            // With START | TOP gravity, x and y are offsets from the left and top edges. Setting x
            // to one margin centres a width that leaves one margin on each side.
            params.gravity = Gravity.START | Gravity.TOP;
            params.x = margin;
            params.y = getStatusBarHeight(getContext()) + DisplayUtil.dip2px(getContext(), 4F);
        }
        return params;
    }

    /**
     * 关联到指定 Activity 的 decorView，避免 WindowManager 抛 BadTokenException。
     * 每次 attach 到不同 Activity 前先调用本方法。
     */
    public void updateToken(View decorView) {
        // This does nothing until createLayoutParams has run, so callers must build the params
        // first. A decor view that is not yet attached returns a null token.
        if (params != null && decorView != null) {
            params.token = decorView.getWindowToken();
        }
    }

    private static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension status_bar_height by name. A lookup result of 0 means it
        // was not found, and 24dp is used instead.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return DisplayUtil.dip2px(context, 24f);
    }

    private static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the default display's pixel width through the context's WindowManager service.
        // This is done only when params is first built.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
