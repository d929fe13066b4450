/*
 * Fetches one quality feedback detail by its Long id through CommonService, composed with
 * RxAdapter's schedulers and exception transformers.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.QualityFeedbackDetailEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class QualityFeedbackClaimDetailModel extends BaseModel {
    private final CommonService commonService;

    public QualityFeedbackClaimDetailModel(Application application) {
        super(application);
        commonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<QualityFeedbackDetailEntity>> getDetail(Long id) {
        // Uses the same getDetail endpoint as QualityFeedbackDetailModel, so both screens receive
        // the same QualityFeedbackDetailEntity for an id.
        return commonService.getDetail(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
