/*
 * Runs the second step of a car unpack (damaged goods) order: it loads an order from the bundle
 * into the ViewModel, lists its damaged-part rows through DamagedPartAdapter, and gathers a bar
 * code, part, reason and photo for each row, plus vehicle, box code and certificate photos. Row
 * clicks set currentPartIndex, and later results read it: scanner and picker results in
 * onActivityResult, the part lookup observer and the CHOOSE_PART event all write to that row. Each
 * capture starts a scanner or picker with a request code, the result goes to a ViewModel upload or
 * check, and LiveData events then refresh the views. A successful submit returns to an earlier
 * screen with CLEAR_TOP.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.huawei.hms.ml.scan.HmsScan;
import com.luck.picture.lib.PictureSelector;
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
import com.garvivex.cos.common.popupview.PartAndFaultPopup;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.DamagedPartAdapter;
import com.garvivex.cos.tool.databinding.ActivityCarUnpackOrderStep2Binding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarViewModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen bound to the step 2 layout and UnpackOrderCarViewModel, which holds the order being
 * edited in its damagedOrder field.
 */
public class CarUnpackOrderSubmitActivity extends BaseMvvmActivity<ActivityCarUnpackOrderStep2Binding, UnpackOrderCarViewModel> {
    /**
     * Built in initData over the order's entry list; the observers that call notifyDataSetChanged
     * use it, so it stays null when initData returns early.
     */
    private DamagedPartAdapter adapter;

    /**
     * Carries the serialized order under the key "carUnpack"; when it is null, initData shows a
     * toast and stops before any data or adapter is set up.
     */
    Bundle bundle;

