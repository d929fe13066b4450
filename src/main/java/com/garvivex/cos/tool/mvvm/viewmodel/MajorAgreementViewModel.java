/*
 * Uploads a picture and submits agreement and return forms, reporting results to the view through
 * single-shot events. Every call shows the translucent loading view on subscribe and hides it on
 * error or completion. An uploaded picture comes back as a server path, which is wrapped in a new
 * entity and sent on photoChangeLiveEvent; either submission fires the shared submitSuccess event
 * with true. The view must obtain photoChangeLiveEvent through its accessor before an upload
 * succeeds, since the success path uses the field directly.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.request.MajorAgreementReq;
import com.garvivex.cos.api.entity.request.MajorReturnReq;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.MajorAgreementModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MajorAgreementViewModel extends BaseViewModel<MajorAgreementModel> {

    private SingleLiveEvent<BatteryPicEntity> photoChangeLiveEvent;
    /**
     * Shared by submitAgreement and submitReturn, so an observer cannot tell which one succeeded;
     * it only ever receives true.
     */
    private SingleLiveEvent<Boolean> submitSuccess;

    public SingleLiveEvent<BatteryPicEntity> photoChangeLiveEvent() {
        return photoChangeLiveEvent = createLiveData(photoChangeLiveEvent);
    }

    public SingleLiveEvent<Boolean> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public MajorAgreementViewModel(@NonNull Application application, MajorAgreementModel model) {
        super(application, model);
    }

    public void uploadImage(String fileType,MultipartBody.Part part){
        // fileType travels as its own text part with the form-data media type, beside the file
        // part.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileType);
        mModel.uploadImage(requestBody,part).subscribe(new Observer<RespDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO<String> stringRespDTO) {
                // A failure reply (a code other than 0, or no path) adds no picture.
                if (stringRespDTO.resp_code != 0 || stringRespDTO.data == null) {
                    ToastUtil.showToast("上传失败");
                    return;
                }
                // The entity is flagged as a picture, not a video, and holds the returned server
                // path.
                BatteryPicEntity entity=new BatteryPicEntity();
                entity.setPic(true);
                entity.setPicPath(stringRespDTO.data);
                entity.setVideo(false);
                photoChangeLiveEvent.setValue(entity);
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                // Network failures toast the raw exception message rather than a fixed text.
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public void submitAgreement(MajorAgreementReq req){
        mModel.submitAgreement(req).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO nttdto) {
                // A reply with success false shows the server's message and fires no event.
                if(nttdto.success){
                    submitSuccessEvent().setValue(true);
                }else {
                    ToastUtil.showToast(nttdto.msg);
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
     * Same flow as submitAgreement; only the request type and the model call differ.
     */
    public void submitReturn(MajorReturnReq req){
        mModel.submitReturn(req).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO nttdto) {
                if(nttdto.success){
                    submitSuccessEvent().setValue(true);
                }else {
                    ToastUtil.showToast(nttdto.msg);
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

}
