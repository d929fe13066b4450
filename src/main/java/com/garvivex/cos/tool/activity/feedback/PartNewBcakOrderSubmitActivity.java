/*
 * Lets the user pick which parts of an order to send back, and records a quantity, a reason and
 * photos for each part. The order arrives serialized inside the injected bundle, and every entry
 * in it starts hidden. An entry becomes a visible row only when a scanned or typed part code
 * matches it. Row clicks store the row position in currentPartIndex. The reason dialog, the
 * quantity editors and the photo upload in onActivityResult read that index later, after their
 * popups or pickers return. When the view model fires its submit event, the visible rows are
 * validated and the whole order is returned to the caller as the activity result.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.huawei.hms.ml.scan.HmsScan;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.api.entity.StoreInfoEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.popupview.EditTextCenterPopup;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.DamagedNewBackPartAdapter;
import com.garvivex.cos.tool.databinding.ActivityPartNewbackOrderStep2Binding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 配件新增退回订单
 */
public class PartNewBcakOrderSubmitActivity extends BaseMvvmActivity<ActivityPartNewbackOrderStep2Binding, NewBackOrderPartViewModel> {

    /**
     * Built in initData over the order's own entry list. Observers and handPartResult assume
     * initData has already created it.
     */
    private DamagedNewBackPartAdapter adapter;

    /**
     * Holds the position of the row last touched. Dialogs, the quantity popup and picture results
     * finish later, so they read this index rather than the click position.
     */
    private int currentPartIndex = 0;

    /**
     * Set by the injector from the "unpackOrder" extra; initData reads the serialized order from
     * it under the same key.
     */
    Bundle bundle;
    /**
     * Either "trans" for a transport return, or any other value; null or empty becomes "default"
     * in initData.
     */
    String mode;

    private String[] storeArray;
    private List<StoreInfoEntity> storeList = new ArrayList<>();

    /**
     * Set true only when mode is "trans".
     */
    private boolean isSecond;//是否二次运输退回
    private PartByBarCodeEntity part;

    @Override
    public Class<NewBackOrderPartViewModel> onBindViewModel() {
        return NewBackOrderPartViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getPhotoChangeLiveEvent().observe(this, unused -> {
            // Rows redraw whenever the view model reports a photo change.
            adapter.notifyDataSetChanged();
        });

        //去扫码
        mViewModel.postScanLiveEvent().observe(this, unused -> {
            // The scanner's result returns through onActivityResult under REQUEST_PART_SCAN.
            HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_PART_SCAN);
        });

