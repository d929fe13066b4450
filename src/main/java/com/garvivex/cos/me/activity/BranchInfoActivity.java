/*
 * Shows and edits a service outlet's profile. When the view model delivers a branch entity,
 * initListData builds an ordered list of titled rows and inflates one child view per row into a
 * vertical container. Besides plain rows, the container holds a fixed map preview, a shop photo
 * and video panel, and a grid of functional-area photos. Popup edits write straight into the
 * shared entity, set it back on the view model's field, and rebuild only the affected child by its
 * fixed position. Picked media is handed to the view model for upload with a type tag, and
 * setPhoto applies the photo change events the view model emits.
 */
package com.garvivex.cos.me.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.BranchInfoListEntity;
import com.garvivex.cos.api.entity.BranchInfoNetEntity;
import com.garvivex.cos.api.entity.BranchPicEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.util.DisplayUtil;
import com.garvivex.cos.common.util.GlideRoundTransform;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.adapter.BranchPicAddAdapter;
import com.garvivex.cos.me.databinding.ActivityBranchInfoBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.BranchInfoViewModel;
import com.garvivex.cos.me.popupview.EditPhoneCenterPopup;
import com.garvivex.cos.me.popupview.EditTimeCenterPopup;
import com.garvivex.cos.me.popupview.VideoFilterView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Screen whose layout, view model and factory are supplied through the base class bindings; each
 * lifecycle step below is forwarded to the map view so it follows the activity.
 */
public class BranchInfoActivity extends BaseMvvmActivity<ActivityBranchInfoBinding, BranchInfoViewModel> {

    /**
     * Row models in display order; the edit callbacks and notifyDataSetChanged address rows by
     * position, so positions here must match child positions in layout2.
     */
    private List<BranchInfoListEntity> infoListEntities = new ArrayList<>();

    /**
     * Map widget taken from mapView in initData, so every lifecycle forward below depends on
     * initData having run first.
     */
    private MapView aMap;

    private BranchPicAddAdapter adapter;
    /**
     * Position of the functional photo last tapped in the grid; onActivityResult and setPhoto use
     * it to choose which entry receives the upload.
     */
    private int addIndex = 0;
    /**
     * Set from the role code in initData; it hides the delete buttons and blocks uploads, while
     * checkRole re-reads the role on each edit click.
     */
    private boolean hasPermission = true;
    /**
     * Child position of the shop photo row. initListData resets it to 32 when the four queue rows
     * are present and to 28 when they are not; the starting 31 is replaced before any photo row is
     * added.
     */
    private int photoIndex = 31;
    /**
     * Inflated once and reused as the address row's view, so a full rebuild detaches it with
     * removeAllViews and re-attaches the same instance.
     */
    private View mapView;
    @Override
    public int onBindLayout() {
        return R.layout.activity_branch_info;
    }

