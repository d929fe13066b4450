/*
 * Reads a battery quality record by id and sends two kinds of submission built from the same
 * EvaluateSubmitReq. Each goes through CommonService with RxAdapter's scheduler and exception
 * transformers composed.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BatteryDetailEntity;
import com.garvivex.cos.api.entity.request.EvaluateSubmitReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class BatteryQualityDetailModel extends BaseModel {
    private final CommonService mCommonService;

    public BatteryQualityDetailModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<BatteryDetailEntity>> getDetail(Long id) {
        return mCommonService.getBatteryDetail(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO> submitEvaluate(EvaluateSubmitReq req) {
        return mCommonService.submitBatteryEvaluate(req)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    // 提交通信
    public Observable<NTTDTO> submitComm(EvaluateSubmitReq req,Long userId) {
        // Moves the record id into feedbackId as text before overwriting id with the user id; in
        // the reverse order both fields would hold the user id. Example: id 42 and userId 7 leave
        // feedbackId "42" and id 7. The caller's request is changed in place, so sending the same
        // object a second time puts "7" into feedbackId.
        req.setFeedbackId(String.valueOf(req.getId()));
        req.setId(userId);
        return mCommonService.submitBatteryComm(req)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