        // Validation runs in priority order: at least one visible row, then a reason on every
        // visible row, then a photo on every visible row. Only when all three pass is the order
        // returned with RESULT_OK.
        mViewModel.submitSuccessEvent().observe(this, unused -> {
            Boolean hasReason = true;//是否填了退回原因
            Boolean havePhoto = false;//是否上传了配件照片
            Boolean haveItem = true;

            //校验退回原因
            for (int i = 0; i < mViewModel.damagedOrder.get().getQualityOrderNewEntries().size(); i++) {
                if (mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(i).isShow()) {
                    DamagedOrderErrorEntity entry = mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(i);
                    if (TextUtils.isEmpty(entry.getReason())) {
                        hasReason = false;
                        break;
                    } else if (entry.getPartPic().equals("")) {//校验配件照片
                        havePhoto = false;
                        break;
                    } else {
                        havePhoto = true;
                    }

                }
            }
            //校验是否添加了配件
            haveItem = false;
            // Recomputed from scratch, because the first loop does not track whether any row was
            // visible.
            for (int i = 0; i < mViewModel.damagedOrder.get().getQualityOrderNewEntries().size(); i++) {
                if (mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(i).isShow()) {
                    haveItem = true;
                    break;
                }
            }
            if (!haveItem) {
                ToastUtil.showToast("请选添加配件");
            } else {
                if (!hasReason) {
                    ToastUtil.showToast("请选择退回原因");
                } else {
                    if (!havePhoto) {
                        ToastUtil.showToast("请拍摄配件照片");
                    } else {
                        Intent intent = new Intent();
                        // The full order goes back, hidden entries included, so the caller must
                        // rely on each entry's isShow flag.
                        intent.putExtra("damagedOrder", mViewModel.damagedOrder.get());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_part_newback_order_step_2;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
    }

    private boolean expended = true;

    @Override
    public void initData() {
        super.initData();
        mViewModel.setmContext(this);
        // A null or empty mode falls back to "default" before it is published to the view model.
        if (TextUtils.isEmpty(mode)) {
            mode = "default";
        }
        mViewModel.mode.set(mode);
        // The order sits inside the bundle under the same "unpackOrder" key. With no order, or no
        // entry list, the method returns before any listener or the adapter is attached.
        DamagedOrderEntity order = (DamagedOrderEntity) bundle.getSerializable("unpackOrder");
        if (order == null) return;

        mViewModel.damagedOrder.set(order);
        if (mViewModel.damagedOrder.get().getQualityOrderNewEntries() == null) return;

        // Transport mode sets the audit number to 1 and asks the view model for the second receive
        // detail by the order's delivery code.
        if (mode.equals("trans")) {//运输退回，获取运输单数据
            isSecond = true;
            mViewModel.damagedOrder.get().setAuditNum(1);
            mViewModel.getReceiveDetailSecond(mViewModel.damagedOrder.get().getDeliveryCode());
        }

        mBinding.tvExpand.setOnClickListener(v -> {
            // One toggle expands or collapses every entry at once; the label then shows the action
            // the next tap will perform.
            expended = !expended;
            if (expended) {
                mBinding.tvExpand.setText("收起");
            } else {
                mBinding.tvExpand.setText("展开");
            }
            for (DamagedOrderErrorEntity part : mViewModel.damagedOrder.get().getQualityOrderNewEntries()) {
                part.setExpended(expended);
            }
            adapter.notifyDataSetChanged();
        });

        mBinding.tvCancel.setOnClickListener(v -> {
            showConfirmBackDialog();
        });

        // Typed codes go through the same matching path as scanned ones.
        mBinding.btnSearch.setOnClickListener(view -> {
            String vinCodeNewbackMode = mBinding.VinEdt.getText().toString().trim();
            if (TextUtils.isEmpty(vinCodeNewbackMode)) {
                ToastUtil.showToast("请输入商品编码");
                return;
            }
            handPartResult(vinCodeNewbackMode);
        });

        // The adapter holds the same list the order holds, so any change to an entry appears after
        // notifyDataSetChanged.
        adapter = new DamagedNewBackPartAdapter(R.layout.adapter_part_newback_order_step_2, mViewModel.damagedOrder.get().getQualityOrderNewEntries(), false);
        adapter.setOnPicChangeListener(new DamagedNewBackPartAdapter.OnPicChangeListener() {
            @Override
            public void onChange(int pos, BatteryPicEntity photoEntity, boolean del) {
                // For a delete, the removed path is dropped from the comma-joined partPic.
                // Example: "a.jpg,b.jpg,c.jpg" with "b.jpg" removed becomes "a.jpg,c.jpg". Any
                // other change only records the row, so the coming upload is attached to it.
                if (del) {
                    String picString = mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(pos).getPartPic();
                    String[] picArray = picString.split(",");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < picArray.length; i++) {
                        if (!picArray[i].equals(photoEntity.getPicPath())) {
                            // A comma goes only between kept entries, so the result has no leading
                            // or trailing separator.
                            if (sb.length() > 0)
                                sb.append(",");
                            sb.append(picString.split(",")[i]);
                        }
                    }
                    Log.e("onChange", "onChange: " + sb.toString());
                    mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(pos).setPartPic(sb.toString());
                    adapter.notifyDataSetChanged();
                } else {
                    currentPartIndex = pos;
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Set before branching, because the reason dialog and every quantity branch act on
            // currentPartIndex rather than on position.
            currentPartIndex = position;
            DamagedOrderErrorEntity item = mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(position);
            if (view.getId() == R.id.photoIv) {
                new XPopup.Builder(PartNewBcakOrderSubmitActivity.this).isDestroyOnDismiss(true)
                        .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                (which, text) -> {
                                    // Choice 0 opens the camera under TAKE_PHOTO; anything else
                                    // opens the gallery under GET_PHOTO. Both allow a single image
                                    // compressed at quality 25, which is why onActivityResult
                                    // reads the compressed path.
                                    if (which == 0) {
                                        PictureSelector.create(this)
                                                .openCamera(PictureMimeType.ofImage())
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .selectionMode(1)
                                                .isCompress(true)
                                                .compressQuality(25)
                                                .forResult(EventCode.OrderCode.TAKE_PHOTO);
                                    } else {
                                        PictureSelector.create(this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .selectionMode(1)
                                                .isCompress(true)
                                                .compressQuality(25)
                                                .forResult(EventCode.OrderCode.GET_PHOTO);
                                    }
                                }).show();
            } else if (view.getId() == R.id.tv_reason) {
                chooseBackResonDialog();
            } else if (view.getId() == R.id.iv_add) {
                int returnQty = mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).getReturnQty();
                // Adds one to the row's return quantity.
                mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).setReturnQty(returnQty + 1);//退回数量
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.iv_sub) {
                int returnQty = mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).getReturnQty();
                mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).setReturnQty(returnQty - 1);//退回数量
                // When the quantity reaches zero the row is hidden again, just as if it had never
                // been scanned. A later scan of the same code shows it again with quantity 1.
                if ((returnQty - 1) == 0) {
                    mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).setShow(false);
                    ToastUtil.showToast("配件商品已移除");
                }
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.pictureIv) {
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .asImageViewer((ImageView) view, URLFixUtil.getImageUrl(item.getPartPic()), new SmartGlideImageLoader())
                        .show();
            } else if (view.getId() == R.id.deleteIv) {
                // Clears every photo of the row, not just one.
                item.setPartPic("");
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_return_qty) {//新件退回数量
                int returnQty = mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).getReturnQty();
                // The popup is prefilled with the row's current quantity.
                EditTextCenterPopup popup = (EditTextCenterPopup) new XPopup.Builder(getContext())
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(new EditTextCenterPopup(getContext(), "请输入新件退回数量", "新件退回数量", returnQty + "", 0));

                popup.setListener(text -> {
                    // Accepts non-empty text of zero or more and caps it at the remaining
                    // returnable quantity. Example with remainQty 3: entering 5 stores 3, and
                    // entering 2 stores 2.
                    if (!TextUtils.isEmpty(text) && (Integer.parseInt(text) >= 0)) {
                        if (Integer.parseInt(text) > mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).getRemainQty()) {//输入的数量大于剩余可退数量，自动改为剩余可退数量
                            mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).setReturnQty(mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).getRemainQty());//退回数量
                        } else {//输入的数量不大于可退数量，直接修改退回数量
                            mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).setReturnQty(Integer.parseInt(text));//退回数量
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast("请输入大于0的退回数量");
                    }
                });
                popup.show();
            }
        });
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
    }

    /**
     * 处理扫码结果与拍照/选图结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            // Uploads go to a remote folder for the current day, named by an eight-digit yyyyMMdd
            // date computed in GMT+08 whatever the device zone.
            String picPath = "dms/aftersale/qualityOrder/" + format.format(System.currentTimeMillis()) + "/";
            switch (requestCode) {
                case EventCode.OrderCode.REQUEST_PART_SCAN: {
                    // Only an HmsScan with a non-empty original value is used as a part code.
                    Object obj = data.getParcelableExtra("SCAN_RESULT");
                    if (obj instanceof HmsScan) {
                        String barCode = ((HmsScan) obj).getOriginalValue();
                        if (!TextUtils.isEmpty(barCode)) {
                            handPartResult(barCode);
                        }
                    }
                }
                break;
                // 1011/1012: camera and gallery of a row's photo tile (PicNewBackAddAdapter)
                case EventCode.MainCode.TAKE_PHOTO:
                case EventCode.MainCode.GET_PHOTO:
                case EventCode.OrderCode.TAKE_PHOTO:
                case EventCode.OrderCode.GET_PHOTO: {
                    // Each selected image is uploaded separately and attributed to the row in
                    // currentPartIndex.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia media = selectList.get(i);
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(media.getCompressPath()));
                        // The upload name prefers the media's own file name. Next comes the last
                        // segment of its real path, for example "/sdcard/DCIM/IMG_1.jpg" gives
                        // "IMG_1.jpg". Failing both, it falls back to the current millis plus
                        // ".jpg".
                        String fileName = System.currentTimeMillis() + ".jpg";
                        if (TextUtils.isEmpty(media.getFileName())) {
                            if (!TextUtils.isEmpty(media.getRealPath())) {
                                fileName = media.getRealPath().split("/")[media.getRealPath().split("/").length - 1];
                            }
                        } else {
                            fileName = media.getFileName();
                        }
                        MultipartBody.Part file = MultipartBody.Part.createFormData("file", fileName, fileBody);
                        mViewModel.uploadFile(picPath, file, currentPartIndex);
                    }
                }
                break;
            }
        }
    }

    /**
     * Matches the code against each entry's part code. A match that is already visible, or that
     * has no remaining quantity, shows an error and stops. Otherwise the entry becomes visible
     * with quantity 1 and the input box is cleared. The loop keeps going after a match, so entries
     * that share a code are all added.
     */
    private void handPartResult(String str) {
        AtomicBoolean contain = new AtomicBoolean(false);
        // Logs the whole entry list as JSON before matching.
        Log.e("扫码结果", "扫码结果：" + new Gson().toJson(mViewModel.damagedOrder.get().getQualityOrderNewEntries()));
        for (int i = 0; i < mViewModel.damagedOrder.get().getQualityOrderNewEntries().size(); i++) {
            if (str.equals(mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(i).getPartCode())) {//配件编码匹配
                if (mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(i).isShow()) {
                    mViewModel.showErrMsgDialog("该配件已添加", null, null, null);
                    return;
                }
                // Set before the zero-quantity check, so a match that fails that check does not
                // also report the code as missing.
                contain.set(true);
                if (mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(i).getRemainQty() <= 0) {
                    mViewModel.showErrMsgDialog("该配件可退数量为0", null, null, null);
                    return;
                }
                mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(i).setShow(true);
                mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(i).setReturnQty(1);//退回数量
                // Notifies bindings that read the order field, in addition to the adapter refresh
                // below.
                mViewModel.damagedOrder.notifyChange();
                mBinding.VinEdt.setText("");
                adapter.notifyDataSetChanged();
            }
        }
        // Reached only when no entry's part code equals the input.
        if (!contain.get())
            mViewModel.showErrMsgDialog("未在出库单内找到该配件", null, null, null);
    }

    /**
     * Offers a fixed list of return reasons; the chosen text becomes the reason of the row in
     * currentPartIndex. The -1 passes no preselected item.
     */
    private void chooseBackResonDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asBottomList("选择新件退回原因", new String[]{"订错", "错发", "多订", "用户退单", "色差", "无贴花", "系统描述错误", "配件有瑕疵", "实物与原车不符", "其他"},
                        null, -1, true, (position, text) -> {
                            Log.e("选择的退回原因", "选择的退回原因：" + text);

                            mViewModel.damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).setReason(text);//退回原因
                            adapter.notifyDataSetChanged();
                        }, R.layout.popup_list, R.layout.popup_dealerlist_item)
                .show();
    }

    //返回退出时的提示
    private void showConfirmBackDialog() {
        // Confirming runs the view model's back command without returning a result; what the user
        // entered for this order is discarded.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .enableDrag(false)
                .asConfirm("提示", "取消后本出库单的填写内容不会保存", () -> {
                    mViewModel.onBackCommand.execute();
                }).show();
    }

}
