/*
 * Shows orders in a refreshable RecyclerView whose rows come from the MeOrderTodayViewModel list
 * through an OrderMultiItemAdapter marked as today. initView wires the adapter and a list-change
 * callback. initData sets request parameters from the stored emp_code and starts the first load. A
 * MeOrderEvent carrying the search-today code rebuilds those parameters with optional filters and
 * refreshes. Tapping an order row opens the detail route with that order's id, and onDestroyView
 * detaches the callback that initView attached.
 */
package com.garvivex.cos.me.fragment;

import android.view.View;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.entity.MeOrderEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.me.MeOrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshFragment;
import com.garvivex.cos.common.util.ObservableListUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.adapter.OrderMultiItemAdapter;
import com.garvivex.cos.me.databinding.FragmentMeOrderTodayBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.MeOrderTodayViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodayOrderFragment extends BaseMvvmRefreshFragment<MeOrderEntity, FragmentMeOrderTodayBinding, MeOrderTodayViewModel> {
    /**
     * Kept in a field so onDestroyView can remove the same callback instance that initView added
     * to the view model's list.
     */
    private ObservableList.OnListChangedCallback listChangedCallback;
    public static TodayOrderFragment newInstance() {
        return new TodayOrderFragment();
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public Class<MeOrderTodayViewModel> onBindViewModel() {
        return MeOrderTodayViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_me_order_today;
    }

    @Override
    public void initView(View view) {
        mViewModel.buryPoint("29");
        // The adapter receives the view model's own list object, which is the same list the
        // callback below is attached to.
        OrderMultiItemAdapter orderMultiItemAdapter = new OrderMultiItemAdapter(mViewModel.getList(), getContext());
        orderMultiItemAdapter.setToday(true);
        // Only a click on the child whose id is orderItemLinearLayout navigates; clicks on any
        // other child id do nothing. The position indexes the adapter's data to read the order id
        // sent as orderId.
        orderMultiItemAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.orderItemLinearLayout) {
                String orderId = orderMultiItemAdapter.getData().get(position).getId();
                ARouter.getInstance().build("/me/orderList/detail")
                        .withString("orderId", orderId)
                        .navigation();
            }
        });
        // The callback is built around this adapter and attached to the view model's list, so
        // changes to that list are reported to it.
        listChangedCallback = ObservableListUtil.getListChangedCallback(orderMultiItemAdapter);
        mViewModel.getList().addOnListChangedCallback(listChangedCallback);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(orderMultiItemAdapter);
    }

    @Override
    public void initData() {
        // The first request carries only the repair man code read from preferences under emp_code.
        // It is set before autoLoadData is called; filters come only through onEvent.
        Map<String, String> params = new HashMap<>();
        params.put("repairManCode", SPUtils.get(getContext(), "emp_code", "").toString());
        mViewModel.setHeaderParams(params);
        autoLoadData();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refviewOrderToday;
    }

    /**
     * The event data must be a JsonObject with integer orderStatus and orderType entries, or the
     * cast or getAsInt throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeOrderEvent event) {
        // Reload with the order type/status filter carried by the event; -1 means no filter
        if (event.getCode() == EventCode.MeCode.SEARCH_TODAY_ORDER) {
            JsonObject jsonObject = (JsonObject) event.getData();
            int orderStatus = jsonObject.get("orderStatus").getAsInt();
            int orderType = jsonObject.get("orderType").getAsInt();
            // A new map is built for each event, so a filter from an earlier search is dropped
            // unless this event repeats it. For example, orderType 2 with orderStatus -1 gives
            // repairManCode plus orderType "2" and no orderStatus.
            Map<String, String> params = new HashMap<>();
            params.put("repairManCode", SPUtils.get(getContext(), "emp_code", "").toString());
            if (orderType != -1) {
                params.put("orderType", orderType+"");
            }
            if (orderStatus != -1) {
                params.put("orderStatus", orderStatus+"");
            }
            mViewModel.setHeaderParams(params);
            mViewModel.refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        // This runs before the superclass call, so the view model's list, which can outlive this
        // view, stops notifying an adapter bound to a destroyed RecyclerView.
        mViewModel.getList().removeOnListChangedCallback(listChangedCallback);
        super.onDestroyView();
    }
}
