/*
 * Specializes the shared quality-feedback list screen for batteries. It reuses the parent's layout
 * and sets its own title and search hint. It builds three list pages, starts on the first and puts
 * the view model in battery mode. On every resume it refreshes the battery waiting count and asks
 * all three pages to reload themselves.
 */
package com.garvivex.cos.tool.activity.feedback;

import com.garvivex.cos.tool.R;

public class BatteryQualityListActivity extends QualityFeedbackListActivity {

    @Override
    public int onBindLayout() {
        return R.layout.activity_quality_feedback_list;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.tvTitle.setText("电池质量反馈");
        mBinding.edtSearch.setHint("请输入电池品牌搜索");
    }

    @Override
    public void initData() {
        mViewModel.buryPoint("50");
        // The first two pages get indices 0 and 1, and the third gets index 2 with the value -1;
        // currentFragment below must point at one of these already-built pages.
        fragment1 = findOrCreatePage(0, 0, true);
        fragment2 = findOrCreatePage(1, 1, true);
        fragmentAll = findOrCreatePage(2, -1, true);
        currentFragment = fragment1;
        mViewModel.setIsBattery(true);
    }

    @Override
    protected void onResumeEvent() {
        // The count is refreshed before the pages reload, so each resume fetches it again.
        resetPoint();
        fragment1.autoLoadData();
        fragment2.autoLoadData();
        fragmentAll.autoLoadData();
    }

    @Override
    protected boolean batteryHide() {
        return true;
    }

    @Override
    public void resetPoint() {
        mViewModel.getBatteryWaitCount();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
