/*
 * Shows a five-tab list screen in which each tab page is a MajorListFragment built with its own
 * type code, and keeps the tab count badges and the shared search filters in step across all
 * pages. initData recovers or creates the five fragments, and initView wires up the ViewPager2,
 * the tabs, the date-filter popup and the text search. onResume asks the view model for counts and
 * tells every fragment to reload. The counts come back through view model LiveData observed in
 * initViewObservable, which sets or clears one badge per tab. Input from the popup or from the
 * search button is sent to all five fragments at once.
 */
package com.garvivex.cos.tool.activity.major;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garvivex.cos.api.entity.MajorCountEntity;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ViewPager2Util;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityMajorListBinding;
import com.garvivex.cos.tool.fragment.MajorListFragment;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorListViewModel;
import com.garvivex.cos.tool.view.QualityFilterView;

public class MajorListActivity extends BaseMvvmActivity<ActivityMajorListBinding, MajorListViewModel> {

    private TabLayoutMediator mediator;
    /**
     * TabLayoutMediator labels page i with entry i, so this order must match the positions used in
     * initData and in createFragment. The array length is also the page count.
     */
    private String[] titleList = new String[]{"全部","待补充资料","待确认损失", "待签协议","待返厂"};
    /**
     * These are held as fields so that the pager adapter, the resume reload and both search
     * handlers reach the same instances. fragmentAll is position 0, and fragment2 to fragment5 are
     * positions 1 to 4.
     */
    private MajorListFragment fragmentAll;
    private MajorListFragment fragment2;
    private MajorListFragment fragment3;
    private MajorListFragment fragment4;
    private MajorListFragment fragment5;

    /**
     * Date-filter popup built in initView and opened or closed by the tvFeedScalp click.
     */
    protected QualityFilterView filterView;

    @Override
    public int onBindLayout() {
        return R.layout.activity_major_list;
    }

    @Override
    public Class<MajorListViewModel> onBindViewModel() {
        return MajorListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Tab 0 gets the waiting-approval count and tabs 1 to 4 get the other four counts in title
        // order. A count of zero or less removes the badge rather than showing 0. getTabAt depends
        // on the mediator attached in initView having already created the five tabs.
        mViewModel.waitCountEvent().observe(this, new Observer<MajorCountEntity>() {
            @Override
            public void onChanged(MajorCountEntity waitCountEntity) {
                if (waitCountEntity.getWaitApprovalCount() >0){
                    setRedPointToTab(mBinding.tlContent.getTabAt(0).getOrCreateBadge(), waitCountEntity.getWaitApprovalCount());
                } else {
                    mBinding.tlContent.getTabAt(0).removeBadge();
                }

                if (waitCountEntity.getWaitAddResourceCount() > 0){
                    setRedPointToTab(mBinding.tlContent.getTabAt(1).getOrCreateBadge(), waitCountEntity.getWaitAddResourceCount());
                } else {
                    mBinding.tlContent.getTabAt(1).removeBadge();
                }

                if (waitCountEntity.getWaitConfirmLossCount() >0){
                    setRedPointToTab(mBinding.tlContent.getTabAt(2).getOrCreateBadge(), waitCountEntity.getWaitConfirmLossCount());
                } else {
                    mBinding.tlContent.getTabAt(2).removeBadge();
                }

                if (waitCountEntity.getWaitSignProtocolCount() >0){
                    setRedPointToTab(mBinding.tlContent.getTabAt(3).getOrCreateBadge(), waitCountEntity.getWaitSignProtocolCount());
                } else {
                    mBinding.tlContent.getTabAt(3).removeBadge();
                }

                if (waitCountEntity.getWaitReturnFactoryCount() >0){
                    setRedPointToTab(mBinding.tlContent.getTabAt(4).getOrCreateBadge(), waitCountEntity.getWaitReturnFactoryCount());
                } else {
                    mBinding.tlContent.getTabAt(4).removeBadge();
                }

            }
        });
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // Records a tracking event; the code is passed unchanged to the view model.
        mViewModel.buryPoint("52");

        // Each pair of position and type must match the position switch in createFragment, or a
        // tab would show another tab's list.
        fragment2 = findOrCreateFragment(1, 12);
        fragment3 = findOrCreateFragment(2, 15);
        fragment4 = findOrCreateFragment(3, 16);
        fragment5 = findOrCreateFragment(4, 18);
        fragmentAll = findOrCreateFragment(0, -1);
    }

