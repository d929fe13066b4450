/*
 * Shows a refreshable list of orders for the "receive" stage and lets the user act on each row:
 * open details, call the customer, navigate, view fault media, dispatch to a repairman, or accept.
 * Every row tap first stores the tapped order and index in shared fields, which later asynchronous
 * callbacks read. Dispatch ends in a repairman picker that posts an assignment with status "2".
 * Accept starts a one-shot location fix whose listener calls receive to post status "3" with
 * coordinates. The adapter follows the view model's observable list through a callback attached in
 * initView and detached in onDestroyView.
 */
package com.garvivex.cos.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.entity.OrderEntity;
import com.garvivex.cos.api.entity.RepairManEntity;
import com.garvivex.cos.api.entity.request.OrderDispatch;
import com.garvivex.cos.api.entity.request.OrderRequest1;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshFragment;
import com.garvivex.cos.common.popupview.FaultDetailPopup;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.ObservableListUtil;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.common.util.garvivex.OrderUtils;
import com.garvivex.cos.order.BR;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.adapter.OrderAdapter;
import com.garvivex.cos.order.databinding.FragmentOrderReceiveDealBinding;
import com.garvivex.cos.order.mvvm.factory.OrderViewModelFactory;
import com.garvivex.cos.order.mvvm.viewmodel.OrderViewModel;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 接单处理页面
 */
public class ReceiveOrderFragment extends BaseMvvmRefreshFragment<OrderEntity, FragmentOrderReceiveDealBinding, OrderViewModel> {
    /**
     * Kept as a field so the very same instance registered in initView can be removed in
     * onDestroyView; removing a newly built callback would leave the registered one attached.
     */
    private ObservableList.OnListChangedCallback listChangedCallback;
    /**
     * Index of the most recently tapped row; the location listener reads it when the fix arrives
     * and hands it to receive.
     */
    private int currentPosition = 0;
    /**
     * Order from the most recently tapped row, shared by the dispatch picker and receive; it stays
     * null until a row is tapped.
     */
    private OrderEntity orderEntity;

    public static ReceiveOrderFragment newInstance() {
        return new ReceiveOrderFragment();
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        // Hands the binding's refresh layout to the base class.
        return mBinding.refreshOrderReceiveDeal;
    }

