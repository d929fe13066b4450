/*
 * Shows one repair order on an AMap view with the repairer's stored position, the customer's
 * position and a riding route between them. It also lets the user accept the order, start work,
 * show the order code, dispatch the order to another repairer or open an external navigation app.
 * The order arrives in the route bundle; initData copies it into the view model, and onCreate then
 * builds the map from that state. Accepting and starting work both use the one-shot location
 * client: a click sets isStartScan and requests one location result. The listener then either
 * sends the accept request, or asks for camera permission and starts a code scan whose result in
 * onActivityResult sends the start request. Network updates are built as JSON request bodies and
 * handed to the view model, and EventBus order events close the screen or redraw the route.
 */
package com.garvivex.cos.order.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.garvivex.cos.api.entity.OrderEntity;
import com.garvivex.cos.api.entity.RepairManEntity;
import com.garvivex.cos.api.entity.request.OrderDispatch;
import com.garvivex.cos.api.entity.request.OrderRequest1;
import com.garvivex.cos.api.entity.request.OrderRequest2;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.popupview.NewOrderBottomPopup;
import com.garvivex.cos.common.util.CommonUtil;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.common.util.garvivex.OrderUtils;
import com.garvivex.cos.order.BR;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.adapter.CustomInfoWindowAdapter;
import com.garvivex.cos.order.databinding.AcitvityOrderDetailBinding;
import com.garvivex.cos.order.mvvm.factory.OrderViewModelFactory;
import com.garvivex.cos.order.mvvm.viewmodel.OrderDetailViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工单模块:工单详情
 */