    private MajorListFragment findOrCreateFragment(int position, int type) {
        // FragmentStateAdapter tags the fragments it adds as "f" plus the item id, which by
        // default is the position. After the activity is recreated, the restored fragment is
        // reused instead of a second, unattached instance being created for the same page.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + position);
        return restored instanceof MajorListFragment
                ? (MajorListFragment) restored : MajorListFragment.newInstance(type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeEvent();
    }

    public void resetPoint(){
        // Reads the phone stored under "user_phone", with an empty-string default, and asks for
        // the counts. The result reaches the observer in initViewObservable.
        mViewModel.getWaitCount((String) SPUtils.get(this, "user_phone", ""));
    }

    /**
     * Runs on every resume, so the badges and all five lists refresh when the user comes back, for
     * example from the create screen. It depends on the fragment fields that initData sets.
     */
    protected void onResumeEvent() {
        resetPoint();
        fragment2.autoLoadData();
        fragment3.autoLoadData();
        fragment4.autoLoadData();
        fragment5.autoLoadData();
        fragmentAll.autoLoadData();
    }

    @Override
    public void initView() {
        super.initView();
        TabLayout tab_layout_content = mBinding.tlContent;

        ViewPager2 vp_content = mBinding.vpContent;
        vp_content.setAdapter(new SectionsPagerAdapter(this));
        // With five pages, a limit of 4 keeps every other page within range of the current one, so
        // all five fragments stay alive once created.
        vp_content.setOffscreenPageLimit(4);
        // Creates one tab per page and labels it from titleList. It must be attached before any
        // badge is set, because getTabAt returns these tabs.
        mediator = new TabLayoutMediator(tab_layout_content, vp_content,
                (tab, position) -> tab.setText(titleList[position]));
        mediator.attach();

        // The popup is anchored below clHead and built around a QualityFilterView, which is then
        // cast back so its listener can be set.
        BasePopupView custom = new XPopup.Builder(getContext())
                .atView(mBinding.clHead)
                .popupPosition(PopupPosition.Bottom)
                .setPopupCallback(new SimpleCallback())
                .asCustom(new QualityFilterView(getContext(), true));
        filterView = (QualityFilterView) custom;
        // Each confirmation builds a new request holding only the start and end dates, so it
        // carries no text from an earlier VIN search. The two flag values are not put into the
        // request.
        filterView.setListener((startDate, endDate, flag, flagOther) -> {
            QualityFeedBackReq req = new QualityFeedBackReq();
            req.setStartDate(startDate);
            req.setEndDate(endDate);
            fragment2.searchEvent(req);
            fragment3.searchEvent(req);
            fragment4.searchEvent(req);
            fragment5.searchEvent(req);
            fragmentAll.searchEvent(req);
        });

        mBinding.tvFeedScalp.setOnClickListener(view -> filterView.toggle());

        mBinding.slCreate.setOnClickListener(view -> {
            // Router path of the create screen.
            ARouter.getInstance().build("/tool/main/createMajor").navigation();
        });

        ViewPager2Util.lowerViewpager2Move(mBinding.vpContent);

        // Sends a request carrying only the search text as vinType, with no dates. All five
        // fragments receive the same request object.
        mBinding.btnSearch.setOnClickListener(view -> {
            QualityFeedBackReq req = new QualityFeedBackReq();
            req.setVinType(mBinding.edtSearch.getText().toString());
            fragment2.searchEvent(req);
            fragment3.searchEvent(req);
            fragment4.searchEvent(req);
            fragment5.searchEvent(req);
            fragmentAll.searchEvent(req);
        });
    }

    /**
     * Hands ViewPager2 the fragments prepared in initData instead of building new ones.
     */
    public class SectionsPagerAdapter extends FragmentStateAdapter {

        public SectionsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return fragmentAll;
                case 1:
                    return fragment2;
                case 2:
                    return fragment3;
                case 3:
                    return fragment4;
                case 4:
                    return fragment5;
            }
            // Fallback for positions outside 0 to 4, which the pager does not ask for because
            // getItemCount returns 5.
            return fragmentAll;
        }

        @Override
        public int getItemCount() {
            return titleList.length;
        }
    }

    /**
     * A maximum character count of 3 makes the Material badge show any number above 99 as "99+";
     * for example, 150 is shown as "99+".
     */
    private void setRedPointToTab(BadgeDrawable badge, int number) {
        badge.setBackgroundColor(getResources().getColor(R.color.sub_title));
        badge.setBadgeTextColor(getResources().getColor(R.color.color_white));
        badge.setMaxCharacterCount(3);
        badge.setNumber(number);
    }
}