    @Override
    public Class<OrderViewModel> onBindViewModel() {
        return OrderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is built from the hosting activity's application, so getActivity() must be
        // non-null when this runs.
        return OrderViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {
        //维修员列表更新后弹出选择框，选中后派单
        mViewModel.repairmanListUpdateLiveEvent().observe(this, listDataListResource -> {
            // The event payload is not used; the repairman list is read back as JSON from the
            // "repairManList" preference, so the picker shows whatever was last stored there. If
            // deserialization yields null, a toast is shown and no popup opens.
            List<RepairManEntity> data = (List<RepairManEntity>) JsonUtils.deserialize(SPUtils.get(getContext(), "repairManList", "").toString(), new TypeToken<List<RepairManEntity>>() {
            }.getType());
            if(data == null){
                ToastUtil.showToast("维修员数据异常");
                return;
            }
            // Names are copied in list order so that a picker index maps straight onto data; for
            // example, choosing the third name gives position 2 and data.get(2).
            String[] theNames = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                theNames[i] = data.get(i).getEmpName();
            }
            // The popup is destroyed on dismiss, cannot be dragged, and is capped at 40% of screen
            // height; on a 2000 px tall screen maxHeight is (int)(2000 * 0.4f) = 800.
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .maxHeight((int) (XPopupUtils.getScreenHeight(getContext()) * 0.4f))
                    .asBottomList("请选择维修人员", theNames,
                            (position, text) -> {
                                // The picked entry is matched back by its position in the list,
                                // so repairmen sharing a name are told apart.
                                RepairManEntity man = null;
                                for (int i = 0; i < data.size(); i++) {
                                    if (i == position) {
                                        man = data.get(i);
                                    }
                                }
                                //选择维修人员
                                OrderDispatch orderDispatch = new OrderDispatch();
                                // Order fields come from orderEntity, the last tapped row, while
                                // the operator code and name are read from the "emp_code" and
                                // "empBuName" preferences at the moment a name is picked.
                                orderDispatch.setId(orderEntity.getId());
                                orderDispatch.setAddress(orderEntity.getAddress());
                                orderDispatch.setCity(orderEntity.getCity());
                                orderDispatch.setCreateTime(orderEntity.getCreateTime());
                                orderDispatch.setCustomerName(orderEntity.getCustomerName());
                                orderDispatch.setCustomerPhone(orderEntity.getCustomerPhone());
                                orderDispatch.setOperatCode(SPUtils.get(getContext(), "emp_code", "").toString());
                                orderDispatch.setOperatName(SPUtils.get(getContext(), "empBuName", "").toString());
                                orderDispatch.setOrderCode(orderEntity.getOrderCode());
                                // Status is mapped from the display text through OrderUtils, but
                                // the request body below sends the literal "2" and not this value.
                                orderDispatch.setOrderStatus(OrderUtils.getOrderStatus(orderEntity.getOrderStatus()));
                                orderDispatch.setProvince(orderEntity.getProvince());
                                orderDispatch.setRegion(orderEntity.getRegion());
                                orderDispatch.setRepairManName(man.getEmpName());
                                orderDispatch.setRepairManCode(man.getEmpCode());
                                orderDispatch.setRepairManPhone(man.getMobile());
                                // Store and unit values are read from preferences when the choice
                                // is made, not when the row was tapped.
                                String storeName = SPUtils.get(getActivity(), "storeName", "").toString();
                                String storeCode = SPUtils.get(getActivity(), "storeCode", "").toString();
                                String empBuCode = SPUtils.get(getActivity(), "empBuCode", "").toString();
                                String empBuName = SPUtils.get(getActivity(), "empBuName", "").toString();
                                // Keys and values alternate in the argument list. storeCode is
                                // sent under "serviceCode", and the unit pair under
                                // "unitCode"/"unitName".
                                RequestBody orderDuBody = JsonUtils.json(
                                        "id", orderDispatch.getId(),
                                        "orderCode", orderDispatch.getOrderCode(),
                                        "orderStatus", "2",
                                        "repairManCode", orderDispatch.getRepairManCode(),
                                        "repairManName", orderDispatch.getRepairManName(),
                                        "repairManPhone", orderDispatch.getRepairManPhone(),
                                        "customerName", orderDispatch.getCustomerName(),
                                        "customerPhone", orderDispatch.getCustomerPhone(),
                                        "province", orderDispatch.getProvince(),
                                        "city", orderDispatch.getCity(),
                                        "region", orderDispatch.getRegion(),
                                        "address", orderDispatch.getAddress(),
                                        "createTime", orderDispatch.getCreateTime(),
                                        "operatCode", orderDispatch.getOperatCode(),
                                        "operatName", orderDispatch.getOperatName(),
                                        "storeName", storeName,
                                        "serviceCode", storeCode,
                                        "unitCode", empBuCode,
                                        "unitName", empBuName);
                                mViewModel.updateOrderAssign(orderDuBody);
                            })
                    .show();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_order_receive_deal;
    }

    @Override
    public void initView(View view) {
        // The adapter is given the view model's list itself, so later changes to that list reach
        // it through the callback registered below.
        OrderAdapter adapter = new OrderAdapter(R.layout.adapter_order, mViewModel.getList());
        adapter.setEmpType(SPUtils.get(getActivity(), "emp_type", "").toString());
        // Dispatch mode defaults to "1" and goes through Integer.parseInt, so a non-numeric stored
        // value throws NumberFormatException here.
        adapter.setDispatchMode(Integer.parseInt(SPUtils.get(getActivity(), "emp_dispatch_mode", "1").toString()));
        adapter.setOnItemChildClickListener((adapter1, clickedView, position) -> {
            // Recorded before branching so the picker and the location listener, which run later,
            // know which order the tap was for.
            orderEntity = mViewModel.getList().get(position);
            currentPosition = position;
            if (clickedView.getId() == R.id.orderLayout) {
                // Details open only for orders whose source is not "自建" and whose status is one of
                // the three listed texts; other taps do nothing. equals is called on both getters,
                // so source and status must be non-null.
                if (!orderEntity.getOrderSource().equals("自建") && (orderEntity.getOrderStatus().equals("待派单") || orderEntity.getOrderStatus().equals("待接单") || orderEntity.getOrderStatus().equals("已接单"))) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderDetail", orderEntity);
                    ARouter.getInstance().build("/order/main/detail").withBundle("orderDetail", bundle).navigation();
                }
            } else if (clickedView.getId() == R.id.phoneLayout) {
                checkPermissions(orderEntity);
            } else if (clickedView.getId() == R.id.dispatchTv) {
                // Dispatch is two-step: this only requests the repairman list, and the picker
                // appears when repairmanListUpdateLiveEvent fires in initViewObservable.
                mViewModel.getRepairManList();
            } else if (clickedView.getId() == R.id.receive1Tv || clickedView.getId() == R.id.receive2Tv || clickedView.getId() == R.id.receive3Tv) {
                // Accept is also two-step: the loading view is shown and a single location request
                // starts; the listener calls receive and then hides the loading view.
                mViewModel.postShowTransLoadingViewEvent(true);
                mLocationClient.startLocation();
            }else if(clickedView.getId() == R.id.iv_navigation){
                // Both coordinates are converted with String.valueOf before being handed to
                // showNaviDialog.
                showNaviDialog(String.valueOf(mViewModel.getList().get(position).getLatitude()), String.valueOf(mViewModel.getList().get(position).getLongitude()));
            }else if (clickedView.getId() == R.id.viewCarTypeLayout) {
                // The car type page opens only when the raw motorcycle type is empty, and it
                // receives the customer phone as "phone".
                if(TextUtils.isEmpty(orderEntity.getMotorcycleTypeRaw())){
                    ARouter.getInstance().build("/order/main/carTypeView").withString("phone", orderEntity.getCustomerPhone()).navigation();
                }
            }else if(clickedView.getId() == R.id.faultdes){
                // The popup opens when either the text description or the media field is
                // non-empty, so an order with only pictures still shows it.
                if(!TextUtils.isEmpty(orderEntity.getFaultDescription()) ||
                        !TextUtils.isEmpty(orderEntity.getFaultDescriptionPic())){
                    showFaultDetail(orderEntity);
                }
            }
        });
        // Registered on the view model's list so insertions and removals there are forwarded to
        // this adapter.
        listChangedCallback = ObservableListUtil.getListChangedCallback(adapter);
        mViewModel.getList().addOnListChangedCallback(listChangedCallback);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(adapter);
    }

    /**
     * Builds a popup from the order's description and media field and shows it; nothing is checked
     * here, so callers filter out empty orders.
     */
    public void showFaultDetail(OrderEntity history1) {
        XPopup.Builder photo =
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true)
                        .enableDrag(false);
        FaultDetailPopup faultDetailPopup = new FaultDetailPopup(getActivity());
        faultDetailPopup.setDescription(history1.getFaultDescription()).setMediaUrls(history1.getFaultDescriptionPic());
        photo.asCustom(faultDetailPopup).show();
    }

