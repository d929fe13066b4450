/*
 * Lists back-order records with pull-to-refresh, opens a record's detail screen when it is tapped,
 * and filters the list through a popup. onCreate clears the query and calls autoLoadData for the
 * first load. initView binds an adapter to the view model's observable list and registers a change
 * callback, so any change to that list refreshes the RecyclerView. The filter popup is built in
 * initData, and its criteria come back as an EventBus ToolEvent that onEvent turns into a new
 * query. onDestroy removes the change callback.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.os.Bundle;

import androidx.annotation.Nullable;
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
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.tool.ToolEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshActivity;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.ObservableListUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.OrderSearchNewBackAdapter;
import com.garvivex.cos.tool.databinding.ActivityNewbackOrderSearchBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderSearchViewModel;
import com.garvivex.cos.tool.view.UnpackOrderSearchFilterView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The refresh base class takes its refresh layout, view model class, factory, binding variable and
 * layout from the overrides below.
 */
public class NewBackOrderSearchActivity extends BaseMvvmRefreshActivity<ActivityNewbackOrderSearchBinding,NewBackOrderSearchViewModel> {


    private OrderSearchNewBackAdapter adapter;

    private UnpackOrderSearchFilterView filterView;

    /**
     * Kept in a field so that onDestroy can remove the same callback instance that initView
     * registered.
     */
    private ObservableList.OnListChangedCallback listChangedCallback;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refviewOrderSearch;
    }

    @Override
    public Class<NewBackOrderSearchViewModel> onBindViewModel() {
        return NewBackOrderSearchViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }
    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_newback_order_search;
    }

    @Override
    public void initView() {
        super.initView();

        adapter = new OrderSearchNewBackAdapter(this,mViewModel.getList());
        adapter.setItemClickListener((item, position) -> {
            Bundle bundle = new Bundle();
            // The id is put in a Bundle, and that Bundle is passed under the extra key "id", which
            // is the same nesting PartNewBackOrderDetailActivity unpacks.
            bundle.putString("id",item.getId());
            ARouter.getInstance().build("/tool/main/qualityFeedback/newbackOrderDetail").withBundle("id",bundle).navigation();
        });
        listChangedCallback = ObservableListUtil.getListChangedCallback(adapter);
        mViewModel.getList().addOnListChangedCallback(listChangedCallback);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(adapter);
        // filterView is assigned in initData, so this toggle needs initData to have run before the
        // first click.
        mBinding.filterTv.setOnClickListener(v -> filterView.toggle());
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.buryPoint("44");
        mViewModel.setmContext(this);
        // The popup opens below constraintLayout, and the same UnpackOrderSearchFilterView
        // instance is reused each time; onShow hides its order-type section every time it opens.
        filterView = (UnpackOrderSearchFilterView) new XPopup.Builder(getContext()).atView(mBinding.constraintLayout)
                .popupPosition(PopupPosition.Bottom)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        filterView.hideOrdertype();
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }
                }).asCustom(new UnpackOrderSearchFilterView(getContext()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are start time, end time, type and status, in the same order as in
        // onEvent, and all four are cleared before the first load.
        mViewModel.setQueryMap("","","","");
        autoLoadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Detaching the callback stops the view model's list from calling into this activity's
        // adapter after the activity is destroyed, and the null check makes a repeated call
        // harmless.
        if (listChangedCallback != null) {
            mViewModel.getList().removeOnListChangedCallback(listChangedCallback);
            listChangedCallback = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it changes view model state. Only SEARCH_UNPACK_ORDER is
     * handled, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolEvent event) {
        if (event.getCode() == EventCode.ToolCode.SEARCH_UNPACK_ORDER) {
            JsonObject data = (JsonObject) event.getData();
            String status = JsonUtils.getNotNullString(data.get("orderStatus"));
            String purpose = JsonUtils.getNotNullString(data.get("orderType"));
            String startTime = JsonUtils.getNotNullString(data.get("startTime"));
            String endTime = JsonUtils.getNotNullString(data.get("endTime"));
            // The two sentinel values are sent as empty strings. For example, orderStatus "-3"
            // reaches setQueryMap as "", while "2" passes through unchanged, and orderType "-1"
            // likewise becomes "".
            status = status.equals("-3") ? "" : status;
            purpose = purpose.equals("-1") ? "" : purpose;
            mViewModel.setQueryMap(startTime,endTime,purpose,status);
        }
    }

}
