/*
 * Shows the list of orders waiting to be accepted, which StoreViewModel.initList loads into the rv
 * view. The list reloads on every resume, on REFRESH_ORDER_RECEIVE (posted when its page is
 * selected), after CREATE_ORDER, and when the view model's refresh event emits true. Scanning is a
 * round trip over EventBus: the view model's scan event becomes a FINISH_WASH_SCAN_CODE post, and
 * the FINISH_WASH_SCAN_CODE_CALL_BACK reply carries the scanned text into vinPopup's search bar.
 * Phone requests go through the same permission check as in the deal fragment, and initData passes
 * true to setPre.
 */
package com.garvivex.cos.store.fragment;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshFragment;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.store.BR;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.databinding.FragmentStoreReceiveOrderBinding;
import com.garvivex.cos.store.mvvm.factory.StoreViewModelFactory;
import com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreReceiveOrderFragment extends BaseMvvmRefreshFragment<StoreEntity, FragmentStoreReceiveOrderBinding, StoreViewModel> {

    public static StoreReceiveOrderFragment newInstance() {
        return new StoreReceiveOrderFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_store_receive_order;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {
        mViewModel.setPre(true);
    }

    /**
     * Both subscriber methods take OrderEvent, so EventBus delivers every OrderEvent to each one,
     * and each filters by its own codes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        if(event.getCode()== EventCode.StoreCode.REFRESH_ORDER_RECEIVE){
            mViewModel.initList(mBinding.rv,getContext());
        }else if(event.getCode()== EventCode.OrderCode.CREATE_ORDER){
            mViewModel.initList(mBinding.rv,getContext());

        }
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the list each time the page returns to the foreground.
        mViewModel.initList(mBinding.rv,getContext());
    }

    @Override
    public Class<StoreViewModel> onBindViewModel() {
        return StoreViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return StoreViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.onRefreshEvent.observe(this, isRefresh -> {
            //判断是否需要刷新列表
            if (isRefresh) {
                // Reloads only when the emitted value is true, the opposite of the deal fragment's
                // check.
                mViewModel.initList(mBinding.rv,getContext());
            }
        });

        //扫码事件
        mViewModel.onScanEvent.observe(this, v -> EventBus.getDefault().post(new OrderEvent(EventCode.StoreCode.FINISH_WASH_SCAN_CODE)));
        //拨打电话事件
        mViewModel.onTakePhoneEvent.observe(this, phone -> {
            checkPhonePermissions(phone);
            Log.e("拨打电话", "联系方式：" + phone);
        });
    }

    private void checkPhonePermissions(String phone){
        // showTakePhoneDialog runs only as the callback handed to PermissionCheckUtil.checkPhone.
        PermissionCheckUtil.checkPhone(getActivity(), null, () -> showTakePhoneDialog(phone));

    }
    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refresh;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        if (event.getCode() ==EventCode.StoreCode.FINISH_WASH_SCAN_CODE_CALL_BACK) {//扫码结果
            // Expects the payload to be a fastjson JSONObject, since any other type throws
            // ClassCastException here; a missing "result" key passes null on to the popup.
            JSONObject data = (JSONObject) event.getData();
            mViewModel.vinPopup.setSearchBarCode(data.getString("result"));
        }
    }

}
