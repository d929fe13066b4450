/*
 * This view model runs a screen that loads a vehicle's order by VIN, decides whether a damage
 * report may go ahead, collects part bar codes and photos, and posts the finished order as JSON.
 * getReceiveDetail stores the order in damagedOrder, then starts checkUnpackStatus and
 * checkUnpackOrder. Their answers set the isCheckOk and canNext flags, which nextCarStep and
 * nextAttachmentStep read before routing to a submit screen. Upload and bar-code calls write
 * server results back into damagedOrder and tell the view through SingleLiveEvent fields that are
 * filled in by their accessor methods. setmContext must run before any command that navigates,
 * opens the popup or reads preferences through mContext.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import com.garvivex.cos.api.http.RxAdapter;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.garvivex.cos.api.entity.UnpackCheckEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.UnpackOrderCarModel;
import com.garvivex.cos.tool.popupview.SubmitCarTipCenterPopup;
import com.garvivex.cos.tool.util.PhotoUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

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

public class UnpackOrderCarViewModel extends BaseViewModel<UnpackOrderCarModel> {
    private SingleLiveEvent<Void> submitSuccess;
    private SingleLiveEvent<PartByBarCodeEntity> part;
    private SingleLiveEvent<Void> scanEvent;
    /**
     * Set to true whenever one entry of the part list changes: its photo after an upload, or its
     * bar code after a check or lookup.
     */
    private SingleLiveEvent<Boolean> photoChangeLiveEvent;
    /**
     * True after an upload stores a new vehicle photo URL, false after the delete command clears
     * it; the next two fields work the same way for the box code and certificate photos.
     */
    private SingleLiveEvent<Boolean> vehiclePhotoChangeLiveEvent;
    private SingleLiveEvent<Boolean> boxCodePhotoChangeLiveEvent;
    private SingleLiveEvent<Boolean> certificatePhotoChangeLiveEvent;
    /**
     * These three ask the view to open the camera. The image commands write to the fields directly
     * rather than through their accessors, so each accessor must have been called before its
     * command runs.
     */
    private SingleLiveEvent<Boolean> takeVehiclePhotoLiveEvent;
    private SingleLiveEvent<Boolean> takeBoxCodePhotoLiveEvent;
    private SingleLiveEvent<Boolean> takeCertificatePhotoLiveEvent;
    /**
     * Cast to Activity when routing to the submit screens, so it must be an Activity there; it is
     * also the popup and preference context.
     */
    private Context mContext;
    /**
     * Holds the order loaded by getReceiveDetail and is set to null when the lookup fails. Most
     * commands dereference it without a null check, so they expect an order to be loaded.
     */
    public ObservableField<DamagedOrderEntity> damagedOrder = new ObservableField<>();
    public ObservableField<String> serviceCode = new ObservableField<>();
    public ObservableField<String> serviceName = new ObservableField<>();
    public ObservableField<String> currentUser = new ObservableField<>();
    /**
     * Starts as an empty string so the equals("default") checks work before a mode is set; the
     * value is also forwarded to the next screen.
     */
    public ObservableField<String> mode = new ObservableField<>("");
    public ObservableField<String> cat = new ObservableField<>("");
    public ObservableField<String> transportType = new ObservableField<>("");

    /**
     * Starts true and only checkUnpackStatus writes it, and only ever to false, so once blocked it
     * stays blocked for the life of this view model.
     */
    private Boolean isCheckOk = true;
    /**
     * Written only by checkUnpackOrder from the server's success flag; a network error leaves the
     * previous value in place.
     */
    private Boolean canNext = true;

    /**
     * Goes through the accessor, so the scan event exists even if the view has not asked for it
     * yet.
     */
    public BindingCommand startScan = new BindingCommand<>(o -> {
        postScanLiveEvent().call();
    });
    public BindingCommand showSubmitTip = new BindingCommand<>(o -> {
        showSubmitTip();
    });
    /**
     * The gates run in a fixed order and the first failure shows its toast and stops: the package
     * status must equal "包装", default mode also needs getNext() to be true, then isCheckOk, then
     * canNext. Only when all pass is the order routed on.
     */
    public BindingCommand nextCarStep = new BindingCommand<>(o -> {
        if(!damagedOrder.get().getPackageStatus().equals("包装")){
            ToastUtil.showToast("非包装状态不允许提交该流程");
            return;
        }
        if(mode.get().equals("default")){
            if(!damagedOrder.get().getNext()){
                ToastUtil.showToast("出厂日期超过一年不允许提交");
                return;
            }
        }

        // The message is worked out again here from the dealer code, matching the two cases in
        // which checkUnpackStatus clears the flag: an empty dealer code, or a self-pickup match.
        if(!isCheckOk){
            if(TextUtils.isEmpty(damagedOrder.get().getReceivingDealerCode())){
                ToastUtil.showToast("收货经销商编码为空");
            } else {
                ToastUtil.showToast("您在"+damagedOrder.get().getBaseName()+"基地为自提客户，无法提交开箱破损");
            }
            return;
        }
        if (canNext){
            Bundle bundle = new Bundle();
            // The order travels to the next screen serialized inside a Bundle, so
            // DamagedOrderEntity must be Serializable. The request code lets the Activity receive
            // the submit result.
            bundle.putSerializable("carUnpack", damagedOrder.get());
            ARouter.getInstance().build("/tool/main/qualityFeedback/carUnpackOrderSubmit")
                    .withString("mode", mode.get())
                    .withBundle("carUnpack", bundle)
                    .navigation((Activity) mContext, EventCode.ToolCode.SUBMIT_SUCCESS);
        } else {
            ToastUtil.showToast("该车已录过破损工单，无法重复提报");
        }
    });
    /**
     * Same gates as nextCarStep except the package-status check, and it routes to the attachment
     * submit screen.
     */
    public BindingCommand nextAttachmentStep = new BindingCommand<>(o -> {
        if(mode.get().equals("default")){
            if(!damagedOrder.get().getNext()){
                ToastUtil.showToast("出厂日期超过一年不允许提交");
                return;
            }
        }

        if(!isCheckOk){
            if(TextUtils.isEmpty(damagedOrder.get().getReceivingDealerCode())){
                ToastUtil.showToast("收货经销商编码为空");
            } else {
                ToastUtil.showToast("您在"+damagedOrder.get().getBaseName()+"基地为自提客户，无法提交开箱破损");
            }
            return;
        }
        if(canNext){
            Bundle bundle = new Bundle();
            bundle.putSerializable("carUnpack", damagedOrder.get());
            ARouter.getInstance().build("/tool/main/qualityFeedback/carUnpackOrderAttchmentSubmit")
                    .withString("mode", mode.get())
                    .withBundle("carUnpack", bundle)
                    .navigation((Activity) mContext, EventCode.ToolCode.SUBMIT_SUCCESS);
        } else {
            ToastUtil.showToast("该车已录过破损工单，无法重复提报");
        }
    });
    /**
     * Only the order type "附件包开箱破损" goes to the attachment flow; every other value, including
     * "整车开箱破损", goes to nextCarStep.
     */
    public BindingCommand nextStep = new BindingCommand<>(o -> {
        if(damagedOrder.get().getOrderType().equals("附件包开箱破损")){
            nextAttachmentStep.execute();
        }else if(damagedOrder.get().getOrderType().equals("整车开箱破损")){
            nextCarStep.execute();
        }else{
            nextCarStep.execute();
        }
    });
    public BindingCommand vehicleImgCommand = new BindingCommand<>(o -> {
        takeVehiclePhotoLiveEvent.setValue(true);
    });
    public BindingCommand boxCodeImgCommand = new BindingCommand<>(o -> {
        takeBoxCodePhotoLiveEvent.setValue(true);
    });
    /**
     * Puts the VIN on the system clipboard as plain text with no label.
     */
    public BindingCommand onCopyVinNumberCommand = new BindingCommand<>(o -> {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, damagedOrder.get().getVinNumber());
        //将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtil.showToast("车架号复制成功");
    });
    /**
     * Clearing a URL to "" makes submit treat that photo as missing again.
     */
    public BindingCommand deleteVehicleImgCommand = new BindingCommand<>(o -> {
        damagedOrder.get().setVehicleImgUrl("");
        getVehiclePhotoChangeLiveEvent().setValue(false);
    });
    public BindingCommand deleteBoxCodeImgCommand = new BindingCommand<>(o -> {
        damagedOrder.get().setBoxCodePic("");
        getBoxCodePhotoChangeLiveEvent().setValue(false);
    });
    public BindingCommand certificateImgCommand = new BindingCommand<>(o -> {
        takeCertificatePhotoLiveEvent.setValue(true);
    });
    public BindingCommand deleteCertificateImgCommand = new BindingCommand<>(o -> {
        damagedOrder.get().setCertificateImgUrl("");
        getCertificatePhotoChangeLiveEvent().setValue(false);
    });
    /**
     * Runs the checks in order and returns on the first failure with its toast: first the part
     * entries (name, then bar code, then photo), then the vehicle, box code and certificate
     * photos. After that it stamps the repair-man and store fields and posts the order.
     */
    public BindingCommand submit = new BindingCommand<>(o -> {
        boolean isOk;
        boolean isNameOk = true;
        boolean isBarCodeOK = true;
        boolean isImageOK = true;
        // The loop stops at the first entry that misses any field. For entries [complete, no bar
        // code] only isBarCodeOK becomes false, so the toast asks for a scan. An empty list passes
        // all three entry checks.
        for(DamagedOrderErrorEntity entity :damagedOrder.get().getQualityOrderEntrys()) {
            if(entity.getPartName().equals("")){
                isNameOk = false;
                break;
            }
            if(entity.getBarCode().equals("")){
                isBarCodeOK = false;
                break;
            }
            if(entity.getPartPic().equals("")){
                isImageOK = false;
                break;
            }
        }
        isOk = isNameOk;
        if(!isOk){
            ToastUtil.showToast("请选择配件信息");
            return;
        }
        isOk = isBarCodeOK;
        if(!isOk){
            ToastUtil.showToast("请扫描绑定码");
            return;
        }
        isOk = isImageOK;
        if(!isOk){
            ToastUtil.showToast("请拍摄配件照片");
            return;
        }
        if(damagedOrder.get().getVehicleImgUrl().equals("")){
            ToastUtil.showToast("请拍摄拆箱整体照片");
            return;
        }
        if(damagedOrder.get().getBoxCodePic().equals("")){
            ToastUtil.showToast("请拍摄箱条形码照片");
            return;
        }

        if(damagedOrder.get().getCertificateImgUrl().equals("")){
            ToastUtil.showToast("请拍摄合格证照片");
            return;
        }
        // Only default mode resets the audit count to 0; other modes keep what the loaded order
        // had.
        if(mode.get().equals("default")){
            damagedOrder.get().setAuditNum(0);
        }
        // Replaces the text order type that nextStep compares with the value "1" before the order
        // is serialized.
        damagedOrder.get().setOrderType("1");
        // The repair-man and store fields come from shared preferences, each read with an
        // empty-string default.
        damagedOrder.get().setRepairManName(SPUtils.get(mContext, "emp_name", "").toString());
        damagedOrder.get().setRepairManCode(SPUtils.get(mContext, "emp_code", "").toString());
        damagedOrder.get().setRepairManPhone(SPUtils.get(mContext, "user_phone", "").toString());
        damagedOrder.get().setServiceCode(SPUtils.get(mContext, "storeCode", "").toString());
        damagedOrder.get().setServiceName(SPUtils.get(mContext, "storeName", "").toString());

        // Gson serializes the whole entity, including the fields set just above, as the JSON
        // request body.
        String damagedOrderJson = new Gson().toJson(damagedOrder.get());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), damagedOrderJson);
        saveDamagedOrder(body);
    });

    public UnpackOrderCarViewModel(Application application, UnpackOrderCarModel model) {
        super(application, model);

    }
    /**
     * Each accessor passes its current field to createLiveData and stores the result back in the
     * field, so later direct uses of the field see the same object.
     */
    public SingleLiveEvent<Void> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }
    public SingleLiveEvent<PartByBarCodeEntity> partEvent() {
        return part = createLiveData(part);
    }
    public SingleLiveEvent<Void> postScanLiveEvent() {
        return scanEvent = createLiveData(scanEvent);
    }

    public SingleLiveEvent<Boolean> getPhotoChangeLiveEvent() {
        return photoChangeLiveEvent = createLiveData(photoChangeLiveEvent);
    }
    public SingleLiveEvent<Boolean> getVehiclePhotoChangeLiveEvent() {
        return vehiclePhotoChangeLiveEvent = createLiveData(vehiclePhotoChangeLiveEvent);
    }
    public SingleLiveEvent<Boolean> getBoxCodePhotoChangeLiveEvent() {
        return boxCodePhotoChangeLiveEvent = createLiveData(boxCodePhotoChangeLiveEvent);
    }
    public SingleLiveEvent<Boolean> getCertificatePhotoChangeLiveEvent() {
        return certificatePhotoChangeLiveEvent = createLiveData(certificatePhotoChangeLiveEvent);
    }
    public SingleLiveEvent<Boolean> takeVehiclePhotoLiveEvent() {
        return takeVehiclePhotoLiveEvent = createLiveData(takeVehiclePhotoLiveEvent);
    }
    public SingleLiveEvent<Boolean> takeBoxCodePhotoLiveEvent() {
        return takeBoxCodePhotoLiveEvent = createLiveData(takeBoxCodePhotoLiveEvent);
    }
    public SingleLiveEvent<Boolean> takeCertificatePhotoLiveEvent() {
        return takeCertificatePhotoLiveEvent = createLiveData(takeCertificatePhotoLiveEvent);
    }
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * The popup is destroyed when dismissed and cannot be dragged.
     */
    public void showSubmitTip(){
        new XPopup.Builder(mContext).isDestroyOnDismiss(true).enableDrag(false).asCustom(new SubmitCarTipCenterPopup(mContext)).show();
    }
    /**
     * Shows the loading view on subscribe and hides it on error or completion. A successful
     * response with data replaces damagedOrder and starts both checks, whose answers arrive on
     * their own and later. A successful response with null data changes nothing, and a failed one
     * clears the order.
     */
    public void getReceiveDetail(String vinNumber) {
        mModel.getReceiveDetail(vinNumber).subscribe(new Observer<NTTDTO<DamagedOrderEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<DamagedOrderEntity> respDTO) {
                if (respDTO.success) {
                    if (respDTO.data == null) {
                        return;
                    }
                    // A null entry list is replaced with an empty one so submit and isBarCodeExist
                    // can loop over it without a null check.
                    if (respDTO.data.getQualityOrderEntrys() == null) {
                        respDTO.data.setQualityOrderEntrys(new ArrayList<>());
                    }
                    damagedOrder.set(respDTO.data);
                    // Passes the receiving dealer code as the unit code, with the base code and
                    // base name; the name is used only in the toast.
                    checkUnpackStatus(damagedOrder.get().getReceivingDealerCode(),damagedOrder.get().getBaseCode(),damagedOrder.get().getBaseName());
                    // 检查是否破损过
                    Map<String, String> map = new HashMap<>();
                    // The duplicate-report check is keyed on the VIN the caller asked for, not on
                    // a field of the returned order.
                    map.put("vinNumber", vinNumber);
                    checkUnpackOrder(map);
                }else {
                    damagedOrder.set(null);
                    ToastUtil.showToast(respDTO.msg);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                postShowTransLoadingViewEvent(false);
                // Shows only the text between the first and second colon of the error message,
                // or the whole message when it has no such part.
                ToastUtil.showToast(RxAdapter.errorText(throwable));
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Maps the response's success flag straight onto canNext. Errors are ignored, so canNext keeps
     * its earlier value, which starts as true.
     */
    public void checkUnpackOrder(Map<String, String> map) {
        mModel.checkUnpackOrder(map).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO respDTO) {
                if(respDTO.success){
                    canNext = true;
                }else {
                    canNext = false;
                }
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
     * Returns without change unless code is 0 and the list is non-empty; only then is an empty
     * unit code rejected. Only the first list element is compared. For example, unitCode "A1" and
     * origin "B2" against an element (A1, B2) blocks as a self-pickup customer, while (A1, B3)
     * leaves isCheckOk unchanged.
     */
    public void checkUnpackStatus(String unitCode, String origin, String originName) {
        mModel.checkUnpackStatus(unitCode, origin)
                .subscribe(new Observer<MicroDTO<List<UnpackCheckEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MicroDTO<List<UnpackCheckEntity>> respDTO) {
                        if(respDTO.code != 0) return;
                        if(respDTO.data == null) return;
                        if(respDTO.data.size()<=0) return;
                        if(TextUtils.isEmpty(unitCode)){
                            isCheckOk = false;
                            ToastUtil.showToast("收货经销商编码为空");
                            return;
                        }
                        if ((unitCode.equals(respDTO.data.get(0).getUnitCode())) && (origin.equals(respDTO.data.get(0).getOriginCode()))){
                            ToastUtil.showToast("您在"+originName+"基地为自提客户，无法提交开箱破损");
                            isCheckOk = false;
                        }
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
     * Shows the loading view while posting. Success shows a toast and fires submitSuccess once; a
     * server failure shows its message. The loading view is hidden on error or completion.
     */
    public void saveDamagedOrder(RequestBody body) {
        mModel.saveDamagedOrder(body).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO respDTO) {
                if (respDTO.success) {
                    ToastUtil.showToast("提交成功");
                    submitSuccessEvent().call();
                } else {
                    ToastUtil.showToast(respDTO.msg);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * The type decides two things. Camera types get a watermark, while gallery types upload the
     * file at imgName unchanged. When the response arrives, the type also chooses which field of
     * damagedOrder receives the returned URL. index is used only for part photos.
     */
    public void uploadFile(String orderNo, String imgName, int index, int type) {
        RequestBody body = null;
        // Freshly taken part, box code, certificate and vehicle photos get a time/address/location watermark
        if (type == EventCode.OrderCode.TAKE_PHOTO || type == EventCode.OrderCode.UNPACK_BOXCODE_TAKE_PHOTO ||
                type == EventCode.OrderCode.CERTIFICATE_TAKE_PHOTO || type == EventCode.OrderCode.VEHICLE_TAKE_PHOTO) {
            // The watermark has three lines: the current time as yyyyMMddHHmmss, the stored
            // address, and the stored latitude and longitude.
            String timeStamp = DateUtil.formatDate(new Date(), DateUtil.FormatType.yyyyMMddHHmmss);
            String address = SPUtils.get(getApplication(), "address", "").toString();
            String latitude = SPUtils.get(getApplication(), "latitude", "").toString();
            String longitude = SPUtils.get(getApplication(), "longitude", "").toString();
            // For example, latitude "30.1" and longitude "120.2" give "30.1,120.2"; with nothing
            // stored the text is just ",".
            String position = latitude + "," + longitude;
            String[] text = new String[]{timeStamp, address, position};
            byte[] bitmapByte = PhotoUtil.getByteFromBitmap(PhotoUtil.getWaterMaskBitMap(imgName, 50, text));
            body = RequestBody.create(MediaType.parse("image/jpeg"), bitmapByte);
        } else {
            body = RequestBody.create(MediaType.parse("image/jpeg"), new File(imgName));
        }

        // The image is sent as form field "file" with filename "photo", and orderNo goes alongside
        // it as a text part to group the upload.
        MultipartBody.Part partImg = MultipartBody.Part.createFormData("file", "photo", body);
        RequestBody groupId = RequestBody.create(MediaType.parse("multipart/form-data"), orderNo);
        mModel.uploadFile(groupId, partImg).subscribe(new Observer<RespDTO>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RespDTO respBean) {
                // Only resp_code 0 stores the URL; any other code, and any type not listed below,
                // is dropped with no message.
                if (respBean.resp_code == 0) {
                    switch (type) {
                        case EventCode.OrderCode.TAKE_PHOTO:
                        case EventCode.OrderCode.GET_PHOTO:
                            // index must be a valid position in the entry list, since get(index)
                            // is used without a bounds check.
                            damagedOrder.get().getQualityOrderEntrys().get(index).setPartPic(respBean.data.toString());
                            getPhotoChangeLiveEvent().setValue(true);
                            break;
                        case EventCode.OrderCode.VEHICLE_TAKE_PHOTO:
                        case EventCode.OrderCode.VEHICLE_GET_PHOTO:
                            damagedOrder.get().setVehicleImgUrl(respBean.data.toString());
                            getVehiclePhotoChangeLiveEvent().setValue(true);
                            break;
                        case EventCode.OrderCode.UNPACK_BOXCODE_TAKE_PHOTO:
                        case EventCode.OrderCode.UNPACK_BOXCODE_GET_PHOTO:
                            damagedOrder.get().setBoxCodePic(respBean.data.toString());
                            getBoxCodePhotoChangeLiveEvent().setValue(true);
                            break;
                        case EventCode.OrderCode.CERTIFICATE_TAKE_PHOTO:
                        case EventCode.OrderCode.CERTIFICATE_GET_PHOTO:
                            damagedOrder.get().setCertificateImgUrl(respBean.data.toString());
                            getCertificatePhotoChangeLiveEvent().setValue(true);
                            break;
                        default:
                            break;
                    }
                }
            }

            // An upload failure shows its message, and the photo field keeps its previous value.
            @Override
            public void onError(Throwable t) {
                ToastUtil.showToast(t.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The server check succeeds on code 200, unlike checkUnpackStatus, which accepts only 0. After
     * a pass, codes longer than 9 characters go through the part lookup, and shorter ones are
     * stored at once. For example, "1234567890" (10 characters) is looked up, while "123456789"
     * (9) is stored, and partEvent gets null to show there is no part data.
     */
    public void checkBarCode(String barCode, int index) {
        Map<String, String> map = new HashMap<>();
        map.put("barCode", barCode);
        mModel.checkBarCodeAgain(map).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> respBean) {
                if (respBean.code == 200) {
                    if (barCode.length() > 9) {
                        searchCodeByBarCode(barCode, index);
                    } else {
                        damagedOrder.get().getQualityOrderEntrys().get(index).setBarCode(barCode);
                        getPhotoChangeLiveEvent().setValue(true);
                        partEvent().setValue(null);
                    }
                } else {
                    ToastUtil.showToast(respBean.msg);
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtil.showToast(RxAdapter.errorText(t));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * requireNonNull throws right away if no order is loaded. The lookup uses the order's product
     * type along with the bar code.
     */
    public void searchCodeByBarCode(String barCode, int index) {
        mModel.getPartIdByBarCode(barCode, Objects.requireNonNull(damagedOrder.get()).getProductType()).subscribe(new Observer<MicroDTO<PartByBarCodeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<PartByBarCodeEntity> respBean) {
                // On success the bar code is stored even if no part came back. A returned part is
                // marked as found by bar code before it is posted to the view; the posted value
                // may be null.
                if (respBean.success) {
                    damagedOrder.get().getQualityOrderEntrys().get(index).setBarCode(barCode);
                    getPhotoChangeLiveEvent().setValue(true);
                    if(respBean.data != null){
                        respBean.data.setBarCode(true);
                    }
                    partEvent().setValue(respBean.data);
                } else {
                    ToastUtil.showToast(respBean.msg);
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtil.showToast(t.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A linear scan over the entries that skips empty bar codes and needs an exact, case-sensitive
     * match. It also matches the entry being edited, if that entry already holds the code.
     */
    public boolean isBarCodeExist(String barCode) {
        for (DamagedOrderErrorEntity entity : damagedOrder.get().getQualityOrderEntrys()) {
            if (!TextUtils.isEmpty(entity.getBarCode())) {
                if(barCode.equals(entity.getBarCode())){
                   return true;
                }
            }
        }
        return false;
    }

    /**
     * Fire-and-forget: every callback is empty, so both the result and any error are thrown away.
     */
    public void buryPoint(String reportArg) {
        mModel.buryPoint(reportArg).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> respBean) {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
