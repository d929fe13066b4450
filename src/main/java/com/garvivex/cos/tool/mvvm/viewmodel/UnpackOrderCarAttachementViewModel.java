/*
 * Backs a damaged-order screen whose entity sits in damagedOrder. Photos for each part entry go up
 * through uploadFile, and submit checks the entries, stamps repair-man and service data, and posts
 * the order as JSON through saveDamagedOrder. Each photo upload appends the server's returned
 * value to the chosen entry's partPic as a comma-separated list, then raises the photo change
 * event so the view can refresh. A successful save raises the submit success event, while failures
 * and network errors show only as toasts. The view must call setmContext and fill damagedOrder
 * before submit, showSubmitTip or an upload result, since these read them without checks.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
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
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UnpackOrderCarAttachementViewModel extends BaseViewModel<UnpackOrderCarModel> {

    public ObservableField<DamagedOrderEntity> damagedOrder = new ObservableField<>();
    public ObservableField<String> serviceCode = new ObservableField<>();//售后点code
    public ObservableField<String> serviceName = new ObservableField<>();//售后点名称
    public ObservableField<String> currentUser = new ObservableField<>();//当前登录用户
    public ObservableField<String> mode = new ObservableField<>("");

    private SingleLiveEvent<Void> submitSuccess;//提交成功
    private SingleLiveEvent<PartByBarCodeEntity> part;//零件信息
    private SingleLiveEvent<Void> scanEvent;//扫描零件
    private SingleLiveEvent<Boolean> photoChangeLiveEvent;

    /**
     * Each getter stores what createLiveData returns for the current field and hands back that
     * field. The view observing an event and this class firing it, as saveDamagedOrder does
     * through submitSuccessEvent(), both go through the same getter.
     */
    public SingleLiveEvent<Void> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public SingleLiveEvent<PartByBarCodeEntity> partEvent(){
        return part = createLiveData(part);
    }

    public SingleLiveEvent<Void> postScanLiveEvent() {
        return scanEvent = createLiveData(scanEvent);
    }

    public SingleLiveEvent<Boolean> getPhotoChangeLiveEvent() {
        return photoChangeLiveEvent = createLiveData(photoChangeLiveEvent);
    }

    private Context mContext;

    /**
     * One pass over the entries stops at the first entry missing a name or a photo, checking the
     * name first, so only one message shows. For example, if entry 0 has a name but no photo and
     * entry 1 has no name, the loop stops at entry 0 and the photo message shows. An empty entry
     * list passes both checks and submits.
     */
    public BindingCommand submit = new BindingCommand<>(o -> {


        //判断库存配件信息是否已经填写
        List<DamagedOrderErrorEntity> errors = damagedOrder.get().getQualityOrderEntrys();
        Boolean nameState = true;
        Boolean picState = true;
        for (int i = 0; i < errors.size(); i++) {
            DamagedOrderErrorEntity error = errors.get(i);
           if (error.getPartName().equals("")){
               nameState = false;
               break;
           }

            if (error.getPartPic().equals("")){
                picState = false;
                break;
            }
        }

        if (nameState == false) {
            ToastUtil.showToast("请填写配件信息");
            return;
        }

        if (picState == false) {
            ToastUtil.showToast("请拍摄配件照片");
            return;
        }

        // Only the "default" mode resets auditNum to 0; any other mode sends the value already on
        // the entity.
        if (mode.get().equals("default")){
            damagedOrder.get().setAuditNum(0);
        }

        damagedOrder.get().setOrderType("4");
        // Repair-man and service fields are overwritten with values read through SPUtils with
        // mContext, so setmContext must run before this command fires.
        damagedOrder.get().setRepairManName(SPUtils.get(mContext,"emp_name","").toString());
        damagedOrder.get().setRepairManCode(SPUtils.get(mContext,"emp_code","").toString());
        damagedOrder.get().setRepairManPhone(SPUtils.get(mContext, "user_phone", "").toString());
        damagedOrder.get().setServiceCode(SPUtils.get(mContext,"storeCode","").toString());
        damagedOrder.get().setServiceName(SPUtils.get(mContext,"storeName","").toString());
        // Gson serializes the whole entity, including the fields set above, as the JSON request
        // body.
        String groupOrderStr = new Gson().toJson(damagedOrder.get());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), groupOrderStr);
        saveDamagedOrder(body);

    });

    public void setmContext(Context mContext){
        this.mContext = mContext;
    }
    public UnpackOrderCarAttachementViewModel(Application application, UnpackOrderCarModel model) {
        super(application, model);

    }

    /**
     * Shows the submit tip popup built on mContext; it is destroyed when dismissed and can't be
     * dragged.
     */
    public void showSubmitTip(){
        SubmitCarTipCenterPopup submitTipPopup = new SubmitCarTipCenterPopup(mContext);
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(submitTipPopup)
                .show();
    }

    /**
     * The loading view is shown on subscribe and hidden in onError or onComplete, not in onNext. A
     * response with success true toasts and fires the submit success event for the view; otherwise
     * the server's msg is toasted and nothing else changes.
     */
    public void saveDamagedOrder(RequestBody body){

        mModel.saveDamagedOrder(body).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO dto) {
                if (dto.success){
                    ToastUtil.showToast("提交成功");
                    submitSuccessEvent().call();
                }else{
                    ToastUtil.showToast(dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }



    /**
     * Sends one photo for the entry at currentPartIndex, with base64Content carried as a separate
     * multipart/form-data body next to the "file" part named "photo". Before upload, camera shots
     * are redrawn with a watermark of the current time, the stored address and the stored
     * latitude,longitude. Other photos go up unchanged as the file at path.
     */
    public void uploadFile(String base64Content, String path, int currentPartIndex, int type) {
        RequestBody filePart;
        // 1011: photo taken by camera, stamped with time and location watermark
        if (type == EventCode.MainCode.TAKE_PHOTO) {
            String takePhotoTime = DateUtil.formatDate(new Date(), DateUtil.FormatType.yyyyMMddHHmmss);
            String latitude = SPUtils.get(getApplication(), "latitude", "").toString();
            String longitude = SPUtils.get(getApplication(), "longitude", "").toString();
            String address = SPUtils.get(getApplication(), "address", "").toString();
            Bitmap waterMaskBitMap = PhotoUtil.getWaterMaskBitMap(path, 50, new String[]{takePhotoTime, address, latitude + "," + longitude});
            byte[] filedata = PhotoUtil.getByteFromBitmap(waterMaskBitMap);
            filePart = RequestBody.create(MediaType.parse("image/jpeg"), filedata);
        } else {
            filePart = RequestBody.create(MediaType.parse("image/jpeg"), new File(path));
        }
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "photo", filePart);
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"),
                base64Content);

        mModel.uploadFile(description, body).subscribe(new Observer<RespDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RespDTO dto) {
                if (dto.resp_code == 0) {
                    // On resp_code 0 the returned data is joined onto the entry's partPic. An
                    // empty partPic becomes the new value, and one that holds "a" becomes "a,b"
                    // when the server returns "b".
                    String photos = damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).getPartPic();
                    if (TextUtils.isEmpty(photos)) {
                        damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartPic(dto.data.toString());
                    } else {
                        int oldPhotoLength = photos.split(",").length;
                        if (oldPhotoLength > 1) {
                            damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartPic(photos + "," + dto.data.toString());
                        } else {
                            if (photos.split(",")[0].isEmpty()) {
                                damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartPic( dto.data.toString());
                            } else {
                                damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartPic(photos + "," + dto.data.toString());
                            }
                        }
                    }

                    // The photo change event fires only after partPic has been updated, so a view
                    // reading damagedOrder when it gets true sees the new list.
                    getPhotoChangeLiveEvent().setValue(true);

                }
            }

            // On an upload error or a non-zero resp_code partPic stays unchanged and no photo change
            // event is posted; only the error is told.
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
     * Reports userAction through the model and ignores every callback, so neither the result nor
     * an error reaches the user.
     */
    public void buryPoint(String userAction) {
        mModel.buryPoint(userAction).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> dto) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