    /**
     * An empty or null value becomes "default" in initData; "trans" together with a non-empty
     * entry list selects the branch that shows an existing order's photos.
     */
    String mode;
    /**
     * Row index of the last child click, starting at 0, so a scan, upload or part choice that
     * arrives before any click goes to the first row.
     */
    private int currentPartIndex = 0;
    /**
     * Part found for the current row by the bar code lookup; row clicks clear it when the row
     * changes, so a cached part is never reused on another row.
     */
    private PartByBarCodeEntity part;
    /**
     * Set only in the "trans" branch of initData, and read after a successful submit to choose the
     * screen to return to.
     */
    private boolean isSecond;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<UnpackOrderCarViewModel> onBindViewModel() {
        return UnpackOrderCarViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    /**
     * Connects every ViewModel LiveData event to the view: part lookup, submit result, per-row
     * photo refresh, the three picker prompts and the three photo displays.
     */
    @Override
    public void initViewObservable() {

        // Result of searchCodeByBarCode. It is kept in the part field, so later part-name clicks
        // on the same row skip the lookup and open the popup with this part directly.
        mViewModel.partEvent().observe(this, part -> {
            this.part = part;
            if (part != null) {
                // The row's earlier name, code and reason are blanked before the popup opens, so
                // an old choice does not stay next to the new bar code; the popup's CHOOSE_PART
                // event fills them again.
                mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartName("");
                mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartCode("");
                mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setReason("");
                adapter.notifyDataSetChanged();
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .autoFocusEditText(false)
                        .asCustom(new PartAndFaultPopup(getContext(), mViewModel.damagedOrder.get().getProductType(), "通用", true, true, part)).show();

            } else {
                // With no lookup result, the popup still opens, but with an empty part flagged as
                // bar-code based; the row's current name, code and reason are left untouched in
                // this branch.
                PartByBarCodeEntity partByBarCodeEntity = new PartByBarCodeEntity();
                partByBarCodeEntity.setPartId("");
                partByBarCodeEntity.setBarCode(true);
                partByBarCodeEntity.setPartName("");
                partByBarCodeEntity.setCategoryId("");
                partByBarCodeEntity.setCurrentBarCode("");
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .autoFocusEditText(false)
                        .asCustom(new PartAndFaultPopup(getContext(), mViewModel.damagedOrder.get().getProductType(), "通用", true, true, partByBarCodeEntity)).show();
            }
        });
        // Rows edited from an existing order (isSecond) go back to UnpackOrderSearchActivity, new
        // ones to CarUnpackOrderActivity; CLEAR_TOP closes any activities above that target if it
        // is already in the task, and finish removes this screen as well.
        mViewModel.submitSuccessEvent().observe(this, aVoid -> {
            Intent intent;
            if (isSecond) {
                intent = new Intent(this, UnpackOrderSearchActivity.class);
            } else {
                intent = new Intent(this, CarUnpackOrderActivity.class);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
        // Redraws all rows after a row photo upload changes the order's data, so the new part
        // picture or its removal shows up.
        mViewModel.getPhotoChangeLiveEvent().observe(this, aBoolean -> {
            adapter.notifyDataSetChanged();
        });
        // Bottom list for the vehicle photo: item 0 opens the camera, any other item opens the
        // gallery; both allow a single image compressed at quality 25, and onActivityResult
        // handles both request codes in the same upload branch.
        mViewModel.takeVehiclePhotoLiveEvent().observe(this, aVoid -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                            (position, text) -> {
                                if (position == 0) {
                                    //点击了拍照
                                    PictureSelector.create(this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .selectionMode(1)
                                            .isCompress(true)
                                            .compressQuality(25)
                                            .forResult(EventCode.OrderCode.VEHICLE_TAKE_PHOTO);
                                } else {
                                    //点击了从相册选取
                                    PictureSelector.create(this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .selectionMode(1)
                                            .isCompress(true)
                                            .compressQuality(25)
                                            .forResult(EventCode.OrderCode.VEHICLE_GET_PHOTO);
                                }
                            })
                    .show();
        });
        // Same camera-or-gallery prompt for the box code photo, told apart from the other photos
        // only by its two request codes.
        mViewModel.takeBoxCodePhotoLiveEvent().observe(this, aVoid -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                            (position, text) -> {
                                if (position == 0) {
                                    //点击了拍照
                                    PictureSelector.create(this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .selectionMode(1)
                                            .isCompress(true)
                                            .compressQuality(25)
                                            .forResult(EventCode.OrderCode.UNPACK_BOXCODE_TAKE_PHOTO);
                                } else {
                                    //点击了从相册选取
                                    PictureSelector.create(this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .selectionMode(1)
                                            .isCompress(true)
                                            .compressQuality(25)
                                            .forResult(EventCode.OrderCode.UNPACK_BOXCODE_GET_PHOTO);
                                }
                            })
                    .show();
        });
        // Same prompt for the certificate photo, whose two request codes have their own branch in
        // onActivityResult.
        mViewModel.takeCertificatePhotoLiveEvent().observe(this, aVoid -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                            (position, text) -> {
                                if (position == 0) {
                                    //点击了拍照
                                    PictureSelector.create(this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .selectionMode(1)
                                            .isCompress(true)
                                            .compressQuality(25)
                                            .forResult(EventCode.OrderCode.CERTIFICATE_TAKE_PHOTO);
                                } else {
                                    //点击了从相册选取
                                    PictureSelector.create(this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .selectionMode(1)
                                            .isCompress(true)
                                            .compressQuality(25)
                                            .forResult(EventCode.OrderCode.CERTIFICATE_GET_PHOTO);
                                }
                            })
                    .show();
        });
        // True means a vehicle photo is present: vehicleLayout is hidden, vehicleHintTv is shown
        // and the stored URL is loaded; false restores the opposite visibility.
        mViewModel.getVehiclePhotoChangeLiveEvent().observe(this, aBoolean -> {
            if (aBoolean) {
                mBinding.vehicleLayout.setVisibility(View.GONE);
                mBinding.vehicleHintTv.setVisibility(View.VISIBLE);
                RoundedCorners roundedCorners = new RoundedCorners(20);
                // Center crop, then corners rounded by 20 pixels; disk and memory caches are
                // skipped so each load fetches the image again instead of reusing a cached copy.
                RequestOptions options = new RequestOptions()
                        .transforms(new CenterCrop(), roundedCorners)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                Glide.with(getContext())
                        .load(URLFixUtil.getImageUrl(mViewModel.damagedOrder.get().getVehicleImgUrl()))
                        .apply(options).into(mBinding.vehicleIv);

            } else {
                mBinding.vehicleLayout.setVisibility(View.VISIBLE);
                mBinding.vehicleHintTv.setVisibility(View.GONE);
            }
        });
        // For the box code, true shows boxCodeIvLayout with the loaded image and hides
        // boxCodeLayout; false swaps the two back.
        mViewModel.getBoxCodePhotoChangeLiveEvent().observe(this, aBoolean -> {
            if (aBoolean) {
                mBinding.boxCodeIvLayout.setVisibility(View.VISIBLE);
                mBinding.boxCodeLayout.setVisibility(View.GONE);
                RoundedCorners roundedCorners = new RoundedCorners(20);
                RequestOptions options = new RequestOptions()
                        .transforms(new CenterCrop(), roundedCorners)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                Glide.with(getContext())
                        .load(URLFixUtil.getImageUrl(mViewModel.damagedOrder.get().getBoxCodePic()))
                        .apply(options).into(mBinding.boxCodeIv);

            } else {
                mBinding.boxCodeIvLayout.setVisibility(View.GONE);
                mBinding.boxCodeLayout.setVisibility(View.VISIBLE);
            }
        });
        // For the certificate, true shows certificateLayout with the loaded image and hides
        // certificateHintTv; false reverses both.
        mViewModel.getCertificatePhotoChangeLiveEvent().observe(this, aBoolean -> {
            if (aBoolean) {
                mBinding.certificateLayout.setVisibility(View.VISIBLE);
                mBinding.certificateHintTv.setVisibility(View.GONE);
                RoundedCorners roundedCorners = new RoundedCorners(20);
                RequestOptions options = new RequestOptions()
                        .transforms(new CenterCrop(), roundedCorners)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                Glide.with(getContext())
                        .load(URLFixUtil.getImageUrl(mViewModel.damagedOrder.get().getCertificateImgUrl()))
                        .apply(options).into(mBinding.certificateIv);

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
        return R.layout.activity_car_unpack_order_step_2;
    }

    /**
     * Tapping any of the three uploaded photos opens a full-screen viewer on the URL stored at
     * that moment, and the three preview buttons open bundled sample images instead.
     */
    @Override
    public void initView() {
        super.initView();
        mBinding.certificateIv.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asImageViewer(mBinding.certificateIv, URLFixUtil.getImageUrl(mViewModel.damagedOrder.get().getCertificateImgUrl()), new SmartGlideImageLoader())
                    .show();
        });
        mBinding.vehicleIv.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asImageViewer(mBinding.vehicleIv, URLFixUtil.getImageUrl(mViewModel.damagedOrder.get().getVehicleImgUrl()), new SmartGlideImageLoader())
                    .show();
        });
        mBinding.boxCodeIv.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asImageViewer(mBinding.boxCodeIv, URLFixUtil.getImageUrl(mViewModel.damagedOrder.get().getBoxCodePic()), new SmartGlideImageLoader())
                    .show();
        });
        // Sample pictures come from mipmap resources rather than the order, so these viewers work
        // before anything is uploaded.
        mBinding.previewUnpackBoxOpen.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asImageViewer(mBinding.previewUnpackBoxOpen, R.mipmap.unpack_boxopen, new SmartGlideImageLoader())
                    .show();
        });
        mBinding.previewUnpackBoxCode.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asImageViewer(mBinding.previewUnpackBoxCode, R.mipmap.unpack_boxcode, new SmartGlideImageLoader())
                    .show();
        });
        mBinding.previewUnpackCertificate.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asImageViewer(mBinding.previewUnpackCertificate, R.mipmap.unpack_certificate, new SmartGlideImageLoader())
                    .show();
        });
    }

    /**
     * Fills the ViewModel from the bundle, makes sure there is at least one row to edit, and sets
     * up the adapter with all its row click handling.
     */
    @Override
    public void initData() {
        super.initData();
        // The ViewModel gets this activity as its context before any of its calls below can run.
        mViewModel.setmContext(this);
        if (bundle == null) {
            ToastUtil.showToast("数据异常");
            return;
        }
        if (TextUtils.isEmpty(mode)) {
            mode = "default";
        }
        mViewModel.mode.set(mode);
        // A value stored under "carUnpack" that is not a DamagedOrderEntity makes this cast throw
        // ClassCastException.
        DamagedOrderEntity damagedOrderEntity = (DamagedOrderEntity) bundle.getSerializable("carUnpack");
        // A missing order, or an order without an entry list, ends setup here, so the list gets no
        // adapter and row clicks are never wired.
        if (damagedOrderEntity == null) return;
        mViewModel.damagedOrder.set(damagedOrderEntity);
        if (damagedOrderEntity.getQualityOrderEntrys() == null) return;
        // Only "trans" with at least one entry shows an existing order. Example: mode "trans" with
        // 0 entries, or "default" with 2 entries, goes to the else branch, which appends one blank
        // row (0 to 1, or 2 to 3) and leaves isSecond false.
        if (damagedOrderEntity.getQualityOrderEntrys().size() > 0 && mode.equals("trans")) {
            isSecond = true;
            // Sets the order's audit number to 1; this is only done when an existing order is
            // shown.
            mViewModel.damagedOrder.get().setAuditNum(1);

            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = new RequestOptions()
                    .transforms(new CenterCrop(), roundedCorners)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);

            // Each of the three views gets the same visibility as its photo-change observer sets
            // for true, since the order already holds these photo URLs.
            mBinding.certificateLayout.setVisibility(View.VISIBLE);
            mBinding.certificateHintTv.setVisibility(View.GONE);
            Glide.with(getContext())
                    .load(URLFixUtil.getImageUrl(mViewModel.damagedOrder.get()
                            .getCertificateImgUrl()))
                    .apply(options).into(mBinding.certificateIv);

            //车辆照片
            mBinding.vehicleLayout.setVisibility(View.GONE);
            mBinding.vehicleHintTv.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(URLFixUtil.getImageUrl(mViewModel.damagedOrder.get()
                            .getVehicleImgUrl()))
                    .apply(options).into(mBinding.vehicleIv);

            //内部箱码
            mBinding.boxCodeIvLayout.setVisibility(View.VISIBLE);
            mBinding.boxCodeLayout.setVisibility(View.GONE);
            Glide.with(getContext())
                    .load(URLFixUtil.getImageUrl(mViewModel.damagedOrder.get()
                            .getBoxCodePic()))
                    .apply(options).into(mBinding.boxCodeIv);
        }else{
            // Appending a blank row means the user always has at least one row to fill in on a new
            // order.
            DamagedOrderErrorEntity errorEntity = new DamagedOrderErrorEntity();
            mViewModel.damagedOrder.get().getQualityOrderEntrys().add(errorEntity);
        }

        // The adapter gets the ViewModel's entry list, and all add, delete and field changes below
        // edit that list and then call notifyDataSetChanged.
        adapter = new DamagedPartAdapter(R.layout.adapter_car_unpack_order_step_2, mViewModel.damagedOrder.get().getQualityOrderEntrys(), true);
        // Sends each tappable view in a row to its own action by view id, after first recording
        // which row was tapped.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            // Clicking another row drops the cached part, so the next part-name tap on the new row
            // starts a fresh lookup.
            if (position != currentPartIndex) {
                part = null;
            }
            currentPartIndex = position;
            DamagedOrderErrorEntity item = mViewModel.damagedOrder.get().getQualityOrderEntrys().get(position);
            if (view1.getId() == R.id.partNameTv) {

                // A part can only be chosen once the row has a bar code from the scanner.
                if (TextUtils.isEmpty(Objects.requireNonNull(mViewModel.damagedOrder.get()).getQualityOrderEntrys().get(currentPartIndex).getBarCode())) {
                    ToastUtil.showToast("请先扫描一物一码或绑定码");
                    return;
                }

                // Codes longer than 9 characters are looked up first, and the partEvent observer
                // then opens the popup. Example: the first tap on a 12-character code starts the
                // search; once the result is cached, another tap on the same row opens the popup
                // directly. Codes of 9 or fewer characters open it at once with part, which may be
                // null.
                if (mViewModel.damagedOrder.get()
                        .getQualityOrderEntrys().get(currentPartIndex).getBarCode().length() > 9 && part == null) {
                    mViewModel.searchCodeByBarCode(mViewModel.damagedOrder.get()
                            .getQualityOrderEntrys().get(currentPartIndex).getBarCode(), currentPartIndex);
                    return;
                }

                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .autoFocusEditText(false)
                        .asCustom(new PartAndFaultPopup(getContext(), mViewModel.damagedOrder.get().getProductType(), "通用", true, true, part)).show();
            } else if (view1.getId() == R.id.scanTv) {
                // The scan result returns through onActivityResult under REQUEST_PART_SCAN and is
                // applied to currentPartIndex.
                HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_PART_SCAN);
            } else if (view1.getId() == R.id.photoIv) {
                // Row photo prompt; the TAKE_PHOTO and GET_PHOTO results are uploaded for
                // currentPartIndex, which this click has just set.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                (which, text) -> {
                                    if (which == 0) {
                                        //点击了拍照
                                        PictureSelector.create(this)
                                                .openCamera(PictureMimeType.ofImage())
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .selectionMode(1)
                                                .isCompress(true)
                                                .compressQuality(25)
                                                .forResult(EventCode.OrderCode.TAKE_PHOTO);
                                    } else {
                                        //点击了从相册选取
                                        PictureSelector.create(this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .selectionMode(1)
                                                .isCompress(true)
                                                .compressQuality(25)
                                                .forResult(EventCode.OrderCode.GET_PHOTO);
                                    }
                                })
                        .show();


            } else if (view1.getId() == R.id.pictureIv) {
                // The tapped view is the row's picture itself, so it is cast to ImageView to serve
                // as the viewer's source view.
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asImageViewer((ImageView) view1, URLFixUtil.getImageUrl(item.getPartPic()), new SmartGlideImageLoader())
                        .show();
            } else if (view1.getId() == R.id.deleteIv) {
                // Only blanks the picture field locally; nothing is sent until submit.
                item.setPartPic("");
                adapter.notifyDataSetChanged();
            } else if (view1.getId() == R.id.deletePartTv) {
                // Removes the row and then fixes the add and delete flags. Example: with 3 rows,
                // deleting position 2 leaves 2 rows, and position equals the new size, so row 1
                // gets the add button; deleting position 1 changes no flags; when 1 row is left it
                // shows add but not delete.
                mViewModel.damagedOrder.get().getQualityOrderEntrys().remove(position);
                if (mViewModel.damagedOrder.get().getQualityOrderEntrys().size() == 1) {
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(0).setShowAdd(true);
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(0).setShowDelete(false);
                } else {
                    if (position == mViewModel.damagedOrder.get().getQualityOrderEntrys().size()) {
                        mViewModel.damagedOrder.get().getQualityOrderEntrys().get(position - 1).setShowAdd(true);
                    }
                }
                adapter.notifyDataSetChanged();
            } else if (view1.getId() == R.id.addPartTv) {
                // Appends a row showing both buttons. If there are now 2 rows, row 0 gains delete
                // and loses add; otherwise the tapped row loses add. Example: tapping add on row 2
                // of 3 makes row 3 and hides row 2's add.
                DamagedOrderErrorEntity errorEntity = new DamagedOrderErrorEntity();
                errorEntity.setShowDelete(true);
                errorEntity.setShowAdd(true);
                mViewModel.damagedOrder.get().getQualityOrderEntrys().add(errorEntity);
                if (mViewModel.damagedOrder.get().getQualityOrderEntrys().size() == 2) {
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(0).setShowDelete(true);
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(0).setShowAdd(false);
                } else {
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(position).setShowAdd(false);
                }
                adapter.notifyDataSetChanged();
            } else if (view1.getId() == R.id.radio1_1) {
                // The radio buttons write the reason straight into the row without a redraw, since
                // the checked button already shows the choice.
                item.setReason("破损");
            } else if (view1.getId() == R.id.radio1_2) {
                item.setReason("划伤");
            } else if (view1.getId() == R.id.radio1_3) {
                item.setReason("烤漆问题");
            }

        });
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
    }

    /**
     * Runs on the main thread because it changes adapter data. It takes the popup's choice, a
     * JsonObject holding partName, partCode and reason, and writes those fields into the row at
     * currentPartIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        if (event.getCode() == EventCode.OrderCode.CHOOSE_PART) {
            JsonObject object = (JsonObject) event.getData();
            String partName = JsonUtils.getNotNullString(object.get("partName"));
            String partCode = JsonUtils.getNotNullString(object.get("partCode"));
            String description = JsonUtils.getNotNullString(object.get("reason"));
            mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartName(partName);
            mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartCode(partCode);
            mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setReason(description);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles scanner and picker results only when the result is OK and data is present; a cancel
     * or empty result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The upload folder carries today's date in GMT+08. Example: 23:30 UTC on one day is
            // already the next day in GMT+08, so the file goes under the next day's yyyyMMdd
            // folder.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            String pathTime = sdf.format(System.currentTimeMillis());
            String mModuleName = "dms/aftersale/qualityOrder/" + pathTime + "/";
            // The scanned original value is rejected with a toast when isBarCodeExist finds it
            // already in use, otherwise checkBarCode runs for the current row; an empty value or a
            // result that is not an HmsScan does nothing.
            if (requestCode == EventCode.OrderCode.REQUEST_PART_SCAN) {
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    String barcode = ((HmsScan) parcelableExtra).getOriginalValue();
                    if (!TextUtils.isEmpty(barcode)) {
                        if (mViewModel.isBarCodeExist(barcode)) {
                            ToastUtil.showToast("绑定码重复");
                        } else {
                            mViewModel.checkBarCode(barcode, currentPartIndex);
                        }
                    }
                }
            } else if (requestCode == EventCode.OrderCode.TAKE_PHOTO || requestCode == EventCode.OrderCode.GET_PHOTO) {
                // Pickers were opened with selectionMode(1) and compression on, so the first
                // item's compressed path is uploaded.
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = localMedia.get(0);
                // The request code goes along so the ViewModel knows which picker, and so which
                // target, produced the file.
                mViewModel.uploadFile(mModuleName, media.getCompressPath(), currentPartIndex, requestCode);
            } else if (requestCode == EventCode.OrderCode.VEHICLE_TAKE_PHOTO || requestCode == EventCode.OrderCode.VEHICLE_GET_PHOTO || requestCode == EventCode.OrderCode.UNPACK_BOXCODE_TAKE_PHOTO || requestCode == EventCode.OrderCode.UNPACK_BOXCODE_GET_PHOTO) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = localMedia.get(0);
                //车辆、箱码
                mViewModel.uploadFile(mModuleName, media.getCompressPath(), currentPartIndex, requestCode);
            } else if (requestCode == EventCode.OrderCode.CERTIFICATE_TAKE_PHOTO || requestCode == EventCode.OrderCode.CERTIFICATE_GET_PHOTO) {
                //证书
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = localMedia.get(0);
                // Certificate uploads use the same call as the other photos; only the request code
                // tells them apart.
                mViewModel.uploadFile(mModuleName, media.getCompressPath(), currentPartIndex, requestCode);
            }

        }
    }

}
