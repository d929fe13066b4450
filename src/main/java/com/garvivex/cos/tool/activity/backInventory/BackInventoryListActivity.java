/*
 * Hosts a four-tab pager of back-inventory list fragments, a search box, a badge on the third tab
 * and a create button. The four fragments are built or recovered in initData and stored in fields,
 * and the pager adapter hands back those same instances. Search sends one keyword to all four
 * fragments with their statuses (0, 1, 2 and -1) and then asks the view model for the waiting
 * count, whose observer updates the badge. The create button either offers to resume the stored
 * draft, routed by the draft's return type, or opens a fresh creation screen, routed by the view
 * model's nearby flag.
 */
package com.garvivex.cos.tool.activity.backInventory;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.config.MockConfig;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.ViewPager2Util;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityBackInventoryListBinding;
import com.garvivex.cos.tool.fragment.BackInventoryFragment;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryListViewModel;
import com.garvivex.cos.tool.popupview.ConfirmTipCenterPopup;

/**
 * 退货清单
 *
 */
public class BackInventoryListActivity extends BaseMvvmActivity<ActivityBackInventoryListBinding, BackInventoryListViewModel> {

    /**
     * Copied from the draft in setRecent and left at 0 until a non-null draft arrives; a value of
     * 1 sends continueTemp to the nearby route.
     */
    private int mReturnType;

    /**
     * 历史暂存信息
     */
    private BackInventoryRecentEntity recent;

    /**
     * 碎片
     */
    private BackInventoryFragment fragment1, fragment2, fragment3,fragmentAll;
    /**
     * TAB标题
     */
    private String[] titleList = new String[]{"待收件", "鉴定中", "待确认", "全部"};
    /**
     * Attached once in initView, it creates the tabs that getTabAt(2) in the badge observer reads.
     */
    private TabLayoutMediator mediator;

    /**
     * Holds the last value emitted by isNearByEvent and is false until the first emission;
     * createTemp uses it to choose the route.
     */
    private boolean isNearBy;

    @Override
    public int onBindLayout() {
        return R.layout.activity_back_inventory_list;
    }

    @Override
    public Class<BackInventoryListViewModel> onBindViewModel() {
        return BackInventoryListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The badge sits on tab index 2, the "待确认" tab. A positive count sets it, and zero or a
        // negative count removes it, so an old number never stays after the count drops.
        mViewModel.waitCountEvent().observe(this, count -> {
            if (count > 0) {
                BadgeDrawable orCreateBadge = mBinding.tlContent.getTabAt(2).getOrCreateBadge();
                setRedPointToTab(orCreateBadge, count);
            } else {
                mBinding.tlContent.getTabAt(2).removeBadge();
            }
        });
        mViewModel.isNearByEvent().observe(this,isNearby ->
        {
            isNearBy = isNearby;
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.vpContent.setAdapter(new SectionsPagerAdapter(this));
        // A limit equal to the page count (4) keeps every page created once built, instead of
        // dropping it when it scrolls out of range.
        mBinding.vpContent.setOffscreenPageLimit(titleList.length);
        mediator = new TabLayoutMediator(mBinding.tlContent, mBinding.vpContent, (tab, position) -> tab.setText(titleList[position]));
        mediator.attach();
        mBinding.slCreate.setOnClickListener(view -> onCreateTempAction());
        mBinding.btnSearch.setOnClickListener(v->
        {
            // Every tab gets the same keyword, with the same status values that initData used to
            // build its fragment. The count is then refreshed so the badge matches the new search.
            String keyWord = mBinding.edtSearch.getText().toString();
            fragment1.searchEvent(keyWord, 0);
            fragment2.searchEvent(keyWord, 1);
            fragment3.searchEvent(keyWord, 2);
            fragmentAll.searchEvent(keyWord, -1);
            getWaitCount();
        });

        //打开退货单编号搜索框;
        openSearchBackOrder();
        ViewPager2Util.lowerViewpager2Move(mBinding.vpContent);
    }

    /**
     * Set true in onStop just before the box is cleared, so the watcher ignores that clear, and
     * set false again in onResume.
     */
    private boolean isCancelTextListener;

    //打开退货单编号搜索框;
    private void openSearchBackOrder() {
        // When this flag is 0, no watcher is registered, so emptying the box by hand does not
        // reload the tabs.
        if (MockConfig.OPEN_BACK_INVENTORY_SLAP != 0)
        {
            isCancelTextListener = false;
            mBinding.edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (isCancelTextListener)
                    {
                        return;
                    }
                    // The watcher acts only when the box becomes empty, for example after the user
                    // deletes the last character. It then reloads all four tabs with an empty
                    // keyword, so it never searches on partial input.
                    if (s.length() == 0)
                    {
                        //重新搜索所有;
                        String keyWord = mBinding.edtSearch.getText().toString();
                        fragment1.searchEvent(keyWord, 0);
                        fragment2.searchEvent(keyWord, 1);
                        fragment3.searchEvent(keyWord, 2);
                        fragmentAll.searchEvent(keyWord, -1);
                        getWaitCount();
                    }
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (MockConfig.OPEN_BACK_INVENTORY_SLAP != 0)
        {
            isCancelTextListener = true;
            //清除输入框内容;
            mBinding.edtSearch.setText("");

        }
    }

    @Override
    public void initData() {
        super.initData();
        //页面埋点
        mViewModel.buryPoint("40");
        // The fragments are built, or taken over from the restored pager pages, here, not in the
        // adapter; createFragment returns these same instances. They must exist before the pager
        // asks for pages or search is tapped.
        fragment1 = findOrCreatePage(0, 0);
        // Statuses follow page order, and the last page (position 3) uses -1, matching the value
        // the search button sends it.
        fragment2 = findOrCreatePage(1, 1);
        fragment3 = findOrCreatePage(2, 2);
        fragmentAll = findOrCreatePage(3, -1);
        mViewModel.dealerReturnType();
        // Loads the initial badge count before any search has run.
        getWaitCount();
    }

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, which here is the position.
     * Page 2, for example, is looked up as "f2". Reusing a restored fragment keeps the fields
     * pointing at the fragments the pager is actually showing; a new fragment is made only when
     * none is found.
     */
    private BackInventoryFragment findOrCreatePage(int position, int status) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + position);
        return restored instanceof BackInventoryFragment
                ? (BackInventoryFragment) restored : BackInventoryFragment.newInstance(status);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MockConfig.OPEN_BACK_INVENTORY_SLAP != 0) {
            isCancelTextListener = false;
        }
    }

