/*
 * Uploads photos, videos and audio recordings as multipart requests and submits the finished
 * report. Each upload wraps its text fields in form-data RequestBody parts, shows the loading view
 * on subscribe and hides it on error or completion. Uploaded photo and video paths are posted on
 * photoChangeLiveEvent as BatteryPicEntity items. An audio path goes to audioChange as a plain
 * string, and a successful report submission fires the no-payload submit event. The handlers set
 * photoChangeLiveEvent through its field, so its accessor must be called before the first upload
 * replies.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.request.LexiangReportReq;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.LexiangReportModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LexiangReportViewModel extends BaseViewModel<LexiangReportModel> {

    private SingleLiveEvent<BatteryPicEntity> photoChangeLiveEvent;
    private SingleLiveEvent<Void> submitSuccess;
    /**
     * Receives the server path of an uploaded recording; only uploadAudio writes it.
     */
    private SingleLiveEvent<String> audioChange;

    public SingleLiveEvent<BatteryPicEntity> photoChangeLiveEvent() {
        return photoChangeLiveEvent = createLiveData(photoChangeLiveEvent);
    }

    public SingleLiveEvent<Void> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public SingleLiveEvent<String> audioChangeEvent() {
        return audioChange = createLiveData(audioChange);
    }

    public LexiangReportViewModel(Application application, LexiangReportModel model) {
        super(application, model);
    }

    public void uploadImage(String fileName, MultipartBody.Part filePart) {
        // fileName is sent as the text part that the model takes as its first argument, next to
        // the file part.
        RequestBody orderNo = RequestBody.create(MediaType.parse("multipart/form-data"), fileName);
        mModel.uploadImage(orderNo, filePart).subscribe(new Observer<RespDTO<String>>() {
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
                // Marks the entry as a picture that is not a video and gives it the returned path.
                BatteryPicEntity batteryPicEntity = new BatteryPicEntity();
                batteryPicEntity.setPic(true);
                batteryPicEntity.setPicPath(stringRespDTO.data);
                batteryPicEntity.setVideo(false);
                photoChangeLiveEvent.setValue(batteryPicEntity);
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

    public void uploadVideo(String orderNo, String filePath, MultipartBody.Part filePart) {
        RequestBody orderNoBody = RequestBody.create(MediaType.parse("multipart/form-data"), orderNo);
        RequestBody filePathBody = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
        // The reply is not checked here: data is used as the path whatever it holds. The entry is
        // flagged as both a picture and a video, so the view can tell it apart from a photo.
        mModel.uploadVideo(orderNoBody, filePathBody, filePart).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<String> stringBaseResponse) {
                BatteryPicEntity batteryPicEntity = new BatteryPicEntity();
                batteryPicEntity.setPic(true);
                batteryPicEntity.setPicPath(stringBaseResponse.data);
                batteryPicEntity.setVideo(true);
                photoChangeLiveEvent.setValue(batteryPicEntity);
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
     * A reply marked unsuccessful shows the server message; a successful one fires the event
     * through its accessor.
     */
    public void submitReport(LexiangReportReq req) {
        mModel.submitReport(req).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO o) {
                if (o.success) {
                    submitSuccessEvent().call();
                } else {
                    ToastUtil.showToast(o.msg);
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

    public void uploadAudio(String orderNo, String filePath, MultipartBody.Part filePart) {
        RequestBody orderNoBody = RequestBody.create(MediaType.parse("multipart/form-data"), orderNo);
        // Keeps only the text before the extension, e.g. /rec/a1.mp3 becomes /rec/a1. The result
        // is sent in the place that uploadVideo uses for the file path.
        String fileName = filePath.split(".mp3")[0];
        RequestBody fileNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileName);
        // Reuses the model's video upload call, but the returned path goes to the audio event
        // through its accessor instead of joining the picture list.
        mModel.uploadVideo(orderNoBody, fileNameBody, filePart).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<String> stringBaseResponse) {
                audioChangeEvent().setValue(stringBaseResponse.data);
            }

            @Override
            public void onError(Throwable e) {
                // Audio upload errors hide the loading view and toast the error, like the other
                // uploads.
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
