/*
 * getDetail loads one quality-feedback record by id, submitEvaluate sends an evaluation, and
 * submitComm sends an added comment for a record id. Each request shows the loading indicator on
 * subscribe and hides it on error or completion. When a call fails, the server's msg or the
 * exception message is shown in a toast. Results reach the view through two single-shot live
 * events, detail and submitSuccess, which the view gets from detailEvent and submitSuccessEvent.
 * showCommit is a bindable submit-button flag that starts false.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.QualityFeedbackDetailEntity;
import com.garvivex.cos.api.entity.request.EvaluateSubmitReq;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.QualityFeedbackDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 品质反馈详情
 */
public class QualityFeedbackDetailViewModel extends BaseViewModel<QualityFeedbackDetailModel> {

    //是否显示提交按钮
    private ObservableField<Boolean> showCommit = new ObservableField<>(false);
    public ObservableField<Boolean> getShowCommit() {
        return showCommit;
    }

    public QualityFeedbackDetailViewModel(Application application, QualityFeedbackDetailModel model) {
        super(application, model);
    }

    private SingleLiveEvent<QualityFeedbackDetailEntity> detail;
    public SingleLiveEvent<QualityFeedbackDetailEntity> detailEvent() {
        return detail = createLiveData(detail);
    }

    private SingleLiveEvent<Boolean> submitSuccess;
    public SingleLiveEvent<Boolean> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public void setShowCommit(boolean showCommit) {
        this.showCommit.set(showCommit);
    }

    //获取详情
    public void getDetail(Long id) {
        // detailEvent must have been called before data arrives, because onNext sets the detail
        // field directly.
        mModel.getDetail(id).subscribe(new Observer<NTTDTO<QualityFeedbackDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<QualityFeedbackDetailEntity> entityNTTDTO) {
                // Data is posted only when success is set; otherwise the shown record stays as it
                // was and msg is toasted.
                if (entityNTTDTO.success) {
                    detail.setValue(entityNTTDTO.data);
                } else {
                    ToastUtil.showToast(entityNTTDTO.msg);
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


    //提交评价
    public void submitEvaluate(EvaluateSubmitReq req) {
        mModel.submitEvaluate(req).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO entityNTTDTO) {
                if (entityNTTDTO.success) {
                    // This writes to the submitSuccess field directly, and that field is null
                    // until submitSuccessEvent runs, so the view must obtain the event before
                    // submitting.
                    submitSuccess.setValue(true);
                } else {
                    // Only true is ever posted. A failure reaches the user as a toast and never
                    // sets the event to false.
                    ToastUtil.showToast(entityNTTDTO.msg);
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

    //提交追加评论
    public void submitComm(EvaluateSubmitReq req,Long id) {
        // Uses the same request type as submitEvaluate, plus the record id, and reports on the
        // same submitSuccess event. The event alone therefore does not tell the view which of the
        // two submissions finished.
        mModel.submitComm(req,id).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO entityNTTDTO) {
                if (entityNTTDTO.success) {
                    submitSuccessEvent().setValue(true);
                } else {
                    ToastUtil.showToast(entityNTTDTO.msg);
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
