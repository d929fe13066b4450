/*
 * Shows the orders behind one cost summary entry, which arrives as a serialized extra under
 * "detailData", and lets the user filter them. initData builds the filter popup, stores the entry
 * in the view model and asks it to refresh. Each refresh event from the view model builds the list
 * or redraws it, and the show-filter event opens or closes the popup. Filter choices come back as
 * an EventBus event: its status, order type and order status are copied into the view model, which
 * then refreshes again.
 */
package com.garvivex.cos.me.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.entity.CostSummaryEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.me.MeOrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshActivity;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.adapter.OrderMultiItemAdapter;
import com.garvivex.cos.me.databinding.ActivitySummaryDetailBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.SummaryDetailViewModel;
import com.garvivex.cos.me.view.CostSummaryDetailFilterView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SummaryDetailActivity extends BaseMvvmRefreshActivity<ActivitySummaryDetailBinding, SummaryDetailViewModel> {

    /**
     * Created on the first refresh event around the view model's meOrderEntities list object. New
     * rows therefore show only if they are put into that same list.
     */
    private OrderMultiItemAdapter adapter;

    private CostSummaryDetailFilterView filterView;

    @Override
    public int onBindLayout() {
        return R.layout.activity_summary_detail;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before the refresh so that filterView exists before any show-filter event can
        // toggle it.
        initFilterView();
        Intent intent = getIntent();
        // The entry is stored before refreshData is called, so that refresh can use it. A missing
        // extra casts to null.
        mViewModel.costSummaryEntity = (CostSummaryEntity) intent.getSerializableExtra("detailData");
        mViewModel.refreshData();
    }


    private void initFilterView() {
        // One popup, placed below the title bar, is built here and reused: each show-filter event
        // calls toggle on this same instance. Both callbacks are empty.
        filterView = (CostSummaryDetailFilterView) new XPopup.Builder(getContext())
                .atView(mBinding.titleBar)
                .popupPosition(PopupPosition.Bottom)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                    }
                })
                .asCustom(new CostSummaryDetailFilterView(getContext()));
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public Class<SummaryDetailViewModel> onBindViewModel() {
        return SummaryDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The first event creates the adapter; each later event only notifies it (see
        // initListData).
        mViewModel.postRefreshDataEvent().observe(this, v -> {
            initListData();
        });
        mViewModel.postShowFilterViewEvent().observe(this, v -> {
                    filterView.toggle();
                }
        );
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refresh;
    }


    /**
     * EventBus接收器
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeOrderEvent event) {
        // Only the detail-search code is handled; any other MeOrderEvent code is ignored.
        if (event.getCode() == EventCode.MeCode.SEARCH_COST_SUMMARY_DETAIL) {
            // The filter is expected as a Gson JsonObject with integer "status", "orderType" and
            // "orderStatus" fields.
            JsonObject filter = (JsonObject) event.getData();
            int tempStatus = filter.get("status").getAsInt();
            int tempOrderType = filter.get("orderType").getAsInt();
            int tempOrderStatus = filter.get("orderStatus").getAsInt();
            // A value of -1 means no filter and is sent as an empty string. For example, status -1
            // gives "" and status 2 gives "2". The same rule applies to the two fields below.
            mViewModel.splitStatus = tempStatus == -1 ? "" : String.valueOf(tempStatus);
            mViewModel.orderType = tempOrderType == -1 ? "" : String.valueOf(tempOrderType);
            mViewModel.orderStatus = tempOrderStatus == -1 ? "" : String.valueOf(tempOrderStatus);
            mViewModel.refreshData();
        }
    }


    private void initListData() {
        // The layout manager and adapter are attached once. Later calls only call
        // notifyDataSetChanged, because the adapter already holds the view model's list.
        if (adapter == null) {
            adapter = new OrderMultiItemAdapter(mViewModel.meOrderEntities, this);
            mBinding.list.setLayoutManager(new LinearLayoutManager(this));
            mBinding.list.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
