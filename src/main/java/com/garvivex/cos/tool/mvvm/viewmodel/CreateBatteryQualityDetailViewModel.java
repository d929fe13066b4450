/*
 * Drives a battery-quality entry screen by turning taps and server replies into one-shot events
 * that the view observes. A frame-number lookup, image, audio and video-with-cover uploads, and
 * the final submit each subscribe to an observable from the model. Each raises the transparent
 * loading overlay on subscribe and lowers it on error or completion. Event fields start null and
 * are created by their accessor methods, but several reply handlers write the fields directly, so
 * the view must call each accessor before it triggers the matching request. The context given to
 * setmContext is needed by the date picker and by the video upload.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.luck.picture.lib.entity.LocalMedia;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.VinNumberEntity;
import com.garvivex.cos.api.entity.request.CreateBatteryQualityReq;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.CommonCacheVideoFirstUtil;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.CreateBatteryQualityDetailModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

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

public class CreateBatteryQualityDetailViewModel extends BaseViewModel<CreateBatteryQualityDetailModel> {

    private SingleLiveEvent<String> audioChange;
    private SingleLiveEvent<Void> scanEvent;
    private SingleLiveEvent<String> mfgDateEvent;

    /**
     * Starts true in the constructor and is an observable field, so bound views refresh when
     * setIsKnowNetInfo changes it.
     */
    private ObservableField<Boolean> isKnowNetInfo;

    /**
     * Bound to the frame-number control; a tap only fires the scan event, and the scanning itself
     * is left to whoever observes it.
     */
    public BindingCommand frameNumberClick;
    public ObservableField<Boolean> getIsKnowNetInfo() {
        return isKnowNetInfo;
    }

    public void setIsKnowNetInfo(boolean isKnowNetInfo) {
        this.isKnowNetInfo.set(isKnowNetInfo);
    }

    //提交成功
    private SingleLiveEvent<Void> submitSuccess;
    //视频上传成功
    private SingleLiveEvent<BatteryPicEntity> photoChangeLiveEvent;
    private SingleLiveEvent<VinNumberEntity> vimEntity;

    private Context mContext;
    public BindingCommand getMfgDateCommand;


    public CreateBatteryQualityDetailViewModel(Application application, CreateBatteryQualityDetailModel model) {
        super(application, model);
        isKnowNetInfo = new ObservableField<>(true);
        // Goes through postScanLiveEvent() rather than the field, so the event exists even if the
        // view has not asked for it yet.
        frameNumberClick = new BindingCommand<>(o -> postScanLiveEvent().call());
        // Opens a date picker for the manufacture date; the dialog is built from mContext, so
        // setmContext must have been called first.
        getMfgDateCommand = new BindingCommand<>(o -> {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on today's date and reports a zero-based month, so a choice in
            // March arrives as 2 and is written as 2 + 1 before year, month and day are joined
            // with dashes. The result goes to mfgDateEvent directly, so selectMfgDateEvent() must
            // have been called before a date is picked.
            DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                String selectDate = year + "-" + DateUtil.formateNum(month + 1) + "-" + DateUtil.formateNum(dayOfMonth);
                mfgDateEvent.setValue(selectDate);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Capping the picker at the current time stops a manufacture date later than today
            // from being chosen.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        });


    }

    /**
     * Backs the expand or collapse state; the field starts true and is flipped by putAwayClick.
     */
    public ObservableField<Boolean> getIsPutAway() {
        return isPutAway;
    }

    public void setIsPutAway(boolean isPutAway) {
        this.isPutAway.set(isPutAway);
    }

    /* 设置展开*/
    private ObservableField<Boolean> isPutAway = new ObservableField<>(true);

    /**
     * Toggles the state: the new value is true only when the current one is exactly false, so true
     * becomes false, false becomes true, and null becomes false.
     */
    public BindingCommand putAwayClick = new BindingCommand<>(o -> {
        boolean value = Boolean.FALSE.equals(isPutAway.get());
        setIsPutAway(value);
    });

    /**
     * Each event accessor passes its field to createLiveData and stores the result, so code that
     * later writes the field directly reaches the same event object the view observes.
     */
    public SingleLiveEvent<String> audioChangeEvent() {
        return audioChange = createLiveData(audioChange);
    }

    public SingleLiveEvent<Void> postScanLiveEvent() {
        return scanEvent = createLiveData(scanEvent);
    }

    public SingleLiveEvent<String> selectMfgDateEvent() {
        return mfgDateEvent = createLiveData(mfgDateEvent);
    }

    public SingleLiveEvent<Void> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public SingleLiveEvent<BatteryPicEntity> photoChangeLiveEvent() {
        return photoChangeLiveEvent = createLiveData(photoChangeLiveEvent);
    }

    public SingleLiveEvent<VinNumberEntity> vimEntityEvent() {
        return vimEntity = createLiveData(vimEntity);
    }

    /**
     * Must be called before the date command or uploadVideoAndCover runs; both read this context,
     * the latter for the stored uid and for the cover extraction.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Looks up the frame number and posts the first match to vimEntity. A successful reply with
     * null or empty data shows a toast and still posts VinNumberEntity.getEmptyValue(), so
     * observers always get a value; a failed reply only shows its message and posts nothing.
     */
    public void getSaleVoucherByVin(String frameNo) {
        mModel.getSaleVoucherByVin(frameNo).subscribe(new Observer<NTTDTO<List<VinNumberEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<VinNumberEntity>> listNTTDTO) {
                if (listNTTDTO.success) {
                    if (listNTTDTO.data == null) {
                        ToastUtil.showToast("车架号不存在，请重新输入");
                        vimEntity.setValue(VinNumberEntity.getEmptyValue());
                    } else if (listNTTDTO.data.size() == 0) {
                        ToastUtil.showToast("车架号不存在，请重新输入");
                        vimEntity.setValue(VinNumberEntity.getEmptyValue());

                    } else {
                        vimEntity.setValue(listNTTDTO.data.get(0));
                    }
                } else {
                    ToastUtil.showToast(listNTTDTO.msg);
                }

            }

            // RxJava ends a stream with either onError or onComplete, so the overlay is lowered on
            // both paths.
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

    public void uploadImage(String orderNo, MultipartBody.Part body) {
        // The order number travels as its own text part next to the image part.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), orderNo);
        mModel.uploadImage(requestBody, body).subscribe(new Observer<RespDTO<String>>() {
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
                BatteryPicEntity batteryPicEntity = new BatteryPicEntity();
                batteryPicEntity.setPic(true);
                // The reply data is kept as the picture path.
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

    /**
     * Sends the finished request. On success it fires submitSuccessEvent() through its accessor;
     * on a failed reply it shows the server message and posts no event.
     */
    public void submitBatteryQuality(CreateBatteryQualityReq req) {
        mModel.submitBatteryQuality(req).subscribe(new Observer<NTTDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<String> stringRespDTO) {
                if (stringRespDTO.success) {
                    submitSuccessEvent().call();
                } else {
                    ToastUtil.showToast(stringRespDTO.msg);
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

    public void uploadAudio(String orderNo, String name, MultipartBody.Part body) {
        RequestBody orderNoBody = RequestBody.create(MediaType.parse("multipart/form-data"), orderNo);
        // The config key is the name up to the first match of ".mp3". split takes a regular
        // expression, so the dot matches any character. For "note7.mp3" the key is "note7", and a
        // name with no match is used whole.
        String configKey = name.split(".mp3")[0];
        RequestBody configKeyBody = RequestBody.create(MediaType.parse("multipart/form-data"), configKey);
        // Audio goes to the model's uploadVideo call with that key, and the reply data is posted
        // through audioChangeEvent() without checking a success flag.
        mModel
                .uploadVideo(orderNoBody, configKeyBody, body)
                .subscribe(new Observer<MicroDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<String> s) {
                        audioChangeEvent().setValue(s.data);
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
     * Uploads a recorded video and a cover frame taken from it. Once both replies are in, it posts
     * one entity holding the video path and the cover path.
     */
    public void uploadVideoAndCover(String orderNo, LocalMedia media) {
        File recordFile = new File(media.getRealPath());

        String configKey;
        // java.time is only available from API 26. Both branches build the same key: the timestamp
        // in yyyyMMddHHmmss, a dash, then the stored uid, or nothing after the dash when no uid is
        // saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // "HH" is the 24-hour clock hour (00–23).
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
            LocalDateTime now = LocalDateTime.now();
            configKey = dtf.format(now) + "-" + SPUtils.get(mContext, "uid", "").toString();
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            configKey = dateFormat.format(new Date()) + "-" + SPUtils.get(mContext, "uid", "").toString();
        }
        RequestBody orderNoBody = RequestBody.create(MediaType.parse("multipart/form-data"), orderNo);
        RequestBody configKeyBody = RequestBody.create(MediaType.parse("multipart/form-data"), configKey);
        // The video part carries the whole file found at the real path; its name is chosen next.
        RequestBody videoBody = RequestBody.create(MediaType.parse("multipart/form-data"), recordFile);
        // The name defaults to the current milliseconds plus ".jpg". A non-empty media file name
        // wins; otherwise the last segment of the real path is used, so a path ending in
        // "/clip.mp4" gives "clip.mp4". When both are empty, the default stays.
        String fileName = System.currentTimeMillis() + ".jpg";
        if (TextUtils.isEmpty(media.getFileName())) {
            if (!TextUtils.isEmpty(media.getRealPath())) {
                fileName = media.getRealPath().split("/")[media.getRealPath().split("/").length - 1];
            }
        } else {
            fileName = media.getFileName();
        }
        MultipartBody.Part videoPart = MultipartBody.Part.createFormData("file", fileName, videoBody);
        Observable<MicroDTO<String>> videoFirst = mModel.uploadVideo(orderNoBody, configKeyBody, videoPart);
        // fileName is reassigned above, so this final copy lets the anonymous function below
        // capture it for the cover part.
        String finalFileName = fileName;
        // The cover frame comes from CommonCacheVideoFirstUtil for the same file. Once it is
        // ready, it is uploaded as a JPEG with the same order number part.
        Observable<RespDTO<String>> coverImage = CommonCacheVideoFirstUtil.getCoverFromVideo(mContext, recordFile).flatMap(new Function<File, ObservableSource<RespDTO<String>>>() {
            @Override
            public ObservableSource<RespDTO<String>> apply(File file) throws Exception {
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                MultipartBody.Part img = MultipartBody.Part.createFormData("file", finalFileName, body);
                return mModel.uploadImage(orderNoBody, img);
            }
        });
        // zip waits for one reply from each upload and pairs them. Only the video reply's success
        // is checked: a failure throws, and the error handler below shows it as a toast, while the
        // cover path is stored as returned.
        Observable.zip(videoFirst, coverImage, new BiFunction<MicroDTO<String>, RespDTO<String>, BatteryPicEntity>() {
            @Override
            public BatteryPicEntity apply(MicroDTO<String> videoDto, RespDTO<String> coverDto) throws Exception {
                if (videoDto.success) {
                    BatteryPicEntity batteryPicEntity = new BatteryPicEntity();
                    batteryPicEntity.setPic(false);
                    batteryPicEntity.setPicPath(videoDto.data);
                    batteryPicEntity.setVideo(true);
                    batteryPicEntity.setCoverImage(coverDto.data);

                    return batteryPicEntity;
                } else {
                    throw new Exception("上传视频失败");
                }
            }
        }).subscribe(pic -> {
                    // Posted through the field, so photoChangeLiveEvent() must have been called
                    // beforehand.
                    photoChangeLiveEvent.setValue(pic);
                }
                , error -> {
                    postShowTransLoadingViewEvent(false);
                    ToastUtil.showToast(error.getMessage());
                }, () -> {
                    postShowTransLoadingViewEvent(false);
                }, (disposable) -> {
                    // This fourth handler runs on subscribe and raises the overlay; the error and
                    // completion handlers lower it.
                    postShowTransLoadingViewEvent(true);
                });

    }
}
