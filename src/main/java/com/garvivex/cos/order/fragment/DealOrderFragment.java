/*
 * Shows the "deal" order list in a refreshable RecyclerView backed by OrderViewModel's observable
 * list. Taps on item child views are dispatched by view id to navigation, dialogs, or view-model
 * requests whose JSON bodies combine the tapped order with values read from SPUtils. Starting a
 * scan is staged: a tap starts a one-shot AMap location, and the listener saves the coordinates
 * and asks for camera permission. Granting it prepares startScanRequestBody and
 * startScanOrderCode, and a later HMS_SCAN_RESULT event submits that body only if the scanned text
 * matches. An UPLOAD_LAT_LNG event reuses the same location client with isWebSocketUpload set, so
 * the fix is uploaded for the pushed order code instead.
 */
package com.garvivex.cos.order.fragment;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.entity.OrderEntity;
import com.garvivex.cos.api.entity.request.OrderApplyDispatch;
import com.garvivex.cos.api.entity.request.OrderChangeDate;
import com.garvivex.cos.api.entity.request.OrderRequest2;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshFragment;
import com.garvivex.cos.common.popupview.FaultDetailPopup;
import com.garvivex.cos.common.popupview.NewOrderBottomPopup;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.ObservableListUtil;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.common.util.garvivex.OrderUtils;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.activity.OrderSubmitActivity;
import com.garvivex.cos.order.adapter.OrderAdapter;
import com.garvivex.cos.order.databinding.FragmentOrderReceiveDealBinding;
import com.garvivex.cos.order.mvvm.factory.OrderViewModelFactory;
import com.garvivex.cos.order.mvvm.viewmodel.OrderViewModel;