public class OrderDetailActivity extends BaseMvvmActivity<AcitvityOrderDetailBinding, OrderDetailViewModel>
        implements AMap.OnMarkerClickListener, AMap.OnMapClickListener,
        RouteSearch.OnRouteSearchListener, View.OnClickListener {

    /**
     * Filled by ARouter from the navigation extras named "orderDetail". initData expects an
     * OrderEntity stored under the key "orderDetail" inside it and closes the screen when either
     * one is absent.
     */
    @Autowired(name = "orderDetail")
    Bundle bundle;
    private AMap aMap;//地图
    private Marker selfMarker;//自己位置
    private Marker customerMarker;//用户位置
    private LatLng selfLatLng;//自己位置
    private LatLng customerLatLng;//客户位置
    private Marker oldMarker;//上一点击的覆盖物
    private CustomInfoWindowAdapter adapter;
    /**
     * Holds the order-code popup while it may still need closing; onEvent dismisses it on
     * CREATE_SURE and clears the reference.
     */
    private BasePopupView bottomPopup;
    /**
     * Copy of the view model's order, taken when start work is clicked and passed to
     * checkCameraPermissions once the location result arrives.
     */
    private OrderEntity orderEntity; //工单信息

    /**
     * Written only by the location listener when a start-work request gets a real position. Both
     * stay 0.0 until then, and both are read when the start request body is built.
     */
    private double longitude = 0.0;//开始动工时的经度
    private double latitude = 0.0;//开始动工时的纬度

    /**
     * Chooses the branch the location listener takes: true after a start-work click, false after
     * any accept click. It must be set before startLocation because the callback reads it when the
     * result arrives.
     */
    private boolean isStartScan = false;//标记是否是点击开始动工

    /**
     * These two are set together when camera permission is granted. onActivityResult sends the
     * stored body only if the scanned text equals this order code, so scanning another order's
     * code sends nothing.
     */
    private String startScanOrderCode;
    private RequestBody startScanRequestBody;

    @Override
    public Class<OrderDetailViewModel> onBindViewModel() {
        return OrderDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return OrderViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Each time the view model signals that the repairer list was updated, the list is reread
        // as JSON from preferences under "repairManList" and parsed with a Gson TypeToken for
        // List<RepairManEntity>. Only a failed parse, which gives null, is reported, with a toast.
        mViewModel.repairmanListUpdateLiveEvent().observe(this, aBoolean -> {
            String mRepairManList = SPUtils.get(this, "repairManList", "").toString();
            Type type = new TypeToken<List<RepairManEntity>>() {
            }.getType();
            List<RepairManEntity> entityList = JsonUtils.deserialize(mRepairManList, type);
            if (entityList == null) {
                ToastUtil.showToast("维修员信息异常");
            }
        });
    }

    private void showRepairManToMap(List<RepairManEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            RepairManEntity entity = list.get(i);
            MarkerOptions options = new MarkerOptions();
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_repairman)));
            LatLng llb = new LatLng(Double.parseDouble(entity.getLatitude()), Double.parseDouble(entity.getLongitude()));
            options.position(llb);
            options.title("repairman");

            float distance = AMapUtils.calculateLineDistance(customerLatLng, llb);//计算两点之间距离
            String dis;
            if (distance > 1000) {
                dis = String.format("%.2f", distance / 1000) + "km";
            } else {
                dis = String.format("%.1f", distance) + "m";
            }
            mViewModel.distance.set(dis);
            options.snippet(entity.getEmpName() + "距离客户" + dis);

            aMap.addMarker(options);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.acitvity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView lifecycle is forwarded by hand: onCreate must reach it before getMap is
        // used, and onDestroy below mirrors it.
        mBinding.map.onCreate(savedInstanceState);
        // initData calls finish() for orders under review, or when there is no order, before it
        // sets orderDetail. The map setup below reads orderDetail, so it must not run then.
        if (isFinishing()) {
            return;
        }
        // The map instance is fetched once and kept in aMap, which the route callback and the
        // REFRESH_MAP handler also use.
        if (aMap == null) {
            aMap = mBinding.map.getMap();
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏放大缩小按钮
        aMap.setOnMapClickListener(this);//设置点击监听
        aMap.setOnMarkerClickListener(this);//设置覆盖物点击监听

        // The adapter set here draws the info windows opened by showInfoWindow and by marker taps.
        adapter = new CustomInfoWindowAdapter();
        aMap.setInfoWindowAdapter(adapter);

        //自己与客户的坐标
        selfLatLng = new LatLng(Double.parseDouble(SPUtils.get(this, "latitude", "").toString()),
                Double.parseDouble(SPUtils.get(this, "longitude", "").toString()));

        // The self coordinates above come from the stored "latitude" and "longitude" strings,
        // which must parse as doubles. The customer coordinates come from the order that initData
        // put into the view model.
        customerLatLng = new LatLng(mViewModel.orderDetail.get().getLatitude(), mViewModel.orderDetail.get().getLongitude());


        //显示路径
        RouteSearch routeSearch = new RouteSearch(this);
        // The riding route is searched asynchronously. onRideRouteSearched later draws it and
        // moves the camera to fit it, replacing the zoom-14 view set just below, which only shows
        // until the result arrives.
        routeSearch.setRouteSearchListener(this);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(selfLatLng.latitude, selfLatLng.longitude),
                new LatLonPoint(customerLatLng.latitude, customerLatLng.longitude));
        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, 0);
        routeSearch.calculateRideRouteAsyn(query);//异步骑行路径规划查询
        // 调整视野范围
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(selfLatLng, 14);
        aMap.moveCamera(cu);

        //客户定位点;定位标志物
        MarkerOptions options0 = new MarkerOptions();
        options0.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_customer)));
        options0.position(customerLatLng);
        options0.title("customer");
        options0.snippet("用户报修位置");
        customerMarker = aMap.addMarker(options0);
        // Only the customer marker opens its info window at start, so the report location is
        // labelled without a tap.
        customerMarker.showInfoWindow();

        //自己位置
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_repairman_current)));
        options.position(selfLatLng);
        options.title("repairman");
        // The distance shown is the order's own distance text, not a value computed here from the
        // two coordinates. The same text goes to the view model's distance field for the layout.
        options.snippet("您距离客户" + mViewModel.orderDetail.get().getDistance());
        mViewModel.distance.set(mViewModel.orderDetail.get().getDistance());
        selfMarker = aMap.addMarker(options);

        // The repairer list is requested only when the stored employee type is exactly "06" and
        // the order status is not "已接单". When no type is stored, the default "" never matches.
        String empType = SPUtils.get(this, "emp_type", "").toString();
        if (empType.equals("06") &&
                !mViewModel.orderStatus.get().equals("已接单")) {
            mViewModel.getRepairManList();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.map.onDestroy();
        // Stop and destroy the location client so that no callback reaches this activity after
        // it is destroyed and its service binding is released.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Every action view uses this activity as its listener and is told apart by id in onClick;
        // ivNavigation alone gets its own lambda in initData.
        mBinding.receive1Layout.setOnClickListener(this);
        mBinding.receive2Layout.setOnClickListener(this);
        mBinding.receive3Layout.setOnClickListener(this);
        mBinding.dispatchLayout.setOnClickListener(this);
        mBinding.navigate1Layout.setOnClickListener(this);
        mBinding.navigate2Layout.setOnClickListener(this);
        mBinding.startScanLayout.setOnClickListener(this);
        mBinding.showCodeLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Without a bundle or an order in it there is nothing to show, so the screen closes.
        if (bundle == null) {
            ToastUtil.showToast("数据异常");
            finish();
            return;
        }
        OrderEntity orderDetail = (OrderEntity) bundle.getSerializable("orderDetail");
        if (orderDetail == null) {
            ToastUtil.showToast("数据异常");
            finish();
            return;
        }
        // An order under review opens a different detail route that receives only the order id,
        // and this screen closes. Nothing below runs for it.
        if (Objects.nonNull(orderDetail) && "审核中".equals(orderDetail.getOrderStatus())) {
            //跳转到详情
            ARouter.getInstance().build("/me/orderList/detail").withString("orderId", orderDetail.getId()).navigation();
            finish();
            return;
        }
        // The layout and the later requests read everything from these view model fields.
        // orderDetail is the single source for the order id, code, customer and coordinates.
        mViewModel.orderDetail.set(orderDetail);

        mViewModel.orderSource.set(orderDetail.getOrderSource());
        mViewModel.orderStatus.set(orderDetail.getOrderStatus());
        mViewModel.empType.set(SPUtils.get(getContext(), "emp_type", "").toString());
        // The dispatch mode defaults to "1" when nothing is stored and is parsed as an int, so a
        // stored value must be numeric.
        mViewModel.dispatchMode.set(Integer.parseInt(SPUtils.get(getContext(), "emp_dispatch_mode", "1").toString()));


        mViewModel.setmContext(getContext());
        mViewModel.setmRxPermissions(mRxPermissions);

        //--------初始化定位----------
        mLocationClient = new AMapLocationClient(getContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        //设置是否优先返回GPS定位结果
        mLocationOption.setGpsFirst(true);
        //设置GPS优先的超时时间
        mLocationOption.setGpsFirstTimeout(10000);
        //设置是否开启定位缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // The client is set for a single high-accuracy result that prefers GPS with a 10000 ms
        // timeout and uses no cache. Stopping it here leaves it idle until an accept or start-work
        // click calls startLocation, and each such call yields one listener callback.
        mLocationClient.stopLocation();

        // customerLatLng is read when the button is clicked, after onCreate has set it, not when
        // the lambda is created.
        mBinding.ivNavigation.setOnClickListener(v -> showNaviDialog(String.valueOf(customerLatLng.latitude), String.valueOf(customerLatLng.longitude)));
    }

    /**
     * 百度,高德,腾讯导航
     */
    protected void showNaviDialog(String moveLatStr, String moveLonStr) {
        // Only apps found installed are offered, each checked by its package name; with none
        // installed the sheet has no entries.
        List<String> appList = new ArrayList<>();
        if (CommonUtil.IsInstallApk(this, "com.baidu.BaiduMap")) {
            appList.add("百度地图");
        }
        if (CommonUtil.IsInstallApk(this, "com.autonavi.minimap")) {
            appList.add("高德地图");
        }
        if (CommonUtil.IsInstallApk(this, "com.tencent.map")) {
            appList.add("腾讯地图");
        }
        // One Intent is created here and handed to whichever jump method runs, which sets only its
        // data URI before starting it.
        Intent mIntent = new Intent();

        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asBottomList("请选择导航工具", appList.toArray(new String[0]),
                        (position, text) -> {
                            // The choice is matched on the displayed label, so these labels must
                            // stay identical to the ones added above.
                            switch (text) {
                                case "百度地图":
                                    jumpToBaidu(mIntent, moveLatStr, moveLonStr);
                                    break;
                                case "高德地图":
                                    jumpToAmap(mIntent, moveLatStr, moveLonStr);
                                    break;
                                case "腾讯地图":
                                    jumpToTencent(mIntent, moveLatStr, moveLonStr);
                                    break;
                            }
                        }
                ).show();
    }

    /**
     * 百度骑行导航
     */
    private void jumpToBaidu(Intent mIntent, String moveLatStr, String moveLonStr) {
        //mode: 导航模式[walking, riding, transit, driving]
        mIntent.setData(Uri.parse("baidumap://map/direction?destination=" + moveLatStr + "," + moveLonStr + "&coord_type=gcj02&mode=riding&src=andr.baidu.openAPIdemo"));
        // The destination goes into the URI as "lat,lon" from the strings passed in, with GCJ-02
        // coordinates declared and riding mode. For example, 30.5 and 114.3 give
        // destination=30.5,114.3.
        startActivity(mIntent); //启动调用

    }

    /**
     * 高德骑行导航
     */
    private void jumpToAmap(Intent mIntent, String moveLatStr, String moveLonStr) {
        //rideType:elebike，bike。      对应              路线规划类型elebike：电动车  bike：普通自行车
        mIntent.setData(Uri.parse("amapuri://route/plan/?t=3&rideType=elebike&dev=0&sourceApplication=" + getPackageName() + "&dlat=" + moveLatStr + "&dlon=" + moveLonStr));
        // Here latitude and longitude go in separate dlat and dlon parameters, and this app's
        // package name is given as the source application.
        startActivity(mIntent);
    }

    /**
     * 腾讯骑行导航
     */
    private void jumpToTencent(Intent mIntent, String moveLatStr, String moveLonStr) {
        // referer>appkey可更改
        // type>出行方式，可选择步行walk，公交bus，驾车car，骑行bike
        mIntent.setData(Uri.parse("qqmap://map/routeplan?type=bike&to=救援地址&tocoord=" + moveLatStr + "," + moveLonStr + "&referer=YOUR_TENCENT_MAP_KEY"));
        // The destination goes into tocoord as "lat,lon", with bike as the travel type.
        startActivity(mIntent);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map run its default marker-click handling, such as opening the
        // info window; the clicked marker is only remembered.
        oldMarker = marker;
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    /**
     * Only riding routes are requested, so the bus, drive and walk callbacks of the listener
     * interface stay empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int arg1) {
        // 路径规划失败时没有结果
        if (result == null || result.getPaths() == null) {
            return;
        }
        // All points of all steps of every returned path are joined in order into one list and fed
        // into one bounds builder, so several paths would be drawn as a single line. For example,
        // two steps of three points each give a six-point polyline.
        List<RidePath> paths = result.getPaths();
        List<LatLng> list = new ArrayList<>();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (RidePath path : paths) {
            List<RideStep> steps = path.getSteps();
            for (RideStep step : steps) {
                List<LatLonPoint> pointList = step.getPolyline();
                for (LatLonPoint latLonPoint : pointList) {
                    list.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                    builder.include(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                }
            }
        }
        // The line is 40 wide and dark grey, rgb(51,51,51); geodesic false draws straight segments
        // between the points.
        aMap.addPolyline(new PolylineOptions()
                .addAll(list)
                .width(40)
                .geodesic(false)
                .color(Color.rgb(51, 51, 51)));

        LatLngBounds bounds = builder.build();
        // The camera fits the whole route with 200 pixels of padding.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 200);
        aMap.moveCamera(cu);
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // All three accept views start the same flow: mark it as accept, show the loading view and
        // request one location result. The listener then calls receive with the coordinates, or
        // with empty strings when there is no position.
        if (v.getId() == R.id.receive1Layout || v.getId() == R.id.receive2Layout || v.getId() == R.id.receive3Layout) {
            isStartScan = false;
            mViewModel.postShowTransLoadingViewEvent(true);
            mLocationClient.startLocation();
        } else if (v.getId() == R.id.navigate1Layout || v.getId() == R.id.navigate2Layout) {
            showNaviDialog(String.valueOf(customerLatLng.latitude), String.valueOf(customerLatLng.longitude));
        } else if (v.getId() == R.id.showCodeLayout) {
            //显示工单码弹窗
            bottomPopup = new XPopup.Builder(getContext())
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                    .asCustom(new NewOrderBottomPopup(getContext(),
                            formatOrderType(mViewModel.orderDetail.get().getOrderType()),
                            mViewModel.orderDetail.get().getOrderCode(),
                            mViewModel.orderDetail.get().getCustomerName(), mViewModel.orderDetail.get().getCustomerPhone(),
                            mViewModel.orderDetail.get().getId()));
            // The popup gets the order type as an int from formatOrderType, together with the
            // order code, the customer and the order id. The reference is kept so that the
            // CREATE_SURE event can close it.
            bottomPopup.show();
        } else if (v.getId() == R.id.startScanLayout) {
            //开始动工
            isStartScan = true;
            // The order is copied into a field because the permission step runs later, from the
            // location listener, not from this click.
            orderEntity = mViewModel.orderDetail.get();
            mViewModel.postShowTransLoadingViewEvent(true);
            mLocationClient.startLocation();
        } else {
            // This remaining branch serves dispatchLayout, the only other view given this listener
            // in initView. The repairer list is read from the same stored JSON as in
            // initViewObservable, and dispatching stops with a toast when it cannot be parsed.
            String mRepairManList = SPUtils.get(getContext(), "repairManList", "").toString();
            Type type = new TypeToken<List<RepairManEntity>>() {
            }.getType();
            List<RepairManEntity> entityList = JsonUtils.deserialize(mRepairManList, type);
            if (entityList == null) {
                ToastUtil.showToast("维修员信息异常");
                return;
            }

            // The titles are built in list order, so the index picked in the sheet points straight
            // into entityList.
            String[] titles = new String[entityList.size()];
            for (int i = 0; i < entityList.size(); i++) {
                RepairManEntity entity = entityList.get(i);
                titles[i] = entity.getEmpName();
            }

            // The sheet is capped at 40% of the screen height, for example 800 px on a 2000 px
            // screen.
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .maxHeight((int) (XPopupUtils.getScreenHeight(getContext()) * .4f))
                    .asBottomList("请选择维修人员", titles,
                            (position, text) -> {
                                RepairManEntity repairManEntity = null;
                                for (int i = 0; i < entityList.size(); i++) {
                                    // The picked entry is matched back by its position in the
                                    // list, so repairmen sharing a name are told apart.
                                    if (i == position) {
                                        repairManEntity = entityList.get(i);
                                    }
                                }

                                // The dispatch object collects the order fields and the chosen
                                // repairer. Only its getters feed the body below, and the
                                // orderStatus set on it is not sent.
                                OrderDispatch dispatch = new OrderDispatch();
                                dispatch.setId(mViewModel.orderDetail.get().getId());
                                dispatch.setAddress(mViewModel.orderDetail.get().getAddress());
                                dispatch.setCity(mViewModel.orderDetail.get().getCity());
                                dispatch.setCreateTime(mViewModel.orderDetail.get().getCreateTime());
                                dispatch.setCustomerName(mViewModel.orderDetail.get().getCustomerName());
                                dispatch.setCustomerPhone(mViewModel.orderDetail.get().getCustomerPhone());
                                dispatch.setOperatCode(SPUtils.get(getContext(), "emp_code", "").toString());
                                dispatch.setOperatName(SPUtils.get(getContext(), "empBuName", "").toString());
                                dispatch.setOrderCode(mViewModel.orderDetail.get().getOrderCode());
                                dispatch.setOrderStatus(OrderUtils.getOrderStatus(mViewModel.orderDetail.get().getOrderStatus()));
                                dispatch.setProvince(mViewModel.orderDetail.get().getProvince());
                                dispatch.setRegion(mViewModel.orderDetail.get().getRegion());
                                dispatch.setRepairManName(repairManEntity.getEmpName());
                                dispatch.setRepairManCode(repairManEntity.getEmpCode());
                                dispatch.setRepairManPhone(repairManEntity.getMobile());

                                String storeName = SPUtils.get(this, "storeName", "").toString();
                                String storeCode = SPUtils.get(this, "storeCode", "").toString();
                                String unitCode = SPUtils.get(this, "empBuCode", "").toString();
                                String unitName = SPUtils.get(this, "empBuName", "").toString();

                                // The body always carries orderStatus "2", whatever the current
                                // status is, and serviceCode takes the stored store code.
                                RequestBody requestBody = JsonUtils.json("id", dispatch.getId(), "orderCode", dispatch.getOrderCode(),
                                        "orderStatus", "2", "repairManCode", dispatch.getRepairManCode(),
                                        "repairManName", dispatch.getRepairManName(), "repairManPhone", dispatch.getRepairManPhone(),
                                        "customerName", dispatch.getCustomerName(), "customerPhone", dispatch.getCustomerPhone(),
                                        "province", dispatch.getProvince(), "city", dispatch.getCity(),
                                        "region", dispatch.getRegion(), "address", dispatch.getAddress(),
                                        "createTime", dispatch.getCreateTime(), "operatCode", dispatch.getOperatCode(),
                                        "operatName", dispatch.getOperatName(), "storeName", storeName,
                                        "serviceCode", storeCode,
                                        "unitCode", unitCode, "unitName", unitName);
                                mViewModel.updateOrderAssign(requestBody);
                            }
                    )
                    .show();
        }
    }

    /**
     * Created in initData and released in onDestroy; between those two points only the accept and
     * start-work clicks start it.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A latitude of exactly 0 counts as no position. With a position, start work stores
            // the coordinates and goes on to the camera check, while accept passes them straight
            // to receive as strings.
            if (aMapLocation.getLatitude() != 0) {
                if (isStartScan) {
                    longitude = aMapLocation.getLongitude();
                    latitude = aMapLocation.getLatitude();
                    checkCameraPermissions(orderEntity);
                } else {
                    //获取定位位置成功
                    receive(String.valueOf(aMapLocation.getLongitude()), String.valueOf(aMapLocation.getLatitude()));
                }
                Log.e("工单详情", "位置参数：" + aMapLocation.getLongitude() + " " + aMapLocation.getLatitude());
            } else {
                // Without a position, start work still goes on to scanning when either the GPS or
                // the network provider is on, with latitude and longitude left at their previous
                // values, which are 0.0 on a first attempt. With both providers off it stops with
                // a toast, and accept goes on with empty coordinates.
                if (isStartScan){
                    LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    boolean gpsEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    boolean networkEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    // 检查定位开关是否打开
                    if (gpsEnabled || networkEnabled) {
                        checkCameraPermissions(orderEntity);
                    } else {
                        ToastUtil.showToast("请打开手机定位、并且允许智慧服务获取定位");
                    }
                }else {
                    receive("", "");
                }
                Log.e("工单详情", "获取不到位置参数");
            }
            // The loading view shown by the click is hidden after every callback, whichever branch
            // ran.
            mViewModel.postShowTransLoadingViewEvent(false);
        }
    };
    public AMapLocationClientOption mLocationOption = null;


    /**
     * Builds the accept request. The operator and repairer fields both come from the stored
     * employee name and code, the order fields come from the view model's order, and lng and lat
     * are passed as given, as empty strings when no position was found.
     */
    private void receive(String lng, String lat) {
        OrderRequest1 orderRequest = new OrderRequest1();
        orderRequest.setOperatName(SPUtils.get(getContext(), "emp_name", "").toString());
        orderRequest.setOperatCode(SPUtils.get(getContext(), "emp_code", "").toString());
        orderRequest.setStoreName(SPUtils.get(getContext(), "storeName", "").toString());
        orderRequest.setServiceCode(SPUtils.get(getContext(), "storeCode", "").toString());
        orderRequest.setUnitCode(SPUtils.get(getContext(), "empBuCode", "").toString());
        orderRequest.setUnitName(SPUtils.get(getContext(), "empBuName", "").toString());
        orderRequest.setRepairManName(SPUtils.get(getContext(), "emp_name", "").toString());
        orderRequest.setRepairManCode(SPUtils.get(getContext(), "emp_code", "").toString());
        orderRequest.setRepairManPhone(SPUtils.get(getContext(), "user_phone", "").toString());
        orderRequest.setId(mViewModel.orderDetail.get().getId());
        orderRequest.setOrderCode(mViewModel.orderDetail.get().getOrderCode());
        orderRequest.setOrderStatus(OrderUtils.getOrderStatus(mViewModel.orderDetail.get().getOrderStatus()));
        orderRequest.setCustomerName(mViewModel.orderDetail.get().getCustomerName());
        orderRequest.setCustomerPhone(mViewModel.orderDetail.get().getCustomerPhone());
        orderRequest.setRepairUserId(mViewModel.orderDetail.get().getRepairUserId());
        // The JSON sends orderStatus "3" as a literal, not the status set on orderRequest, and
        // puts the coordinates in orderLatitude and orderLongitude.
        RequestBody requestBody = JsonUtils.json("operatName", orderRequest.getOperatName(), "operatCode", orderRequest.getOperatCode(),
                "storeName", orderRequest.getStoreName(), "serviceCode", orderRequest.getServiceCode(),
                "unitCode", orderRequest.getUnitCode(), "unitName", orderRequest.getUnitName(),
                "repairManName", orderRequest.getRepairManName(), "repairManCode", orderRequest.getRepairManCode(),
                "repairManPhone", orderRequest.getRepairManPhone(), "id", orderRequest.getId(),
                "orderCode", orderRequest.getOrderCode(), "orderStatus", "3",
                "customerName", orderRequest.getCustomerName(), "customerPhone", orderRequest.getCustomerPhone(),
                "timeOutType", orderRequest.getTimeOutType(), "repairUserId", orderRequest.getRepairUserId(),
                "orderLatitude", lat, "orderLongitude", lng, "serviceId",
                SPUtils.get(getContext(), "service_id", "").toString());
        // The view model sends the update, with "接单" and the order code passed along with the
        // body.
        mViewModel.updateOrder(requestBody, "接单", orderRequest.getOrderCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored before the request code is
        // checked.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN) {
            Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
            // The instanceof test also rejects a missing extra, since getParcelableExtra returns
            // null in that case.
            if (obj instanceof HmsScan) {
                String result = ((HmsScan) obj).getOriginalValue();
                if (!TextUtils.isEmpty(result)) {
                    // The prebuilt start body is sent only when the scanned text equals the code
                    // stored in checkCameraPermissions. An empty scan does nothing, and a
                    // different code shows a toast.
                    if (result.equals(startScanOrderCode)) {
                        mViewModel.updateOrder(startScanRequestBody, "扫码开始", result);
                    } else {
                        ToastUtil.showToast("工单号不一致");
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        // On CREATE_SURE, any open order-code popup is dismissed and cleared before the view model
        // is asked to finish the screen.
        if (event.getCode() == EventCode.OrderCode.CREATE_SURE) {
            if (Objects.nonNull(bottomPopup)) {
                bottomPopup.smartDismiss();
                bottomPopup = null;
            }
            mViewModel.postFinishActivityEvent();
        } else if (event.getCode() == EventCode.OrderCode.REFRESH_MAP) {
            // REFRESH_MAP first frames the two known points with 150 pixels of padding. It then
            // repeats the riding route search from onCreate, whose callback adds a polyline and
            // reframes the camera to the route.
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            b.include(selfLatLng);
            b.include(customerLatLng);
            // 调整视野范围
            LatLngBounds bounds = b.build();
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 150);
            aMap.moveCamera(cu);

            //显示路径
            RouteSearch routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(selfLatLng.latitude, selfLatLng.longitude),
                    new LatLonPoint(customerLatLng.latitude, customerLatLng.longitude));
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, 0);
            routeSearch.calculateRideRouteAsyn(query);//异步骑行路径规划查询
        }
    }

    private void checkCameraPermissions(OrderEntity entity) {
        // Camera permission is requested through RxPermissions, and the start body is built only
        // when it is granted. A refusal leaves any earlier startScanOrderCode and
        // startScanRequestBody unchanged.
        mRxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        OrderRequest2 orderRequest = new OrderRequest2();
                        orderRequest.setOperatName(SPUtils.get(getContext(), "emp_name", "").toString());
                        orderRequest.setOperatCode(SPUtils.get(getContext(), "emp_code", "").toString());
                        orderRequest.setStoreName(SPUtils.get(getContext(), "storeName", "").toString());
                        orderRequest.setServiceCode(SPUtils.get(getContext(), "storeCode", "").toString());
                        orderRequest.setUnitCode(SPUtils.get(getContext(), "empBuCode", "").toString());
                        orderRequest.setUnitName(SPUtils.get(getContext(), "empBuName", "").toString());
                        orderRequest.setRepairManName(SPUtils.get(getContext(), "emp_name", "").toString());
                        orderRequest.setRepairManCode(SPUtils.get(getContext(), "emp_code", "").toString());
                        orderRequest.setRepairManPhone(SPUtils.get(getContext(), "user_phone", "").toString());
                        orderRequest.setId(entity.getId());
                        orderRequest.setOrderCode(entity.getOrderCode());
                        orderRequest.setOrderStatus(OrderUtils.getOrderStatus(entity.getOrderStatus()));
                        orderRequest.setCustomerPhone(entity.getCustomerPhone());
                        orderRequest.setRepairUserId(entity.getRepairUserId());
                        // The code and body are kept in fields because onActivityResult uses them
                        // later, after the scan screen returns.
                        startScanOrderCode = orderRequest.getOrderCode();
                        // orderStatus "4" is sent as a literal. repairLongitude and repairLatitude
                        // carry the doubles written by the location listener, not strings.
                        startScanRequestBody = JsonUtils.json("operatName", orderRequest.getOperatName(), "operatCode", orderRequest.getOperatCode(),
                                "storeName", orderRequest.getStoreName(), "serviceCode", orderRequest.getServiceCode(),
                                "unitCode", orderRequest.getUnitCode(), "unitName", orderRequest.getUnitName(),
                                "repairManName", orderRequest.getRepairManName(), "repairManCode", orderRequest.getRepairManCode(),
                                "repairManPhone", orderRequest.getRepairManPhone(), "id", orderRequest.getId(),
                                "orderCode", orderRequest.getOrderCode(), "orderStatus", "4",
                                "customerPhone", orderRequest.getCustomerPhone(),
                                "timeOutType", orderRequest.getTimeOutType(), "repairUserId", orderRequest.getRepairUserId(),
                                "repairLongitude", longitude, "repairLatitude", latitude, "serviceId",
                                SPUtils.get(getContext(), "service_id", "").toString());
                        // The request code passed here is the one onActivityResult checks before
                        // it reads the scan result.
                        HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_CODE_SCAN);
                    } else {
                        ToastUtil.showToast("扫码需要您的相机权限");
                    }
                });
    }

    /**
     * Maps order type labels to ints for the popup: "道路" 1, "预约" 2, "上门" 3, "400" 4, "叫号" 6, and
     * any other label 5. For example, "叫号" yields 6, not 5. type must be non-null because equals
     * is called on it.
     */
    private int formatOrderType(String type) {
        int intType;
        if (type.equals("道路")) {
            intType = 1;
        } else if (type.equals("预约")) {
            intType = 2;
        } else if (type.equals("上门")) {
            intType = 3;
        } else if (type.equals("400")) {
            intType = 4;
        } else if (type.equals("叫号")) {
            intType = 6;
        } else {//其他
            intType = 5;
        }
        return intType;
    }
}