    @Override
    public Class<BranchInfoViewModel> onBindViewModel() {
        return BranchInfoViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.buryPoint("32");
        LayoutInflater inflater = LayoutInflater.from(this);
        // The map layout is inflated here rather than in getView so the MapView exists before
        // onCreate forwards the saved state to it.
        mapView = inflater.inflate(R.layout.view_branch_map, null);
        aMap = mapView.findViewById(R.id.map);
        // A missing preference yields "", which contains none of the codes, so the user is treated
        // as read-only.
        String role = SPUtils.get(getContext(), "role_code", "").toString();
        // Matching is by substring, so a stored value that contains any of these six codes
        // anywhere grants edit rights; checkRole repeats the same list and both must change
        // together.
        if (
                role.contains("csdz") ||
                        role.contains("fwzg") ||
                        role.contains("ewdz") ||
                        role.contains("ewshzg") ||
                        role.contains("shxd") ||
                        role.contains("zhgly")
        ) {//有修改权限
            hasPermission = true;
            mBinding.bottom.setVisibility(View.VISIBLE);
        } else {//没有修改权限
            hasPermission = false;
            mBinding.bottom.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate because aMap is assigned in initData; this line needs
        // initData to have run by the time the base call returns.
        aMap.onCreate(savedInstanceState);
        // Starts the load whose result arrives through postRefreshInfoLiveEvent and drives
        // initListData.
        mViewModel.getBranchInfo();

    }


    @Override
    protected void onResume() {
        super.onResume();
        aMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        aMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        aMap.onDestroy();
    }

    /**
     * 在地图上显示当前位置
     */
    private void showCurrentPosition(LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory.
                fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_maker)));
        markerOption.setFlat(true);//设置marker平贴地图效果
        // Clearing first removes the previous marker, so each rebuild leaves a single marker on
        // the map.
        aMap.getMap().clear();
        aMap.getMap().addMarker(markerOption);
        // Centres on the store at zoom level 16, using a LatLng rebuilt from the argument's
        // coordinates.
        aMap.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 16));

    }

    /**
     * Rebuilds every row from the entity. The model list and the child views are both cleared,
     * then refilled in the same order, so position i in infoListEntities is child i in layout2. A
     * null entity leaves the current screen unchanged.
     */
    private void initListData(BranchInfoNetEntity netEntity) {
        if (netEntity == null) return;


        mBinding.layout2.removeAllViews();

        infoListEntities.clear();
        infoListEntities.add(new BranchInfoListEntity("门店编码", netEntity.getServiceCode(), false, false, null));
        infoListEntities.add(new BranchInfoListEntity("门店名称", netEntity.getServiceName(), false, false, null));
        String doorStoreType = "";
        // Codes A to D map to the four type labels; any other code, or null, shows an empty
        // string.
        if ("A".equals(netEntity.getDoorStoreType())) {
            doorStoreType = "销售店";
        } else if ("B".equals(netEntity.getDoorStoreType())) {
            doorStoreType = "服务站";
        } else if ("C".equals(netEntity.getDoorStoreType())) {
            doorStoreType = "综合店";
        } else if ("D".equals(netEntity.getDoorStoreType())) {
            doorStoreType = "服务体验中心";
        }
        infoListEntities.add(new BranchInfoListEntity("门店类型", doorStoreType, false, false, null));
        // The edit handlers capture netEntity and change it in place, so the closure and the view
        // model's field hold the same updated object.
        infoListEntities.add(new BranchInfoListEntity("营业时间", netEntity.getOpenTimeSpan(), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkRole()) return;
                String timex = "";
                String timey = "";
                if (!TextUtils.isEmpty(netEntity.getOpenTimeSpan())) {
                    // Expects a fixed layout in which characters 0–4 are the start and 6–10 the
                    // end. For "08:30-18:00" this gives "08:30" and "18:00", so a non-empty span
                    // must be at least 11 characters long.
                    timex = netEntity.getOpenTimeSpan().substring(0, 5);
                }
                if (!TextUtils.isEmpty(netEntity.getOpenTimeSpan())) {
                    timey = netEntity.getOpenTimeSpan().substring(6, 11);
                }
                EditTimeCenterPopup editPhoneCenterPopup = (EditTimeCenterPopup) new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(new EditTimeCenterPopup(getContext(), "设置营业时间", timex, timey));
                editPhoneCenterPopup.show();
                editPhoneCenterPopup.setListener(new EditTimeCenterPopup.onInputValueListener() {
                    @Override
                    public void getInputValue(String x, String y) {
                        // Rejoins the two values with "-" so the stored span keeps the layout that
                        // the substrings above read back.
                        netEntity.setOpenTimeSpan(x + "-" + y);
                        mViewModel.branchInfoNetEntity.set(netEntity);
                        // Index 3 is this row, because the code, name and type rows sit at 0, 1
                        // and 2.
                        infoListEntities.get(3).setContent(x + "-" + y);
                        notifyDataSetChanged(3, netEntity);
                    }
                });
            }
        }));
        // Only 0 reads as "否"; any other value shows "是".
        infoListEntities.add(new BranchInfoListEntity("是否上门服务", netEntity.getIsHomeService() == 0 ? "否" : "是", false, false, null));
        infoListEntities.add(new BranchInfoListEntity("上门时间", netEntity.getSaveStartDate() + "-" + netEntity.getSaveEndDate(), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkRole()) return;
                EditTimeCenterPopup editPhoneCenterPopup = (EditTimeCenterPopup) new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(new EditTimeCenterPopup(getContext(), "设置上门时间", netEntity.getSaveStartDate(), netEntity.getSaveEndDate()));
                editPhoneCenterPopup.show();
                editPhoneCenterPopup.setListener(new EditTimeCenterPopup.onInputValueListener() {
                    @Override
                    public void getInputValue(String x, String y) {
                        netEntity.setSaveStartDate(x);
                        netEntity.setSaveEndDate(y);

                        // Besides the two separate fields, the combined span is stored as well, in
                        // the same start-end form the row shows.
                        netEntity.setHomeServiceTimeSpan(x + "-" + y);
                        mViewModel.branchInfoNetEntity.set(netEntity);
                        infoListEntities.get(5).setContent(x + "-" + y);
                        // Index 5 follows the opening hours row at 3 and the home service row at
                        // 4.
                        notifyDataSetChanged(5, netEntity);
                    }
                });
            }
        }));

        // Stores whose rescue mode is "fence" get a read-only radius row instead. Either branch
        // adds exactly one row, so index 6 stays the radius row.
        if (!"fence".equals(netEntity.getRescueMode())) {
            infoListEntities.add(new BranchInfoListEntity("服务半径", netEntity.getDistance() + "公里", true, false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkRole()) return;
                    // The popup is built before the builder so setTvMileVisible can be applied to
                    // the instance before asCustom wraps it.
                    EditPhoneCenterPopup editPhoneCenterPopup = new EditPhoneCenterPopup(getContext(), "请输入服务半径(最大50公里)", "服务半径", String.valueOf(netEntity.getDistance()), 1);
                    editPhoneCenterPopup.setTvMileVisible(true);
                    // asCustom returns the same popup, cast back so the listener can be attached
                    // after show.
                    editPhoneCenterPopup = (EditPhoneCenterPopup) new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .enableDrag(false)
                            .asCustom(editPhoneCenterPopup);
                    editPhoneCenterPopup.show();
                    editPhoneCenterPopup.setListener(new EditPhoneCenterPopup.onInputValueListener() {
                        @Override
                        public void getInputValue(String value) {
                            // The value must parse as a float. Above 50 it is clamped to 50.
                            // Otherwise it is truncated: "12.7" stores 12 and the row shows
                            // "12公里".
                            if (Float.parseFloat(value) > 50) {
                                netEntity.setDistance(50L);
                                mViewModel.branchInfoNetEntity.set(netEntity);
                                infoListEntities.get(6).setContent("50" + "公里");
                                notifyDataSetChanged(6, netEntity);
                                ToastUtil.showToast("服务半径只能在50公里以内！");
                            } else {
                                netEntity.setDistance((long) Float.parseFloat(value));
                                mViewModel.branchInfoNetEntity.set(netEntity);
                                infoListEntities.get(6).setContent(netEntity.getDistance() + "公里");
                                notifyDataSetChanged(6, netEntity);
                            }
                        }
                    });
                }
            }));
        } else {//电子围栏
            infoListEntities.add(new BranchInfoListEntity("服务半径", "电子围栏，后台修改", false, false, null));
        }
        infoListEntities.add(new BranchInfoListEntity("服务类型", netEntity.getServeType(), false, false, null));
        // Here only 1 reads "是", and 0 or any other value reads "否", the reverse of the home
        // service test.
        infoListEntities.add(new BranchInfoListEntity("售前是否营业", netEntity.getPreOpenStatus() == 1 ? "是" : "否", false, false, null));
        infoListEntities.add(new BranchInfoListEntity("售后是否营业", netEntity.getAfsOpenStatus() == 1 ? "是" : "否", false, false, null));

        infoListEntities.add(new BranchInfoListEntity("一网经销商编码", netEntity.getUnitCode(), false, false, null));
        infoListEntities.add(new BranchInfoListEntity("一网经销商名称", netEntity.getUnitName(), false, false, null));
        infoListEntities.add(new BranchInfoListEntity("一网经销商主编码", netEntity.getSuperCode(), false, false, null));
        infoListEntities.add(new BranchInfoListEntity("一网经销商主编码名称", netEntity.getSuperName(), false, false, null));
        infoListEntities.add(new BranchInfoListEntity("事业部", netEntity.getBusDept(), false, false, null));
        infoListEntities.add(new BranchInfoListEntity("售后负责人", netEntity.getAfsContact(), false, false, null));
        infoListEntities.add(new BranchInfoListEntity("售后负责人电话", netEntity.getAfsContactTel(), false, false, null));
        // Index 17 in the callback below, because rows 10 to 16 are the seven read-only dealer and
        // contact rows added above.
        infoListEntities.add(new BranchInfoListEntity("售后门店联系电话", netEntity.getAfterLinkPhone(), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkRole()) return;
                EditPhoneCenterPopup editPhoneCenterPopup = (EditPhoneCenterPopup) new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(new EditPhoneCenterPopup(getContext(), "请输入售后门店联系电话", "售后门店联系电话", netEntity.getAfterLinkPhone()));
                editPhoneCenterPopup.show();
                editPhoneCenterPopup.setListener(new EditPhoneCenterPopup.onInputValueListener() {
                    @Override
                    public void getInputValue(String value) {
                        netEntity.setAfterLinkPhone(value);
                        mViewModel.branchInfoNetEntity.set(netEntity);
                        infoListEntities.get(17).setContent(value);
                        notifyDataSetChanged(17, netEntity);
                    }
                });
            }
        }));
        // Index 18, directly after the store phone row.
        infoListEntities.add(new BranchInfoListEntity("紧急联系电话", netEntity.getEmergencyTel(), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkRole()) return;
                EditPhoneCenterPopup editPhoneCenterPopup = (EditPhoneCenterPopup) new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(new EditPhoneCenterPopup(getContext(), "请输入紧急联系电话", "紧急联系电话", netEntity.getEmergencyTel()));
                editPhoneCenterPopup.show();
                editPhoneCenterPopup.setListener(new EditPhoneCenterPopup.onInputValueListener() {
                    @Override
                    public void getInputValue(String value) {
                        netEntity.setEmergencyTel(value);
                        mViewModel.branchInfoNetEntity.set(netEntity);
                        infoListEntities.get(18).setContent(value);
                        notifyDataSetChanged(18, netEntity);
                    }
                });
            }
        }));
        infoListEntities.add(new BranchInfoListEntity("售后结算经销商", netEntity.getAfterSaleCode(), false, false, null));
        infoListEntities.add(new BranchInfoListEntity("服务站星级", netEntity.getStarName(), false, false, null));
        infoListEntities.add(new BranchInfoListEntity("门店级别", netEntity.getLevel(), false, false, null));
        SPUtils.get(getContext(), "emp_type", "").toString();
        String address = null;
        // The abbreviation is shown only when the entity carries an app address object; without
        // one the row falls back to "请上传地址".
        address = netEntity.getAppAddrVo() == null ? null : netEntity.getStoreAbbr();

        // With gestures and zoom buttons off, the map is a fixed preview of the store position.
        aMap.getMap().getUiSettings().setAllGesturesEnabled(false);
        aMap.getMap().getUiSettings().setZoomControlsEnabled(false);
        aMap.getMap().getUiSettings().setLogoBottomMargin(DisplayUtil.dip2px(20));
        showCurrentPosition(new LatLng(netEntity.getStoreLatitude(), netEntity.getStoreLongitude()));
        // The address row carries mapView as its view. getView swaps that in whole for the
        // standard row layout, and the empty listener is attached to its content area.
        infoListEntities.add(new BranchInfoListEntity("网点具体地址", TextUtils.isEmpty(address) ? "请上传地址" : address, false, TextUtils.isEmpty(address),
                v -> {
                },
                mapView
        ));
        infoListEntities.add(new BranchInfoListEntity("是否隐藏服务网点", netEntity.getIsOpen() == 0 ? "否" : "是", false, false, null));
        // When calling is enabled, four extra rows come first and push the shop photo row from 28
        // to 32. That is 24 fixed rows (0–23), plus four queue rows, plus four area rows, giving
        // 32.
        if (netEntity.getIsCallService() != 0) {
            photoIndex = 32;
            infoListEntities.add(new BranchInfoListEntity("是否开启叫号", netEntity.getIsCallService() == 0 ? "否" : "是", false, false, null));
            // Only the string "0" reads "否"; null or any other value shows "是".
            infoListEntities.add(new BranchInfoListEntity("配置洗车服务", "0".equals(netEntity.getIsConfWash()) ? "否" : "是", false, false, null));
            infoListEntities.add(new BranchInfoListEntity("洗车模式", netEntity.getWashMode(), false, false, null));
            infoListEntities.add(new BranchInfoListEntity("评价是否前置", netEntity.getEvaluateAheadFlag() == 0 ? "否" : "是", false, false, null));
        } else {
            photoIndex = 28;
        }
        // Empty or missing values show "-" instead of a blank cell.
        String repairStation = TextUtils.isEmpty(netEntity.getRepairStation()) ? "-" : netEntity.getRepairStation();
        infoListEntities.add(new BranchInfoListEntity("维修区工位数", repairStation, false, false, null));
        infoListEntities.add(new BranchInfoListEntity("具备功能区", netEntity.getFunctionalArea(), false, false, null));
        infoListEntities.add(new BranchInfoListEntity("营业面积（平方米）", netEntity.getBusinessArea() + "", false, false, null));
        infoListEntities.add(new BranchInfoListEntity("室内仓库面积（平方米）", netEntity.getIndoorWarehouseArea() + "", false, false, null));
        infoListEntities.add(new BranchInfoListEntity("门店照片", "", false, false, null));
        infoListEntities.add(new BranchInfoListEntity("功能区照片", "", false, false, null));
        // Child i is built from row i, and its header and footer depend on i, so views must be
        // added in list order.
        for (int i = 0; i < infoListEntities.size(); i++) {
            mBinding.layout2.addView(getView(i, netEntity));
        }
    }


    /**
     * Builds the child view for row i. By default it uses the standard row layout; the address row
     * uses mapView, and the two photo rows use their own layouts, chosen by title text. Every
     * variant then gets its title, header, footer, arrow and click target set, so each layout must
     * contain those ids.
     */
    private View getView(int i, BranchInfoNetEntity netEntity) {
        BranchInfoListEntity listEntity = infoListEntities.get(i);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.item_branch_info, null);
        // Title strings act as the selector, so renaming a row title without changing these checks
        // sends that row to the standard layout.
        if ("网点具体地址".equals(listEntity.getTitle())) {
            view = mapView;
        }
        if ("门店照片".equals(listEntity.getTitle())) {
            view = inflater.inflate(R.layout.view_branch_shop_photo, null);
            AppCompatImageView primaryPhoto = view.findViewById(R.id.primary_photo);
            if (!TextUtils.isEmpty(netEntity.getPrimaryPhoto())) {
                // Applies a round transform with radius 18. An empty URL skips loading and leaves
                // the view as inflated.
                Glide.with(getContext()).load(netEntity.getPrimaryPhoto()).transform(new GlideRoundTransform(getContext(), 18)).into(primaryPhoto);
            }
            AppCompatImageView storeVideo = view.findViewById(R.id.store_video);
            if (!TextUtils.isEmpty(netEntity.getStoreVideo())) {
                Glide.with(getContext()).load(netEntity.getStoreVideo()).transform(new GlideRoundTransform(getContext(), 18)).into(storeVideo);
            }

            View primaryPhoto_close = view.findViewById(R.id.primary_photo_close);
            // Close buttons appear only when there is media to remove and the user may edit.
            primaryPhoto_close.setVisibility(TextUtils.isEmpty(netEntity.getPrimaryPhoto()) ? View.GONE : View.VISIBLE);
            if (!hasPermission)
                primaryPhoto_close.setVisibility(View.GONE);
            primaryPhoto_close.setOnClickListener(v -> {
                if (!checkRole()) return;
                // Clearing the URL and rebuilding the photo row at photoIndex hides this close
                // button and shows the empty tile.
                netEntity.setPrimaryPhoto("");
                mViewModel.branchInfoNetEntity.set(netEntity);
                notifyDataSetChanged(photoIndex, netEntity);
            });
            View storeVideo_close = view.findViewById(R.id.store_video_close);
            storeVideo_close.setVisibility(TextUtils.isEmpty(netEntity.getStoreVideo()) ? View.GONE : View.VISIBLE);
            if (!hasPermission)
                storeVideo_close.setVisibility(View.GONE);
            storeVideo_close.setOnClickListener(v -> {
                if (!checkRole()) return;
                netEntity.setStoreVideo("");
                mViewModel.branchInfoNetEntity.set(netEntity);
                notifyDataSetChanged(photoIndex, netEntity);
            });

            view.findViewById(R.id.sl_take_photo).setOnClickListener(v -> {
                // With no shop photo, a tap opens the picker after the role check; with one, it
                // opens a full-screen viewer with no role check.
                if (TextUtils.isEmpty(netEntity.getPrimaryPhoto())) {
                    if (!checkRole()) return;
                    new XPopup.Builder(BranchInfoActivity.this)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asBottomList("", new String[]{"从手机相册选择", "拍照"}, (position, text) -> {
                                // 从手机相册选择
                                // 拍照
                                if (position == 1) {
                                    // Position 1 is "拍照" in the list above and position 0 opens
                                    // the gallery. Both paths return through onActivityResult with
                                    // the shared _1 request codes.
                                    PictureSelector.create(BranchInfoActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .isCompress(true)
                                            .compressQuality(25)
                                            .forResult(EventCode.MeCode.TAKE_PHOTO_1);
                                } else {
                                    PictureSelector.create(BranchInfoActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(1)
                                            .isCompress(true)
                                            .compressQuality(25)
                                            .forResult(EventCode.MeCode.GET_PHOTO_1);
                                }
                            })
                            .show();
                } else {
                    new XPopup.Builder(BranchInfoActivity.this)
                            .isDestroyOnDismiss(true)
                            .asImageViewer(primaryPhoto, netEntity.getPrimaryPhoto(),
                                    new SmartGlideImageLoader())
                            .show();
                }
            });

            view.findViewById(R.id.sl_take_video).setOnClickListener(v -> {
                if (!checkRole()) return;
                // Unlike the photo tile, the video tile always opens the picker, so a new pick
                // replaces any existing video.
                new XPopup.Builder(BranchInfoActivity.this)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asBottomList("", new String[]{"从手机相册选择", "拍照"}, (position, text) -> {
                            // 从手机相册选择
                            // 拍照
                            if (position == 1) {
                                // Video capture reuses the photo request codes; onActivityResult
                                // tells video from image by the missing compress path.
                                PictureSelector.create(BranchInfoActivity.this)
                                        .openCamera(PictureMimeType.ofVideo())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .isCompress(true)
                                        .compressQuality(25)
                                        .forResult(EventCode.MeCode.TAKE_PHOTO_1);

                            } else {
                                PictureSelector.create(BranchInfoActivity.this)
                                        .openGallery(PictureMimeType.ofVideo())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .maxSelectNum(1)
                                        .isCompress(true)
                                        .compressQuality(25)
                                        .forResult(EventCode.MeCode.GET_PHOTO_1);
                            }
                        })
                        .show();
            });
            View sl_play_video = view.findViewById(R.id.sl_play_video);
            // The play button shows only when a video URL exists.
            sl_play_video.setVisibility(TextUtils.isEmpty(netEntity.getStoreVideo()) ? View.GONE : View.VISIBLE);
            sl_play_video.setOnClickListener(v -> {
                new XPopup.Builder(BranchInfoActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new VideoFilterView(BranchInfoActivity.this, netEntity.getStoreVideo()))
                        .show();
            });

        } else if ("功能区照片".equals(listEntity.getTitle())) {
            view = inflater.inflate(R.layout.view_branch_function, null);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            if (!TextUtils.isEmpty(netEntity.getFunctionalPhotos())) {
                // The functional photos arrive as a JSON array string and are parsed on each
                // rebuild, which replaces the entity's list.
                BranchPicEntity[] functionalPhotoList = new Gson().fromJson(netEntity.getFunctionalPhotos(), BranchPicEntity[].class);
                if (functionalPhotoList != null)
                    netEntity.setFunctionalPhotoList(Arrays.asList(functionalPhotoList));
                if (netEntity.getFunctionalPhotoList() != null) {
                    for (BranchPicEntity entity : netEntity.getFunctionalPhotoList()) {
                        // The edit flag is copied onto every item before the adapter is created.
                        entity.setHasPermission(hasPermission);
                    }
                    // The adapter is kept in a field because setPhoto later updates its cells
                    // after an upload.
                    adapter = new BranchPicAddAdapter(netEntity.getFunctionalPhotoList(), this);
                    adapter.setPhotoListener(new BranchPicAddAdapter.ItemPhotoListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Only remembers the tapped cell; the picker result uses this position
                            // later.
                            addIndex = position;
                        }
                    });
                    adapter.setDeleteListener(new BranchPicAddAdapter.ItemDeleteListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (!hasPermission) {
                                ToastUtil.showToast("您没有权限修改网点信息内容");
                                return;
                            }
                            // Blanks the URL in place and redraws just that cell, so the other
                            // cells keep their positions.
                            netEntity.getFunctionalPhotoList().get(position).setUrl("");
                            adapter.notifyItemChanged(position);
                        }
                    });
                }

                // Three columns. The layout manager and adapter are attached only when the JSON
                // string is non-empty; otherwise the grid is left without them.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setFocusableInTouchMode(false);
            }

        } else {
            // Standard rows and the address row both reach here, so the map layout needs a content
            // TextView too.
            TextView content = view.findViewById(R.id.content);
            content.setText(listEntity.getContent());
        }
        TextView title = view.findViewById(R.id.title);
        title.setText(listEntity.getTitle());
        // The header shows on the first row only and the footer on the last, giving the group its
        // top and bottom edges.
        view.findViewById(R.id.header).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.footer).setVisibility(i == infoListEntities.size() - 1 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.ic_arrow).setVisibility(listEntity.getShowRightArrow() ? View.VISIBLE : View.GONE);
        // Rows without a listener pass null, which leaves their content area without a click
        // handler.
        view.findViewById(R.id.layout_content).setOnClickListener(listEntity.getListener());

        return view;
    }

    /**
     * Replaces the single child at position i with a freshly built view. i must be the row's
     * position in infoListEntities; getView rereads both the row and the entity, so the new view
     * reflects the edit.
     */
    private void notifyDataSetChanged(int i, BranchInfoNetEntity netEntity){
        mBinding.layout2.removeViewAt(i);
        mBinding.layout2.addView(getView(i, netEntity), i);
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
    public void initViewObservable() {
        // Each refresh event rebuilds the whole list, while photo events patch a single row or
        // grid cell.
        mViewModel.postRefreshInfoLiveEvent().observe(this, this::initListData);
        mViewModel.photoChangeLiveEvent().observe(this, this::setPhoto);
    }

    /**
     * Routes an uploaded URL by type. The two shop media types replace a field and rebuild the
     * photo row at photoIndex. Any other type is treated as a functional photo and written to the
     * grid entry at addIndex, which relies on the adapter having been built.
     */
    private void setPhoto(BranchPicEntity branchPicEntity) {
        BranchInfoNetEntity netEntity = mViewModel.branchInfoNetEntity.get();
        if ("primaryPhoto".equals(branchPicEntity.getType())) {
            netEntity.setPrimaryPhoto(branchPicEntity.getUrl());
            mViewModel.branchInfoNetEntity.set(netEntity);
            notifyDataSetChanged(photoIndex, netEntity);
        } else if ("storeVideo".equals(branchPicEntity.getType())) {
            netEntity.setStoreVideo(branchPicEntity.getUrl());
            mViewModel.branchInfoNetEntity.set(netEntity);
            notifyDataSetChanged(photoIndex, netEntity);
        } else {
            netEntity.getFunctionalPhotoList().get(addIndex).setUrl(branchPicEntity.getUrl());
            adapter.notifyItemChanged(addIndex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // Photo and video share these codes, and edit rights are checked again here before any
            // upload starts.
            if (requestCode == EventCode.MeCode.TAKE_PHOTO_1 || requestCode == EventCode.MeCode.GET_PHOTO_1) {//图片，视频
                if (!hasPermission) {
                    ToastUtil.showToast("您没有权限修改网点信息内容");
                    return;
                }
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used; the pickers above allow at most one.
                Log.i("拍视频", localMedia.get(0).toString());
                LocalMedia media = localMedia.get(0);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                // Uploads go into a per-day folder named by the current date in GMT+08, formatted
                // as yyyyMMdd.
                String folder = "dms/aftersale/store/" + sdf.format(System.currentTimeMillis()) + "/";
                // The name falls back in this order: the picker's file name, then the last segment
                // of the real path ("/dir/clip.mp4" gives "clip.mp4"), then the current millis
                // with ".jpg".
                String name = System.currentTimeMillis() + ".jpg";
                if (TextUtils.isEmpty(media.getFileName())) {
                    if (!TextUtils.isEmpty(media.getRealPath())) {
                        name = media.getRealPath().split("/")[media.getRealPath().split("/").length -  1];
                    }
                } else {
                    name = media.getFileName();
                }
                // Only images get a compressed copy from the picker, so a null compress path marks
                // a video, which is sent from its real path through the video upload.
                if (media.getCompressPath() == null) {//说明录的是视频 走大文件上传
                    File file = new File(media.getRealPath());
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    // "storeVideo" and "primaryPhoto" match the types setPhoto branches on.
                    mViewModel.uploadVideo(folder, name, part, "storeVideo");
                } else {
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.parse("image/jpeg"), new File(media.getCompressPath())));
                    mViewModel.uploadFile(folder, part, "primaryPhoto");
                }
            }
            // Functional area photos: the compressed copy is always uploaded, and the type sent is
            // that of the grid entry at addIndex.
            if (requestCode == EventCode.MeCode.TAKE_PHOTO_2 || requestCode == EventCode.MeCode.GET_PHOTO_2) {
                if (!hasPermission) {
                    ToastUtil.showToast("您没有权限修改网点信息内容");
                    return;
                }
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), new File(localMedia.get(0).getCompressPath()));
                String name = System.currentTimeMillis() + ".jpg";
                LocalMedia media = localMedia.get(0);
                if (TextUtils.isEmpty(media.getFileName())) {
                    if (!TextUtils.isEmpty(media.getRealPath())) {
                        name = media.getRealPath().split("/")[media.getRealPath().split("/").length -  1];
                    }
                } else {
                    name = media.getFileName();
                }
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, body);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String folder = "dms/aftersale/store/" + sdf.format(System.currentTimeMillis()) + "/";
                // addIndex must still point at the cell that was tapped before the picker opened.
                mViewModel.uploadFile(folder, part, mViewModel.branchInfoNetEntity.get().getFunctionalPhotoList().get(addIndex).getType());
            }
        }

    }

    /**
     * Re-reads the stored role on each call, checks it against the same six codes as initData, and
     * shows the no-permission toast when none match.
     */
    private boolean checkRole(){
        String role = SPUtils.get(getContext(), "role_code", "").toString();
        if (
                role.contains("csdz") ||
                role.contains("fwzg") ||
                role.contains("ewdz") ||
                role.contains("ewshzg") ||
                role.contains("shxd") ||
                role.contains("zhgly")
        ) return true;
        ToastUtil.showToast("您没有权限修改网点信息内容");
        return false;
    }
}