    public void setRecent(BackInventoryRecentEntity recent) {
        this.recent = recent;
        // A null draft keeps the field but leaves mReturnType at its previous value.
        if (recent != null) {
            mReturnType = recent.getReturnType();
        }
    }

    /**
     * 刷新待收件
     */
    public void getWaitCount() {
        // The result comes back through waitCountEvent, which drives the badge in
        // initViewObservable.
        mViewModel.getWaitCount("");
    }

    /**
     * 给tab添加红点
     */
    private void setRedPointToTab(BadgeDrawable drawable, int count) {
        drawable.setBackgroundColor(getResources().getColor(R.color.sub_title));
        drawable.setBadgeTextColor(getResources().getColor(R.color.color_white));
        // With three characters allowed, counts above 99 are shortened, so a count of 150 shows as
        // "99+".
        drawable.setMaxCharacterCount(3);
        drawable.setNumber(count);
    }

    /**
     * 新建退返申请
     */
    public void onCreateTempAction() {

        // A stored draft triggers the confirmation dialogs; without one the creation screen opens
        // directly.
        if (recent != null) {
            confirmForCreateTemp();
        } else {
            createTemp();
        }
    }

    /**
     * 提示是否启用暂存单
     */
    private void confirmForCreateTemp() {
        // The right button of this dialog ("继续录单") continues the draft. The left button opens a
        // second warning dialog, and createTemp runs only if its right button ("重新建单") is pressed.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new ConfirmTipCenterPopup(this,
                        null,
                        "存在暂存单，是否启用之前的暂存单",
                        "重新建单",
                        "继续录单",
                        (popup, isRight) -> {
                            popup.smartDismiss();
                            if (isRight) {
                                continueTemp();
                            } else {
                                new XPopup.Builder(getContext())
                                        .isDestroyOnDismiss(true)
                                        .enableDrag(false)
                                        .asCustom(new ConfirmTipCenterPopup(getContext(),
                                                "警告",
                                                "重新建单将删除之前的暂存单",
                                                "取消",
                                                "重新建单",
                                                (popup1, isCreate) -> {
                                                    popup1.smartDismiss();
                                                    if (isCreate) {
                                                        createTemp();
                                                    }
                                                })).show();
                            }
                        }
                )).show();
    }

    /**
     * 继续暂存单
     */
    public void continueTemp() {
        // Only a return type of 1 goes to the nearby route; every other value, including the
        // default 0, goes to the standard route. Both routes carry the draft under the key
        // "recent".
        if (mReturnType == 1) {
            ARouter.getInstance().build("/tool/main/createBackInventoryNearby")
                    .withSerializable("recent", recent)
                    .navigation();
        } else {
            ARouter.getInstance().build("/tool/main/createBackInventory")
                    .withSerializable("recent", recent)
                    .navigation();

        }
    }

    /**
     * 重新建单
     */
    public void createTemp() {
        // The route is chosen by the view model's nearby flag, not by any draft's return type.
        if (isNearBy){

            ARouter.getInstance().build("/tool/main/createBackInventoryNearby").navigation();
        }else {

            ARouter.getInstance().build("/tool/main/createBackInventory").navigation();
        }
    }

    /**
     * 适配
     */
    public class SectionsPagerAdapter extends FragmentStateAdapter {

        public SectionsPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);

        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the instances built in initData rather than new ones, and any position
            // beyond 2 gets fragmentAll.
            switch (position) {
                case 0:
                    return fragment1;
                case 1:
                    return fragment2;
                case 2:
                    return fragment3;
                default:
                    return fragmentAll;
            }
        }

        @Override
        public int getItemCount() {
            return titleList.length;
        }
    }

}
