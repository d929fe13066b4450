/*
 * Routed list screen that pages three LexiangListFragment tabs: pending reply (type 0), pending
 * evaluation (type 1) and all (type -1). initData obtains the fragments, reusing ones the fragment
 * manager restored, and the pager adapter hands those same instances to ViewPager2. The filter
 * popup and the search button both push one QualityFeedBackReq to all three fragments, and
 * onResume makes each fragment reload. Counts from waitCountEvent drive badges on the first two
 * tabs, and getWaitCount requests them with the stored store code.
 */
package com.garvivex.cos.tool.activity.lexiang;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ViewPager2Util;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityLexiangListBinding;
import com.garvivex.cos.tool.fragment.LexiangListFragment;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangListViewModel;
import com.garvivex.cos.tool.view.QualityFilterView;

@Route(path = "/tool/main/lexiangList")
public class LexiangListActivity extends BaseMvvmActivity<ActivityLexiangListBinding, LexiangListViewModel> {


    private LexiangListFragment fragment1;
    private LexiangListFragment fragment2;
    private LexiangListFragment fragmentAll;

    /**
     * Shared by filter and search. The filter mutates it in place, but a search replaces it with a
     * request holding only the part name, which drops earlier filter dates and type.
     */
    QualityFeedBackReq searchReq = new QualityFeedBackReq();
    private TabLayoutMediator mediator;
    private String[] titleList = new String[]{"待回复", "待评价", "全部"};
    protected QualityFilterView filterView;


    @Override
    public int onBindLayout() {
        return R.layout.activity_lexiang_list;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<LexiangListViewModel> onBindViewModel() {
        return LexiangListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.waitCountEvent().observe(this,entity->{
            // A positive count shows a numbered badge; zero or less removes it. Tab 0 uses pending
            // answers and tab 1 uses pending comments.
            if (entity.getWaitAnswerCount() > 0) {
                setRedPointToTab(mBinding.tlContent.getTabAt(0).getOrCreateBadge(), entity.getWaitAnswerCount());
            } else {
                mBinding.tlContent.getTabAt(0).removeBadge();
            }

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
    protected void onResume() {
        super.onResume();
        // Every tab reloads whenever the screen returns to the foreground, for example after the
        // report screen opened below closes.
        fragment1.autoLoadData();
        fragment2.autoLoadData();
        fragmentAll.autoLoadData();

    }
    private void setRedPointToTab(BadgeDrawable drawable, int count) {
        drawable.setBackgroundColor(getResources().getColor(R.color.sub_title));
        drawable.setBadgeTextColor(getResources().getColor(R.color.color_white));
        // Three characters allow numbers up to 99 plus the overflow sign, so a count of 150 is
        // shown as "99+".
        drawable.setMaxCharacterCount(3);
        drawable.setNumber(count);
    }


    @Override
    public void initView() {
        super.initView();
        TabLayout tabs = mBinding.tlContent;
        SectionsPagerAdapter pageAdapter = new SectionsPagerAdapter(this);
        mBinding.vpContent.setAdapter(pageAdapter);
        // A limit of 3 keeps all three pages alive, so a search pushed to every fragment reaches
        // views that already exist.
        mBinding.vpContent.setOffscreenPageLimit(3);
        //将viewPager和TabLayout链接起来
        mediator = new TabLayoutMediator(tabs, mBinding.vpContent, (tab, position) -> {
            tab.setText(titleList[position]);
        });
        mediator.attach();

        filterView = (QualityFilterView) new XPopup.Builder(getContext())
                .atView(mBinding.clHead)
                .popupPosition(PopupPosition.Bottom)
                .setPopupCallback(new SimpleCallback())
                .asCustom(new QualityFilterView(getContext()));

        filterView.setListener((start, end, type0Checked, type1Checked) -> {
            searchReq.setStartDate(start);
            searchReq.setEndDate(end);
            // Both or neither type checked sends "" for no type filter. Exactly one checked sends
            // "0" or "1" for that type.
            if (type0Checked && type1Checked || !type0Checked && !type1Checked) {
                searchReq.setFeedbackType("");
            } else searchReq.setFeedbackType(type0Checked ? "0" : "1");

            fragment1.searchEvent(searchReq);
            fragment2.searchEvent(searchReq);
            fragmentAll.searchEvent(searchReq);
        });

        mBinding.tvFeedScalp.setOnClickListener(v -> filterView.toggle());

        mBinding.slSubmit.setOnClickListener(v -> {
            startActivity(new Intent(LexiangListActivity.this, LexiangReportActivity.class));
        });

        ViewPager2Util.lowerViewpager2Move(mBinding.vpContent);
        mBinding.btnSearch.setOnClickListener(v -> {
            // The search starts from a fresh request, so the popup's date and type choices are not
            // combined with the part name.
            searchReq = new QualityFeedBackReq();
            searchReq.setPartName(mBinding.edtSearch.getText().toString());
            fragment1.searchEvent(searchReq);
            fragment2.searchEvent(searchReq);
            fragmentAll.searchEvent(searchReq);
        });
    }

    @Override
    public void initData() {
        super.initData();
        fragment1 = findOrCreateFragment(0, 0);
        fragment2 = findOrCreateFragment(1, 1);
        fragmentAll = findOrCreateFragment(2, -1);
    }

    private LexiangListFragment findOrCreateFragment(int position, int type) {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position
        // here. After recreation the restored instance is reused, so the fields point at the
        // fragments the pager actually shows.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + position);
        if (restored instanceof LexiangListFragment) {
            return (LexiangListFragment) restored;
        }
        return LexiangListFragment.newInstance(type);
    }

    public void getWaitCount() {
        mViewModel.getWaitCount((String) SPUtils.get(this,"storeCode",""));
    }


    /**
     * Hands out the fragments prepared in initData instead of creating new ones; positions from 2
     * up map to the all-records fragment.
     */
    public class SectionsPagerAdapter extends FragmentStateAdapter {

        public SectionsPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        @Override
        public Fragment createFragment(int position) {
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
            // One page per title: three pages.
            return titleList.length;
        }
    }

}
