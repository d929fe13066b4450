/*
 * Drives a screen for entering a major case. It looks up a frame number, searches dealers by typed
 * text, fetches past critical records for a frame number and dealer code, uploads images, videos
 * and audio, and submits a MajorCreateReq. Each request subscribes to an observable from the model
 * and reports through one-shot events that start null and are created by their accessor methods.
 * The loading overlay rises on subscribe and falls on error or completion, except in the history
 * query, which lowers it when the reply arrives. Handlers that write event fields directly need
 * the view to call the matching accessor beforehand.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.CriticalHistoryEntity;
import com.garvivex.cos.api.entity.StoreByBuCodeEntity;
import com.garvivex.cos.api.entity.StoreInfoEntity;
import com.garvivex.cos.api.entity.VinNumberEntity;
import com.garvivex.cos.api.entity.request.MajorCreateReq;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.CreateMajorModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateMajorViewModel extends BaseViewModel<CreateMajorModel> {
    //是否选择是同质厂商
    public ObservableField<Boolean> isOtherParam = new ObservableField<>(false);
    //提交成功
    private SingleLiveEvent<Void> submitSuccess;
    //视频上传成功
    private SingleLiveEvent<BatteryPicEntity> photoChangeLiveEvent;
    private SingleLiveEvent<VinNumberEntity> vimEntity;
    //经销商数据选择
    private SingleLiveEvent<List<StoreInfoEntity>> storeList;
    //语音文件上传成功
    private SingleLiveEvent<String> audioChange;
    //查询历史事事件
    private SingleLiveEvent<List<CriticalHistoryEntity>> historyResult;
    public CreateMajorViewModel(Application application, CreateMajorModel model) {
        super(application, model);
    }

    /**
     * Like the other accessors, it stores the result of createLiveData back in the field, so
     * direct writes to the field and the view's observer share one object.
     */
    public SingleLiveEvent<List<CriticalHistoryEntity>> historyResultEvent() {
        return historyResult = createLiveData(historyResult);
    }

    public SingleLiveEvent<Void> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public SingleLiveEvent<BatteryPicEntity> photoChangeLiveEvent() {
        return photoChangeLiveEvent = createLiveData(photoChangeLiveEvent);
    }

    public SingleLiveEvent<List<StoreInfoEntity>> storeListEvent() {
        return storeList = createLiveData(storeList);
    }
    public SingleLiveEvent<VinNumberEntity> vimEntityEvent() {
        return vimEntity = createLiveData(vimEntity);
    }

    public SingleLiveEvent<String> audioChangeEvent() {
        return audioChange = createLiveData(audioChange);
    }

    /**
     * Sends the order number as a text part next to the image. Only a reply with code 0 and a path
     * posts an entity, and that entity is marked as a picture, not a video.
     */
    public void uploadImage(String orderNo, MultipartBody.Part body) {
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
                batteryPicEntity.setPicPath(stringRespDTO.data);
                batteryPicEntity.setVideo(false);
                // Written through the field, so photoChangeLiveEvent() must have been called
                // before the reply arrives.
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
     * Uploads a video under a config key chosen by the caller, with no key derived from a file
     * name.
     */
    public void uploadVideo(String orderNo, String configKey, MultipartBody.Part body) {
        RequestBody orderNoBody = RequestBody.create(MediaType.parse("multipart/form-data"), orderNo);
        RequestBody configKeyBody = RequestBody.create(MediaType.parse("multipart/form-data"), configKey);
             mModel.uploadVideo(orderNoBody, configKeyBody, body).subscribe(new Observer<MicroDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<String> stringMicroDTO) {
                        BatteryPicEntity batteryPicEntity = new BatteryPicEntity();
                        // Both the picture flag and the video flag are set true and no cover image
                        // is set. The reply data is taken as the path without checking a success
                        // flag.
                        batteryPicEntity.setPic(true);
                        batteryPicEntity.setPicPath(stringMicroDTO.data);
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
     * On a successful reply, null or empty data shows a toast and posts
     * VinNumberEntity.getEmptyValue(); otherwise the first match is posted. A failed reply only
     * shows its message.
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
     * Subscribes with the raw NTTDTO type, so only its success flag and message are read. Success
     * fires submitSuccessEvent() through its accessor.
     */
    public void submitMajor(MajorCreateReq req) {
         mModel.submitMajor(req).subscribe(new Observer<NTTDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(NTTDTO stringRespDTO) {
                        if (stringRespDTO.success) {
                            submitSuccessEvent().call();
                        } else {
                            ToastUtil.showToast(stringRespDTO.msg);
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
     * Fetches past critical records for a frame number and dealer code. It always answers with a
     * list, which is empty when there is nothing to show.
     */
    public void queryCriticalHistory(String vinCode, String buCode) {
        // If no reply arrives within 5 seconds, the timeout fails the stream with a
        // TimeoutException raised on the main thread. onError then turns it into an empty list,
        // like any other error.
        mModel.listCriticalHistory(vinCode, buCode)
              .timeout(5,TimeUnit.SECONDS, AndroidSchedulers.mainThread())
              .subscribe(new Observer<NTTDTO<List<CriticalHistoryEntity>>>() {

                  @Override
                  public void onSubscribe(Disposable d) {
                      postShowTransLoadingViewEvent(true);
                  }

                  @Override
                  public void onNext(NTTDTO<List<CriticalHistoryEntity>> listNTTDTO) {
                      // The overlay is lowered here because onComplete does nothing in this query.
                      postShowTransLoadingViewEvent(false);
                      // Only a non-null, successful reply with at least one record is passed on. A
                      // failed reply, null data or an empty list each post a new empty list, so
                      // the observer can read empty as no history.
                      if ( listNTTDTO != null && listNTTDTO.success && listNTTDTO.data != null && ! listNTTDTO.data.isEmpty()){
                          historyResultEvent().setValue(listNTTDTO.data);
                      } else {
                          historyResultEvent().setValue(new ArrayList<>());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      postShowTransLoadingViewEvent(false);
                      historyResultEvent().setValue(new ArrayList<>());
                  }

                  @Override
                  public void onComplete() {
                  }
              });
    }

    /**
     * The key is the name up to the first match of ".mp3". Because split takes a regular
     * expression, the dot matches any character; "memo.mp3" yields "memo".
     */
    public void uploadAudio(String orderNo, String name, MultipartBody.Part body) {
        RequestBody orderNoBody = RequestBody.create(MediaType.parse("multipart/form-data"), orderNo);
        String configKey = name.split(".mp3")[0];
        RequestBody configKeyBody = RequestBody.create(MediaType.parse("multipart/form-data"), configKey);
        mModel
              .uploadVideo(orderNoBody, configKeyBody, body)
              .subscribe(new Observer<MicroDTO<String>>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                      postShowTransLoadingViewEvent(true);
                  }

                  @Override
                  public void onNext(MicroDTO<String> s) {
                      // The reply data goes to the view without a success check.
                      audioChangeEvent().setValue(s.data);
                  }

                  @Override
                  public void onError(Throwable e) {
                      // Errors hide the overlay and show the message.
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
     * Searches dealers by the typed text and posts them as StoreInfoEntity items carrying only
     * each record's code and name.
     */
    public void getStoreByEdt(String edt) {
        mModel.getStoreListByEdt(edt).subscribe(new Observer<NTTDTO<StoreByBuCodeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<StoreByBuCodeEntity> storeListNTTDTO) {
                if (storeListNTTDTO.success) {
                    // An empty record list shows a toast and posts no event.
                    if (storeListNTTDTO.data.getRecords().size()==0) {
                        ToastUtil.showToast("未查到经销商");
                     } else {
                        List<StoreInfoEntity> storeInfoEntityList = new ArrayList<>();
                        for (StoreByBuCodeEntity.RecordsBean recordsBean: storeListNTTDTO.data.getRecords()) {
                            StoreInfoEntity storeInfoEntity = new StoreInfoEntity();
                            storeInfoEntity.setBuCode(recordsBean.getBuCode());
                            storeInfoEntity.setBuName(recordsBean.getBuName());
                            storeInfoEntityList.add(storeInfoEntity);
                        }
                        // Written through the field, so storeListEvent() must have been called
                        // before a reply arrives.
                        storeList.setValue(storeInfoEntityList);
                    }
                } else {
                    ToastUtil.showToast(storeListNTTDTO.msg);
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
