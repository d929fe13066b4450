/*
 * Shows a damaged order passed in through the Intent and lets the user build a list of
 * damaged-part rows, each with a barcode, chosen part, reason and photo, plus vehicle and
 * certificate pictures. The adapter and the view model share the order's qualityOrderEntrys list,
 * so each row edit changes that list in place and is followed by notifyDataSetChanged. A tap on a
 * row records currentPartIndex, and later scan results, part choices and photo uploads all apply
 * to that row. Scans and photos come back through onActivityResult, and part choices arrive as an
 * OrderEvent. When the view model signals a successful submit, the activity returns to an earlier
 * screen chosen by mode.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.huawei.hms.ml.scan.HmsScan;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.DamagedPartAdapter;
import com.garvivex.cos.tool.databinding.ActivityPartUnpackOrderStep2Binding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderPartViewModel;
import com.garvivex.cos.tool.popupview.UnpackPartPopup;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartUnpackOrderSubmitActivity extends
        BaseMvvmActivity<ActivityPartUnpackOrderStep2Binding, UnpackOrderPartViewModel> {


    /**
     * Created in initData only when the order and its entry list are both present; otherwise it
     * stays null.
     */
    private DamagedPartAdapter adapter;
    /**
     * Holds the chooser shown most recently, because a scan it requests under code 3003 is handed
     * back to this popup.
     */
    private UnpackPartPopup choosePartPopup;
    private PartByBarCodeEntity part;

    /**
     * initData reads the DamagedOrderEntity from this Bundle as a Serializable stored under the
     * same "partUnpack" key.
     */
    @Autowired(name = "partUnpack")
    Bundle bundle;
    /**
     * Set only in "trans" mode; it picks the screen that the submit-success handler opens.
     */
    private boolean isSecond;

    /**
     * initData turns a null or empty value into "default"; the value "trans" takes the other
     * branch.
     */
    @Autowired
    String mode;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<UnpackOrderPartViewModel> onBindViewModel() {
        return UnpackOrderPartViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The view model posts true to open the part chooser over unpackPartList, with no part
        // preselected; on false the rows are only redrawn.
        mViewModel.postScanResult().observe(this, isBarCodeExist -> {
            if (isBarCodeExist) {
                choosePartPopup = (UnpackPartPopup) new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .autoFocusEditText(false) //搜索词条不自动弹起键盘
                        .asCustom(new UnpackPartPopup(getContext(), mViewModel.unpackPartList, null, getOnScanListener()))
                        .show();
            } else {
                adapter.notifyDataSetChanged();
            }
        });
        // In trans mode the search screen is opened, otherwise the part unpack screen is.
        mViewModel.submitSuccessEvent().observe(this, v -> {
            Intent intent;
            if (isSecond) {
                intent = new Intent(this, UnpackOrderSearchActivity.class);
            } else {
                intent = new Intent(this, PartUnpackOrderActivity.class);
            }
            // If the target activity is already in the task, CLEAR_TOP closes the activities above
            // it, so finish() then removes this screen as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
        // Row photos are stored on the shared entries, so redrawing the list is enough to show a
        // change.
        mViewModel.getPhotoChangeLiveEvent().observe(this, isChanger -> {
            adapter.notifyDataSetChanged();
        });

        // Position 0 opens the camera and any other position opens the gallery. The request code
        // tells onActivityResult that the picture is the vehicle photo.
        mViewModel.takeVehiclePhotoLiveEvent().observe(this, unused -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"}, (position, text) -> {
                        if (position == 0) {
                            PictureSelector.create(this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isCompress(true)// 是否压缩
                                    .compressQuality(25)// 图片压缩后输出质量 0~ 100
                                    .forResult(EventCode.OrderCode.VEHICLE_TAKE_PHOTO);
                        } else {
                            PictureSelector.create(this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isCompress(true)// 是否压缩
                                    .compressQuality(25)// 图片压缩后输出质量 0~ 100
                                    .forResult(EventCode.OrderCode.VEHICLE_GET_PHOTO);
                        }
                    }).show();
        });
        // This sheet matches the vehicle one but uses the certificate request codes, so the upload
        // is routed to the certificate picture.
        mViewModel.takeCertificatePhotoLiveEvent().observe(this, unused -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"}, (position, text) -> {
                        if (position == 0) {
                            PictureSelector.create(this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isCompress(true)// 是否压缩
                                    .compressQuality(25)// 图片压缩后输出质量 0~ 100
                                    .forResult(EventCode.OrderCode.CERTIFICATE_TAKE_PHOTO);
                        } else {
                            PictureSelector.create(this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isCompress(true)// 是否压缩
                                    .compressQuality(25)// 图片压缩后输出质量 0~ 100
                                    .forResult(EventCode.OrderCode.CERTIFICATE_GET_PHOTO);
                        }
                    }).show();
        });
        mViewModel.getVehiclePhotoChangeLiveEvent().observe(this, isChanger -> {
            if (isChanger) {
                RoundedCorners roundedCorners = new RoundedCorners(20);
                RequestOptions requestOptions = new RequestOptions()
                        .transforms(new CenterCrop(), roundedCorners)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);

            }
        });
        // True shows the certificate thumbnail and hides the hint text; false does the reverse.
        mViewModel.getCertificatePhotoChangeLiveEvent().observe(this, isChanged -> {
            if (isChanged) {
                mBinding.certificateLayout.setVisibility(View.VISIBLE);
                mBinding.certificateHintTv.setVisibility(View.GONE);
                RoundedCorners roundedCorners = new RoundedCorners(20);
                // CenterCrop runs before the 20-pixel rounded corners, so the corners are cut from
                // the cropped image. Both caches are skipped, so the picture is always fetched
                // again from its URL.
                RequestOptions requestOptions = new RequestOptions()
                        .transforms(new CenterCrop(), roundedCorners)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                // The image is read from packBoxPic on the current order, so the order must
                // already be set in the view model.
                Glide.with(getContext())
                        .load(URLFixUtil.getImageUrl(mViewModel.damagedOrder.get().getPackBoxPic()))
                        .apply(requestOptions)
                        .into(mBinding.certificateIv);
            } else {
                mBinding.certificateLayout.setVisibility(View.GONE);
                mBinding.certificateHintTv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_part_unpack_order_step_2;
    }

    @Override
    public void initView() {
        super.initView();
        // Opens a full-screen viewer of the uploaded certificate, built from the same packBoxPic
        // URL that the thumbnail uses.
        mBinding.certificateIv.setOnClickListener(view -> new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asImageViewer(mBinding.certificateIv, URLFixUtil.getImageUrl(mViewModel.damagedOrder.get().getPackBoxPic()), new SmartGlideImageLoader())
                .show()
        );
        // Shows the bundled unpack_box sample image as a preview.
        mBinding.previewBox.setOnClickListener(view -> new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asImageViewer(mBinding.previewBox, R.mipmap.unpack_box, new SmartGlideImageLoader())
                .show()
        );
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.setmContext(this);
        // This runs before the "trans" comparison below, so mode is never null there.
        if (TextUtils.isEmpty(mode)) {
            mode = "default";
        }
        mViewModel.mode.set(mode);
        // When the bundle has no order, the method returns here: the list stays empty and the
        // adapter is never created.
        DamagedOrderEntity damagedOrderEntity = (DamagedOrderEntity) bundle.getSerializable("partUnpack");
        if (damagedOrderEntity == null) {
            return;
        }
        mViewModel.damagedOrder.set(damagedOrderEntity);
        // With no entry list, the order stays set on the view model but no rows or adapter are
        // built.
        if (damagedOrderEntity.getQualityOrderEntrys() == null) {
            return;
        }

        // In "trans" mode no blank row is added, and the certificate picture is shown at once from
        // the existing packBoxPic.
        if (mode.equals("trans")) {
            isSecond = true;
            mViewModel.damagedOrder.get().setAuditNum(1);
            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions requestOptions = new RequestOptions()
                    .transforms(new CenterCrop(), roundedCorners)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            mBinding.certificateLayout.setVisibility(View.VISIBLE);
            mBinding.certificateHintTv.setVisibility(View.GONE);
            Glide.with(getContext())
                    .load(URLFixUtil.getImageUrl(mViewModel.damagedOrder.get().getPackBoxPic()))
                    .apply(requestOptions)
                    .into(mBinding.certificateIv);
        } else {
            // In other modes a blank row is appended, so the user has at least one row to fill in.
            DamagedOrderErrorEntity damagedOrderErrorEntity = new DamagedOrderErrorEntity();
            mViewModel.damagedOrder.get().getQualityOrderEntrys().add(damagedOrderErrorEntity);
        }
        adapter = new DamagedPartAdapter(R.layout.adapter_car_unpack_order_step_2, mViewModel.damagedOrder.get().getQualityOrderEntrys(), false);
        // Every child click on a row is handled here, with the clicked view's id choosing the
        // action.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Stored first, so that results arriving later (a scan, a chosen part, a photo upload)
            // update this row and not an earlier one.
            currentPartIndex = position;
            DamagedOrderErrorEntity errorEntity = mViewModel.damagedOrder.get().getQualityOrderEntrys().get(position);
            if (view.getId() == R.id.partNameTv) {
                // A part can be chosen only after the row has a barcode; an empty barcode shows a
                // toast instead.
                if (TextUtils.isEmpty(Objects.requireNonNull(mViewModel.damagedOrder.get()).getQualityOrderEntrys().get(currentPartIndex).getBarCode())) {
                    ToastUtil.showToast("请先扫描一物一码或绑定码");
                } else {
                    // A barcode longer than 30 characters skips part selection. For example, a
                    // 32-character code shows a toast and returns, while a 12-character code opens
                    // the chooser with the row's current part code preselected.
                    if (mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).getBarCode().length() > 30) {
                        ToastUtil.showToast("使用一物一码无需选择配件");
                        return;
                    }
                    choosePartPopup = (UnpackPartPopup) new XPopup.Builder(getContext())
                            .moveUpToKeyboard(false)
                            .isDestroyOnDismiss(true)
                            .autoFocusEditText(false) //搜索词条不自动弹起键盘
                            .asCustom(new UnpackPartPopup(getContext(), mViewModel.unpackPartList, errorEntity.getPartCode(), getOnScanListener()))
                            .show();
                }
            } else if (view.getId() == R.id.scanTv) {
                // The scan result comes back through onActivityResult under REQUEST_PART_SCAN.
                HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_PART_SCAN);
            } else if (view.getId() == R.id.photoIv) {
                // Row photos use the TAKE_PHOTO and GET_PHOTO codes; onActivityResult uploads them
                // against currentPartIndex.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"}, (which, text) -> {
                            if (which == 0) {
                                PictureSelector.create(this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                        .selectionMode(PictureConfig.SINGLE)
                                        .isCompress(true)// 是否压缩
                                        .compressQuality(25)// 图片压缩后输出质量 0~ 100
                                        .forResult(EventCode.OrderCode.TAKE_PHOTO);
                            } else {
                                PictureSelector.create(this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                        .selectionMode(PictureConfig.SINGLE)
                                        .isCompress(true)// 是否压缩
                                        .compressQuality(25)// 图片压缩后输出质量 0~ 100
                                        .forResult(EventCode.OrderCode.GET_PHOTO);
                            }
                        }).show();
            } else if (view.getId() == R.id.pictureIv) {
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asImageViewer((ImageView) view,
                                URLFixUtil.getImageUrl(errorEntity.getPartPic()),
                                new SmartGlideImageLoader())
                        .show();
            } else if (view.getId() == R.id.deleteIv) {
                // Only the picture reference is cleared; the row itself stays.
                errorEntity.setPartPic("");
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.deletePartTv) {
                // The add button stays on the last row. For example, with three rows, deleting
                // index 2 leaves size 2, which equals the index, so row 1 gets the add button.
                // Deleting index 0 leaves the last row as it was.
                mViewModel.damagedOrder.get().getQualityOrderEntrys().remove(currentPartIndex);
                // When a single row remains it shows add but not delete, so the list can never be
                // emptied from the UI.
                if (mViewModel.damagedOrder.get().getQualityOrderEntrys().size() == 1) {
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(0).setShowAdd(true);
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(0).setShowDelete(false);
                } else {
                    if (currentPartIndex == mViewModel.damagedOrder.get().getQualityOrderEntrys().size()) {
                        mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex - 1).setShowAdd(true);
                    }
                }
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.addPartTv) {
                // The new row always shows both delete and add, since it becomes the last row.
                DamagedOrderErrorEntity errorEntity1 = new DamagedOrderErrorEntity();
                errorEntity1.setShowDelete(true);
                errorEntity1.setShowAdd(true);
                mViewModel.damagedOrder.get().getQualityOrderEntrys().add(errorEntity1);
                // Going from one row to two makes the first row deletable and moves its add button
                // to the new row. With more rows, the add button is taken from the row that was
                // tapped.
                if (mViewModel.damagedOrder.get().getQualityOrderEntrys().size() == 2) {
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(0).setShowDelete(true);
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(0).setShowAdd(false);
                } else {
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setShowAdd(false);
                }
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.radio1_1) {
                // Each radio button stores its own fixed reason text on the row. These branches do
                // not redraw the list.
                errorEntity.setReason("破损");
            } else if (view.getId() == R.id.radio1_2) {
                errorEntity.setReason("划伤");
            } else if (view.getId() == R.id.radio1_3) {
                errorEntity.setReason("烤漆问题");
            }
        });
        // The adapter is attached only here, after the early returns above.
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // Asks the view model for the part list tied to this order's delivery code.
        mViewModel.getUnpackPartListFormDelivery(mViewModel.damagedOrder.get().getDeliveryCode());
    }

    private int currentPartIndex = 0;

    /**
     * Runs on the main thread, so the adapter can be redrawn directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent orderEvent) {
        // The data is a JsonObject. getNotNullString turns missing fields into non-null strings
        // before they are written to the row picked last.
        if (orderEvent.getCode() == EventCode.OrderCode.CHOOSE_PART) {
            JsonObject json = (JsonObject) orderEvent.getData();
            String partName = JsonUtils.getNotNullString(json.get("partName"));
            String partCode = JsonUtils.getNotNullString(json.get("partCode"));
            mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartName(partName);
            mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartCode(partCode);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or empty results are ignored for every request code.
        if (resultCode == RESULT_OK && data != null) {
            // The folder is named after the day in a fixed GMT+08 zone, whatever the device's zone
            // is, so uploads made on the same day in that zone share a folder.
            SimpleDateFormat simpleFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            simpleFormatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            String filePath = "dms/aftersale/qualityOrder/" + simpleFormatter.format(System.currentTimeMillis()) + "/";
            if (requestCode == EventCode.OrderCode.REQUEST_PART_SCAN) {
                Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    String scanValue = (((HmsScan) obj).getOriginalValue());
                    // A barcode already used on the order is rejected with a toast. Otherwise the
                    // view model checks it and links it to the current row.
                    boolean isBarCodeExist = mViewModel.isBarCodeExist(scanValue);
                    if (isBarCodeExist) {
                        ToastUtil.showToast("绑定码重复");
                    } else {
                        mViewModel.checkBarCode(scanValue, currentPartIndex);
                    }
                }
            } else if (requestCode == 3003) {
                Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    String scanValue = (((HmsScan) obj).getOriginalValue());
                    choosePartPopup.onScanResult(scanValue);
                }
            } else if (requestCode == EventCode.OrderCode.TAKE_PHOTO || requestCode == EventCode.OrderCode.GET_PHOTO) {
                // Single selection mode means the first entry is the picked image, and the
                // compressed copy is the file that gets uploaded.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = result.get(0);
                // The request code is passed on so the view model can tell row, vehicle and
                // certificate uploads apart; the row index is sent in every case.
                mViewModel.uploadFile(filePath, localMedia.getCompressPath(), currentPartIndex, requestCode);
            } else if (requestCode == EventCode.OrderCode.VEHICLE_TAKE_PHOTO || requestCode == EventCode.OrderCode.VEHICLE_GET_PHOTO) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = result.get(0);
                mViewModel.uploadFile(filePath, localMedia.getCompressPath(), currentPartIndex, requestCode);
            } else if (requestCode == EventCode.OrderCode.CERTIFICATE_TAKE_PHOTO || requestCode == EventCode.OrderCode.CERTIFICATE_GET_PHOTO) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = result.get(0);
                mViewModel.uploadFile(filePath, localMedia.getCompressPath(), currentPartIndex, requestCode);
            }
        }
    }

    /**
     * Lets the part chooser start a scan under request code 3003, which onActivityResult sends
     * back to choosePartPopup.
     */
    private UnpackPartPopup.OnScanListener getOnScanListener() {
        return () -> {
            HwScanUtil.startScan(mRxPermissions, this, 3003);
        };
    }

}
