/*
 * Lets the user pick a place on a map. A one-shot AMap location fix centres the map at zoom 16.
 * After that, each map tap or finished camera move redraws the single marker at that point and
 * starts an asynchronous POI search within 1000 m. Results replace poiItems, the list behind
 * SelectPositionListAdapter. Tapping a row posts the place's province, city, district, address,
 * title and coordinates as a MeOrderEvent through EventBus and closes the screen. The MapView is
 * kept in step with the activity through onCreate, onResume, onPause and onDestroy.
 */
package com.garvivex.cos.me.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.me.MeOrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.DisplayUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.adapter.SelectPositionListAdapter;
import com.garvivex.cos.me.databinding.ActivitySelectPositionBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.SelectPositionViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectPositionActivity extends BaseMvvmActivity<ActivitySelectPositionBinding, SelectPositionViewModel> {

    /**
     * Backing list of the adapter. It is cleared and refilled in place, so the adapter always sees
     * the same list object.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    private PoiSearch search;
    /**
     * Reused for every search. onPoiSearched compares results against it to accept only this
     * query's results.
     */
    private PoiSearch.Query query;
    private AMap aMap;
    private SelectPositionListAdapter adapter;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationListener mLocationListener;

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_select_position;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<SelectPositionViewModel> onBindViewModel() {
        return SelectPositionViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();

        // The location client must be built here, before startLocation is called at the end of
        // this method.
        initMyLocationListener();

        // 初始化地图
        initPoiSearch();
        aMap = mBinding.map.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setLogoBottomMargin(DisplayUtil.dip2px(20));

        // After each finished camera move, the marker and the POI search follow the new centre.
        aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LatLng target = cameraPosition.target;
                showCurrentPosition(target,false);
                searchPosition(target);

            }
        });

        aMap.addOnMapClickListener(new AMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {
                showCurrentPosition(latLng,false);
                searchPosition(latLng);
            }
        });

        // Requests a single fix. The listener then centres the map on it and searches around it.
        mLocationClient.startLocation();
    }

    /**
     * istrue picks the camera move. True zooms to level 16 and is used for the location fix; false
     * only pans and keeps the current zoom, as for taps and camera moves.
     */
    private void showCurrentPosition(LatLng target,boolean istrue) {

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(target);
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_maker)));
        markerOptions.setFlat(true);
        // Clearing removes all previous markers, so at most one marker is on the map.
        aMap.clear();
        aMap.addMarker(markerOptions);
        if(istrue){
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(target.latitude, target.longitude), 16));
        }else{
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(target.latitude, target.longitude)));
        }

    }

    // 定位相关监听
    private void initMyLocationListener() {
        mLocationListener = new AMapLocationListener(){
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                Log.e("定位", "获取到定位：" + amapLocation.getAoiName());
                // A non-zero error code means no usable fix, so the map keeps its view and no
                // search is started.
                if (amapLocation.getErrorCode() != 0) {
                    return;
                }
                LatLng latLng = new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude());
                showCurrentPosition(latLng,true);
                searchPosition(latLng);
            }
        };

        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);

        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Only one fix is delivered, so later movement of the device does not move the map.
        mLocationOption.setOnceLocation(true);

        mLocationClient.setLocationOption(mLocationOption);

        // Leaves the client idle until initData calls startLocation.
        mLocationClient.stopLocation();
    }

    private void searchPosition(LatLng target) {
        // Searches a 1000 m radius around the point, with results sorted by distance from it.
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(target.latitude, target.longitude), 1000, true));
        search.searchPOIAsyn();
    }

    private void initPoiSearch() {
        if (query == null) {
            // Empty keyword, category and city leave the search driven only by the bound set in
            // searchPosition. Each search returns the first page of at most 30 items.
            query = new PoiSearch.Query("", "", "");
            query.setPageSize(30);
            query.setPageNum(0);
        }

        if (search == null) {
            search = new PoiSearch(this, query);
            search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                    // The list is cleared first, so a failed search or a mismatched query leaves
                    // it empty rather than showing stale results.
                    poiItems.clear();

                    // 1000 is AMap's success code for search results.
                    if (i == 1000) {
                        if (poiResult != null && poiResult.getQuery() != null) {
                            // Results that belong to any query object other than this one are
                            // dropped.
                            if (poiResult.getQuery().equals(query)) {
                                Log.e("兴趣点", JsonUtils.jsonString(poiResult));
                                if (poiResult.getPois() == null) {
                                    refreshPoi();
                                    return;
                                }
                                poiItems.addAll(poiResult.getPois());
                            }
                        }
                    }

                    refreshPoi();
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
        }
    }

    private void refreshPoi() {
        // The first call builds and attaches the adapter. Later calls only redraw, because
        // poiItems is changed in place.
        if (adapter == null) {
            adapter = new SelectPositionListAdapter(R.layout.item_select_position, poiItems);
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                PoiItem poiItem = poiItems.get(position);
                if (view.getId() == R.id.content) {
                    JSONObject obj = new JSONObject();
                    obj.put("province", poiItem.getProvinceName());
                    obj.put("city", poiItem.getCityName());
                    obj.put("adName", poiItem.getAdName());
                    // Joins the province, city and district names and the snippet with no
                    // separators. For example, "A", "B", "C" and "D" give "ABCD".
                    obj.put("address", poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                    obj.put("detail", poiItem.getTitle());
                    obj.put("latitude", poiItem.getLatLonPoint().getLatitude());
                    obj.put("longitude", poiItem.getLatLonPoint().getLongitude());

                    // The picked place goes to subscribers through the default EventBus before the
                    // screen closes.
                    EventBus.getDefault().post(new MeOrderEvent(EventCode.MeCode.GET_LOCATION, obj));
                    finish();
                }
            });

            mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.list.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs its lifecycle calls from the activity; this method and the three below
        // each forward one of them.
        mBinding.map.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // Stops and releases the location client, then nulls it so that this block runs at most
        // once.
        if(mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

        // Releases the MapView after the location client has been shut down.
        mBinding.map.onDestroy();
    }
}
