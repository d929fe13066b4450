/*
 * Lists quality feedback records, or battery quality records, for the store saved in preferences,
 * on top of the refresh base class. The isBattery argument picks one of two adapters, one observed
 * view model event and one detail route. initData turns processStatus into the status string sent
 * with each request and asks for page 1 with size "10". searchEvent rebuilds that request from a
 * caller's filter and reloads. Each list event replaces the shown rows, toggles the no-data image
 * and calls resetPoint on the hosting activity.
 */
package com.garvivex.cos.tool.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.entity.QualityBatteryEntity;
import com.garvivex.cos.api.entity.QualityFeedBackEntity;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshFragment;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.activity.feedback.BatteryQualityListActivity;
import com.garvivex.cos.tool.activity.feedback.QualityFeedbackListActivity;
import com.garvivex.cos.tool.adapter.BatteryQualityAdapter;
import com.garvivex.cos.tool.adapter.QualityFeedbackAdapter;
import com.garvivex.cos.tool.databinding.FragmentQualityFeedbackListBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackListViewModel;

import java.util.ArrayList;
import java.util.List;

public class QualityFeedbackFragment extends BaseMvvmRefreshFragment<QualityFeedBackEntity, FragmentQualityFeedbackListBinding, QualityFeedbackListViewModel> {


    /**
     * Raw argument value; it only matters through the status string derived from it in initData.
     */
    private int processStatus;
    /**
     * Kept after initData so searchEvent can reuse the same status.
     */
    private String status;
    private boolean isBattery;

    public static QualityFeedbackFragment newInstance(int processStatus, boolean isBattery) {
        QualityFeedbackFragment fragment = new QualityFeedbackFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("processStatus", processStatus);
        bundle.putBoolean("isBattery", isBattery);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both adapters are created in initView, but only the one chosen by isBattery is attached to
     * the list.
     */
    private QualityFeedbackAdapter adapter;
    private BatteryQualityAdapter batteryAdapter;

    private List<QualityFeedBackEntity> dataList = new ArrayList<>();
    private List<QualityBatteryEntity> batteryList = new ArrayList<>();

    @Override
    public int onBindLayout() {
        return R.layout.fragment_quality_feedback_list;
    }

    @Override
    public void initView(View rootView) {
        isBattery = getArguments().getBoolean("isBattery", false);
        batteryAdapter = new BatteryQualityAdapter(batteryList, getActivity());
        adapter = new QualityFeedbackAdapter(dataList, getActivity());
        mBinding.rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setItemClickListener(position -> {
            // Any feedbackType other than "0" opens the claim detail route, and "0" opens the
            // product quality detail route. Both pass the record id as a string and its
            // processStatus as "type".
            if (!dataList.get(position).getFeedbackType().equals("0")) {
                ARouter.getInstance().build("/tool/main/qualityFeedbackClaimDetail")
                        .withString("id", String.valueOf(dataList.get(position).getId()))
                        .withString("type", dataList.get(position).getProcessStatus())
                        .navigation();
            } else {
                //产品质量反馈
                ARouter.getInstance().build("/tool/main/qualityFeedbackDetail")
                        .withString("id", String.valueOf(dataList.get(position).getId()))
                        .withString("type", dataList.get(position).getProcessStatus())
                        .navigation();
            }
        });

        batteryAdapter.setItemClickListener(position -> {
            ARouter.getInstance().build("/tool/main/batteryQualityDetail")
                    .withString("id", String.valueOf(batteryList.get(position).getId()))
                    .withString("type", batteryList.get(position).getProcessStatus())
                    .navigation();
        });
        if (!isBattery) {
            mBinding.rcvContent.setAdapter(adapter);
        } else {
            mBinding.rcvContent.setAdapter(batteryAdapter);
        }
    }

    @Override
    public void initData() {
        processStatus = getArguments().getInt("processStatus", 0);
        QualityFeedBackReq request = new QualityFeedBackReq();
        // The store code saved under "storeCode" goes into the request; when nothing is saved it
        // is an empty string.
        request.setStoreCode((String) SPUtils.get(getActivity(), "storeCode", ""));

        // -1 gives an empty string, 0 gives "0", and every other value, for example 2 or -5, gives
        // "1".
        if (processStatus == -1) {
            status = "";
        } else if (processStatus == 0) {
            status = "0";
        } else {
            status = "1";
        }
        mViewModel.setRequest(1, "10", request, status);
        // The battery flag is only ever set to true here; when isBattery is false the view model
        // is not told anything.
        if (isBattery) {
            mViewModel.setIsBattery(true);
        }
        autoLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Class<QualityFeedbackListViewModel> onBindViewModel() {
        return QualityFeedbackListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {
        isBattery = getArguments().getBoolean("isBattery", false);
        if (!isBattery) {
            // The cast requires the host to be QualityFeedbackListActivity, and resetPoint runs on
            // every delivery, including empty ones.
            mViewModel.qualityListEvent().observe(this, list -> {
                ((QualityFeedbackListActivity) getActivity()).resetPoint();
                dataList.clear();
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
                // An empty result shows the no-data image; any rows hide it again.
                if (list.size() == 0) {
                    mBinding.ivNoData.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivNoData.setVisibility(View.GONE);
                }
            });
        } else {
            // Same flow as the feedback branch, but with battery entities, the battery adapter and
            // BatteryQualityListActivity as the required host.
            mViewModel.batteryListEvent().observe(this, list -> {
                ((BatteryQualityListActivity) getActivity()).resetPoint();
                batteryList.clear();
                batteryList.addAll(list);
                batteryAdapter.notifyDataSetChanged();
                if (list.size() == 0) {
                    mBinding.ivNoData.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivNoData.setVisibility(View.GONE);
                }
            });
        }

    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    /**
     * Does nothing until the view model exists. Otherwise it overwrites the caller's store code
     * with the saved one and restarts paging at page 1 with size "10" and the status from
     * initData. A refresh then reloads the list.
     */
    public void searchEvent(QualityFeedBackReq request) {
        if (mViewModel != null) {
            request.setStoreCode((String) SPUtils.get(getActivity(), "storeCode", ""));
            mViewModel.setRequest(1, "10", request, status);
            mViewModel.refreshData();
        }
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refContent;
    }
}
