/*
 * Shows the waybills of one return order together with their tracking steps. initData reads the
 * return order id from the arguments and asks the view model for that order's waybills. The first
 * observer turns each waybill into a row without steps and requests that waybill's track. The
 * second observer rebuilds every row, in the saved waybill order, once a map of tracks arrives.
 * All rows live in logList, which the adapter shares, so each change ends with
 * notifyDataSetChanged.
 */
package com.garvivex.cos.tool.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.api.entity.LogisticDetailEntry;
import com.garvivex.cos.api.entity.LogisticEntity;
import com.garvivex.cos.api.entity.LogisticsLogEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.LogisticsLogAdapter;
import com.garvivex.cos.tool.databinding.FragmentBackInventoryLogistcsBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流列表
 */
public class BackInventoryLogisticsFragment extends BaseMvvmFragment<FragmentBackInventoryLogistcsBinding, BackInventoryDetailViewModel> {

    private Long returnOrderId;
    /**
     * Backing list handed to the adapter by reference; both observers change it in place instead
     * of replacing it, so the adapter keeps reading the same list.
     */
    private List<LogisticsLogEntity> logList = new ArrayList<>();
    private LogisticsLogAdapter logAdapter;


    @Override
    public int onBindLayout() {
        return R.layout.fragment_back_inventory_logistcs;
    }


    @Override
    public void initView(View view) {
        //物流
        logAdapter = new LogisticsLogAdapter(logList, getContext());
        mBinding.rcvContent.setAdapter(logAdapter);
        mBinding.rcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        // The id comes from newInstance; Bundle.getLong returns 0 when the key is absent.
        returnOrderId = getArguments().getLong("returnOrderId");
        mViewModel.getLogisticsList(String.valueOf(returnOrderId));
    }

    public static BackInventoryLogisticsFragment newInstance(Long id) {
        BackInventoryLogisticsFragment fragment = new BackInventoryLogisticsFragment();
        Bundle args = new Bundle();
        // putLong takes a primitive, so a null id throws here when it is unboxed.
        args.putLong("returnOrderId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<BackInventoryDetailViewModel> onBindViewModel() {
        return BackInventoryDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getActivity().getApplication());
    }


    /**
     * Waybills in the order the list reply gave them; the track observer rebuilds rows in this
     * order, whatever order the track replies arrive in.
     */
    private List<LogisticEntity> originalLogisticOrder = new ArrayList<>();

    @Override
    public void initViewObservable() {
        //物流单列表，逐条查询物流轨迹
        mViewModel.logisticListEvent().observe(this, logisticList -> {
            // A null reply returns early, and an empty one adds nothing, so in both cases the
            // current rows stay as they are.
            if (logisticList == null) {
                return;
            }
            if (logisticList.size() > 0) {
                originalLogisticOrder.clear();
                originalLogisticOrder.addAll(logisticList);
                for (LogisticEntity logisticEntity : logisticList) {
                    LogisticsLogEntity entity = new LogisticsLogEntity();
                    entity.setLogisticCompany(logisticEntity.getLogisticCompany());
                    entity.setOrderCode(logisticEntity.getLogisticCode());
                    entity.setId(logisticEntity.getId());
                    entity.setShowDelete(false);
                    logList.add(entity);
                    // One track query per waybill; the answers come back through
                    // logisticDetailEntryListEvent below.
                    mViewModel.queryTrack(logisticEntity);
                }
                logAdapter.notifyDataSetChanged();

            }
        });
        //物流轨迹，按原物流单顺序重建列表
        mViewModel.logisticDetailEntryListEvent().observe(this, logisticsDetailList -> {
            // Rows are rebuilt from scratch. For waybills A and B where the map holds tracks only
            // for B, row A gets an empty step list and row B gets B's steps, still in A, B order.
            logList.clear();
            for (LogisticEntity logisticEntity : originalLogisticOrder) {
                List<LogisticDetailEntry> detailEntryList = logisticsDetailList.get(logisticEntity);
                LogisticsLogEntity entity = new LogisticsLogEntity();
                entity.setId(logisticEntity.getId());
                entity.setExpand(false);
                entity.setOrderCode(logisticEntity.getLogisticCode());
                entity.setShowDelete(false);
                entity.setLogisticCompany(logisticEntity.getLogisticCompany());
                List<LogisticsLogEntity.LogisticsDetail> detailList = new ArrayList<>();
                if (detailEntryList != null) {
                    for (LogisticDetailEntry logisticDetailEntry : detailEntryList) {
                        LogisticsLogEntity.LogisticsDetail detail = new LogisticsLogEntity.LogisticsDetail();
                        // Each track entry maps its context text to the step detail and its ftime
                        // to the step time, and every step starts collapsed.
                        detail.setDetail(logisticDetailEntry.getContext());
                        detail.setDateTime(logisticDetailEntry.getFtime());
                        detail.setExpand(false);
                        detailList.add(detail);
                    }
                }
                entity.setLogisticsDetails(detailList);
                logList.add(entity);
            }
            logAdapter.notifyDataSetChanged();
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
    public String getToolbarTitle() {
        return null;
    }
}
