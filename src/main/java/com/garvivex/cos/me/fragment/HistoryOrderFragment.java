/*
 * Lists the repair man's history work orders, covering the current month by default and narrowed
 * by search filters that arrive on the event bus. The adapter reads the view model's observable
 * list and stays in step with it through a list-changed callback, which is attached in initView
 * and detached in onDestroyView. Every query is a map of request parameters passed to the view
 * model with setHeaderPrams, followed by a load, and repairManCode from shared preferences is
 * always in it. Tapping an order row routes to the order detail page with that order's id.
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
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.ObservableListUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.adapter.OrderMultiItemAdapter;
import com.garvivex.cos.me.databinding.FragmentMeOrderHistoryBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.MeOrderHistoryViewModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史工单 的 fragment
 */
public class HistoryOrderFragment extends BaseMvvmRefreshFragment<MeOrderEntity, FragmentMeOrderHistoryBinding, MeOrderHistoryViewModel> {
    /**
     * Kept as a field so that onDestroyView can remove the same callback instance that initView
     * added.
     */
    private ObservableList.OnListChangedCallback listChangedCallback;

    public static HistoryOrderFragment newInstance() {
        return new HistoryOrderFragment();
    }


    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public Class<MeOrderHistoryViewModel> onBindViewModel() {
        return MeOrderHistoryViewModel.class;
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
        return R.layout.fragment_me_order_history;
    }

    @Override
    public void initView(View view) {
        // 历史工单 的 列表绑定
        mViewModel.buryPoint("31");
        OrderMultiItemAdapter singeMealAdapter = new OrderMultiItemAdapter(mViewModel.getList(), getContext());
        singeMealAdapter.setToday(false);

        singeMealAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Only taps on the row's orderItemLinearLayout child navigate; clicks on any other
            // child view are ignored.
            if (view1.getId() == R.id.orderItemLinearLayout) {
                String orderId = singeMealAdapter.getData().get(position).getId();
                ARouter.getInstance().build("/me/orderList/detail")
                        .withString("orderId", orderId)
                        .navigation();
            }
        });

        listChangedCallback = ObservableListUtil.getListChangedCallback(singeMealAdapter);

        // From here on, each change to the view model's list is forwarded to the adapter through
        // this callback.
        mViewModel.getList().addOnListChangedCallback(listChangedCallback);

        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(singeMealAdapter);
    }

    @Override
    public void initData() {

        Map<String, String> params = new HashMap<>();
        params.put("repairManCode", SPUtils.get(getContext(), "emp_code", "").toString());
        // 获取本月1号到今天的时间
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);   //获取年
        // Calendar.MONTH is zero-based, so March reads as 2 and becomes 3 here.
        int month = cal.get(Calendar.MONTH) + 1;   //获取月 0-11 0=一月  11=十二月
        int day = cal.get(Calendar.DATE);  //获取日
        // The default range runs from the first of the current month to today; start and end share
        // the year and month, and only the day part differs ("01" against today's day, each passed
        // through DateUtil.formateNum).
        params.put("startTime", year + "-" + DateUtil.formateNum(month) + "-01");
        params.put("endTime", year + "-" + DateUtil.formateNum(month) + "-" + DateUtil.formateNum(day));

        mViewModel.setHeaderPrams(params);

        autoLoadData();
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refviewOrderToday;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeOrderEvent event) {
        if (event.getCode() == EventCode.MeCode.SEARCH_HISTORY_ORDER) {

            JsonObject jsonObject = (JsonObject)event.getData();
            //获取订单状态
            int orderStatus = jsonObject.get("orderStatus") == null ? -1 : jsonObject.get("orderStatus").getAsInt();
            int orderType = jsonObject.get("orderType") == null ? -1 : jsonObject.get("orderType").getAsInt();
            String startTime = jsonObject.get("startTime") == null ? "" : jsonObject.get("startTime").getAsString();
            String endTime = jsonObject.get("endTime") == null ? "" : jsonObject.get("endTime").getAsString();

            Map<String, String> params = new HashMap<>();
            // The chain adds whichever dates are non-empty (both, only the start, or only the end)
            // and adds neither when both are empty.
            if (!startTime.equals("") && !endTime.equals("")) {
                params.put("startTime", startTime);
                params.put("endTime", endTime);
            } else if (!startTime.equals("")) {
                params.put("startTime", startTime);
            } else if (!endTime.equals("")) {
                params.put("endTime", endTime);
            }
            // -1 marks an unset status or type, so that key is left out of the request entirely.
            if (orderStatus != -1) {
                params.put("orderStatus", orderStatus + "");
            }
            if (orderType != -1) {
                params.put("orderType", orderType + "");
            }
            // The map is built anew for each search, so it holds only this event's filters plus
            // the repair man code; the month range from initData is not kept unless the event
            // supplies dates.
            params.put("repairManCode", SPUtils.get(getContext(), "emp_code", "").toString());
            mViewModel.setHeaderPrams(params);
            mViewModel.refreshData();
        }
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onDestroyView() {
        // The view model's list can outlive this view, so the callback is removed first; otherwise
        // list changes would keep reaching an adapter bound to a destroyed RecyclerView.
        mViewModel.getList().removeOnListChangedCallback(listChangedCallback);
        super.onDestroyView();
    }
}
