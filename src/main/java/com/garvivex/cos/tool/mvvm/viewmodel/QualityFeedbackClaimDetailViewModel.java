/*
 * Loads one quality-feedback record by id and posts its data to the view through a single-shot
 * live event. showCommit holds a bindable submit-button flag that stays false until setShowCommit
 * changes it. detailEvent must be called before getDetail returns, because onNext writes to the
 * detail field that call sets. The response's data is posted as is, with no check of any status
 * field, and the loading indicator is cleared on error or completion.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.QualityFeedbackDetailEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.tool.mvvm.model.QualityFeedbackClaimDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 品质反馈申请显示详情
 */
public class QualityFeedbackClaimDetailViewModel extends BaseViewModel<QualityFeedbackClaimDetailModel> {

    //是否显示提交按钮
    private ObservableField<Boolean> showCommit = new ObservableField<>(false);
    public ObservableField<Boolean> getShowCommit() {
        return showCommit;
    }
    public void setShowCommit(boolean showCommit) {
        this.showCommit.set(showCommit);
    }

    private SingleLiveEvent<QualityFeedbackDetailEntity> detail;
    public SingleLiveEvent<QualityFeedbackDetailEntity> detailEvent() {
        return detail = createLiveData(detail);
    }


    public QualityFeedbackClaimDetailViewModel(Application application, QualityFeedbackClaimDetailModel model) {
        super(application, model);
    }

    //获取详情
    public void getDetail(Long id) {
        mModel.getDetail(id).subscribe(new Observer<NTTDTO<QualityFeedbackDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<QualityFeedbackDetailEntity> entityNTTDTO) {
                detail.setValue(entityNTTDTO.data);
            }

            @Override
            public void onError(Throwable e) {
                // An error only hides the indicator; no message is shown and detail is not
                // updated.
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }
}
