/*
 * Wraps three back-inventory confirmation calls on the shared CommonService: the confirmation
 * header and its detail lines are read by a confirmation id, and a confirm record is submitted as
 * a request body. Each method returns the service's Observable after composing RxAdapter's
 * scheduler transformer and then its exception transformer. None of them subscribes, so a request
 * goes out only when a caller subscribes.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BackInventoryConfirmDetailEntity;
import com.garvivex.cos.api.entity.BackInventoryConfirmResultEntity;
import com.garvivex.cos.api.entity.request.SubmitConfirmRecordReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class BackInventoryConfirmModel extends BaseModel {
    private final CommonService mCommonService;

    public BackInventoryConfirmModel(Application application) {
        super(application);
        // The service comes from the RetrofitManager singleton once, at construction, and is kept
        // for every later call.
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<BackInventoryConfirmResultEntity>> getConfirmDetail(Long confirmId) {
        return mCommonService.getConfirmDetail(confirmId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<BackInventoryConfirmDetailEntity>>> getConfirmDetailList(Long confirmId) {
        return mCommonService.getConfirmDetailList(confirmId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO> submitConfirmRecord(SubmitConfirmRecordReq req) {
        return mCommonService.submitConfirmRecord(req)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
