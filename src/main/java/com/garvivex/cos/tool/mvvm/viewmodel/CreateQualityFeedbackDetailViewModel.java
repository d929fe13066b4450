/*
 * Backs a quality-feedback form: it answers view clicks for date picking, the collapse toggle and
 * scanning, uploads images, audio and video through the model, looks up sale records by VIN and
 * submits the finished request. Results go back to the view as one-shot live events. Each event
 * field is filled only by its accessor, which stores what it returns, so the view must call an
 * accessor before any upload or lookup that writes that field directly. The context given through
 * setmContext is needed by the date dialog and the video upload. Calls that show the loading view
 * show it on subscribe and hide it on error or completion.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.DatePicker;

import androidx.databinding.ObservableField;

import com.luck.picture.lib.entity.LocalMedia;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.VinNumberEntity;
import com.garvivex.cos.api.entity.request.CreateQualityFeedbackReq;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.CommonCacheVideoFirstUtil;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.CreateQualityFeedbackDetailModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateQualityFeedbackDetailViewModel extends BaseViewModel<CreateQualityFeedbackDetailModel> {


    /**
     * Used by the date dialog and by the video upload to read the stored uid and pull a frame. It
     * is null until setmContext is called, so getMfgDateCommand and uploadVideoAndCover need it
     * set first.
     */
    private Context mContext;

    public CreateQualityFeedbackDetailViewModel(Application application, CreateQualityFeedbackDetailModel model) {
        super(application, model);
    }

    /**
     * Collapse state bound to the view; it starts as true and is flipped by putAwayClick.
     */
    private ObservableField<Boolean> isPutAway = new ObservableField<>(true);
    private SingleLiveEvent<BatteryPicEntity> photoChangeLiveEvent;
    private SingleLiveEvent<String>audioChange;
    private SingleLiveEvent<String> mfgDateEvent;
    private SingleLiveEvent<Void> scanEvent;
    private SingleLiveEvent<Void> submitSuccess;
    private SingleLiveEvent<VinNumberEntity> vimEntity;

    public ObservableField<Boolean> getIsPutAway() {
        return isPutAway;
    }

    /**
     * Opens a date dialog seeded with today and capped at the current time, so no future day can
     * be picked. The chosen day goes out through mfgDateEvent as year, month and day joined by
     * dashes.
     */
    public BindingCommand getMfgDateCommand = new BindingCommand<>(param -> {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            // DatePicker reports months from 0, so month 0 is written as 1 before formatting.
            String date = year + "-" + DateUtil.formateNum(month + 1) + "-" + DateUtil.formateNum(dayOfMonth);
            // The field is written directly, so selectMfgDateEvent must have been called before a
            // day is picked.
            mfgDateEvent.setValue(date);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        datePicker.setMaxDate(System.currentTimeMillis());
        dialog.show();
    });


    //是否收放点击命令
    public BindingCommand putAwayClick = new BindingCommand<>(param -> {
        // Boolean.FALSE.equals is true only when the state is false. So false becomes true, while
        // true or a null state becomes false.
        setIsPutAway(Boolean.FALSE.equals(isPutAway.get()));
    });
    public BindingCommand frameNumberClick = new BindingCommand<>(param -> {
        // Going through the accessor fills the scan event field before call() runs.
        postScanLiveEvent().call();
    });


    /**
     * Each accessor keeps what createLiveData returns in its field, so later direct writes to the
     * field use what the accessor last returned.
     */
    public SingleLiveEvent<BatteryPicEntity> photoChangeLiveEvent() {
        return photoChangeLiveEvent = createLiveData(photoChangeLiveEvent);
    }

    public SingleLiveEvent<String> audioChangeEvent() {
        return audioChange = createLiveData(audioChange);
    }

    public SingleLiveEvent<String> selectMfgDateEvent() {
        return mfgDateEvent = createLiveData(mfgDateEvent);
    }

    /**
     * 扫一扫
     **/
    public SingleLiveEvent<Void> postScanLiveEvent() {
        return scanEvent = createLiveData(scanEvent);
    }

    public SingleLiveEvent<Void> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public SingleLiveEvent<VinNumberEntity> vimEntityEvent() {
        return vimEntity = createLiveData(vimEntity);
    }

    public void setIsPutAway(boolean isPutAway) {
        this.isPutAway.set(isPutAway);
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Uploads one image and reports it as a picture entry through photoChangeLiveEvent. This call
     * shows no loading view. An error shows a toast and produces no event.
     */
    public void uploadImage(String type, MultipartBody.Part file) {
        // The type string is sent as its own multipart text part beside the file part.
        RequestBody typeData = RequestBody.create(MediaType.parse("multipart/form-data"), type);
        mModel.uploadImage(typeData, file).subscribe(new Observer<RespDTO<String>>() {
            /**
             * Provides the Observer with a means of cancelling (disposing) the
             * connection (if any) to the upstream Observable.
             *
             * @param d the Disposable instance whose {@link Disposable#dispose()} can
             *          be called anytime to cancel the connection
             */
            @Override
            public void onSubscribe(Disposable d) {

            }

            /**
             * Provide the Observer with a new item to observe.
             * <p>
             * The {@link Observable} may call this method 0 or more times.
             * <p>
             * The {@code Observable} will not call this method again after it calls either {@link #onComplete} or
             * {@link #onError}.
             *
             * @param respDTO the item emitted by the Observable
             */
            @Override
            public void onNext(RespDTO<String> respDTO) {
                // A failure reply (a code other than 0, or no path) adds no picture.
                if (respDTO.resp_code != 0 || respDTO.data == null) {
                    ToastUtil.showToast("上传失败");
                    return;
                }
                // An image reply becomes a picture entry: marked as a picture, not a video, with
                // the returned path.
                BatteryPicEntity batteryPicEntity = new BatteryPicEntity();
                batteryPicEntity.setPic(true);
                batteryPicEntity.setPicPath(respDTO.data);
                batteryPicEntity.setVideo(false);
                // Written through the field, which photoChangeLiveEvent() must already have
                // filled; uploadVideoAndCover relies on the same rule.
                photoChangeLiveEvent.setValue(batteryPicEntity);
            }

            /**
             * Notifies the Observer that the {@link Observable} has experienced an error condition.
             * <p>
             * If the {@link Observable} calls this method, it will not thereafter call {@link #onNext} or
             * {@link #onComplete}.
             *
             * @param e the exception encountered by the Observable
             */
            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }

            /**
             * Notifies the Observer that the {@link Observable} has finished sending push-based notifications.
             * <p>
             * The {@link Observable} will not call this method if it calls {@link #onError}.
             */
            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Submits the form. Success fires submitSuccessEvent, and a failed reply shows its message.
     * The loading view stays up from subscribe until error or completion.
     */
    public void submitQualityFeedback(CreateQualityFeedbackReq req) {
        mModel.submitQualityFeedback(req).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO result) {
                if (result.success) {
                    submitSuccessEvent().call();
                } else {
                    ToastUtil.showToast(result.msg);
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
     * Looks up sale records for a VIN and passes the first match to vimEntity, which is written
     * directly, so vimEntityEvent() must be called first.
     */
    public void getSaleVoucherByVin(String vin) {
        mModel.getSaleVoucherByVin(vin).subscribe(new Observer<NTTDTO<List<VinNumberEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<VinNumberEntity>> result) {
                if (result.success) {
                    // Null and empty lists are handled alike: a toast that the frame number does
                    // not exist, plus VinNumberEntity.getEmptyValue() sent to the view.
                    if (result.data == null) {
                        ToastUtil.showToast("车架号不存在，请重新输入");
                        vimEntity.setValue(VinNumberEntity.getEmptyValue());
                        return;
                    }
                    if (result.data.size() == 0) {
                        ToastUtil.showToast("车架号不存在，请重新输入");
                        vimEntity.setValue(VinNumberEntity.getEmptyValue());
                        return;
                    }
                    // Only the first record is used; any further matches are dropped.
                    vimEntity.setValue(result.data.get(0));
                } else {
                    // A failed reply only shows its message and sends no event.
                    ToastUtil.showToast(result.msg);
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
     * Uploads a recorded audio file through the model's video upload, with a code cut from its
     * path. The reply data is passed to audioChangeEvent as it comes.
     */
    public void uploadAudio(String type, String realPath, MultipartBody.Part audioFile){
        RequestBody typeData = RequestBody.create(MediaType.parse("multipart/form-data"), type);
        // split takes a regular expression, so the dot matches any character. Index 0 is the text
        // before the first match, so /x/rec.mp3 gives /x/rec, and a path with no match is kept
        // whole.
        String videoCode = realPath.split(".mp3")[0];
        RequestBody videoCodeData = RequestBody.create(MediaType.parse("multipart/form-data"), videoCode);
        // The four lambdas are onNext, onError, onComplete and onSubscribe. The last one shows the
        // loading view as soon as the upload starts.
        mModel.uploadVideo(typeData, videoCodeData, audioFile)
                .subscribe(respDTO -> {
                    audioChangeEvent().setValue(respDTO.data);
                }, throwable -> {
                    postShowTransLoadingViewEvent(false);
                    ToastUtil.showToast(throwable.getMessage());
                }, () -> {
                    postShowTransLoadingViewEvent(false);
                }, disposable -> {
                    postShowTransLoadingViewEvent(true);
                });
    }

    /**
     * Uploads a video and, at the same time, a cover frame taken from it. Both returned paths are
     * then reported as one video entry through photoChangeLiveEvent.
     */
    public void uploadVideoAndCover(String type, LocalMedia media) {
        File file = new File(media.getRealPath());
        String videoCode;
        // java.time is used only from API 26 (O); older versions format the same yyyyMMddHHmmss
        // pattern with SimpleDateFormat. Either way the code is 14 digits, a dash, then the stored
        // uid, with nothing after the dash when no uid is saved.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoCode = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + "-" + SPUtils.get(mContext, "uid", "").toString();
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            videoCode = format.format(new Date()) + "-" + SPUtils.get(mContext, "uid", "").toString();
        }
        RequestBody typeCodeData = RequestBody.create(MediaType.parse("multipart/form-data"), type);
        RequestBody videoCodeData = RequestBody.create(MediaType.parse("multipart/form-data"), videoCode);
        RequestBody videoData = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String filename;
        // The part name is the media's own file name. Failing that, it is the last path segment,
        // so /sdcard/v1.mp4 gives v1.mp4. When both are empty, it is the current millis plus .jpg.
        if (TextUtils.isEmpty(media.getFileName())) {
            if (!TextUtils.isEmpty(media.getRealPath())) {
                filename = media.getRealPath().split("/")[media.getRealPath().split("/").length - 1];
            } else {
                filename = System.currentTimeMillis() + ".jpg";
            }
        } else {
            filename = media.getFileName();
        }
        MultipartBody.Part videoFile = MultipartBody.Part.createFormData("file", filename, videoData);
        // zip waits for both uploads: the video itself, and a cover frame pulled from the file.
        // The frame is uploaded as an image under the same part name and filename.
        Observable.zip(mModel.uploadVideo(typeCodeData, videoCodeData, videoFile), CommonCacheVideoFirstUtil.getCoverFromVideo(mContext, file).flatMap(imageFile -> {
            RequestBody coverBody = RequestBody.create(MediaType.parse("image/jpeg"), imageFile);
            MultipartBody.Part coverPart = MultipartBody.Part.createFormData("file", filename, coverBody);
            return mModel.uploadImage(typeCodeData, coverPart);
        }), (dto1, dto2) -> {
            // Only the video reply's success flag decides the outcome, and the cover path is used
            // as returned. A failed video reply throws, so its message reaches the error handler's
            // toast.
            if (dto1.success) {
                BatteryPicEntity batteryPicEntity = new BatteryPicEntity();
                batteryPicEntity.setPic(false);
                batteryPicEntity.setPicPath(dto1.data);
                batteryPicEntity.setVideo(true);
                batteryPicEntity.setCoverImage(dto2.data);
                return batteryPicEntity;
            } else {
                throw new Exception("上传视频失败");
            }
        }).subscribe(videoInfo -> {
                    photoChangeLiveEvent.setValue(videoInfo);
                }, throwable -> {
                    // An error from either upload, from the frame step or from the thrown
                    // exception ends the zip here. It hides the loading view and shows the
                    // message.
                    postShowTransLoadingViewEvent(false);
                    ToastUtil.showToast(throwable.getMessage());
                }, () -> {
                    postShowTransLoadingViewEvent(false);
                }, disposable -> {
                    postShowTransLoadingViewEvent(true);
                });
    }
}
