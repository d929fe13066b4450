/*
 * Hosts the store's order pages in a ViewPager driven by a MagicIndicator tab bar. initView lets
 * ARouter fill the two provider fields, builds the tabs, takes one child fragment from each
 * provider and then sets up the pager. That order matters because the adapter reads tabs and both
 * fragment fields. Each page selection records currentPage and posts a refresh event that the
 * child fragment on that page subscribes to. The page index, workStatus and child fragment
 * references go into the saved-state bundle and are read back, and onResume and onHiddenChanged
 * move the pager back to currentPage.
 */
package com.garvivex.cos.store.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.store.BR;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.databinding.FragmentStoreBinding;
import com.garvivex.cos.store.iprovider.IStoreOrderDealProvider;
import com.garvivex.cos.store.iprovider.IStoreReceiveOrderProvider;
import com.garvivex.cos.store.mvvm.factory.StoreViewModelFactory;
import com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreFragment extends BaseMvvmFragment<FragmentStoreBinding, StoreViewModel> {

    /**
     * Both provider fields are package-private so the generated ARouter injector can assign them;
     * initView null-checks each one before asking it for a fragment.
     */
    IStoreReceiveOrderProvider receiveProvider;
    IStoreOrderDealProvider dealProvider;

    /**
     * Holds one or two titles, set in initIndicator; its length is also the pager's page count.
     */
    private   String[] tabs ;
    /**
     * The adapter reads this reference lazily, and onViewStateRestored may replace it with the
     * instance the child fragment manager restored.
     */
    private Fragment receiveOrderFragment;
    private Fragment dealOrderFragment;
    /**
     * The last selected page, updated by onPageSelected; onResume and onHiddenChanged use it to
     * re-select the page.
     */
    private int currentPage = 0;
    // 创建时保存的实例状态
    private Bundle savedState;
    // 工作状态
    private int workStatus;

    public static StoreFragment newInstance() {
        return new StoreFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_store;
    }

    @Override
    public void initView(View view) {
        // Must run first, because the provider fields are read a few lines below.
        ARouter.getInstance().inject(this);
        initIndicator();
        if (receiveProvider != null) {
            receiveOrderFragment = receiveProvider.getStoreReceiveOrderFragment();
        }
        if (dealProvider != null) {
            dealOrderFragment = dealProvider.getStoreOrderDealFragment();
        }
        initViewPager();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        // Both codes lead to the same view model call, which hides the mini-program view.
        if (event.getCode() == EventCode.StoreCode.HIDE_MINI_PROGRAM_VIEW) {
            mViewModel.hideMiniProgramView();
        }else if(event.getCode()== EventCode.OrderCode.CONFIRM_ORDERS){
            mViewModel.hideMiniProgramView();
        }
    }


    private void initIndicator() {
        // Only an emp_type of "02" in SPUtils gets the single first tab; any other stored value,
        // or none, gets both tabs.
        if(SPUtils.get(getContext(),"emp_type","").toString().equals("02")){
            tabs = new String[]{"待接单"};
        } else {
            tabs = new String[]{"待接单","处理中"};
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the field on each call, so it follows the tabs array set just above.
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabs[index]);
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.default_text_color));
                clipPagerTitleView.setClipColor(Color.WHITE);
                // Tapping a title selects the page with the same index, and the pager's change
                // listener then moves the indicator.
                clipPagerTitleView.setOnClickListener(view -> mBinding.viewPager.setCurrentItem(index));
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line fills the bar height minus a 1dp margin at top and bottom; for example,
                // a 40px bar on a density-3 screen gives a 3px margin, a 34px line height, a 17px
                // corner radius and a 3px Y offset.
                float height = context.getResources().getDimension(R.dimen.magicindicator_height);
                float margin = UIUtil.dip2px(context, 1);
                height -= (margin * 2);
                indicator.setLineHeight(height);
                indicator.setRoundRadius(height / 2);
                indicator.setYOffset(margin);
                indicator.setColors(getResources().getColor(R.color.orange_gradient_end));
                return indicator;
            }
        });

        mBinding.magicIndicator.setNavigator(commonNavigator);
    }

    private void initViewPager() {
        // FragmentPagerAdapter keeps created pages in the child fragment manager and calls getItem
        // only for a position it has not created yet, so changes to the two fragment fields matter
        // only before a page is first created.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                switch (i) {
                    case 0:
                        return receiveOrderFragment;
                    case 1:
                        return dealOrderFragment;
                    // Any index past 1 falls back to the receive page; with one tab, only index 0
                    // is ever requested.
                    default:
                        return receiveOrderFragment;
                }
            }

            @Override
            public int getCount() {
                // With one tab, the pager holds only the receive fragment even when a deal
                // fragment exists.
                return tabs.length;
            }
        });

        // changeListener is a field initializer, so it is already set when initView runs.
        mBinding.viewPager.setOnPageChangeListener(changeListener);
        // 恢复ViewPager状态
        if (savedState != null) {
            // Only the page index is read here; fragments and work status are restored in
            // onViewStateRestored.
            currentPage = savedState.getInt("current_page", 0);
        }
        // Always opens on page 0; the delayed task in onResume then moves to currentPage if it
        // differs, for example a restored page 1.
        mBinding.viewPager.setCurrentItem(0);
    }

    // 保存创建时的实例状态
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so initViewPager can read the saved page index; it is null on a fresh start.
        savedState = savedInstanceState;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Failures in here are logged and not rethrown.
        try {
            // 保存ViewPager当前页面位置
            if (mBinding.viewPager != null) {
                outState.putInt("current_page", mBinding.viewPager.getCurrentItem());
            }

            // 保存工作状态
            outState.putInt("work_status", workStatus);

            // 保存Fragment状态
            if (receiveOrderFragment != null && receiveOrderFragment.isAdded()) {
                getChildFragmentManager().putFragment(outState, "receive_fragment", receiveOrderFragment);
            }

            if (dealOrderFragment != null && dealOrderFragment.isAdded()) {
                getChildFragmentManager().putFragment(outState, "deal_fragment", dealOrderFragment);
            }
        } catch (Exception e) {
            Log.e("OrderFragment", "Save instance state error: " + e.getMessage());
        }
    }

    @Override
    public Class<StoreViewModel> onBindViewModel() {
        return StoreViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return StoreViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {

    }


    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The bundle is null on a fresh start, so nothing is restored then.
        if (savedInstanceState != null) {
            try {
                // 恢复工作状态
                workStatus = savedInstanceState.getInt("work_status", 0);

                // 恢复Fragment
                Fragment receiveFragment = getChildFragmentManager().getFragment(savedInstanceState, "receive_fragment");
                Fragment dealFragment = getChildFragmentManager().getFragment(savedInstanceState, "deal_fragment");

                // Keeps the provider-created fragment when no saved one exists.
                if (receiveFragment != null) {
                    receiveOrderFragment = receiveFragment;
                }

                if (dealFragment != null) {
                    dealOrderFragment = dealFragment;
                }
            } catch (Exception e) {
                Log.e("OrderFragment", "Restore instance state error: " + e.getMessage());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 确保ViewPager显示正确的页面
        try {
            if (mBinding.viewPager != null) {
                // 延迟100ms执行
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    try {
                        if (mBinding.viewPager.getCurrentItem() != currentPage) {
                            mBinding.viewPager.setCurrentItem(currentPage, false); // 使用无动画切换
                        }
                    } catch (Exception e) {
                        Log.e("OrderFragment", "Resume ViewPager error: " + e.getMessage());
                    }
                }, 100);
            }
        } catch (Exception e) {
            Log.e("OrderFragment", "Resume error: " + e.getMessage());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 当Fragment显示时恢复ViewPager状态
        if (!hidden) {
            try {
                if (mBinding.viewPager != null && mBinding.viewPager.getCurrentItem() != currentPage) {
                    mBinding.viewPager.setCurrentItem(currentPage, false);
                }
            } catch (Exception e) {
                Log.e("OrderFragment", "Hidden changed error: " + e.getMessage());
            }
        }
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    /**
     * Keeps the indicator in step with swipes by forwarding all three callbacks to magicIndicator.
     */
    private ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
            mBinding.magicIndicator.onPageScrolled(i, v, i1);
        }

        @Override
        public void onPageSelected(int i) {
            mBinding.magicIndicator.onPageSelected(i);
            currentPage = i;
            // Page 0 tells the receive list to reload and any other page tells the deal list; the
            // child fragments handle REFRESH_ORDER_RECEIVE and REFRESH_ORDER_DEAL on the main
            // thread.
            if(i==0){
                EventBus.getDefault().post(new OrderEvent(EventCode.StoreCode.REFRESH_ORDER_RECEIVE));
            }else {
                EventBus.getDefault().post(new OrderEvent(EventCode.StoreCode.REFRESH_ORDER_DEAL));
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            mBinding.magicIndicator.onPageScrollStateChanged(i);
        }
    };




}
