/*
 * Loads a quality feedback detail and submits an evaluation or a comment for it through
 * CommonService. Each call is composed with the schedulers transformer and then the exception
 * transformer, and both submissions return a raw NTTDTO.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.QualityFeedbackDetailEntity;
import com.garvivex.cos.api.entity.request.EvaluateSubmitReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class QualityFeedbackDetailModel extends BaseModel {
    private final CommonService commonService;

    public QualityFeedbackDetailModel(Application application) {
        super(application);
        commonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<QualityFeedbackDetailEntity>> getDetail(Long id) {
        return commonService.getDetail(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO> submitEvaluate(EvaluateSubmitReq req) {
        return commonService.submitEvaluate(req)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO> submitComm(EvaluateSubmitReq req,Long id) {
        // The request is rewritten in place, and the order of these two steps matters: the
        // incoming id is first copied as text into feedbackId, and only then replaced. For
        // example, with req id 5 and argument 9, the request carries feedbackId "5" and id 9, and
        // the caller's req keeps these values afterwards.
        req.setFeedbackId(String.valueOf(req.getId()));
        req.setId(id);
        return commonService.submitComm(req)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
