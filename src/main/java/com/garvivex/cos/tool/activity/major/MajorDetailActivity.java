/*
 * Shows one major quality issue in two pager tabs, event information and progress, with an action
 * button whose label and destination depend on processStatus. initData wires the tab layout and
 * pager to two fragment instances held in fields. It then asks the view model for the detail and
 * the progress of id. The detail arrives through detailEvent, is kept for the "12" action and is
 * handed to the first tab's fragment.
 */
package com.garvivex.cos.tool.activity.major;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garvivex.cos.api.entity.MajorDetailEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.ViewPager2Util;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityMajorDetailBinding;
import com.garvivex.cos.tool.fragment.MajorDetailFragment;
import com.garvivex.cos.tool.fragment.MajorProgressFragment;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorDetailViewModel;

/**
 * 重大质量问题详情
 */
@Route(path = "/tool/main/majorDetail")
public class MajorDetailActivity extends BaseMvvmActivity<ActivityMajorDetailBinding, MajorDetailViewModel> {

    /**
     * Read from the launch extras. id selects the record to load and is forwarded by three of the
     * actions, and an empty processStatus hides the action button.
     */
    @Autowired
    String id, processStatus;

    /**
     * Set only when detailEvent fires; the 补充信息 button hands it on.
     */
    private MajorDetailEntity detail;

    @Override
    public int onBindLayout() {
        return R.layout.activity_major_detail;
    }

    @Override
    public Class<MajorDetailViewModel> onBindViewModel() {
        return MajorDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.detailEvent().observe(this, majorDetailEntity -> {
            detail = majorDetailEntity;
            fragment1.initDataByInfo(majorDetailEntity);
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }


    // 分类标题
    private String[] mTitleStrs = new String[]{"事件信息", "进度"};
    /**
     * Keeps the tab titles in step with the pages; attach needs the pager's adapter already set,
     * which is why initData calls it after setAdapter.
     */
    private TabLayoutMediator mediator;

    private MajorDetailFragment fragment1;
    private MajorProgressFragment fragment2;

    @Override
    public void initData() {
        super.initData();
        mediator = new TabLayoutMediator(mBinding.tlContent, mBinding.vpContent, (tab, position) -> tab.setText(mTitleStrs[position]));
        // createFragment reads the fragment fields when a page is requested, not when the adapter
        // is constructed.
        mBinding.vpContent.setAdapter(new SectionsPagerAdapter(this));
        mBinding.vpContent.setOffscreenPageLimit(mTitleStrs.length);
        // Fragments are built once here (the detail page taken over from the restored pager) and
        // handed out by the adapter, so these same instances receive data later.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f0");
        fragment1 = restored instanceof MajorDetailFragment ? (MajorDetailFragment) restored : MajorDetailFragment.newInstance();
        fragment2 = MajorProgressFragment.newInstance(id);
        mediator.attach();
        ViewPager2Util.lowerViewpager2Move(mBinding.vpContent);
        mViewModel.getDetail(id);
        mViewModel.getProgress(id);

    }

    @Override
    public void initView() {
        super.initView();
        Log.d("cosmo", "cosmo." + "initView" + "..重大质量反馈.." + "processStatus: " + processStatus);
        // An empty or null processStatus, or any value other than the four handled below, hides
        // both the icon and the action button.
        if (TextUtils.isEmpty(processStatus)) {
            mBinding.appCompatImageView15.setVisibility(View.GONE);
            mBinding.slCreate.setVisibility(View.GONE);
        } else {
            mBinding.appCompatImageView15.setVisibility(View.VISIBLE);
            mBinding.slCreate.setVisibility(View.VISIBLE);

            switch (processStatus) {
                case "12":
                    mBinding.tvAction.setText("补充信息");
                    // The "12" action sends the cached detail entity, not id, to the create screen
                    // under "req".
                    mBinding.slCreate.setOnClickListener(v -> {
                        ARouter.getInstance().build("/tool/main/createMajor").withSerializable("req", detail).navigation();
                    });
                    break;
                case "15":
                    mBinding.tvAction.setText("去确认");
                    mBinding.slCreate.setOnClickListener(v -> {
                        ARouter.getInstance().build("/tool/main/majorLostPay").withSerializable("id", id).navigation();
                    });
                    break;
                case "16"://上传协议
                    mBinding.tvAction.setText("传协议");
                    mBinding.slCreate.setOnClickListener(v -> {
                        // The "16" and "18" actions open MajorAgreementActivity's route with that
                        // status, which picks agreement or return mode there.
                        ARouter.getInstance().build("/tool/main/majorAgreement")
                                .withString("id", id)
                                .withString("processStatus", "16")
                                .navigation();
                    });
                    break;
                case "18"://填写返厂信息
                    mBinding.tvAction.setText("填写返厂信息");
                    mBinding.slCreate.setOnClickListener(v -> {
                        ARouter.getInstance().build("/tool/main/majorAgreement")
                                .withString("id", id)
                                .withString("processStatus", "18")
                                .navigation();
                    });
                    break;
                default:
                    mBinding.appCompatImageView15.setVisibility(View.GONE);
                    mBinding.slCreate.setVisibility(View.GONE);
                    break;
            }
        }

    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    public class SectionsPagerAdapter extends FragmentStateAdapter {

        public SectionsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the field instances rather than new ones, so the fragments set up in
            // initData are the ones shown; any position other than 1 yields the detail page.
            switch (position) {
                case 1:
                    return fragment2;
                case 0:
                default:
                    return fragment1;
            }
        }

        @Override
        public int getItemCount() {
            // The page count follows mTitleStrs, so adding a title needs a matching case in
            // createFragment.
            return mTitleStrs.length;
        }
    }
}
