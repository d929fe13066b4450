/*
 * Shows a pull-to-refresh list of unpack orders that the user can filter and open. The list lives
 * in the view model, and a list-change callback forwards its changes to the adapter. The callback
 * is added in initView and removed in onDestroy. The filter text opens a popup anchored below the
 * header, and a SEARCH_UNPACK_ORDER ToolEvent carries the chosen filters back. The event handler
 * turns those filters into the view model's query and refreshes. Tapping an order opens the detail
 * route with the order inside a bundle.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.os.Bundle;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.common.adapter.BaseBindAdapter;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.tool.ToolEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshActivity;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.ObservableListUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.OrderSearchAdapter;
import com.garvivex.cos.tool.databinding.ActivityUnpackOrderSearchBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderSearchViewModel;
import com.garvivex.cos.tool.view.UnpackOrderSearchFilterView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工单查询
 */
public class UnpackOrderSearchActivity
        extends BaseMvvmRefreshActivity<ActivityUnpackOrderSearchBinding, UnpackOrderSearchViewModel> {
    /**
     * Kept in a field so that onDestroy can detach the same instance it attached.
     */
    private ObservableList.OnListChangedCallback listChangedCallback;
    private UnpackOrderSearchFilterView filterView;

    private OrderSearchAdapter adapter;

    @Override
    public int onBindLayout() {
        return R.layout.activity_unpack_order_search;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<UnpackOrderSearchViewModel> onBindViewModel() {
        return UnpackOrderSearchViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refviewOrderSearch;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        super.initView();
        // The adapter draws the view model's own observable list, so it must be told of changes
        // through listChangedCallback.
        adapter = new OrderSearchAdapter(this, mViewModel.getList());
        adapter.setItemClickListener((BaseBindAdapter.OnItemClickListener<DamagedOrderEntity>) (entity, position) -> {
            Bundle bundle = new Bundle();
            // The order is put into a bundle under "unpackOrder", and that bundle is passed under
            // the same key, so the detail screen has to unwrap it twice.
            bundle.putSerializable("unpackOrder",entity);
            ARouter.getInstance().build("/tool/main/qualityFeedback/unpackOrderDetail").withBundle("unpackOrder", bundle).navigation();
        });
        listChangedCallback = ObservableListUtil.getListChangedCallback(adapter);
        mViewModel.getList().addOnListChangedCallback(listChangedCallback);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(adapter);

        // filterView is assigned in initData, so this click needs initData to have run before it.
        mBinding.filterTv.setOnClickListener(v -> filterView.toggle());
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.buryPoint("44");
        mViewModel.setmContext(this);
        // Builds the filter popup once. It appears below constraintLayout, and its show and
        // dismiss callbacks do nothing.
        filterView = (UnpackOrderSearchFilterView) new XPopup.Builder(getContext()).
                atView(mBinding.constraintLayout).
                popupPosition(PopupPosition.Bottom).
                setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                    }
                }).asCustom(new UnpackOrderSearchFilterView(getContext()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with all four query values empty, the same value the event handler uses for its
        // "any" sentinels, and then triggers the first load.
        mViewModel.setQueryMap("", "", "", "");
        autoLoadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handled on the main thread because it refreshes data that backs the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolEvent event) {
        if (event.getCode() == EventCode.ToolCode.SEARCH_UNPACK_ORDER) {
            JsonObject data = (JsonObject) event.getData();
            // getNotNullString is used for each field so that the equals checks below run on a
            // non-null string.
            String orderStatus = JsonUtils.getNotNullString(data.get("orderStatus"));
            String orderType = JsonUtils.getNotNullString(data.get("orderType"));
            String startDate = JsonUtils.getNotNullString(data.get("startTime"));
            String endDate = JsonUtils.getNotNullString(data.get("endTime"));

            // "-3" for status and "-1" for type are turned into empty strings, matching the
            // unfiltered query set in onCreate.
            if (orderStatus.equals("-3")) {
                orderStatus = "";
            }
            if (orderType.equals("-1")) {
                orderType = "";
            }

            // The arguments go in as start, end, type, status, which is not the order they were
            // read in.
            mViewModel.setQueryMap(startDate, endDate, orderType, orderStatus);
            mViewModel.refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        // The callback is removed before super.onDestroy so that the view model's list, which can
        // outlive this activity, stops pointing at its adapter.
        mViewModel.getList().removeOnListChangedCallback(listChangedCallback);
        super.onDestroy();
    }
}
