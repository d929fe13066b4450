/*
 * Supports a loss-confirmation step: it loads an item's detail through the shared getMajorDetail
 * endpoint and posts a MajorPayPostReq to confirm the loss. Both calls go through the same
 * schedulers and exception transformers, and confirmLoss returns a raw NTTDTO with no typed
 * payload.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.MajorDetailEntity;
import com.garvivex.cos.api.entity.request.MajorPayPostReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class MajorLostPayModel extends BaseModel {
    private final CommonService mCommonService;
    public MajorLostPayModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<MajorDetailEntity>> getDetail(String id) {
        return mCommonService.getMajorDetail(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO> confirmLoss(MajorPayPostReq majorPayReq) {
        return mCommonService.confirmLoss(majorPayReq)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