import java.util.Calendar;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealOrderFragment extends BaseMvvmRefreshFragment<OrderEntity, FragmentOrderReceiveDealBinding, OrderViewModel> {
    /**
     * Kept so onDestroyView can remove this same callback instance from the view model's list,
     * which stops list changes from reaching the adapter after the view is gone.
     */
    private ObservableList.OnListChangedCallback listChangedCallback;
    /**
     * Order from the most recent item tap, assigned before any click branch runs. The location
     * listener and the scan-result handler read it later, so a new tap before those callbacks
     * arrive changes which order they use.
     */
    private OrderEntity orderEntity;
    /**
     * Set only by the showCodeTv branch, and kept so a CREATE_SURE event can dismiss it and clear
     * the reference.
     */
    private BasePopupView bottomPopup;
    /**
     * Both are filled by checkCameraPermissions just before scanning. They stay null until then,
     * so a scan result arriving earlier never matches and only shows the mismatch toast.
     */
    private String startScanOrderCode;
    private RequestBody startScanRequestBody;
    private String orderCode;//事件推送的工单号，用于上传定位
    /**
     * Coordinates of the last fix whose latitude was non-zero, and 0 until then. They go into the
     * scan request as repairLongitude/repairLatitude and are also uploaded for pushed order codes.
     */
    private double longitude = 0.0f;
    private double latitude = 0.0f;

    /**
     * Created and configured in initData, and released and set back to null in onDestroy; the
     * startScanTv tap and the UPLOAD_LAT_LNG event both start it.
     */
    public AMapLocationClient mLocationClient = null;
    //定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A zero latitude counts as no usable fix. The stored coordinates are then left
            // untouched and neither the scan nor the upload runs; only the toast asking to enable
            // location appears.
            if (aMapLocation.getLatitude() != 0){
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();
                // isWebSocketUpload picks the flow that asked for this fix: false continues the
                // start-scan chain for orderEntity, and true uploads the coordinates for the
                // orderCode taken from the UPLOAD_LAT_LNG event.
                if(!mViewModel.isWebSocketUpload){
                    checkCameraPermissions(orderEntity);
                }else {
                    mViewModel.updateOrderLngAndLat(orderCode,String.valueOf(longitude),String.valueOf(latitude));
                }
            }
            else {
                ToastUtil.showToast("请打开手机定位、并且允许智慧服务获取定位");
            }
            // Runs on every callback, good fix or not, and hides the loading view that the
            // startScanTv branch shows.
            mViewModel.postShowTransLoadingViewEvent(false);
        }
    };
    public AMapLocationClientOption mLocationOption = null;

    public static DealOrderFragment newInstance() {
        return new DealOrderFragment();
    }


    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refreshOrderReceiveDeal;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public Class<OrderViewModel> onBindViewModel() {
        return OrderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return OrderViewModelFactory.getInstance(this.getActivity().getApplication());
    }

    @Override
    public int onBindVariableId() {
        return com.garvivex.cos.order.BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_order_receive_deal;
    }


    @Override
    public void initView(View rootView) {
        // The adapter is given the view model's list itself, so list changes reach it through the
        // callback registered at the end of initView.
        OrderAdapter adapter = new OrderAdapter(R.layout.adapter_order, mViewModel.getList());

        adapter.setEmpType(SPUtils.get(getActivity(), "emp_type", "").toString());
        adapter.setOnItemChildClickListener((bAdapter, view, position) -> {
            // position indexes the view model's list, and the result is saved in the shared field
            // that the later callbacks also read.
            orderEntity = mViewModel.getList().get(position);
            // An order with this status always opens the detail route by id, whichever child view
            // was tapped, and skips every other branch.
            if ("审核中".equals(orderEntity.getOrderStatus())){
                ARouter.getInstance().build("/me/orderList/detail").withString("orderId",orderEntity.getId()).navigation();
                return;
            }
            if (view.getId() == R.id.orderLayout) {
                // Tapping the main layout opens the detail page only for orders whose source is
                // not "自建" and whose status is one of the three listed; any other order ignores
                // the tap.
                if (!orderEntity.getOrderSource().equals("自建")) {
                    if (orderEntity.getOrderStatus().equals("待派单")||orderEntity.getOrderStatus().equals("待接单")||orderEntity.getOrderStatus().equals("已接单")){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderDetail", orderEntity);
                        ARouter.getInstance().build("/order/main/detail").withBundle("orderDetail", bundle).navigation();
                    }
                }
            }  else if (view.getId() == R.id.phoneLayout) {
                checkPhonePermissions(orderEntity);
            } else if (view.getId() == R.id.applyDispatch1Tv || view.getId() == R.id.applyDispatch2Tv) {
                // Reassignment is sent only after the user confirms, with orderStatus "1".
                new XPopup.Builder(getContext()).asConfirm("提示", "是否确认申请改派？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        OrderApplyDispatch orderApplyDispatch = new OrderApplyDispatch();
                        orderApplyDispatch.setId(orderEntity.getId());
                        orderApplyDispatch.setOperatCode(SPUtils.get(getContext(), "emp_code", "").toString());
                        orderApplyDispatch.setOperatName(SPUtils.get(getContext(), "empBuName", "").toString());
                        orderApplyDispatch.setOrderCode(orderEntity.getOrderCode());
                        orderApplyDispatch.setOrderStatus("1");

                        // JsonUtils.json takes alternating key and value arguments, here five
                        // pairs, to build the request body.
                        RequestBody requestBody = JsonUtils.json("operatCode", orderApplyDispatch.getOperatCode(), "operatName",
                                orderApplyDispatch.getOperatName(), "id", orderApplyDispatch.getId(), "orderCode",
                                orderApplyDispatch.getOrderCode(), "orderStatus", orderApplyDispatch.getOrderStatus());
                        mViewModel.orderReturn(requestBody);
                    }
                }).show();
            } else if (view.getId() == R.id.changeTime1Tv || view.getId() == R.id.changeTime2Tv) {
                // Sends "55" through buryPoint as soon as the change-time button is tapped, before
                // either picker is shown.
                mViewModel.buryPoint("55");
                OrderChangeDate orderChangeDate = new OrderChangeDate();
                orderChangeDate.setId(orderEntity.getId());
                orderChangeDate.setOperatCode(SPUtils.get(getContext(), "emp_code", "").toString());
                orderChangeDate.setOperatName(SPUtils.get(getContext(), "empBuName", "").toString());
                orderChangeDate.setOrderCode(orderEntity.getOrderCode());
                orderChangeDate.setOrderType(OrderUtils.getOrderType(orderEntity.getOrderType()));

                // Both pickers start from the current date and time.
                Calendar ca = Calendar.getInstance();
                // The time picker opens only after a date is set, and the request is sent only
                // after both are set; cancelling either dialog sends nothing.
                DatePickerDialog d = new DatePickerDialog(getContext(), (dp, year, month, dayOfMonth) -> {
                    // DatePickerDialog reports a month from 0 to 11, so 1 is added before
                    // formatting; the result is year-month-day joined by dashes.
                    String timeStr = year + "-" + DateUtil.formateNum(month + 1) + "-" + DateUtil.formateNum(dayOfMonth);

                    TimePickerDialog dialog = new TimePickerDialog(getContext(), (view1, hourOfDay, minute) -> {
                        // Seconds are always ":00". The stored value is the date string and this
                        // time joined by one space.
                        String time = DateUtil.formateNum(hourOfDay) + ":" + DateUtil.formateNum(minute) + ":00";
                        orderChangeDate.setResuceTime(timeStr + " " + time);

                        RequestBody requestBody = JsonUtils.json("id", orderChangeDate.getId(), "orderCode", orderChangeDate.getOrderCode(),
                            "resuceTime", orderChangeDate.getResuceTime(), "orderType", orderChangeDate.getOrderType(), "operatCode", orderChangeDate.getOperatCode(), "operatName", orderChangeDate.getOperatName());
                         mViewModel.changeOrderTime(requestBody);

                    },ca.get(Calendar.HOUR_OF_DAY), ca.get(Calendar.MINUTE), true);
                    dialog.show();

                }, ca.get(Calendar.YEAR),ca.get(Calendar.MONTH),ca.get(Calendar.DAY_OF_MONTH));
                d.show();
            } else if (view.getId() == R.id.closeOrderTv) {
                // Closing an order builds the same fields as reassignment but with orderStatus
                // "7", and it is sent right away with no confirmation dialog.
                OrderApplyDispatch orderApplyDispatch = new OrderApplyDispatch();
                orderApplyDispatch.setId(orderEntity.getId());
                orderApplyDispatch.setOperatCode(SPUtils.get(getContext(), "emp_code", "").toString());
                orderApplyDispatch.setOperatName(SPUtils.get(getContext(), "empBuName", "").toString());
                orderApplyDispatch.setOrderCode(orderEntity.getOrderCode());
                orderApplyDispatch.setOrderStatus("7");

                RequestBody requestBody = JsonUtils.json("operatCode", orderApplyDispatch.getOperatCode(), "operatName", orderApplyDispatch.getOperatName(), "id",
                    orderApplyDispatch.getId(), "orderCode", orderApplyDispatch.getOrderCode(), "orderStatus", orderApplyDispatch.getOrderStatus());
                mViewModel.closeOrder(requestBody);
            } else if (view.getId() == R.id.startScanTv) {
                //定位，成功后执行checkCameraPermissions(orderEntity);
                mLocationClient.startLocation();
                // Shown before the location result arrives; the location listener hides it again
                // whatever the outcome.
                mViewModel.postShowTransLoadingViewEvent(true);
            } else if (view.getId() == R.id.orderInputTv || view.getId() == R.id.orderDealTv) {//打开工单录入页面

                // Opens OrderSubmitActivity for this order, passing its code, otherRemark as
                // pcRemark, its id and isTrail set to true.
                Intent intent = new Intent(getActivity(), OrderSubmitActivity.class);
                intent.putExtra("orderCode", orderEntity.getOrderCode());
                intent.putExtra("pcRemark", orderEntity.getOtherRemark());
                intent.putExtra("id", orderEntity.getId());
                intent.putExtra("isTrail", true);
                startActivity(intent);
            } else if (view.getId() == R.id.showCodeTv) {
                // The popup receives the numeric type from formatOrderType plus the order's code,
                // customer details and id. The reference is kept so a CREATE_SURE event can
                // dismiss it.
                bottomPopup = new XPopup.Builder(getContext())
                    .moveUpToKeyboard(true) //是否移动到软键盘上面
                    .isDestroyOnDismiss(true) //是否在消失的时候就销毁
                    .enableDrag(false)
                    .autoFocusEditText(false)
                    .asCustom(new NewOrderBottomPopup(getContext(), formatOrderType(orderEntity.getOrderType()), orderEntity.getOrderCode(), orderEntity.getCustomerName(),
                        orderEntity.getCustomerPhone(), orderEntity.getId()));

                bottomPopup.show();
            } else if (view.getId() == R.id.iv_navigation) {
                // Latitude comes first and longitude second, both converted to strings and read
                // again from the list entry at this position.
                showNaviDialog(String.valueOf(mViewModel.getList().get(position).getLatitude()), String.valueOf(mViewModel.getList().get(position).getLongitude()));
            } else if (view.getId() == R.id.viewCarTypeLayout) {
                // The car-type page opens, keyed by customer phone, only when the order has no raw
                // motorcycle type; otherwise the tap does nothing.
                if (TextUtils.isEmpty(orderEntity.getMotorcycleTypeRaw())) {
                    //查看车型
                    ARouter.getInstance().build("/order/main/carTypeView").withString("phone", orderEntity.getCustomerPhone()).navigation();
                }
            } else if (view.getId() == R.id.faultdes) {
                // When both the fault description and its pictures are empty, no popup is shown.
                if (TextUtils.isEmpty(orderEntity.getFaultDescription()) && TextUtils.isEmpty(orderEntity.getFaultDescriptionPic())) {
                    return;
                }
                //显示描述和文件
                showFaultDetail(orderEntity);
            }

        });

        listChangedCallback = ObservableListUtil.getListChangedCallback(adapter);
        mViewModel.getList().addOnListChangedCallback(listChangedCallback);

        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(adapter);
    }

    @Override
    public void initData() {

        // The type "deal" and status 3 are set before autoLoadData so that the first load already
        // uses them.
        mViewModel.setContext(getActivity());
        mViewModel.setType("deal");
        mViewModel.setOrderStatus(3);

        // Stored emp_type, or "" if it is absent, also set on the view model's observable field.
        mViewModel.empType.set(SPUtils.get(getActivity(), "emp_type", "").toString());
        // Data loading starts before the location client exists; the client is built and
        // configured right after, in the same call.
        autoLoadData();

        //初始化定位
        mLocationClient = new AMapLocationClient(getContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //GPS优先
        mLocationOption.setGpsFirst(true);
        //GPS优先的超时时间，单位是毫秒
        mLocationOption.setGpsFirstTimeout(10000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //停止定位
        mLocationClient.stopLocation();
    }

    //显示故障
    public void showFaultDetail(OrderEntity order) {
        // Passes the order's fault description and picture value straight to FaultDetailPopup,
        // which is destroyed when dismissed.
        new XPopup.Builder(getActivity())
            .isDestroyOnDismiss(true) //是否在消失的时候就销毁
            .enableDrag(false)
            .asCustom(new FaultDetailPopup(getActivity()).setDescription(order.getFaultDescription()).setMediaUrls(order.getFaultDescriptionPic()))
            .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; scan results reach this fragment as OrderEvent
        // instead.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handled on the main thread. Several codes only reload the list, and the remaining codes
     * drive popup dismissal, scan submission and location upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        if (event.getCode() == EventCode.OrderCode.RECEIVE_ORDER) {
            mViewModel.refreshData();
        } else if (event.getCode() == 3008) {
            mViewModel.refreshData();
        } else if (event.getCode() == EventCode.OrderCode.CANCEL_ORDER) {
            mViewModel.refreshData();
        } else if (event.getCode() == EventCode.OrderCode.CREATE_SURE) {
            mViewModel.refreshData();
            // After a CREATE_SURE event the order-code popup opened from showCodeTv is dismissed,
            // and the reference is cleared so a later event does nothing.
            if (bottomPopup != null) {
                bottomPopup.smartDismiss();
                bottomPopup = null;
            }
        } else if (event.getCode() == EventCode.OrderCode.CREATE_ORDER) {
            mViewModel.refreshData();
        } else if (event.getCode() == 3008) {
            mViewModel.refreshData();
        } else if (event.getCode() == EventCode.OrderCode.HMS_SCAN_RESULT) {
            // The event data must be a JSONObject; its "result" string is the scanned text.
            JSONObject object = (JSONObject) event.getData();
            String obj = object.getString("result");
            // The scan counts only if the scanned text equals the order code saved when this scan
            // started. For example, scanning a different order's code shows the mismatch toast and
            // sends nothing.
            if (obj.equals(startScanOrderCode)) {
                // Submits the body prepared before scanning, labelled "扫码开始", with the scanned
                // code, the remark of the current orderEntity and -1.
                mViewModel.updateOrder(startScanRequestBody, "扫码开始", obj, orderEntity.getOtherRemark(), -1);
            } else {
                ToastUtil.showToast("工单号不一致");
            }
        } else if (event.getCode() == EventCode.OrderCode.UPLOAD_LAT_LNG) {
            // Switches the location listener to the upload branch before starting location.
            mViewModel.isWebSocketUpload = true;
            mLocationClient.startLocation();//打开定位
            JSONObject object = (JSONObject) event.getData();
            orderCode = object.getString("orderCode");
        }
    }


    private void checkPhonePermissions(OrderEntity orderEntity) {
        // Once phone permission passes, the dial dialog opens with the tapped order's customer
        // phone.
        PermissionCheckUtil.checkPhone(getActivity(), null, () -> {
            showTakePhoneDialog(orderEntity.getCustomerPhone());
        });
    }


    private void checkCameraPermissions(OrderEntity orderEntity) {
        // Camera permission is requested through the base class's RxPermissions; a denial only
        // shows a toast and nothing is prepared.
        mRxPermissions.request(Manifest.permission.CAMERA)
            .subscribe(granted -> {
                if (granted) {
                    //开始扫码，保存数据，等扫完后执行updateOrder

                    OrderRequest2 request = new OrderRequest2();
                    // Operator, store, unit and repairman fields come from SPUtils, each
                    // defaulting to "" when the key is missing.
                    request.setOperatName(SPUtils.get(getContext(), "emp_name", "").toString());
                    request.setOperatCode(SPUtils.get(getContext(), "emp_code", "").toString());
                    request.setStoreName(SPUtils.get(getContext(), "storeName", "").toString());
                    request.setServiceCode(SPUtils.get(getContext(), "storeCode", "").toString());
                    request.setUnitCode(SPUtils.get(getContext(), "empBuCode", "").toString());
                    request.setUnitName(SPUtils.get(getContext(), "empBuName", "").toString());
                    request.setRepairManName(SPUtils.get(getContext(), "emp_name", "").toString());
                    request.setRepairManCode(SPUtils.get(getContext(), "emp_code", "").toString());
                    request.setRepairManPhone(SPUtils.get(getContext(), "user_phone", "").toString());

                    request.setId(orderEntity.getId());
                    request.setOrderCode(orderEntity.getOrderCode());
                    request.setOrderStatus(OrderUtils.getOrderStatus(orderEntity.getOrderStatus()));
                    request.setCustomerPhone(orderEntity.getCustomerPhone());
                    request.setRepairUserId(orderEntity.getRepairUserId());
                    // Saved to check the later scan result against it.
                    startScanOrderCode = request.getOrderCode();


                    // The body is built now, so it holds the coordinates from the fix that
                    // triggered this call. It sends orderStatus as the literal "4" and adds
                    // service_id from SPUtils.
                    startScanRequestBody = JsonUtils.json("operatName", request.getOperatName(), "operatCode", request.getOperatCode(), "storeName", request.getStoreName(),
                        "serviceCode", request.getServiceCode(), "unitCode", request.getUnitCode(), "unitName", request.getUnitName(), "repairManName", request.getRepairManName(),
                        "repairManCode", request.getRepairManCode(), "repairManPhone", request.getRepairManPhone(), "id", request.getId(),
                        "orderCode", request.getOrderCode(), "orderStatus", "4", "customerPhone", request.getCustomerPhone(),
                        "timeOutType", request.getTimeOutType(), "repairUserId", request.getRepairUserId(),
                        "repairLongitude",   longitude, "repairLatitude",   latitude, "serviceId", SPUtils.get(getContext(), "service_id", "").toString());

                    // The scan runs with REQUEST_CODE_SCAN, and its result is handled by the
                    // HMS_SCAN_RESULT branch of onEvent, not by onActivityResult.
                    HwScanUtil.startScan(mRxPermissions, this.getActivity(), EventCode.OrderCode.REQUEST_CODE_SCAN);
                } else {
                    ToastUtil.showToast("扫码需要您的相机权限");
                }
            });

    }

    /**
     * Maps the type text to a code: "道路" 1, "预约" 2, "上门" 3, "400" 4, "叫号" 6, and every other value
     * 5; for example "叫号" gives 6, not 5.
     */
    private int formatOrderType(String orderType) {
        if (orderType.equals("道路")) {
            return 1;
        } else if (orderType.equals("预约")) {
            return 2;
        } else if (orderType.equals("上门")) {
            return 3;
        } else if (orderType.equals("400")) {
            return 4;
        } else if(orderType.equals("叫号")){
            return  6;
        } else {
            return 5;
        }
    }
    //停止定位
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and destroys the client, then clears it so this release runs only once.
        if (mLocationClient != null)
        {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public String getToolbarTitle() {
        // Returns null, so no toolbar title is supplied.
        return null;
    }

    @Override
    public void onDestroyView() {
        // Removes the callback before the view is destroyed so the view model's list no longer
        // updates this adapter.
        mViewModel.getList().removeOnListChangedCallback(listChangedCallback);
        super.onDestroyView();
    }
}
