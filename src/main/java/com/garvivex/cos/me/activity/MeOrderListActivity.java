/*
 * Shows two order tabs, today and history, in a ViewPager2, with a MagicIndicator tab bar kept in
 * step through a page-change callback. initView gets each tab's fragment from its injected
 * provider and builds one filter popup per tab. initData wires the buttons, pager, indicator and
 * initial tab. currentFragmentIndex is shared state: it starts from the intent, is updated on
 * every page selection and decides which filter popup the filter button toggles.
 */
package com.garvivex.cos.me.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garvivex.cos.common.mvvm.BaseActivity;
import com.garvivex.cos.common.util.ViewPager2Util;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.iprovider.IOrderHistoryProvider;
import com.garvivex.cos.me.iprovider.IOrderTodayProvider;
import com.garvivex.cos.me.view.HistoryOrderFilterView;
import com.garvivex.cos.me.view.TodayOrderFilterView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MeOrderListActivity extends BaseActivity {

    @Override
    public int onBindLayout() {
        return R.layout.activity_me_order_list;
    }

    /**
     * Stays null when its provider was not injected, and createFragment returns it as is.
     */
    private Fragment todayOrderFragment;
    private Fragment historyOrderFragment;
    private TodayOrderFilterView filterView;
    private HistoryOrderFilterView filterViewHistory;
    private MagicIndicator magicIndicator;
    private LinearLayoutCompat magicIndicatorLayout;
    private ViewPager2 viewPager;
    private AppCompatTextView filterTv;
    private ImageView backIv;

    /**
     * 依赖注入
     */
    IOrderTodayProvider todayOrderProvider;

    IOrderHistoryProvider historyOrderProvider;

    /**
     * 0 means the today tab and 1 the history tab; values are set by the injector and by
     * onPageSelected.
     */
    int currentFragmentIndex;


    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        magicIndicator = findViewById(R.id.magic_indicator);
        magicIndicatorLayout = findViewById(R.id.magic_indicator_layout);

        viewPager = findViewById(R.id.viewPager);

        backIv = findViewById(R.id.backIv);
        filterTv = findViewById(R.id.filterTv);
        // The provider is checked before use because ARouter navigation may return null.
        if (todayOrderProvider != null) {
            todayOrderFragment = todayOrderProvider.getMeOrderTodayFragment();
        }
        if (historyOrderProvider != null) {
            historyOrderFragment = historyOrderProvider.getMeOrderHistoryFragment();
        }

        //筛选条件
        filterView = (TodayOrderFilterView) new XPopup.Builder(getContext())
                .atView(magicIndicator)
                .popupPosition(PopupPosition.Bottom)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }
                })
                .asCustom(new TodayOrderFilterView(getContext()));
        filterViewHistory = (HistoryOrderFilterView) new XPopup.Builder(getContext())
                .atView(magicIndicator)
                .popupPosition(PopupPosition.Bottom)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }
                })
                .asCustom(new HistoryOrderFilterView(getContext()));
    }

    @Override
    public void initData() {
        backIv.setOnClickListener(view -> finishActivity());
        filterTv.setOnClickListener(view -> {
            // Sets the tab bar's background to white and then toggles the filter popup that
            // matches the current tab.
            magicIndicatorLayout.setBackgroundColor(getResources().getColor(R.color.White));
            // Any index other than 0 or 1 toggles no popup.
            if (currentFragmentIndex == 0) {
                filterView.toggle();
            } else if (currentFragmentIndex == 1) {
                filterViewHistory.toggle();
            }
        });

        final String[] titles = new String[]{"今日工单", "历史工单"};
        viewPager.setAdapter(new SectionsPagerAdapter(this));
        // A limit of 2 covers both pages, so the pager keeps both fragments alive when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {
                    @Override
                    public void onSelected(int selectedIndex, int totalCount) {
                        super.onSelected(selectedIndex, totalCount);
                        setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onDeselected(int deselectedIndex, int totalCount) {
                        super.onDeselected(deselectedIndex, totalCount);
                        setTypeface(Typeface.DEFAULT);
                    }
                };
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.default_text_color_2));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.default_text_color));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Sets the starting typeface to match the view's current selected state; after
                // that, onSelected and onDeselected switch between bold and normal.
                simplePagerTitleView.setTypeface(simplePagerTitleView.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                // Tapping a title only moves the pager; the indicator and currentFragmentIndex
                // follow through changeListener.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY, the underline is a fixed 40dp wide and 3dp high whatever the
                // title width.
                float width = UIUtil.dip2px(context, 40);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(width);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.sub_title));
                return indicator;
            }
        });
        // Adjust mode gives both titles an equal share of the bar's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // The callback is registered before setCurrentItem so that a jump to a non-zero initial
        // tab reaches the indicator and the index.
        viewPager.registerOnPageChangeCallback(changeListener);
        viewPager.setCurrentItem(currentFragmentIndex);
        ViewPager2Util.lowerViewpager2Move(viewPager);
    }

    /**
     * Forwards every pager event to the indicator, and on selection also records the page for the
     * filter button.
     */
    private ViewPager2.OnPageChangeCallback changeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            currentFragmentIndex = position;
            magicIndicator.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            magicIndicator.onPageScrollStateChanged(state);
        }
    };

    public class SectionsPagerAdapter extends FragmentStateAdapter {

        public SectionsPagerAdapter(FragmentActivity fm) {
            super(fm);
        }

        @Override
        public Fragment createFragment(int position) {
            // getItemCount is 2, so only positions 0 and 1 are requested; any other position would
            // also get the history fragment.
            switch (position) {
                case 0:
                    return todayOrderFragment;
                case 1:
                    return historyOrderFragment;
                default:
                    return historyOrderFragment;
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