    @Override
    public void initData() {
        // Type "receive" and status 2 are set on the view model before autoLoadData is called.
        mViewModel.setContext(getActivity());
        mViewModel.setType("receive");
        mViewModel.setOrderStatus(2);
        mViewModel.empType.set(SPUtils.get(getActivity(), "emp_type", "").toString());
        autoLoadData();
        // The client is created and configured here but is not left running; only an accept tap
        // calls startLocation.
        mLocationClient = new AMapLocationClient(getContext());
        // 设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 单次定位
        mLocationOption.setOnceLocation(true);
        // GPS优先
        mLocationOption.setGpsFirst(true);
        // GPS优先超时时间，单位毫秒
        mLocationOption.setGpsFirstTimeout(10000);
        // The location cache is turned off for this request option.
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
        // 点击接单时才启动定位
        mLocationClient.stopLocation();
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Runs once per accept tap because setOnceLocation(true) makes each startLocation a single
        // request.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A latitude of exactly 0 is treated as having no fix; receive still posts the accept,
            // but with empty strings for both coordinates.
            if (aMapLocation.getLatitude() != 0) {
                // currentPosition is read at callback time, so it holds the row tapped most
                // recently.
                receive(currentPosition, String.valueOf(aMapLocation.getLatitude()), String.valueOf(aMapLocation.getLongitude()));
            }else{
                receive(currentPosition, "", "");
            }
            // The loading view shown by the accept tap is hidden on both branches.
            mViewModel.postShowTransLoadingViewEvent(false);
        }
    };

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEvent(OrderEvent event) {
        // Only events with code 3008 reload the list; events with any other code are ignored.
        if (event.getCode() == 3008) {
            mViewModel.refreshData();
        } else if (event.getCode() == 3008) {
            mViewModel.refreshData();
        }
    }

    /**
     * Public hook that reloads the list for an order; the orderId is only logged, and the call
     * returns early if the view model is not yet set.
     */
    public void getOrderIsLost(String orderId){
        Log.e("cosmo", "cosmo.getOrderIsLost...orderId: "+orderId+", mViewModel: "+mViewModel);
        if(mViewModel == null){
            return;
        }
        mViewModel.refreshData();
    }

    /**
     * The call dialog is shown from the permission check's success callback, using the customer
     * phone of the given order.
     */
    private void checkPermissions(OrderEntity entity) {
        PermissionCheckUtil.checkPhone(getActivity(),null,
                () -> showTakePhoneDialog(entity.getCustomerPhone()));
    }

    /**
     * Builds the accept request: operator and repairman are both the current user, taken from the
     * "emp_name" and "emp_code" preferences, with the phone from "user_phone", while order fields
     * come from orderEntity.
     */
    private void receive(int position, String latitude, String longitude) {
        OrderRequest1 orderRequest1 = new OrderRequest1();
        orderRequest1.setOperatName(SPUtils.get(getContext(), "emp_name", "").toString());
        orderRequest1.setOperatCode(SPUtils.get(getContext(), "emp_code", "").toString());
        orderRequest1.setStoreName(SPUtils.get(getContext(), "storeName", "").toString());
        orderRequest1.setServiceCode(SPUtils.get(getContext(), "storeCode", "").toString());
        orderRequest1.setUnitCode(SPUtils.get(getContext(), "empBuCode", "").toString());
        orderRequest1.setUnitName(SPUtils.get(getContext(), "empBuName", "").toString());
        orderRequest1.setRepairManName(SPUtils.get(getContext(), "emp_name", "").toString());
        orderRequest1.setRepairManCode(SPUtils.get(getContext(), "emp_code", "").toString());
        orderRequest1.setRepairManPhone(SPUtils.get(getContext(), "user_phone", "").toString());
        orderRequest1.setId(orderEntity.getId());
        orderRequest1.setOrderCode(orderEntity.getOrderCode());
        // The mapped status is kept on the request object, but the body below sends the literal
        // "3".
        orderRequest1.setOrderStatus(OrderUtils.getOrderStatus(orderEntity.getOrderStatus()));
        orderRequest1.setCustomerName(orderEntity.getCustomerName());
        orderRequest1.setCustomerPhone(orderEntity.getCustomerPhone());
        orderRequest1.setRepairUserId(orderEntity.getRepairUserId());
        // timeOutType is never set in this method, so the body carries whatever OrderRequest1
        // holds by default. "serviceId" is read directly from preferences.
        RequestBody orderDuBody = JsonUtils.json(
                "operatName", orderRequest1.getOperatName(),
                "operatCode", orderRequest1.getOperatCode(),
                "storeName", orderRequest1.getStoreName(),
                "serviceCode", orderRequest1.getServiceCode(),
                "unitCode", orderRequest1.getUnitCode(),
                "unitName", orderRequest1.getUnitName(),
                "repairManName", orderRequest1.getRepairManName(),
                "repairManCode", orderRequest1.getRepairManCode(),
                "repairManPhone", orderRequest1.getRepairManPhone(),
                "id", orderRequest1.getId(),
                "orderCode", orderRequest1.getOrderCode(),
                "orderStatus", "3",
                "customerName", orderRequest1.getCustomerName(),
                "customerPhone", orderRequest1.getCustomerPhone(),
                "timeOutType", orderRequest1.getTimeOutType(),
                "repairUserId", orderRequest1.getRepairUserId(),
                "orderLatitude", latitude,
                "orderLongitude", longitude,
                "serviceId", SPUtils.get(getContext(), "service_id", "").toString());
        // Besides the body, the view model receives the action label "接单", the order code, the
        // order's other remark and the row position.
        mViewModel.updateOrder(orderDuBody, "接单", orderRequest1.getOrderCode(),orderEntity.getOtherRemark(),position);
    }

    /**
     * This stops any pending one-shot request started by an accept tap, then destroys and drops the client.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The callback is removed before super so the view model's list, which can outlive this
        // view, stops notifying an adapter bound to the destroyed RecyclerView.
        mViewModel.getList().removeOnListChangedCallback(listChangedCallback);
        super.onDestroyView();
    }
}
