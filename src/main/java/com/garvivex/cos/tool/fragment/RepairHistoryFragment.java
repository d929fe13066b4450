/*
 * Shows repair history as a list whose rows are backed by the view model's repairList, and opens
 * an order's detail route on tap. A host pushes new data through notifyRecyclerView. If the view
 * model or adapter is not ready yet, the list is kept in pendingList and replayed at the end of
 * initData. setEmptyView switches between the text view and the list.
 */
package com.garvivex.cos.tool.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.entity.RepairOrderDetailEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.RepairHistoryAdapter;
import com.garvivex.cos.tool.databinding.FragmentRepairHistoryBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.CarTypeSearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class RepairHistoryFragment extends BaseMvvmFragment<FragmentRepairHistoryBinding, CarTypeSearchViewModel> {

    private RepairHistoryAdapter adapter;
    /**
     * Holds at most one early list; a later call before setup replaces an earlier one, and the
     * field is cleared once the list is applied.
     */
    private List<RepairOrderDetailEntity> pendingList;

    @Override
    public int onBindLayout() {
        return R.layout.fragment_repair_history;
    }

    @Override
    public void initData() {
        // The adapter shares the view model's repairList, so doNotify updates rows by changing
        // that list in place.
        adapter = new RepairHistoryAdapter(mViewModel.repairList, getActivity());
        adapter.setListener(position -> {
            ARouter.getInstance().build("/tool/main/repairOrderDetail").withString("id", mViewModel.repairList.get(position).getId()).navigation();
        });
        mBinding.rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rcvContent.setAdapter(adapter);
        if (pendingList != null) {
            doNotify(pendingList);
            pendingList = null;
        }
    }

    @Override
    public void initView(View rootView) {

    }

    public static RepairHistoryFragment newInstance() {
        RepairHistoryFragment fragment = new RepairHistoryFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public Class<CarTypeSearchViewModel> onBindViewModel() {
        return CarTypeSearchViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    public void notifyRecyclerView(List<RepairOrderDetailEntity> list) {
        // Either piece missing means setup has not finished, so the list is parked for initData.
        if (mViewModel == null || adapter == null) {
            pendingList = list;
            return;
        }
        doNotify(list);
    }


    private void doNotify(List<RepairOrderDetailEntity> list) {
        if (mViewModel != null && adapter != null) {
            // Creates the list if absent, then replaces its contents with the new list and redraws
            // all rows.
            if (mViewModel.repairList == null) {
                mViewModel.repairList = new ArrayList<>();
            }
            mViewModel.repairList.clear();
            mViewModel.repairList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    public void setEmptyView(boolean isEmpty) {
        // Calls before the binding exists are dropped, not queued like list updates.
        if (mBinding == null) {
            return;
        }
        mBinding.tvContent.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mBinding.rcvContent.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }
}
