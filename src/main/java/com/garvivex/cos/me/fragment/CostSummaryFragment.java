/*
 * Shows the cost-summary list and opens a detail screen for a tapped row. Loading goes through the
 * view model: initData starts the first refresh. Each time the view model posts its refresh event,
 * the list is built on the first call and only told its data changed on later calls. A search
 * event from the event bus writes status and order-type filters into the view model and then
 * refreshes, so the list follows the latest search.
 */
package com.garvivex.cos.me.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.entity.CostSummaryEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.me.MeOrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshFragment;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.activity.SummaryDetailActivity;
import com.garvivex.cos.me.adapter.CostSummaryListAdapter;
import com.garvivex.cos.me.databinding.CostSummaryFragmentBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.CostSummaryViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ 类描述：费用汇总
 */
public class CostSummaryFragment extends BaseMvvmRefreshFragment<CostSummaryEntity, CostSummaryFragmentBinding, CostSummaryViewModel> {

    private CostSummaryListAdapter listAdapter;

    public static CostSummaryFragment newInstance() {
        return new CostSummaryFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.cost_summary_fragment;
    }

    @Override
    public void initView(View view) {
        // Paging is turned off, so the list only reloads as a whole, through pull-to-refresh or a
        // new search.
        mViewModel.enableLoadMore.set(false);
    }

    @Override
    public void initData() {
        mViewModel.refreshData();
    }

    private void initCostSummaryList() {
        // The adapter wraps the view model's costSummaryEntities list itself. On the first refresh
        // it is created and attached; on later refreshes that same list has changed underneath it
        // and only needs notifyDataSetChanged.
        if (listAdapter == null) {
            listAdapter = new CostSummaryListAdapter(R.layout.item_cost_summary, mViewModel.costSummaryEntities);
            listAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent = new Intent(getContext(), SummaryDetailActivity.class);
                    // The clicked entity itself travels as the "detailData" extra, so its type
                    // must be one that putExtra accepts as Serializable or Parcelable.
                    intent.putExtra("detailData", mViewModel.costSummaryEntities.get(position));
                    startActivity(intent);
                }
            });
            mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.list.setAdapter(listAdapter);
        } else {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Class<CostSummaryViewModel> onBindViewModel() {
        return CostSummaryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.postRefreshDataEvent().observe(this, aVoid -> {
            initCostSummaryList();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refresh;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeOrderEvent event) {
        if (event.getCode() == EventCode.MeCode.SEARCH_COST_SUMMARY) {
            JsonObject jsonObject = (JsonObject) event.getData();
            int status = jsonObject.get("status").getAsInt();
            int orderType = jsonObject.get("orderType").getAsInt();
            // A -1 from the search event means no filter and is stored as an empty string; for
            // example status 2 becomes "2" and status -1 becomes "".
            mViewModel.splitStatus.set(status == -1 ? "" : String.valueOf(status));
            mViewModel.orderType.set(orderType == -1 ? "" : String.valueOf(orderType));
            mViewModel.refreshData();
        }
    }
}
