package com.garvivex.cos.common.mvvm;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.Calendar;
import java.util.Locale;

/**
 * Base of every screen: sets the layout, runs initView then initData, registers the screen on
 * EventBus when it has @Subscribe methods, and offers the overlays (loading, no data, network
 * error) and the small dialogs (date, call, navigation) the screens share.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected RxPermissions mRxPermissions;
    /**
     * Status bar style switchStatusBar applies: dark mode (light icons) when true.
     */
    protected boolean isDark;
    private View mTransLoadingView;
    private TextView mNoDataView;
    private TextView mNetWorkErrView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxPermissions = new RxPermissions(this);
        // fills the @Autowired fields (route extras, providers) through the generated $$ARouter$$Autowired
        ARouter.getInstance().inject(this);
        initContentView();
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // the screen has no @Subscribe method
        }
        initView();
        initData();
    }

    protected void initContentView() {
        setContentView(onBindLayout());
    }

    public abstract int onBindLayout();

    public void initView() {
    }

    public void initData() {
    }

    public boolean enableToolbar() {
        return true;
    }

    public void switchStatusBar() {
        if (isDark) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
    }

    public Context getContext() {
        return this;
    }

    public void finishActivity() {
        finish();
    }

    public void showTransLoadingView(boolean show) {
        if (mTransLoadingView == null) {
            FrameLayout layout = new FrameLayout(this);
            layout.setClickable(true);
            ProgressBar progressBar = new ProgressBar(this);
            layout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mTransLoadingView = layout;
            addOverlay(layout);
        }
        mTransLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showNoDataView(boolean show) {
        if (mNoDataView == null) {
            mNoDataView = overlayText("暂无数据");
        }
        mNoDataView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showNetWorkErrView(boolean show) {
        if (mNetWorkErrView == null) {
            mNetWorkErrView = overlayText("网络异常，请检查网络");
        }
        mNetWorkErrView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private TextView overlayText(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        addOverlay(textView);
        return textView;
    }

    private void addOverlay(View view) {
        ViewGroup content = findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Date picker; hands the chosen day on as yyyy-MM-dd.
     */
    public void showCalender(Context context, OnDateSelectListener listener) {
        showDatePicker(context, listener);
    }

    public static void showDatePicker(Context context, OnDateSelectListener listener) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, dayOfMonth) ->
                listener.onDateSelect(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void showTakePhoneDialog(String phone) {
        showTakePhoneDialog(this, phone);
    }

    static void showTakePhoneDialog(Context context, String phone) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("您是否要拨打电话：" + phone)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))))
                .show();
    }

    static void showNaviDialog(Context context, String latitude, String longitude) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude));
        context.startActivity(Intent.createChooser(intent, "选择导航"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public interface OnDateSelectListener {
        void onDateSelect(String date);
    }
}
