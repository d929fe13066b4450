/*
 * Lets a user fill in and submit a battery unpacking order made of one or more battery rows, each
 * with four photo slots. initData fills the view model's entity from saved preferences, or in
 * "trans" mode from an earlier order in the intent bundle, and then binds the row list to an
 * adapter. Row taps add or remove rows, preview or clear pictures, or open a photo picker. The
 * tapped row is kept so that onActivityResult can send the picked image to uploadFile with that
 * row and slot. The view model reports back through two observed events: a picture change and a
 * successful submit.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.UnpackOrderBatteryAdapter;
import com.garvivex.cos.tool.databinding.ActivityBatteryUnpackOrderBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderBatteryViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BatteryUnpackOrderSubmitActivity extends BaseMvvmActivity<ActivityBatteryUnpackOrderBinding, UnpackOrderBatteryViewModel> {
    /**
     * Filled by the ARouter syringe from the "mode" extra; initData calls equals on it, so it must
     * be set before initData runs.
     */
    String mode;
    /**
     * Bundle from the "unpackOrder" extra; it is read only in "trans" mode, where the order object
     * is stored inside it under the same key.
     */
    Bundle bundle;

    private UnpackOrderBatteryAdapter adapter;
    /**
     * Position of the row last tapped in the list; onActivityResult uses it to decide which row an
     * uploaded photo belongs to.
     */
    private int currentBatteryIndex = 0;

    @Override
    public Class<UnpackOrderBatteryViewModel> onBindViewModel() {
        return UnpackOrderBatteryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The view model signals true when picture data changed; the whole list is redrawn because
        // the changed row is not reported.
        mViewModel.photoChangeLiveEvent().observe(this, aBoolean -> {
            if (aBoolean){
                adapter.notifyDataSetChanged();
            }
        });
        // After a successful submit, the caller receives RESULT_OK with an empty intent and this
        // screen closes.
        mViewModel.submitSuccessEvent().observe(this, unused -> {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        });
    }

    @Override
    public int onBindVariableId() {
        // The view model is bound to the layout variable "viewModel", so layout expressions can
        // read and write the entity's observable fields directly.
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_battery_unpack_order;
    }

    @Override
    public void initView() {
        super.initView();
        // The four demo thumbnails each open a full-screen viewer of a bundled sample picture,
        // anchored on the tapped thumbnail for the open animation; isDestroyOnDismiss frees each
        // popup when closed.
        mBinding.demo1Iv.setOnClickListener(v -> {
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                    .asImageViewer(mBinding.demo1Iv, R.mipmap.battery_first, new SmartGlideImageLoader())
                    .show();
        });
        mBinding.demo2Iv.setOnClickListener(v -> {
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                    .asImageViewer(mBinding.demo2Iv, R.mipmap.battery_second, new SmartGlideImageLoader())
                    .show();
        });
        mBinding.demo3Iv.setOnClickListener(v -> {
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                    .asImageViewer(mBinding.demo3Iv, R.mipmap.battery_three, new SmartGlideImageLoader())
                    .show();
        });
        mBinding.demo4Iv.setOnClickListener(v -> {
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                    .asImageViewer(mBinding.demo4Iv, R.mipmap.battery_four, new SmartGlideImageLoader())
                    .show();
        });
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.listBatteryType();
        mViewModel.buryPoint("41");
        mViewModel.setmContext(this);
        // Defaults come from shared preferences with "" as the fallback, so toString works even
        // when the key was never saved; "trans" mode overwrites several of these below.
        mViewModel.entity.serviceCode.set(SPUtils.get(this, "storeCode", "").toString());
        mViewModel.entity.serviceName.set(SPUtils.get(this, "storeName", "").toString());
        mViewModel.entity.repairManName.set(SPUtils.get(this, "emp_name", "").toString());
        mViewModel.entity.repairManCode.set(SPUtils.get(this, "emp_code", "").toString());
        mViewModel.entity.repairManPhone.set(SPUtils.get(this, "user_phone", "").toString());
        // Order type "3" is set here and again in the "trans" branch, so both modes submit the
        // same type.
        mViewModel.entity.orderType.set("3");
        mViewModel.mode.set(mode);
        // "trans" loads a saved order and marks the view model for a second submit; every other
        // mode value starts with one blank row.
        if (mode.equals("trans")) {
            mViewModel.isSecondSubmit = true;
            DamagedOrderEntity unpackOrder = (DamagedOrderEntity) bundle.getSerializable("unpackOrder");
            // A missing order stops initData here with a toast, before the adapter and
            // RecyclerView are set up.
            if (unpackOrder == null) {
                ToastUtil.showToast("数据异常");
                return;
            }
            mViewModel.entity.repairManName.set(unpackOrder.getRepairManName());
            mViewModel.entity.repairManCode.set(unpackOrder.getRepairManCode());
            mViewModel.entity.repairManPhone.set(unpackOrder.getRepairManPhone());
            mViewModel.entity.exfacDate.set(unpackOrder.getExfacDate());
            mViewModel.entity.batteryNum.set(unpackOrder.getBatteryNum());
            mViewModel.entity.batteryManufacturer.set(unpackOrder.getBatteryManufacturer());
            mViewModel.entity.batteryType.set(unpackOrder.getBatteryType());
            mViewModel.entity.officeContact.set(unpackOrder.getOfficeContact());
            mViewModel.entity.officePhone.set(unpackOrder.getOfficePhone());
            mViewModel.entity.serviceCode.set(unpackOrder.getServiceCode());
            mViewModel.entity.serviceName.set(unpackOrder.getServiceName());
            mViewModel.entity.orderType.set("3");
            mViewModel.entity.auditNum.set(unpackOrder.getAuditNum());
            mViewModel.entity.id.set(unpackOrder.getId());
            List<DamagedOrderErrorEntity> orderEntries = unpackOrder.getQualityOrderEntrys();
            if (orderEntries == null) {
                ToastUtil.showToast("数据异常");
                return;
            }
            // Existing entries are read-only; only a single entry keeps the add button
            for (DamagedOrderErrorEntity entry : orderEntries) {
                entry.setShowAdd(false);
                entry.setCanEdit(false);
            }
            // With one loaded row, that row gets the add button back; with three rows, none of
            // them shows it.
            if (orderEntries.size() == 1) {
                orderEntries.get(0).setShowAdd(true);
            }
            // Java lists hold references, so the rows added here are the same objects whose init
            // flag is set in the next loop.
            mViewModel.entity.qualityOrderEntrys.addAll(orderEntries);
            for (int i = 0; i < orderEntries.size(); i++) {
                orderEntries.get(i).setInit(true);
            }
        } else {
            // A new order starts with a single empty row, which the user can extend with the add
            // button.
            DamagedOrderErrorEntity orderEntry = new DamagedOrderErrorEntity();
            mViewModel.entity.qualityOrderEntrys.add(orderEntry);
        }
        // The adapter shares the view model's list, so the handlers below change that list in
        // place and then only need notifyDataSetChanged.
        adapter = new UnpackOrderBatteryAdapter(R.layout.adapter_battery, mViewModel.entity.qualityOrderEntrys);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Stored before any branch so that a picker opened from this row sends its result back
            // to this row.
            currentBatteryIndex = position;
            // Looked up before the branch, so on delete it refers to the row being removed, and
            // that branch does not use it.
            DamagedOrderErrorEntity orderEntry = mViewModel.entity.qualityOrderEntrys.get(position);
            // Appends a deletable row and switches row 0 from add to delete; for example, [A(add)]
            // becomes [A(delete), B(delete)].
            if (view.getId() == R.id.addBatteryTv) {
                DamagedOrderErrorEntity item = new DamagedOrderErrorEntity();
                item.setShowDelete(true);
                item.setShowAdd(false);
                mViewModel.entity.qualityOrderEntrys.add(item);
                mViewModel.entity.qualityOrderEntrys.get(0).setShowAdd(false);
                mViewModel.entity.qualityOrderEntrys.get(0).setShowDelete(true);
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.deleteBatteryTv) {
                mViewModel.entity.qualityOrderEntrys.remove(position);
                mViewModel.entity.qualityOrderEntrys.get(0).setShowAdd(true);
                mViewModel.entity.qualityOrderEntrys.get(0).setShowDelete(false);
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.batteryDatePicIv) {
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .asImageViewer((ImageView) view, URLFixUtil.getImageUrl(orderEntry.getBatteryDatePic()), new SmartGlideImageLoader())
                        .show();
            } else if (view.getId() == R.id.batteryOpenPicIv) {
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .asImageViewer((ImageView) view, URLFixUtil.getImageUrl(orderEntry.getBatteryOpenPic()), new SmartGlideImageLoader())
                        .show();
            } else if (view.getId() == R.id.batteryCodePicIv) {
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .asImageViewer((ImageView) view, URLFixUtil.getImageUrl(orderEntry.getBatteryCodePic()), new SmartGlideImageLoader())
                        .show();
            } else if (view.getId() == R.id.batteryDamagedPicIv) {
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .asImageViewer((ImageView) view, URLFixUtil.getImageUrl(orderEntry.getBatteryDamagedPic()), new SmartGlideImageLoader())
                        .show();
            } else if (view.getId() == R.id.takeLayout1) {
                // Slot 1 asks for camera (choice 0) or album; each choice launches a single-image
                // picker with request code TAKE_PHOTO_1 or GET_PHOTO_1, which onActivityResult
                // maps to slot index 0.
                new XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                (which, text) -> {
                                    if (which == 0) {
                                        PermissionCheckUtil.checkCamera(this, () -> {
                                            // Compression must stay on, because onActivityResult
                                            // builds the upload from the compressed file path;
                                            // quality 25 keeps uploads small.
                                            PictureSelector
                                                    .create(this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.TAKE_PHOTO_1);
                                        });
                                    } else {
                                        PermissionCheckUtil.checkStorage(this, () -> {
                                            PictureSelector
                                                    .create(this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.GET_PHOTO_1);
                                        });
                                    }
                                }).show();
            } else if (view.getId() == R.id.takeLayout2) {
                // Slot 2 works like slot 1, with request codes TAKE_PHOTO_2 and GET_PHOTO_2
                // mapping to slot index 1.
                new XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                (which, text) -> {
                                    if (which == 0) {
                                        PermissionCheckUtil.checkCamera(this, () -> {
                                            PictureSelector
                                                    .create(this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.TAKE_PHOTO_2);
                                        });
                                    } else {
                                        PermissionCheckUtil.checkStorage(this, () -> {
                                            PictureSelector
                                                    .create(this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.GET_PHOTO_2);
                                        });
                                    }
                                }).show();
            } else if (view.getId() == R.id.takeLayout3) {
                // Slot 3 works the same way, with TAKE_PHOTO_3 and GET_PHOTO_3 mapping to slot
                // index 2.
                new XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                (which, text) -> {
                                    if (which == 0) {
                                        PermissionCheckUtil.checkCamera(this, () -> {
                                            PictureSelector
                                                    .create(this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.TAKE_PHOTO_3);
                                        });
                                    } else {
                                        PermissionCheckUtil.checkStorage(this, () -> {
                                            PictureSelector
                                                    .create(this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.GET_PHOTO_3);
                                        });
                                    }
                                }).show();
            } else if (view.getId() == R.id.takeLayout4) {
                // Slot 4 works the same way, with TAKE_PHOTO_4 and GET_PHOTO_4 mapping to slot
                // index 3.
                new XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                (which, text) -> {
                                    if (which == 0) {
                                        PermissionCheckUtil.checkCamera(this, () -> {
                                            PictureSelector
                                                    .create(this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.TAKE_PHOTO_4);
                                        });
                                    } else {
                                        PermissionCheckUtil.checkStorage(this, () -> {
                                            PictureSelector
                                                    .create(this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.GET_PHOTO_4);
                                        });
                                    }
                                }).show();
            } else if (view.getId() == R.id.delete1Iv) {
                // The delete icons clear one picture of the tapped row to an empty string and
                // redraw: 1 clears the date picture, 2 the open picture, 3 the code picture and 4
                // the damaged picture.
                orderEntry.setBatteryDatePic("");
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.delete2Iv) {
                orderEntry.setBatteryOpenPic("");
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.delete3Iv) {
                orderEntry.setBatteryCodePic("");
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.delete4Iv) {
                orderEntry.setBatteryDamagedPic("");
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        mViewModel.showSubmitTip();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored, and nothing is uploaded.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first item is used; each picker above is opened in single-selection mode.
            LocalMedia localMedia = selectList.get(0);
            // The upload body is the compressed file, sent with type image/jpeg whatever the
            // source format.
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("image/jpeg"),
                    new File(localMedia.getCompressPath())
            );
            // The name falls back in order: the picker's file name, then the last segment of the
            // real path, then the current time in milliseconds plus ".jpg"; a real path ending
            // "/x.png" gives "x.png".
            String name = System.currentTimeMillis() + ".jpg";
            if (!TextUtils.isEmpty(localMedia.getFileName())) {
                name = localMedia.getFileName();
            } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                String realPath = localMedia.getRealPath();
                String[] strings = realPath.split("/");
                name = strings[strings.length - 1];
            }
            // Sent as the form field "file" of a multipart request.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, fileBody);
            // A fixed GMT+08 zone picks the day folder the same way on any device, giving a
            // directory of the form "dms/aftersale/qualityOrder/" plus eight digits for year,
            // month and day, plus "/".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            StringBuilder sb = new StringBuilder();
            sb.append("dms/aftersale/qualityOrder/");
            String format = sdf.format(System.currentTimeMillis());
            sb.append(format).append("/");
            String path = sb.toString();
            // Each pair of request codes (camera / gallery) maps to one picture slot of the battery
            switch (requestCode) {
                // Each case passes the row saved in currentBatteryIndex and a slot index from 0 to
                // 3; any other request code leaves the built part unused.
                case EventCode.ToolCode.TAKE_PHOTO_1:
                case EventCode.ToolCode.GET_PHOTO_1:
                    mViewModel.uploadFile(path, part, currentBatteryIndex, 0);
                    break;
                case EventCode.ToolCode.TAKE_PHOTO_2:
                case EventCode.ToolCode.GET_PHOTO_2:
                    mViewModel.uploadFile(path, part, currentBatteryIndex, 1);
                    break;
                case EventCode.ToolCode.TAKE_PHOTO_3:
                case EventCode.ToolCode.GET_PHOTO_3:
                    mViewModel.uploadFile(path, part, currentBatteryIndex, 2);
                    break;
                case EventCode.ToolCode.TAKE_PHOTO_4:
                case EventCode.ToolCode.GET_PHOTO_4:
                    mViewModel.uploadFile(path, part, currentBatteryIndex, 3);
                    break;
            }
        }
    }
}
