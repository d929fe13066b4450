/*
 * Lists quality feedback records in three swipeable tabs, each a QualityFeedbackFragment with its
 * own status, and adds a keyword search and a popup date and type filter. Every search or filter
 * change builds one request and sends it to all three fragments, so the tabs stay in step.
 * initData creates or recovers the fragments, and the pager adapter hands those same instances to
 * ViewPager2. Each resume refreshes the tab badges from the view model's waiting counts and asks
 * every fragment to reload.
 */
package com.garvivex.cos.tool.activity.feedback;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.ViewPager2Util;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityQualityFeedbackListBinding;
import com.garvivex.cos.tool.fragment.QualityFeedbackFragment;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackListViewModel;
import com.garvivex.cos.tool.view.QualityFilterView;

public class QualityFeedbackListActivity extends BaseMvvmActivity<ActivityQualityFeedbackListBinding, QualityFeedbackListViewModel> {
    private TabLayoutMediator mediator;
    protected QualityFilterView filterView;
    protected QualityFeedbackFragment fragmentAll;
    protected QualityFeedbackFragment fragment1;
    protected QualityFeedbackFragment fragment2;
    /**
     * Follows the selected tab through the tab listener and starts as fragment1.
     */
    protected QualityFeedbackFragment currentFragment;


    private String[] titleList = {"待回复", "待评价", "全部"};
    /**
     * The keyword search replaces this object, while the filter popup edits it in place.
     */
    QualityFeedBackReq searchReq = new QualityFeedBackReq();

    @Override
    public int onBindLayout() {
        return R.layout.activity_quality_feedback_list;
    }

    @Override
    public Class<QualityFeedbackListViewModel> onBindViewModel() {
        return QualityFeedbackListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.waitCountEvent().observe(this, entity -> {
            // A positive count shows a numeric badge and zero or less removes it; tab 0 tracks the
            // answer count and tab 1 tracks the comment count.
            if (entity.getWaitAnswerCount() > 0) {
                setRedPointToTab(mBinding.tlContent.getTabAt(0).getOrCreateBadge(), entity.getWaitAnswerCount());
            } else mBinding.tlContent.getTabAt(0).removeBadge();

            if (entity.getWaitCommentCount() > 0) {
                setRedPointToTab(mBinding.tlContent.getTabAt(1).getOrCreateBadge(), entity.getWaitCommentCount());
            } else {
                mBinding.tlContent.getTabAt(1).removeBadge();
            }
        });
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
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void initView() {
        super.initView();
        TabLayout tabLayout = mBinding.tlContent;
        mBinding.vpContent.setAdapter(new SectionsPagerAdapter(this));
        // A limit of 3 keeps every page of this three-page pager alive.
        mBinding.vpContent.setOffscreenPageLimit(3);
        mediator = new TabLayoutMediator(tabLayout, mBinding.vpContent, (tab, position) -> tab.setText(titleList[position]));
        mediator.attach();

        // The popup is anchored below the header, and batteryHide() decides what the filter view
        // hides.
        filterView = (QualityFilterView) new XPopup.Builder(getContext()).atView(mBinding.clHead).popupPosition(PopupPosition.Bottom)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                    }
                })
                .asCustom(new QualityFilterView(getContext(), batteryHide()));

        filterView.setListener((startDate, stopDate, checkFirst, checkSecond) -> {
            searchReq.setStartDate(startDate);
            searchReq.setEndDate(stopDate);
            // Clearing the part name means applying the filter drops any earlier keyword.
            searchReq.setPartName("");
            // Both boxes or neither box means no type filter (""); only the first gives "0" and
            // only the second gives "1".
            if ((checkFirst && checkSecond) || (!checkFirst && !checkSecond)) {
                searchReq.setFeedbackType("");
            } else {
                searchReq.setFeedbackType(checkFirst ? "0" : "1");
            }

            fragment1.searchEvent(searchReq);
            fragment2.searchEvent(searchReq);
            fragmentAll.searchEvent(searchReq);
        });

        mBinding.tvFeedScalp.setOnClickListener(v -> filterView.toggle());

        mBinding.tlContent.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The match is on tab text, so any title outside the first two selects
                // fragmentAll.
                if (tab.getText().toString().equals(titleList[0])) {
                    currentFragment = fragment1;
                } else if (tab.getText().toString().equals(titleList[1])) {
                    currentFragment = fragment2;
                } else {
                    currentFragment = fragmentAll;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //搜索
        mBinding.btnSearch.setOnClickListener(v -> {
            // A fresh request drops the dates and type set by the filter, so a keyword search
            // carries only the part name.
            searchReq = new QualityFeedBackReq();
            searchReq.setPartName(mBinding.edtSearch.getText().toString());
            fragment1.searchEvent(searchReq);
            fragment2.searchEvent(searchReq);
            fragmentAll.searchEvent(searchReq);
        });
        ViewPager2Util.lowerViewpager2Move(mBinding.vpContent);
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.buryPoint("49");
        // Statuses are 0, 1 and -1 for the third page, and battery is false for all three.
        fragment1 = findOrCreatePage(0, 0, false);
        fragment2 = findOrCreatePage(1, 1, false);
        fragmentAll = findOrCreatePage(2, -1, false);
        currentFragment = fragment1;
    }

    protected QualityFeedbackFragment findOrCreatePage(int position, int status, boolean battery) {
        // ViewPager2's FragmentStateAdapter tags pages "f" plus the item id, which here equals the
        // position. After recreation, the restored fragment is reused, so the fields point at the
        // pages actually shown.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + position);
        return restored instanceof QualityFeedbackFragment
                ? (QualityFeedbackFragment) restored : QualityFeedbackFragment.newInstance(status, battery);
    }

    public class SectionsPagerAdapter extends FragmentStateAdapter {

        public SectionsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instances stored by initData, so searchEvent and autoLoadData reach the
            // fragments on screen.
            switch (position) {
                case 0:
                    return fragment1;
                case 1:
                    return fragment2;
                default:
                    return fragmentAll;
            }
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

    private void setRedPointToTab(BadgeDrawable badgeDrawable, int i) {
        badgeDrawable.setBackgroundColor(getResources().getColor(R.color.sub_title));
        badgeDrawable.setBadgeTextColor(getResources().getColor(R.color.color_white));
        // With a limit of three characters, counts above 99 show as "99+"; for example, 150
        // appears as "99+".
        badgeDrawable.setMaxCharacterCount(3);
        badgeDrawable.setNumber(i);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeEvent();
    }

    /**
     * Relies on initData having assigned all three fragments, because it calls each one directly.
     */
    protected void onResumeEvent() {
        resetPoint();
        fragment1.autoLoadData();
        fragment2.autoLoadData();
        fragmentAll.autoLoadData();
    }

    public void resetPoint() {
        mViewModel.getWaitCount();
    }

    /**
     * Always false here; subclasses can override it to change the filter view and the pages.
     */
    protected boolean batteryHide() {
        return false;
    }
}
