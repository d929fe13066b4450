/*
 * Shows a still AMap map with a marker at a single device location fix, and copies that location's
 * address, region names and coordinates into the view model. initData creates the location client
 * and listener, turns off the map's gestures and zoom controls, then starts locating. The listener
 * moves the marker and fills the fields. A GET_LOCATION EventBus event replaces the same fields
 * and the marker with a position given as strings. The map view follows the activity lifecycle,
 * and onDestroy also stops and releases the location client.
 */
package com.garvivex.cos.me.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.me.MeOrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.DisplayUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ActivityUploadPositionBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.UploadPositionViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadPositionActivity extends BaseMvvmActivity<ActivityUploadPositionBinding, UploadPositionViewModel> {
    /**
     * 类成员
     */
    private AMap aMap;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption;
    //声明AMapLocationListener对象
    private AMapLocationListener mLocationListener;
    // 标记
    private MarkerOptions markerOption;
    /**
     * 初始化布局
     *
     * @return id
     */
    @Override
    public int onBindLayout() {
        return R.layout.activity_upload_position;
    }

    /**
     * 初始化ViewModel
     *
     * @return ViewModel
     */
    @Override
    public Class<UploadPositionViewModel> onBindViewModel() {
        return UploadPositionViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    /**
     * 初始化参数
     */
    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        super.initData();

        // The client must exist before startLocation below. aMap is assigned before locating
        // starts, so it is ready when the listener calls showCurrentPosition.
        initMyLocationListener();
        // 初始高德地图
        aMap = mBinding.map.getMap();
        // 设置地图
        aMap.getUiSettings().setAllGesturesEnabled(false);
        // Gestures and zoom controls are off, so the user cannot move the map. The view is changed
        // only by showCurrentPosition.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Moves the map logo up by 20dp, converted to pixels.
        aMap.getUiSettings().setLogoBottomMargin(DisplayUtil.dip2px(20));

        // Because the option sets once-location, this asks for one fix. The listener then runs for
        // that result.
        mLocationClient.startLocation();
    }

    /**
     * 显示定位位置
     */
    private void showCurrentPosition(LatLng latLng) {
        // One MarkerOptions is reused; every call overwrites its position and icon.
        if (markerOption == null) {
            markerOption = new MarkerOptions();
        }
        markerOption.position(latLng);
        markerOption.draggable(false);
        // The marker bitmap is decoded from resources again on every call.
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_maker)));
        markerOption.setFlat(true);
        // Clears the map before adding the marker, so earlier markers are removed and only the
        // newest position is marked.
        aMap.clear();
        aMap.addMarker(markerOption);
        //设置当前所在位置
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 16f));
    }

    /*
     *  定位
     * */
    private void initMyLocationListener() {
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Logs the whole location object as JSON at error level, even when locating
                // failed.
                Log.e("定位", "获取到定位：" + JsonUtils.jsonString(amapLocation));
                // Any error code other than success returns early. The map and the view model
                // fields then keep their earlier values.
                if (amapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    return;
                }
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                showCurrentPosition(latLng);
                // 保存地址
                mViewModel.address.set(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());
                // detail gets the provider's description. The address set above joins province,
                // city, district, street and street number with no separators.
                mViewModel.detail.set(amapLocation.getDescription());
                // Coordinates are stored as decimal strings. This is the same form that onEvent
                // reads back from a GET_LOCATION event.
                mViewModel.longitude.set(amapLocation.getLongitude() + "");
                mViewModel.latitude.set(amapLocation.getLatitude() + "");

                mViewModel.province.set(amapLocation.getProvince());
                mViewModel.city.set(amapLocation.getCity());
                mViewModel.adName.set(amapLocation.getDistrict());
            }

        };
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        // 高精度定位
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Once-location makes the client deliver one result and then stop.
        mLocationOption.setOnceLocation(true);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //停止定位
        mLocationClient.stopLocation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because mBinding is used right after it, when the map view is
        // given its own onCreate.
        super.onCreate(savedInstanceState);
        //在onCreate中创建地图
        mBinding.map.onCreate(savedInstanceState);

    }

    /**
     * 初始化viewModel的监听
     */
    @Override
    public void initViewObservable() {

    }

    /**
     * EventBus接收器
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeOrderEvent event) {
        // Only GET_LOCATION is handled; any other MeOrderEvent code is ignored.
        if (event.getCode() == EventCode.MeCode.GET_LOCATION) {
            // The data must be a fastjson JSONObject. Its latitude and longitude strings must
            // parse as doubles, or parseDouble throws NumberFormatException.
            JSONObject filter = (JSONObject) event.getData();
            mViewModel.province.set(filter.getString("province"));
            mViewModel.city.set(filter.getString("city"));
            mViewModel.adName.set(filter.getString("adName"));
            mViewModel.address.set(filter.getString("address"));
            mViewModel.detail.set(filter.getString("detail"));
            mViewModel.latitude.set(filter.getString("latitude"));
            mViewModel.longitude.set(filter.getString("longitude"));

            LatLng latLng = new LatLng(Double.parseDouble(filter.getString("latitude")), Double.parseDouble(filter.getString("longitude")));
            showCurrentPosition(latLng);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must get onResume and onPause along with the activity to keep drawing
        // correctly.
        mBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止定位并释放定位客户端引用
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // Destroys the map view last, after the location client has been released.
        mBinding.map.onDestroy();
    }

    /**
     * 初始化viewModel的id
     *
     * @return BR的id
     */
    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
