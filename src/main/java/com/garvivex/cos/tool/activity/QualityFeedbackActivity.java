/*
 * Shows the quality-feedback menu as a vertical list of labelled entries, and each entry runs one
 * command on the shared view model. A battery-damage entry is added only when the stored employee
 * type is "06". The employee type is also copied into the view model in `initData`.
 */
package com.garvivex.cos.tool.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.api.entity.QualityFeedBackListEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.QualityFeedbackListAdapter;
import com.garvivex.cos.tool.databinding.ActivityQualityFeedbackBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel;

import java.util.ArrayList;
import java.util.List;

public class QualityFeedbackActivity extends BaseMvvmActivity<ActivityQualityFeedbackBinding, ToolViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.activity_quality_feedback;
    }

    @Override
    public Class<ToolViewModel> onBindViewModel() {
        return ToolViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        // Copies the stored employee type into the view model's observable, or "" when none is
        // stored.
        mViewModel.empType.set(SPUtils.get(QualityFeedbackActivity.this, "emp_type", "").toString());
    }

    @Override
    public void initView() {
        super.initView();
        // The list reads the employee type straight from shared preferences, so it does not depend
        // on `initData` running first.
        initListData();
    }

    private void initListData() {
        List<QualityFeedBackListEntity>listEntities = new ArrayList<>();
        // The first four entries are always present, in the order shown.
        listEntities.add(new QualityFeedBackListEntity("整车开箱破损", view -> {
            mViewModel.CarUnpackOrderClick.execute();
        }));
        listEntities.add(new QualityFeedBackListEntity("售后件开箱破损", view -> {
            mViewModel.PartUnpackOrderClick.execute();
        }));
        listEntities.add(new QualityFeedBackListEntity("破损工单查询", view -> {
            mViewModel.UnpackOrderSearchClick.execute();
        }));
        listEntities.add(new QualityFeedBackListEntity("一般质量提报", view -> {
            mViewModel.CommonQualityPresentingClick.execute();
        }));
        // Only employee type "06" gets the battery entry, which is added last as the fifth item.
        if (SPUtils.get(getContext(), "emp_type", "").toString().equals("06")){
            listEntities.add(new QualityFeedBackListEntity("电池开箱破损", view -> {
                mViewModel.BatteryUnpackOrderClick.execute();
            }));
        }
        // Each item row uses the `item_quality_feedback_list` layout, and the entries are shown
        // top to bottom.
        QualityFeedbackListAdapter listAdapter = new QualityFeedbackListAdapter(R.layout.item_quality_feedback_list, listEntities);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.list.setAdapter(listAdapter);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
