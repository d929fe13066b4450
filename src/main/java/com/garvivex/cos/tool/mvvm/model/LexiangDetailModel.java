/*
 * Loads a consultation's detail by id and sends two kinds of follow-up, an evaluation and a
 * further communication, each through RxAdapter's scheduler and exception transformers.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.LexiangConsultDetailEntity;
import com.garvivex.cos.api.entity.request.EvaluateSubmitReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class LexiangDetailModel extends BaseModel {
    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public LexiangDetailModel(Application application) {
        super(application);
    }

    public Observable<NTTDTO<LexiangConsultDetailEntity>> getDetail(Long id) {
        return mCommonService.getConsultDetail(id).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO> submitEvaluate(EvaluateSubmitReq req) {
        return mCommonService.submitConsultEvaluate(req).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    /**
     * 客诉解疑：原 id 作为 feedbackId 提交，传入的 id 作为新的 id
     */
    public Observable<NTTDTO> submitComm(EvaluateSubmitReq req,Long id) {
        // Must run before setId, because it reads the request's current id; reversing the two
        // lines would copy the new id into feedbackId. For example, a req with id 12 and an
        // argument of 30 is sent with feedbackId "12" and id 30. The caller's req object is
        // changed in place.
        req.setFeedbackId(String.valueOf(req.getId()));
        req.setId(id);
        return mCommonService.submitConsultComm(req).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
