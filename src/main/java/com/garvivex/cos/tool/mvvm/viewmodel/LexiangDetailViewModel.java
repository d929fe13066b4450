/*
 * Loads the detail of one consultation and submits an evaluation or a comment for it, each as an
 * observable from the model. Every request shows the loading view when subscribed and hides it on
 * error or completion. A successful detail reply is posted on the detail event, and a successful
 * submission fires the no-payload submit event. A reply marked unsuccessful shows its message as a
 * toast instead.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.LexiangConsultDetailEntity;
import com.garvivex.cos.api.entity.request.EvaluateSubmitReq;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.LexiangDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LexiangDetailViewModel extends BaseViewModel<LexiangDetailModel> {

    /**
     * Written directly in getDetail, so getDetailEvent must have been called first to store the
     * event here.
     */
    private SingleLiveEvent<LexiangConsultDetailEntity> detail;
    private SingleLiveEvent<Void> submitSuccess;

    public SingleLiveEvent<LexiangConsultDetailEntity> getDetailEvent() {
        return detail = createLiveData(detail);
    }

    public SingleLiveEvent<Void> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public LexiangDetailViewModel(Application application, LexiangDetailModel model) {
        super(application, model);
    }

    /**
     * On an unsuccessful reply the toast shows the server's msg and no detail is posted; the
     * loading view is still hidden by onComplete.
     */
    public void getDetail(Long id) {
        mModel.getDetail(id).subscribe(new Observer<NTTDTO<LexiangConsultDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<LexiangConsultDetailEntity> entity) {
                if (entity.success) {
                    detail.setValue(entity.data);
                } else {
                    ToastUtil.showToast(entity.msg);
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

    public void submitEvaluate(EvaluateSubmitReq req) {
        // Typed as a raw NTTDTO because only success and msg are read. On success the event is
        // reached through its accessor rather than the field.
        mModel.submitEvaluate(req).subscribe(new Observer<NTTDTO>() {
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

    /**
     * Same flow as submitEvaluate, with the consultation id passed to the model alongside the
     * request, and the same event fired on success.
     */
    public void submitComm(EvaluateSubmitReq req, Long id) {
        mModel.submitComm(req, id).subscribe(new Observer<NTTDTO>() {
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
}
