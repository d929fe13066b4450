/*
 * Backs the quality-report detail screen. Each picked image is uploaded on its own, and the
 * returned string goes to the view through addImgEvent. The finished form is sent as a multipart
 * body, and the screen closes after any server response. Callbacks use the addImgEvent and
 * submitEvent fields directly, so their accessors must have been called, usually by the view when
 * it subscribes, before an upload or a submit command runs.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.garvivex.cos.api.dto.CqpDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.CommonQualityPresentingDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonQualityPresentingDetailViewModel extends BaseViewModel<CommonQualityPresentingDetailModel> {

    private SingleLiveEvent<String> addImgEvent;
    private SingleLiveEvent<JsonObject> refreshVehicleInfoEvent;
    private SingleLiveEvent<Void> submitEvent;

    public ObservableField<Boolean> isInitWithData = new ObservableField<>(false);

    public BindingCommand onBackCommand = new BindingCommand<>(o -> {

        postFinishActivityEvent();
    });

    /**
     * Uses submitEvent directly, so submitLiveEvent must have created it before the command fires.
     */
    public BindingCommand onSubmitCommand = new BindingCommand<>(o -> {

        submitEvent.call();
    });



    public SingleLiveEvent<String> addImgLiveEvent() {
        return addImgEvent = createLiveData(addImgEvent);
    }

    public SingleLiveEvent<JsonObject> refreshVehicleInfoLiveEvent() {
        return refreshVehicleInfoEvent = createLiveData(refreshVehicleInfoEvent);
    }

    public SingleLiveEvent<Void> submitLiveEvent() {
        return submitEvent = createLiveData(submitEvent);
    }


    public CommonQualityPresentingDetailViewModel(Application application, CommonQualityPresentingDetailModel model) {
        super(application, model);
    }

    public void getSaleVoucherByVin(String vinNumber) {
    }

    /**
     * 上传图片
     */
    public void uploadFile(String fileName, MultipartBody.Part filePart) {

        // The file name travels as its own multipart/form-data part next to the file part.
        RequestBody fileNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileName);
        mModel.uploadFile(fileNameBody,filePart).subscribe(new Observer<RespDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO data) {
                // Only resp_code 0 with a non-null resp_msg reaches the view. Other codes are
                // dropped without a message, and the overlay is still hidden by onComplete.
                if(data.resp_code == 0) {
                    if(data.resp_msg == null) {
                        return;
                    }
                    // Requires addImgLiveEvent to have run first, since the field is used
                    // directly.
                    addImgEvent.setValue(data.resp_msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast("上传失败，" + e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * 提交
     */
    public void submit(MultipartBody multipartBody) {
        mModel.generalProblemCommit(multipartBody).subscribe(new Observer<CqpDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(CqpDTO<String> data) {
                if(data.success) {
                    ToastUtil.showToast(data.content);
                }else {
                    ToastUtil.showToast("保存失败，" + data.errorMessage);
                }
                // The screen is finished after any server reply, success or failure, once the
                // matching toast has been shown. A transport error only hides the loading overlay
                // and keeps the screen open.
                postFinishActivityEvent();
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }
}
