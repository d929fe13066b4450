/*
 * Shows the details of one order whose goods were found damaged on unpacking, passed in through
 * the launch intent. initData unpacks a DamagedOrderEntity and a new-back flag from the injected
 * bundle, stores the entity in the view model, builds one battery detail row per quality-order
 * entry and wires two lists: the entries themselves and the derived battery rows. Photos are
 * loaded with Glide according to the order type, and tapping a photo opens an XPopup image viewer
 * on the URL read from the view model's entity. A successful submit result marks the order as
 * under review and hides the submit area.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.api.entity.UnpackBatteryDetail;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.UnpackBatteryDetailAdapter;
import com.garvivex.cos.tool.adapter.UnpackOrderAdapter;
import com.garvivex.cos.tool.databinding.ActivityUnpackOrderDetailBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class UnpackOrderDetailActivity extends BaseMvvmActivity<ActivityUnpackOrderDetailBinding, UnpackOrderDetailViewModel> {
    /**
     * List adapter for the order's quality-order entries; created in initData only once the entity
     * and its entry list are both non-null.
     */
    private UnpackOrderAdapter adapter;
    /**
     * Expected to hold a Serializable "unpackOrder" DamagedOrderEntity and an optional "isNewBack"
     * boolean; set by UnpackOrderDetailActivity$$ARouter$$Autowired.inject.
     */
    @Autowired(name = "unpackOrder")
    Bundle bundle;


    @Override
    public int onBindLayout() {
        return R.layout.activity_unpack_order_detail;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<UnpackOrderDetailViewModel> onBindViewModel() {
        return UnpackOrderDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        super.initView();
        // The view model is given this activity as its context before the click listeners are
        // attached.
        mViewModel.setContext(this);
        // Each image listener reads its URL from mViewModel.entity at tap time, so it reflects
        // whatever entity initData stored, and passes it through URLFixUtil.getImageUrl before
        // viewing.
        mBinding.certificateIv.setOnClickListener(view -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .enableDrag(false) //是否启用图片下拉退出，默认true
                    .asImageViewer(mBinding.certificateIv, URLFixUtil.getImageUrl(mViewModel.entity.get().getCertificateImgUrl()), new SmartGlideImageLoader())
                    .show();
        });

        mBinding.vehicleIv.setOnClickListener(view -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .enableDrag(false) //是否启用图片下拉退出，默认true
                    .asImageViewer(mBinding.vehicleIv, URLFixUtil.getImageUrl(mViewModel.entity.get().getVehicleImgUrl()), new SmartGlideImageLoader())
                    .show();
        });

        // vehicleIv2 shows the box code picture, not a second vehicle image.
        mBinding.vehicleIv2.setOnClickListener(view -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .enableDrag(false) //是否启用图片下拉退出，默认true
                    .asImageViewer(mBinding.vehicleIv2, URLFixUtil.getImageUrl(mViewModel.entity.get().getBoxCodePic()), new SmartGlideImageLoader())
                    .show();
        });

        // This view is only filled with an image for the after-sales parts order type.
        mBinding.packBoxIv.setOnClickListener(view -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .enableDrag(false) //是否启用图片下拉退出，默认true
                    .asImageViewer(mBinding.packBoxIv, URLFixUtil.getImageUrl(mViewModel.entity.get().getPackBoxPic()), new SmartGlideImageLoader())
                    .show();
        });

    }

    /**
     * Quality-order entries of the current entity; read later by the item click listener, which
     * indexes it by adapter position.
     */
    private List<DamagedOrderErrorEntity> damagedOrderErrorEntities = null;
    /**
     * Derived rows for the battery list; cleared and rebuilt in initData so repeated calls do not
     * duplicate entries.
     */
    private List<UnpackBatteryDetail> batteryList = new ArrayList<>();
    private UnpackBatteryDetailAdapter batteryDetailAdapter;

    @Override
    public void initData() {
        super.initData();

        // Without the bundle nothing can be shown, so the user sees a data error toast and
        // initData does nothing more.
        if (bundle == null) {
            ToastUtil.showToast("数据异常");
            return;
        }
        DamagedOrderEntity damagedOrderEntity = (DamagedOrderEntity) bundle.getSerializable("unpackOrder");
        // A missing flag defaults to false; it is passed to the view model even when the order
        // itself is absent.
        boolean isNewBack = bundle.getBoolean("isNewBack", false);
        mViewModel.setIsNewBack(isNewBack);
        if (damagedOrderEntity == null) return;
        mViewModel.entity.set(damagedOrderEntity);
        damagedOrderErrorEntities = damagedOrderEntity.getQualityOrderEntrys();
        if (damagedOrderErrorEntities == null) return;
        batteryList.clear();
        // Each entry becomes one battery row: manufacturer, type and factory date come from the
        // order and are the same on every row, while the battery code and the four photos come
        // from the entry. For example, an order with three entries yields three rows sharing one
        // manufacturer.
        for (int i = 0; i < damagedOrderErrorEntities.size(); i++) {
            UnpackBatteryDetail batteryDetail = new UnpackBatteryDetail();
            batteryDetail.setBatteryManufacturer(mViewModel.entity.get().getBatteryManufacturer());
            batteryDetail.setBatteryType(mViewModel.entity.get().getBatteryType());
            batteryDetail.setBatteryCode(damagedOrderErrorEntities.get(i).getBatteryCode());
            batteryDetail.setExfacDate(mViewModel.entity.get().getExfacDate());
            batteryDetail.setBatteryDatePic(damagedOrderErrorEntities.get(i).getBatteryDatePic());
            batteryDetail.setBatteryCodePic(damagedOrderErrorEntities.get(i).getBatteryCodePic());
            batteryDetail.setBatteryDamagedPic(damagedOrderErrorEntities.get(i).getBatteryDamagedPic());
            batteryDetail.setBatteryOpenPic(damagedOrderErrorEntities.get(i).getBatteryOpenPic());
            batteryList.add(batteryDetail);
        }
        // Receives the same entry list object as damagedOrderErrorEntities, so the click
        // listener's position indexes the row that was tapped.
        adapter = new UnpackOrderAdapter(R.layout.adapter_unpack_order, damagedOrderEntity.getQualityOrderEntrys(),damagedOrderEntity.getOrderType());
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only taps on an entry's picture open a viewer, showing that entry's part photo.
            if (view.getId() == R.id.pictureIv) {
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .enableDrag(false) //是否启用图片下拉退出，默认true
                        .asImageViewer((ImageView) view, URLFixUtil.getImageUrl(damagedOrderErrorEntities.get(position).getPartPic()), new SmartGlideImageLoader())
                        .show();
            }
        });
        batteryDetailAdapter = new UnpackBatteryDetailAdapter(batteryList, this);
        mBinding.rcvBattery.setAdapter(batteryDetailAdapter);
        mBinding.rcvBattery.setLayoutManager(new LinearLayoutManager(UnpackOrderDetailActivity.this));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(UnpackOrderDetailActivity.this));
        mBinding.rv.setAdapter(adapter);

        // Every image view here gets a center crop followed by corners rounded with radius 20, and
        // bypasses Glide's disk and memory caches so each load fetches the image again.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        // Whole-vehicle unpacking orders show the vehicle, box code and certificate photos;
        // after-sales part orders show only the pack box photo; any other type loads none.
        if (damagedOrderEntity.getOrderType().equals("整车开箱破损")){
            Glide.with(this)
                    .load(URLFixUtil.getImageUrl(damagedOrderEntity.getVehicleImgUrl()))
                    .apply(options)
                    .into(mBinding.vehicleIv);

            Glide.with(this)
                    .load(URLFixUtil.getImageUrl(damagedOrderEntity.getBoxCodePic()))
                    .apply(options)
                    .into(mBinding.vehicleIv2);

            Glide.with(this)
                    .load(URLFixUtil.getImageUrl(damagedOrderEntity.getCertificateImgUrl()))
                    .apply(options)
                    .into(mBinding.certificateIv);
        }else if (damagedOrderEntity.getOrderType().equals("售后件开箱破损")){
            Glide.with(this)
                    .load(URLFixUtil.getImageUrl(damagedOrderEntity.getPackBoxPic()))
                    .apply(options)
                    .into(mBinding.packBoxIv);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled; the SUBMIT_SUCCESS request code sets the audit status to
        // under review and hides the submit layout.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case EventCode.ToolCode.SUBMIT_SUCCESS:
                    mViewModel.entity.get().setAuditStatus("审核中");
                    mBinding.llSubmit.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }
}
