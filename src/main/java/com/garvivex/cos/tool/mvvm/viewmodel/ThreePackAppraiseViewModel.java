/*
 * Looks up warranty records for a VIN through the model and shows the result with a loading
 * overlay turned on at subscribe and off on completion or error. The older lookup fills the bound
 * fields isShowResult and threePackEntity. getGuaranteesAppraisalNew sends its detail through the
 * one-shot detail event instead. When that detail's guarantee source is 1, it first chains
 * getMotorNumber, which runs the older lookup again to copy a motor number onto the detail before
 * sending it. startScan only raises the scan event for the view to act on, and buryPoint reports a
 * number and just logs what happens.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.ThreePackDetailNewEntity;
import com.garvivex.cos.api.entity.ThreePackDetailOldEntry;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.ThreePackAppraiseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ThreePackAppraiseViewModel extends BaseViewModel<ThreePackAppraiseModel> {

    /**
     * Holds only the first record of the older list. It is written in just one place, so an empty
     * list, a non-200 code or an error leaves the previous value in place.
     */
    public ObservableField<ThreePackDetailOldEntry> threePackEntity = new ObservableField<>();
    /**
     * Stays null until the first response or error arrives. After that it is false for a null
     * list, a non-200 code or an error, and true otherwise.
     */
    public ObservableField<Boolean> isShowResult = new ObservableField<>();
    /**
     * Ignores the bound argument and fires the event returned by postScanLiveEvent. The view must
     * observe that same event instance to react to the scan.
     */
    public BindingCommand startScan = new BindingCommand<>(o -> {
        postScanLiveEvent().call();
    });

    /**
     * Shared by getGuaranteesAppraisalNew and getMotorNumber. A null value tells observers that no
     * record was found.
     */
    private SingleLiveEvent<ThreePackDetailNewEntity> detail;
    private SingleLiveEvent<Void> scanEvent;

    public ThreePackAppraiseViewModel(Application application, ThreePackAppraiseModel model) {
        super(application, model);
    }

    public SingleLiveEvent<ThreePackDetailNewEntity> getDetailEvent() {
        // The returned event is written back to the field, so each later call hands createLiveData
        // the instance stored by the previous call.
        return detail = createLiveData(detail);
    }

    public SingleLiveEvent<Void> postScanLiveEvent() {
        return scanEvent = createLiveData(scanEvent);
    }


    /**
     * Older lookup: the response fills the bound fields directly rather than going through an
     * event.
     */
    public void getGuaranteesAppraisal(String vinNumber) {
        mModel.getGuaranteesAppraisal(vinNumber)
                .subscribe(new Observer<MicroDTO<List<ThreePackDetailOldEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<List<ThreePackDetailOldEntry>> detailOldDTO) {
                        // Success here is judged by code 200, while the other requests in this
                        // class check the success flag.
                        if (detailOldDTO.code == 200) {
                            if (detailOldDTO.data == null) {
                                isShowResult.set(false);
                            } else {
                                // A non-null but empty list still sets isShowResult to true while
                                // threePackEntity keeps its old value.
                                isShowResult.set(true);
                                if(detailOldDTO.data!=null && detailOldDTO.data.size()>0){
                                    threePackEntity.set(detailOldDTO.data.get(0));
                                }
                            }
                        } else {
                            isShowResult.set(false);
                            // The server's msg is toasted and the result area is hidden.
                            ToastUtil.showToast(detailOldDTO.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        postShowTransLoadingViewEvent(false);
                        isShowResult.set(false);
                        // show only the part after the first colon when there is one
                        String message = throwable.getMessage();
                        if (message != null) {
                            // Example: the message "Failed: timeout" splits into ["Failed", "
                            // timeout"] and becomes "timeout". The message "a: b: c" becomes "b",
                            // since only the second piece is kept.
                            String[] parts = message.split(":");
                            if (parts.length > 1) {
                                message = parts[1].trim();
                            }
                        }
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }

                });
    }

    /**
     * Re-queries the older lookup only to borrow a motor number for detailNew. Every outcome,
     * whether success, failure flag or error, ends by emitting detailNew, so the caller gets one
     * detail event per call.
     */
    public void getMotorNumber(String vinNumber, ThreePackDetailNewEntity detailNew) {
        mModel.getGuaranteesAppraisal(vinNumber)
                .subscribe(new Observer<MicroDTO<List<ThreePackDetailOldEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<List<ThreePackDetailOldEntry>> detailOldDTO) {
                        // A failed response skips the copy but still falls through to the emit
                        // below.
                        if (detailOldDTO.success) {
                            if (detailOldDTO.data != null && detailNew!=null) {
                                if(detailOldDTO.data!=null && detailOldDTO.data.size()>0){
                                    detailNew.setMotorNumber(detailOldDTO.data.get(0).getMotorNumber());
                                }
                            }
                        }

                        // detailNew may be null here, and it is emitted unchanged if the list was
                        // null or empty.
                        getDetailEvent().setValue(detailNew);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On error the unmodified detail is still delivered, so the screen shows
                        // it without a motor number.
                        getDetailEvent().setValue(detailNew);
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }

                });

    }

    /**
     * Newer lookup; its result reaches the view only through the detail event.
     */
    public void getGuaranteesAppraisalNew(String vinNumber) {
        mModel.getGuaranteesAppraisalNew(vinNumber)
                .subscribe(new Observer<NTTDTO<ThreePackDetailNewEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(NTTDTO<ThreePackDetailNewEntity> detailNewDTO) {
                        if(detailNewDTO.success){
                            if (detailNewDTO.data == null) {
                                getDetailEvent().setValue(null);
                                return;
                            }
                            // Source 1 defers the emit to getMotorNumber. That call raises the
                            // loading overlay again, and this request's onComplete lowers it while
                            // the second request may still be running.
                            if(detailNewDTO.data.getGuaranteeSource() == 1){
                                getMotorNumber(detailNewDTO.data.getVinNumber(),detailNewDTO.data);
                            }else{
                                getDetailEvent().setValue(detailNewDTO.data);
                            }
                        }else{
                            // On failure nothing is emitted on the detail event; the only output
                            // is this toast.
                            ToastUtil.showToast(detailNewDTO.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The raw throwable message is shown here, without the colon trimming used
                        // by the older lookup.
                        ToastUtil.showToast(throwable.getMessage());
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }

                });
    }

    public void buryPoint(String number){
        Log.e("cosmo", "cosmo.buryPoint...number: " + number);
        // The outcome is only logged: no loading overlay, toast or field update. The subscription
        // is placed on the IO scheduler and the callbacks run on the Android main thread.
        mModel.buryPoint(number).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MicroDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("cosmo", "cosmo.buryPoint...number..onSubscribe: " + d);
                    }

                    @Override
                    public void onNext(MicroDTO<String> stringMicroDTO) {
                        Log.e("cosmo", "cosmo.buryPoint...number..stringMicroDTO: " + stringMicroDTO.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("cosmo", "cosmo.buryPoint...number..onError: " + e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("cosmo", "cosmo.buryPoint...number..onComplete: ");
                    }
                });
    }
}
