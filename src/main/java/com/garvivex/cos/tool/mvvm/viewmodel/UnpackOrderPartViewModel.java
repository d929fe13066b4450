/*
 * Backs the screen for reporting a damaged delivery, meaning a package that arrived broken.
 * getReceiveDetail loads the delivery order into damagedOrder and then has checkUnpackOrder decide
 * canNext. getUnpackPartListFormDelivery fills unpackPartList, which bar-code decoding and the
 * submit quantity check both match against. Scans, photo uploads and deletes edit the entries of
 * the loaded order in place and tell the view through the single-shot events. submit validates the
 * order, stamps user and store data read from preferences, and posts it as JSON. setmContext must
 * receive an Activity, and an order must be loaded, before any command or callback that reads
 * mContext or damagedOrder runs.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import com.garvivex.cos.api.http.RxAdapter;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.api.entity.UnpackPart;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.UnpackOrderPartModel;
import com.garvivex.cos.tool.popupview.SubmitPartTipCenterPopup;
import com.garvivex.cos.tool.util.PhotoUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UnpackOrderPartViewModel extends BaseViewModel<UnpackOrderPartModel> {

    /**
     * Set by getReceiveDetail and read through get() without a null check by almost every command
     * and callback, so those all require a successfully loaded order.
     */
    public ObservableField<DamagedOrderEntity> damagedOrder = new ObservableField<>();
    public ObservableField<String> serviceCode = new ObservableField<>();
    public ObservableField<String> serviceName = new ObservableField<>();
    public ObservableField<String> currentUser = new ObservableField<>();
    //是否是初次破损提报，还是复审
    public ObservableField<String> mode = new ObservableField<>("default");
    /**
     * Replaced wholesale when getUnpackPartListFormDelivery succeeds. Until then it is empty, so
     * decodeBarCode matches nothing and submit's quantity check finds no limits.
     */
    public List<UnpackPart> unpackPartList = new ArrayList<>();
    /**
     * Only checkUnpackOrder's success callback changes this. If that check fails or has not
     * answered yet, nextStep uses the previous value, which starts as true.
     */
    private Boolean canNext = true;

    /**
     * vehicleImgCommand and certificateImgCommand call setValue on these fields directly, so the
     * matching getter must have created the event before either command fires.
     */
    private SingleLiveEvent<Boolean> takeVehiclePhotoLiveEvent;
    private SingleLiveEvent<Boolean> takeCertificatePhotoLiveEvent;
    private SingleLiveEvent<Boolean> photoChangeLiveEvent, vehiclePhotoChangeLiveEvent, certificatePhotoChangeLiveEvent;
    private SingleLiveEvent<Void> scanEvent;
    private SingleLiveEvent<Boolean> scanResult;
    private SingleLiveEvent<PartByBarCodeEntity> part;
    private SingleLiveEvent<Void> submitSuccess;
    private Context mContext;

    public UnpackOrderPartViewModel(@NonNull Application application, UnpackOrderPartModel model) {
        super(application, model);
    }

    /**
     * Each getter passes its field to createLiveData and stores the returned event back in the
     * field, so the observing view and later posts share one field.
     */
    public SingleLiveEvent<Void> postScanLiveEvent() {
        return scanEvent = createLiveData(scanEvent);
    }

    public SingleLiveEvent<Boolean> postScanResult() {
        return scanResult = createLiveData(scanResult);
    }

    public SingleLiveEvent<Void> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public SingleLiveEvent<Boolean> getPhotoChangeLiveEvent() {
        return photoChangeLiveEvent = createLiveData(photoChangeLiveEvent);
    }

    public SingleLiveEvent<Boolean> getVehiclePhotoChangeLiveEvent() {
        return vehiclePhotoChangeLiveEvent = createLiveData(vehiclePhotoChangeLiveEvent);
    }

    public SingleLiveEvent<Boolean> getCertificatePhotoChangeLiveEvent() {
        return certificatePhotoChangeLiveEvent = createLiveData(certificatePhotoChangeLiveEvent);
    }

    public SingleLiveEvent<Boolean> takeVehiclePhotoLiveEvent() {
        return takeVehiclePhotoLiveEvent = createLiveData(takeVehiclePhotoLiveEvent);
    }

    public SingleLiveEvent<Boolean> takeCertificatePhotoLiveEvent() {
        return takeCertificatePhotoLiveEvent = createLiveData(takeCertificatePhotoLiveEvent);
    }

    public SingleLiveEvent<PartByBarCodeEntity> partEvent() {
        return part = createLiveData(part);
    }


    /**
     * The context is cast to Activity for navigation, used to build popups, and used for
     * preference reads in submit, so it must be an Activity and be set before those commands run.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Fires the scan event with no payload; the view decides how scanning starts.
     */
    public BindingCommand startScan = new BindingCommand<>(o -> postScanLiveEvent().call());



    /**
     * The tip popup is destroyed on dismiss and cannot be dragged, so each call builds a fresh
     * popup.
     */
    public void showSubmitTip() {
        new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new SubmitPartTipCenterPopup(mContext))
                .show();
    }

    public BindingCommand showSubmitTip = new BindingCommand<>(o -> showSubmitTip());

    /**
     * The checks run in a fixed order. The package status must equal the literal status string. In
     * "default" mode the order's next flag must be true. Last, canNext must be true. The first
     * failing check shows its toast and stops, so a non-package order never reaches the
     * duplicate-report message.
     */
    public BindingCommand nextStep = new BindingCommand<>(o -> {
        if(!damagedOrder.get().getPackageStatus().equals("包装")){
            ToastUtil.showToast("非包装状态不允许提交该流程");
            return;
        }
        if(mode.get().equals("default")&& !damagedOrder.get().getNext()){
            ToastUtil.showToast("发货日期超过15天不允许提交");
            return;
        }
        if (canNext) {
            Bundle bundle = new Bundle();
            // The whole order travels to the submit screen as a Serializable in a bundle. The
            // result comes back under SUBMIT_SUCCESS to the Activity held in mContext.
            bundle.putSerializable("partUnpack", damagedOrder.get());
            ARouter.getInstance().build("/tool/main/qualityFeedback/partUnpackOrderSubmit").withString("mode",mode.get()).withBundle("partUnpack", bundle).navigation((Activity) mContext, EventCode.ToolCode.SUBMIT_SUCCESS);
        } else {
            ToastUtil.showToast("该出库单已录过破损工单，无法重复提报");
        }
    });

    /**
     * Asks the view to take the delivery-order photo; the upload callbacks later store the
     * returned URL.
     */
    public BindingCommand vehicleImgCommand = new BindingCommand<>(o -> {
        takeVehiclePhotoLiveEvent.setValue(true);
    });
    /**
     * Clears both the displayed URL and the uploaded picture field, then posts false so the view
     * hides the vehicle image.
     */
    public BindingCommand deleteVehicleImgCommand = new BindingCommand<>(o -> {
        damagedOrder.get().setVehicleImgUrl("");
        damagedOrder.get().setDeliveryOrderPic("");
        getVehiclePhotoChangeLiveEvent().setValue(false);
    });

    /**
     * Same flow as the vehicle photo, for the packing-box photo slot.
     */
    public BindingCommand certificateImgCommand = new BindingCommand<>(o -> {
        takeCertificatePhotoLiveEvent.setValue(true);
    });



    /**
     * Clears both box-photo fields, so submit's packBoxPic check will fail until a new photo is
     * uploaded.
     */
    public BindingCommand deleteCertificateImgCommand = new BindingCommand<>(o -> {
        damagedOrder.get().setCertificateImgUrl("");
        damagedOrder.get().setPackBoxPic("");
        getCertificatePhotoChangeLiveEvent().setValue(false);
    });

    /**
     * Runs every validation first and sends nothing until all pass. It then overwrites fixed
     * fields on the order and serializes it, so a failed check leaves the order unchanged.
     */
    public BindingCommand submit = new BindingCommand<>(o -> {


        //校验实物细节
        List<DamagedOrderErrorEntity> qualityOrderEntrys = damagedOrder.get().getQualityOrderEntrys();
        Boolean partRe = true;
        Boolean codeRe = true;
        Boolean picRe = true;
        // Stops at the first entry missing anything and checks name, then bar code, then photo. An
        // entry missing both name and photo therefore reports only the name. An empty entry list
        // passes all three checks.
        for (DamagedOrderErrorEntity item : qualityOrderEntrys) {
            if (TextUtils.isEmpty(item.getPartName())) {
                partRe = false;
                break;
            }
            if (TextUtils.isEmpty(item.getBarCode())) {
                codeRe = false;
                break;
            }
            if (TextUtils.isEmpty(item.getPartPic())) {
                picRe = false;
                break;
            }
        }
        if (!partRe) {
            ToastUtil.showToast("请选择配件信息");
            return;
        }
        if (!codeRe) {
            ToastUtil.showToast("请扫描绑定码");
            return;
        }
        if (!picRe) {
            ToastUtil.showToast("请拍摄配件照片");
            return;
        }
        // A null or empty string counts as a missing box photo here.
        if(TextUtils.isEmpty(damagedOrder.get().getPackBoxPic())){
            ToastUtil.showToast("请拍摄包装箱照片");
            return;
        }

        //校验包装盒上的配件数量是否超过出库单上的数量（相同配件）
        Map<String, Integer> map = new HashMap<>();
        // Counts entries per part code; for example, entries A, A, B give {A:2, B:1}. If the
        // delivery lists A with qty 1, the toast names A and submit stops. Codes absent from
        // unpackPartList are never limited.
        for (DamagedOrderErrorEntity item : qualityOrderEntrys) {
            map.compute(item.getPartCode(), (key, value) -> (value == null) ? 1 : value + 1);
        }
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            for (UnpackPart unpackPart : unpackPartList) {
                if (entry.getKey().equals(unpackPart.getItemCode())) {
                    if (entry.getValue() > unpackPart.getQty()) {
                        ToastUtil.showToast("配件（" + unpackPart.getItemName() + "）" + "已超过出库单数量");
                        return;
                    }
                }
            }
        }
        // A review keeps whatever audit count the loaded order already carries; only an initial
        // report starts it at 0.
        if (mode.get().equals("default"))
            damagedOrder.get().setAuditNum(0);
        // The order type is always "2". Repairman and store fields are replaced from stored
        // preferences, and a missing key becomes an empty string.
        damagedOrder.get().setOrderType("2");
        damagedOrder.get().setRepairManName(SPUtils.get(mContext, "emp_name", "").toString());
        damagedOrder.get().setRepairManCode(SPUtils.get(mContext, "emp_code", "").toString());
        damagedOrder.get().setRepairManPhone(SPUtils.get(mContext, "user_phone", "").toString());
        damagedOrder.get().setServiceCode(SPUtils.get(mContext, "storeCode", "").toString());
        damagedOrder.get().setServiceName(SPUtils.get(mContext, "storeName", "").toString());
        // The whole entity, including entries and photo URLs, becomes the JSON request body.
        String strEntity = new Gson().toJson(damagedOrder.get());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);

        saveDamagedOrder(body);
    });


    /**
     * Shows the loading view on subscribe and hides it on error or completion. On success it
     * replaces the order and then starts the duplicate-report check for the same code.
     */
    public void getReceiveDetail(String code) {
        mModel.getReceiveDetailByCode(code).subscribe(new Observer<NTTDTO<DamagedOrderEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<DamagedOrderEntity> res) {
                if (res.success) {
                    // A successful response with no data returns early, leaving any previously
                    // loaded order in place.
                    if (res.data == null) {
                        return;
                    }
                    // A null entry list becomes empty so that submit, isBarCodeExist and the
                    // upload callbacks can iterate or index it.
                    if (res.data.getQualityOrderEntrys() == null) {
                        res.data.setQualityOrderEntrys(new ArrayList<>());
                    }
                    damagedOrder.set(res.data);

                    //自动校验出库单是否可以提报破损维修单
                    Map<String, String> map = new HashMap<>();
                    map.put("deliveryCode", code);
                    checkUnpackOrder(map);
                } else {
                    // A failed lookup clears the order, so commands that read it need a new
                    // successful load.
                    damagedOrder.set(null);
                    ToastUtil.showToast(res.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * 校验出库单是否可以提报破损维修单
     */
    public void checkUnpackOrder(Map<String, String> map) {
        // Runs with no loading view. Errors are ignored, so canNext keeps its previous value when
        // the request fails.
        mModel.checkUnpackOrder(map).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(NTTDTO nttdto) {
                if (nttdto.success) {
                    canNext = true;
                } else canNext = false;
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A success response fires submitSuccess for the view to react to. A failure response only
     * shows the server message. Loading is hidden on both error and completion.
     */
    public void saveDamagedOrder(RequestBody orderBody) {
        mModel.saveDamagedOrder(orderBody).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(@NonNull NTTDTO res) {
                if (res.success) {
                    ToastUtil.showToast("提交成功");
                    submitSuccessEvent().call();

                } else {
                    ToastUtil.showToast(res.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                String err = RxAdapter.errorText(e);
                ToastUtil.showToast(err);
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * 上传照片
     */
    public void uploadFile(String identify, MultipartBody.Part file, int currentPartIndex) {
        // The index selects the target slot: -1 is the delivery-order photo, -2 the packing-box
        // photo, and anything else indexes into the quality entries. A non-zero resp_code is
        // dropped without a toast.
        RequestBody identifyBody = RequestBody.create(MediaType.parse("multipart/form-data"), identify);
        mModel.uploadFile(identifyBody, file).subscribe(new Observer<RespDTO>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull RespDTO respDTO) {
                if (respDTO.resp_code == 0) {
                    if (currentPartIndex == -1) {
                        damagedOrder.get().setDeliveryOrderPic(respDTO.data.toString());
                        getVehiclePhotoChangeLiveEvent().setValue(true);
                    } else if (currentPartIndex == -2) {
                        damagedOrder.get().setPackBoxPic(respDTO.data.toString());
                        getCertificatePhotoChangeLiveEvent().setValue(true);
                    } else {
                        damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartPic(respDTO.data.toString());
                        getPhotoChangeLiveEvent().setValue(true);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 上传本地照片文件
     */
    public void uploadFile(String identify, String filePath, int currentPartIndex, int identifyCode) {
        // The three take-photo codes get a watermark. Gallery codes upload the file bytes as they
        // are.
        RequestBody fileBody;
        //拍照添加水印，否则直接读取照片
        if (identifyCode == EventCode.OrderCode.TAKE_PHOTO || identifyCode == EventCode.OrderCode.VEHICLE_TAKE_PHOTO || identifyCode == EventCode.OrderCode.CERTIFICATE_TAKE_PHOTO) {
            Date date = new Date();
            String timeString = DateUtil.formatDate(date, DateUtil.FormatType.yyyyMMddHHmmss);
            String address = SPUtils.get(getApplication(), "address", "").toString();
            String lat = SPUtils.get(getApplication(), "latitude", "").toString();
            String lon = SPUtils.get(getApplication(), "longitude", "").toString();
            // The stamp combines the current time with the stored address and latitude,longitude.
            // Missing coordinates therefore print as a bare comma.
            Bitmap bitmap = PhotoUtil.getWaterMaskBitMap(filePath, 50, timeString, address, lat + "," + lon);
            byte[] watermaskBytes = PhotoUtil.getByteFromBitmap(bitmap);
            fileBody = RequestBody.create(MediaType.parse("image/jpeg"), watermaskBytes);
        } else {
            fileBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(filePath));
        }


        // The image goes in form field "file" with filename "photo", and the identify text goes in
        // a separate part.
        MultipartBody.Part token = MultipartBody.Part.createFormData("file", "photo", fileBody);
        RequestBody orderNo = RequestBody.create(MediaType.parse("multipart/form-data"), identify);
        mModel.uploadFile(orderNo, token).subscribe(new Observer<RespDTO>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull RespDTO respDTO) {
                if (respDTO.resp_code == 0) {
                    // Unlike the other overload, this routes by request code, not index, so
                    // currentPartIndex matters only for part photos. Codes outside these six are
                    // ignored.
                    switch (identifyCode) {
                        case EventCode.OrderCode.TAKE_PHOTO:
                        case EventCode.OrderCode.GET_PHOTO: {
                            damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartPic(respDTO.data.toString());
                            getPhotoChangeLiveEvent().setValue(true);
                            break;
                        }

                        case EventCode.OrderCode.CERTIFICATE_TAKE_PHOTO:
                        case EventCode.OrderCode.CERTIFICATE_GET_PHOTO: {
                            damagedOrder.get().setPackBoxPic(respDTO.data.toString());
                            getCertificatePhotoChangeLiveEvent().setValue(true);
                            break;
                        }
                        case EventCode.OrderCode.VEHICLE_TAKE_PHOTO:
                        case EventCode.OrderCode.VEHICLE_GET_PHOTO: {
                            damagedOrder.get().setDeliveryOrderPic(respDTO.data.toString());
                            getVehiclePhotoChangeLiveEvent().setValue(true);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The server must approve the bar code with code 200 before any local decoding. Otherwise only
     * its message is shown and the entry is left as it was.
     */
    public void checkBarCode(String barCode, int currentPartIndex) {
        Map<String, String> map = new HashMap<>();
        map.put("barCode", barCode);
        mModel.checkBarCodeAgain(map).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull MicroDTO<String> res) {
                if (res.code == 200) {
                    decodeBarCode(barCode, currentPartIndex);
                } else {
                    ToastUtil.showToast(res.msg);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                String err = RxAdapter.errorText(e);
                ToastUtil.showToast(err);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A 9-character code is stored directly as a binding code, with no part lookup, and the result
     * is true. Any other code shorter than 30 characters, say length 12, is rejected and the
     * entry's code, name and part code are cleared. Codes of 30 or more characters are decoded by
     * the server.
     */
    public void decodeBarCode(String barCode, int currentPartIndex) {
        if (barCode.length() == 9) {
            damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setBarCode(barCode);
            postScanResult().setValue(true);
            return;
        }
        if (barCode.length() < 30) {
            ToastUtil.showToast("请扫描正确绑定码或一物一码");
            damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setBarCode(null);
            damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartName(null);
            damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartCode(null);
            postScanResult().setValue(false);
            return;
        }
        mModel.decodeQrcode(barCode).subscribe(respDTO -> {
            if (respDTO.success) {
                boolean res = false;
                if (respDTO.data != null) {
                    // The first delivery line whose item code equals the decoded material code
                    // wins. Its name and code are copied into the entry together with the scanned
                    // string.
                    for (UnpackPart unpackPart : unpackPartList) {
                        if (unpackPart.getItemCode().equals(respDTO.data.getMaterialCode())) {
                            res = true;
                            damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setBarCode(barCode);
                            damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartName(unpackPart.getItemName());
                            damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartCode(unpackPart.getItemCode());
                            postScanResult().setValue(false);
                            break;
                        }
                    }
                }
                // Both a null decode result and a material missing from the delivery clear the
                // entry's three fields.
                if (!res) {
                    ToastUtil.showToast("该配件不在出库单中");
                    damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setBarCode(null);
                    damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartName(null);
                    damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartCode(null);
                    postScanResult().setValue(res);
                }

            } else {
                ToastUtil.showToast(respDTO.msg);
                damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setBarCode(null);
                damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartName(null);
                damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartCode(null);
                postScanResult().setValue(false);
            }
        }, e -> {
            ToastUtil.showToast(e.getMessage());
        });
    }


    //通过绑定码或一物一码查询配件条码
    public void searchCodeByBarCode(String barCode, int currentPartIndex) {
        // requireNonNull throws at once if no order is loaded. The product type of the loaded
        // order narrows the lookup.
        mModel.getPartIdByBarCode(barCode, Objects.requireNonNull(damagedOrder.get()).getProductType()).subscribe(new Observer<MicroDTO<PartByBarCodeEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull MicroDTO<PartByBarCodeEntity> res) {
                // On success the scanned code is stored on the entry. The part result, marked as
                // found by bar code when present, is handed to the view, possibly as null.
                if (res.success) {
                    damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setBarCode(barCode);
                    getPhotoChangeLiveEvent().setValue(true);
                    if (res.data != null) {
                        res.data.setBarCode(true);
                    }
                    partEvent().setValue(res.data);
                } else {
                    ToastUtil.showToast(res.msg);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * A linear scan that skips entries with an empty code. The argument must be non-null, since
     * equals is called on it.
     */
    public boolean isBarCodeExist(String barCode) {
        boolean re = false;
        for (DamagedOrderErrorEntity damagedOrderErrorEntity : damagedOrder.get().getQualityOrderEntrys()) {
            if (!TextUtils.isEmpty(damagedOrderErrorEntity.getBarCode())) {
                if (barCode.equals(damagedOrderErrorEntity.getBarCode())) {
                    re = true;
                    break;
                }
            }
        }
        return re;
    }


    /***
     * 获取出库单中的配件
     */
    public void getUnpackPartListFormDelivery(String deliveryCode) {
        // Only a success response replaces the list; a failure response leaves the old list in use
        // by decoding and submit.
        mModel.getUnpackPartListFormDelivery(deliveryCode).subscribe(new Consumer<MicroDTO<List<UnpackPart>>>() {
            @Override
            public void accept(MicroDTO<List<UnpackPart>> listMicroDTO) throws Exception {
                if (listMicroDTO.success)
                    unpackPartList = listMicroDTO.data;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtil.showToast(throwable.getMessage());
            }
        });
    }


    /**
     * Fire-and-forget: both the response and any error are discarded, so nothing on screen
     * reflects this call.
     */
    public void buryPoint(String deliveryCode) {
        mModel.buryPoint(deliveryCode).subscribe(new Consumer<MicroDTO<String>>() {
            @Override
            public void accept(MicroDTO<String> stringMicroDTO) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

}
