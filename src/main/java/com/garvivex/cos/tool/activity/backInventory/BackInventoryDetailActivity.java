/*
 * Tabbed detail screen for a back-inventory order, where a ViewPager2 holds three fragments
 * (order, detail, logistics), each created for the same order id. The pager is linked to a
 * TabLayout whose labels come from titleList. initView parses the injected id into repairOrderId,
 * and initData then passes that to three view-model requests. A confirm-count event puts a number
 * badge on the first tab.
 */
package com.garvivex.cos.tool.activity.backInventory;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.ViewPager2Util;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityBackInventoryDetailBinding;
import com.garvivex.cos.tool.fragment.BackInventoryDetailFragment;
import com.garvivex.cos.tool.fragment.BackInventoryLogisticsFragment;
import com.garvivex.cos.tool.fragment.BackInventoryOrderFragment;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryDetailViewModel;

public class BackInventoryDetailActivity extends BaseMvvmActivity<ActivityBackInventoryDetailBinding, BackInventoryDetailViewModel> {

    /**
     * Set from id in initView and reused by initData, so initView must run before initData uses
     * it.
     */
    private Long repairOrderId;
    /**
     * Package-private so the injector can assign it. Long.parseLong throws NumberFormatException
     * unless it holds a long.
     */
    String id;

    /**
     * All three fragments are built once in initView and handed out by SectionsPagerAdapter, so
     * each position maps to a single fragment instance.
     */
    private BackInventoryOrderFragment orderFragment;
    private BackInventoryDetailFragment detailFragment;
    private BackInventoryLogisticsFragment logisticsFragment;

    /**
     * Its length sets both the page count and the offscreen limit, and each entry labels the tab
     * at the same position.
     */
    private String[] titleList = {"单据信息", "明细信息", "物流信息"};
    private TabLayoutMediator mediator;

    @Override
    public int onBindLayout() {
        return R.layout.activity_back_inventory_detail;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<BackInventoryDetailViewModel> onBindViewModel() {
        return BackInventoryDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.confirmCountEvent().observe(this, integer -> {
            // getTabAt(0) depends on the mediator having attached the tabs in initView. The count
            // is shown as a badge on the first tab.
            setRedPointToTab(mBinding.tlContent.getTabAt(0).getOrCreateBadge(), integer);
        });
    }

    @Override
    public void initView() {
        repairOrderId = Long.parseLong(id);

        orderFragment = BackInventoryOrderFragment.newInstance(repairOrderId);
        detailFragment = BackInventoryDetailFragment.newInstance(repairOrderId);
        logisticsFragment = BackInventoryLogisticsFragment.newInstance(repairOrderId);

        mBinding.vpContent.setAdapter(new SectionsPagerAdapter(this));
        // A limit equal to the page count, here 3, keeps every page alive from any position, so
        // none is destroyed while swiping.
        mBinding.vpContent.setOffscreenPageLimit(titleList.length);
        mediator = new TabLayoutMediator(mBinding.tlContent, mBinding.vpContent, (tab, position) -> {
            tab.setText(titleList[position]);
        });
        // attach creates one tab per adapter item and keeps the tabs and pages in sync from then
        // on.
        mediator.attach();
        ViewPager2Util.lowerViewpager2Move(mBinding.vpContent);
    }

    @Override
    public void initData() {
        mViewModel.getConfirmList(repairOrderId);
        mViewModel.getReturnOrder(repairOrderId);
        mViewModel.getReturnParts(repairOrderId);
    }

    private void setRedPointToTab(BadgeDrawable badge, int number) {
        badge.setBackgroundColor(getResources().getColor(R.color.sub_title));
        badge.setBadgeTextColor(getResources().getColor(R.color.color_white));
        // Counts that do not fit in three characters are shortened, so 150 is shown as "99+".
        badge.setMaxCharacterCount(3);
        badge.setNumber(number);
    }

    /**
     * Declared as an inner class so it can reach the activity's fragment fields and titleList.
     */
    public class SectionsPagerAdapter extends FragmentStateAdapter {
        public SectionsPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            // Position 1 gives the detail fragment and 2 the logistics fragment. Position 0, or
            // any other value, falls through to the order fragment.
            switch (position) {
                case 1:
                    fragment = detailFragment;
                    break;
                case 2:
                    fragment = logisticsFragment;
                    break;
                default:
                    fragment = orderFragment;
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            return titleList.length;
        }
    }
}
