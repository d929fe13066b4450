/*
 * Loads one BatteryDetailEntity by id and submits an EvaluateSubmitReq through either of two model
 * calls, publishing results through two SingleLiveEvent fields. Each request shows the loading
 * overlay when subscribed and hides it on error or completion. A response whose success flag is
 * false shows its message instead. Both submit paths report success through the same payload-free
 * event, so the event alone does not tell them apart.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BatteryDetailEntity;
import com.garvivex.cos.api.entity.request.EvaluateSubmitReq;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.BatteryQualityDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BatteryQualityDetailViewModel extends BaseViewModel<BatteryQualityDetailModel> {

    /**
     * getDetail's onNext writes this field directly, so detailEvent must be called before that
     * response arrives.
     */
    private SingleLiveEvent<BatteryDetailEntity> detail;

    public SingleLiveEvent<BatteryDetailEntity> detailEvent() {
        return detail = createLiveData(detail);
    }

    /**
     * Carries no value, and call() only signals that a submit succeeded.
     */
    private SingleLiveEvent<Void> submitSuccess;

    public SingleLiveEvent<Void> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public BatteryQualityDetailViewModel(Application application, BatteryQualityDetailModel model) {
        super(application, model);
    }


    public void getDetail(Long id) {
        mModel.getDetail(id).subscribe(new Observer<NTTDTO<BatteryDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<BatteryDetailEntity> result) {
                if (result.success) {
                    detail.setValue(result.data);
                } else {
                    ToastUtil.showToast(result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // RxJava delivers onError instead of onComplete, so the overlay must also be
                // hidden here or it would stay visible.
                ToastUtil.showToast(e.getMessage());
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public void submitEvaluate(EvaluateSubmitReq req) {
        mModel.submitEvaluate(req).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO result) {
                if (result.success) {
                    // Uses the getter, which assigns the field from createLiveData, instead of
                    // reading the field directly.
                    submitSuccessEvent().call();
                } else {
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
     * Same flow as submitEvaluate, except the model call also receives applyId.
     */
    public void submitComm(EvaluateSubmitReq req,Long applyId) {
        mModel.submitComm(req,applyId).subscribe(new Observer<NTTDTO>() {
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
