/*
 * A LinearLayout title bar that inflates its own data-bound layout and, when built from XML,
 * styles itself from CommonTitleBar attributes. It runs in one of two modes fixed at inflation: a
 * tab strip whose selections go to OnCommonTitleBarActionListener, or a single title text. Back
 * taps reach OnCommonTitleBackActionListener unless a static back-click binding replaces that
 * handler. The public static setters take the bar as their first argument and reach into its
 * binding, so they act on the same views as the instance methods; the click binders route taps
 * through RxView with a one-second throttle to a BindingCommand.
 */
package com.garvivex.cos.common.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.databinding.WidgetCommonTitleBarBinding;
import com.garvivex.cos.common.util.DisplayUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommonTitleBar extends LinearLayout {

    /**
     * Set by init before initValue runs; every other method reaches the inflated views through it.
     */
    private WidgetCommonTitleBarBinding binding;

    /**
     * Both listeners are read when an event fires, not when it is wired, so they can be set after
     * inflation or changed later.
     */
    private OnCommonTitleBarActionListener listener;
    private OnCommonTitleBackActionListener backActionListener;

    //tab列表
    private CharSequence[] tabTitles;

    public interface OnCommonTitleBarActionListener {
        /**
         * tab切换
         * @param index
         */
        void onTabChange(int index);
    }

    public interface OnCommonTitleBackActionListener {
        /**
         * 返回
         */
        void onBack();
    }

    /**
     * Code-only constructor: only inflates, so no attribute styling, back-click handler or
     * tab-select listener is installed.
     */
    public CommonTitleBar(Context context) {
        super(context);
        init(context);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initValue(context, attrs);
    }

    public void setListener(OnCommonTitleBarActionListener listener) {
        this.listener = listener;
    }

    public void setBackListener(OnCommonTitleBackActionListener listener) {
        this.backActionListener = listener;
    }

    private void init(Context context) {
        // attachToRoot true adds the inflated layout as this bar's child.
        binding = WidgetCommonTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void initValue(Context context, AttributeSet attrs) {
        // Every attribute lookup below must happen before the recycle at the end.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        //右边文字字体大小
        binding.txtRight.getPaint().setTextSize(ta.getDimension(R.styleable.CommonTitleBar_commonTitleBarRightTxtSize, DisplayUtil.dip2px(14)));
        //右边文字字体颜色
        binding.txtRight.setTextColor(ta.getColor(R.styleable.CommonTitleBar_commonTitleBarRightTxtColor, getResources().getColor(R.color.textColorPrimary)));
        //左边文字字体大小
        binding.txtLeft.getPaint().setTextSize(ta.getDimension(R.styleable.CommonTitleBar_commonTitleBarLeftTxtSize, DisplayUtil.dip2px(14)));
        //左边文字字体颜色
        binding.txtLeft.setTextColor(ta.getColor(R.styleable.CommonTitleBar_commonTitleBarLeftTxtColor, getResources().getColor(R.color.orange_gradient_start)));
        //背景
        if (ta.getDrawable(R.styleable.CommonTitleBar_commonTitleBarTitleBarBg) instanceof ColorDrawable) {
            // A color attribute comes back as a ColorDrawable and is reapplied as a plain color
            // with white as default; other drawables, bitmaps included, are set as they are, and
            // an unset attribute yields null, which clears the background.
            binding.root.setBackgroundColor(ta.getColor(R.styleable.CommonTitleBar_commonTitleBarTitleBarBg, getResources().getColor(R.color.color_white)));
        } else if (ta.getDrawable(R.styleable.CommonTitleBar_commonTitleBarTitleBarBg) instanceof BitmapDrawable){
            binding.root.setBackground(ta.getDrawable(R.styleable.CommonTitleBar_commonTitleBarTitleBarBg));
        } else {
            binding.root.setBackground(ta.getDrawable(R.styleable.CommonTitleBar_commonTitleBarTitleBarBg));
        }
        if (ta.getDrawable(R.styleable.CommonTitleBar_commonTitleBarRightIcon) != null) {
            // Glide loads the already resolved Drawable into icRight; with no icon attribute
            // icRight is left as laid out.
            Glide.with(getContext()).load(ta.getDrawable(R.styleable.CommonTitleBar_commonTitleBarRightIcon)).into(binding.icRight);
        }
        // Arrow codes: 0 white (also the default), 1 black, 2 brown; any other value loads nothing
        // and leaves icBack as laid out. setCommonTitleBarBackColor uses the same mapping.
        switch (ta.getInt(R.styleable.CommonTitleBar_commonTitleBarLeftArrowColor, 0)) {
            case 0:
                Glide.with(getContext()).load(R.drawable.ic_arrow_left_white).into(binding.icBack);
                break;
            case 1:
                Glide.with(getContext()).load(R.drawable.ic_arrow_left_black).into(binding.icBack);
                break;
            case 2:
                Glide.with(getContext()).load(R.drawable.ic_arrow_left_brown).into(binding.icBack);
                break;
        }
        // Subscribing through setCommonTitleBarBackClick puts RxView's own click listener on
        // icBack in place of this one, after which onBack is no longer called.
        binding.icBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backActionListener != null) {
                    backActionListener.onBack();
                }
            }
        });
        // Attribute value 1 selects dark status bar mode; 0, the default, and any other value
        // select light mode.
        setStatusBarMode(context, ta.getInt(R.styleable.CommonTitleBar_commonTitleBarStatusBarMode, 0) == 1);
        boolean needTab = ta.getBoolean(R.styleable.CommonTitleBar_commonTitleBarNeedTab, false);
        // Padding chosen here is overwritten below when a height attribute is present.
        setBarPadding(needTab);
        if (needTab) {
            //如果需要tab，直接打开tab处理
            binding.tabLayout.setVisibility(VISIBLE);
            binding.title.setVisibility(GONE);
            //tab切换时 底部滑动指示线的颜色
            binding.tabLayout.setSelectedTabIndicatorColor(ta.getColor(R.styleable.CommonTitleBar_commonTitleBarTabIndicatorColor, getResources().getColor(R.color.orange_gradient_start)));
            //表示（未选中颜色，选在颜色）
            binding.tabLayout.setTabTextColors(ta.getColor(R.styleable.CommonTitleBar_commonTitleBarTabColor, getResources().getColor(R.color.textColorPrimary))
                    , ta.getColor(R.styleable.CommonTitleBar_commonTitleBarTabSelectedColor, getResources().getColor(R.color.orange_gradient_start)));
            // getTextArray returns null when no title list is given, leaving the strip empty until
            // setTabList fills it.
            tabTitles = ta.getTextArray(R.styleable.CommonTitleBar_commonTitleBarTabTitleList);
            //tab最小宽度
            float tabMinWidth = ta.getDimension(R.styleable.CommonTitleBar_commonTitleTabMinWidth, 0);
            // 0, the default, keeps the layout's own minimum width.
            if (tabMinWidth != 0) {
                binding.tabLayout.setMinimumWidth((int) tabMinWidth);
            }
            if (tabTitles != null) {
                for (CharSequence title : tabTitles) {
                    XTabLayout.Tab newTab = binding.tabLayout.newTab();
                    newTab.setText(title);
                    binding.tabLayout.addTab(newTab);
                }
            }
            // Only selection is forwarded, as the tab's position; unselecting the old tab or
            // reselecting the current one does nothing here.
            XTabLayout.OnTabSelectedListener onTabSelectedListener = new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    if (listener != null) {
                        listener.onTabChange(tab.getPosition());
                    }
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            };
            binding.tabLayout.setOnTabSelectedListener(onTabSelectedListener);
        } else {
            binding.tabLayout.setVisibility(GONE);
            binding.title.setVisibility(VISIBLE);
            // Without the attribute the title stays visible but empty, unlike setTitleTxt, which
            // hides it for empty text.
            binding.title.setText(ta.getString(R.styleable.CommonTitleBar_commonTitleBarTitleTxt));
            //标题字体大小
            binding.title.getPaint().setTextSize(ta.getDimension(R.styleable.CommonTitleBar_commonTitleBarTitleSize, DisplayUtil.dip2px(16)));
            //标题颜色
            binding.title.setTextColor(ta.getColor(R.styleable.CommonTitleBar_commonTitleBarTitleColor, getResources().getColor(R.color.textColorPrimary)));
        }
        //标题栏高度
        float height = ta.getDimension(R.styleable.CommonTitleBar_commonTitleBarHeight, -1);
        // -1 marks an unset height. With a height, the whole root padding is replaced by 20 dp
        // sides and the status bar height on top, overriding the setBarPadding values chosen
        // earlier.
        if (height != -1) {
            binding.clLayout.getLayoutParams().height = (int) height;
            binding.clLayout.requestLayout();
            //状态栏高度
            int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(context);
            binding.root.setPadding(DisplayUtil.dip2px(20), statusbarHeight, DisplayUtil.dip2px(20), 0);
        }
        //回收
        ta.recycle();
    }



    /**
     * Counts of zero or less hide icCount; the text is set in every case, so 0 leaves "0" in the
     * hidden view and 5 shows "5".
     */
    public void setImgCount( int num){
        if (num>0){
            binding.icCount.setVisibility(VISIBLE);
        }else {
            binding.icCount.setVisibility(GONE);
        }
        binding.icCount.setText(String.valueOf(num));

    }


    /**
     * 设置标题文本
     *
     * @param title
     */
    public void setTitleTxt(String title) {
        // Null or empty text hides the title view; any other text shows it.
        binding.title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        binding.title.setText(title);
    }

    /**
     * 设置右边文本
     *
     * @param txt
     */
    public void setRightTxt(String txt) {
        binding.txtRight.setText(txt);
    }

    /**
     * 设置左边文本
     *
     * @param txt
     */
    public void setLeftTxt(String txt) {
        binding.txtLeft.setText(txt);
    }

    /**
     * 设置右边文字颜色
     *
     * @param color
     */
    public void setRightTxtColor(int color) {
        // color is a color resource id resolved through ContextCompat; the static
        // setCommonTitleBarRightTextColor instead takes a resolved color value.
        binding.txtRight.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * 设置左边文字颜色
     *
     * @param color
     */
    public void setLeftTxtColor(int color) {
        binding.txtLeft.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * 设置padding
     *
     * @param needTab 是否需要tab
     */
    public void setBarPadding(boolean needTab) {
        // Values are in dp and go through the float overload: tab mode gets 25 dp on top, title
        // mode 35 dp, both 20 dp sides and no bottom.
        if (needTab) {
            //需要tab的padding 主要调整tab与上方距离
            setBarPadding(20, 25, 20, 0);
        } else {
            //标题栏上下边距
            setBarPadding(20, 35, 20, 0);
        }
    }

    /**
     * 设置状态栏模式
     *
     * @param context
     * @param isDarkMode
     */
    public void setStatusBarMode(Context context, boolean isDarkMode) {
        // Only an Activity context changes the status bar: any other Context fails the cast, which
        // is caught and printed, leaving activity null and the call a no-op; a null context also
        // ends as a no-op.
        Activity activity = null;
        try {
            activity = (Activity) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activity != null) {
            if (isDarkMode) {
                QMUIStatusBarHelper.setStatusBarDarkMode(activity);
            } else {
                QMUIStatusBarHelper.setStatusBarLightMode(activity);
            }
        }
    }

    /**
     * 设置padding
     *
     * @param l
     * @param t
     * @param r
     * @param b
     */
    public void setBarPadding(float l, float t, float r, float b) {
        // Each side is converted from dp to pixels by DisplayUtil.dip2px before it is applied to
        // the root.
        binding.root.setPadding(DisplayUtil.dip2px(l), DisplayUtil.dip2px(t), DisplayUtil.dip2px(r), DisplayUtil.dip2px(b));
    }


    /**
     * 触发选中tab
     *
     * @param position
     */
    public void setCurrentTabPosition(int position) {
        // Bounded by the tabs currently in the layout. Negative positions are not checked.
        if (position >= binding.tabLayout.getTabCount()) return;
        // Selection goes through the tab itself, so the layout's selection callbacks run as they
        // do for a tap.
        binding.tabLayout.getTabAt(position).select();
    }

    /**
     * 设置tab列表
     *
     * @param tabTitles
     */
    public void setTabList(CharSequence[] tabTitles) {
        // Existing tabs are removed first so repeated calls replace rather than append; the titles
        // are not stored in tabTitles, and a null array throws at the loop.
        binding.tabLayout.removeAllTabs();
        for (CharSequence title : tabTitles) {
            XTabLayout.Tab newTab = binding.tabLayout.newTab();
            newTab.setText(title);
            binding.tabLayout.addTab(newTab);
        }
    }

    public static void setCommonTitleBarTabList(CommonTitleBar titleBar, List<String> tabTitles){
        // Same replace-all behavior as setTabList for a List of Strings; a null list throws at the
        // loop.
        titleBar.binding.tabLayout.removeAllTabs();
        for (CharSequence title : tabTitles) {
            XTabLayout.Tab newTab = titleBar.binding.tabLayout.newTab();
            newTab.setText(title);
            titleBar.binding.tabLayout.addTab(newTab);
        }
    }
    public static void setCommonTitleBarRightIconVisibility(CommonTitleBar titleBar, Boolean isShow) {
        // isShow is unboxed, so null throws here, unlike the left-text setter, which treats null
        // as show.
        titleBar.binding.icRight.setVisibility(isShow ? VISIBLE : GONE);
    }

    public static void setCommonTitleBarRightIcon(CommonTitleBar titleBar, int resId) {
        // 0 stands for no resource and leaves icRight untouched.
        if (resId==0)return;
        Glide.with(titleBar.binding.root.getContext()).load(ContextCompat.getDrawable(titleBar.binding.root.getContext(), resId)).into(titleBar.binding.icRight);
    }

    public static void setCommonTitleBarRightTextVisibility(CommonTitleBar titleBar, Boolean isShow) {
        titleBar.binding.txtRight.setVisibility(isShow ? VISIBLE : GONE);
    }

    public static void setCommonTitleBarLeftTextVisibility(CommonTitleBar titleBar, Boolean isShow) {
        // null shows txtLeft. A non-null value toggles txtLeft.
        if (isShow == null) {
            titleBar.binding.txtLeft.setVisibility(VISIBLE);
        } else {
            titleBar.binding.txtLeft.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public static void setCommonTitleBarRightText(CommonTitleBar titleBar,String content) {
        titleBar.setRightTxt(content);
    }

    public static void setCommonTitleBarRightTextColor(CommonTitleBar titleBar,int color) {
        // color is an already resolved color value, not a resource id.
        titleBar.binding.txtRight.setTextColor(color);
    }

    public static void setCommonTitleBarLeftText(CommonTitleBar titleBar, String content) {
        titleBar.setLeftTxt(content);
    }


    public static void setCommonTitleBarTitleText(CommonTitleBar titleBar, String content) {
        titleBar.setTitleTxt(content);
    }

    public static void setCommonTitleBarTitleText(CommonTitleBar titleBar, int color) {
        // This int overload sets the title's text color from a resolved color value; the text
        // itself is not touched.
        titleBar.binding.title.setTextColor(color);
    }

    public static void setCommonTitleBarBg(CommonTitleBar titleBar, int bg) {
        // bg is a resource id handed to setBackgroundResource.
        titleBar.binding.root.setBackgroundResource(bg);
    }

    public static void setCommonTitleBarBackColor(CommonTitleBar titleBar, int type) {
        switch (type) {
            case 0:
                Glide.with(titleBar.binding.getRoot().getContext()).load(R.drawable.ic_arrow_left_white).into(titleBar.binding.icBack);
                break;
            case 1:
                Glide.with(titleBar.binding.getRoot().getContext()).load(R.drawable.ic_arrow_left_black).into(titleBar.binding.icBack);
                break;
            case 2:
                Glide.with(titleBar.binding.getRoot().getContext()).load(R.drawable.ic_arrow_left_brown).into(titleBar.binding.icBack);
                break;
        }
    }

    @SuppressLint("CheckResult")
    public static void setCommonTitleBarBackClick(CommonTitleBar titleBar, BindingCommand command){
        // throttleFirst passes the first tap and drops any others for the next second: taps at 0
        // ms, 400 ms and 1200 ms run the command at 0 ms and 1200 ms.
        RxView.clicks(titleBar.binding.icBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (command != null) {
                            command.execute();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void setCommonTitleBarRightIconClick(CommonTitleBar titleBar, BindingCommand command){
        RxView.clicks(titleBar.binding.icRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (command != null) {
                            command.execute();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void setCommonTitleBarRightTextClick(CommonTitleBar titleBar, BindingCommand command){
        RxView.clicks(titleBar.binding.txtRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (command != null) {
                            command.execute();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void setCommonTitleBarLeftTextClick(CommonTitleBar titleBar, BindingCommand command){
        RxView.clicks(titleBar.binding.txtLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (command != null) {
                            command.execute();
                        }
                    }
                });
        // icLeft gets the same command with its own throttle, so a tap on the text and one on the
        // icon within the same second both run it.
        RxView.clicks(titleBar.binding.icLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (command != null) {
                            command.execute();
                        }
                    }
                });
    }

    public static void setCommonTitleBarRightIconCount(CommonTitleBar titleBar, int count){
        titleBar.setImgCount(count);
    }
}
