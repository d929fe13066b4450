/*
 * Offers two appraisal lookups by the same number, plus a tracking call, all on the common service
 * fetched in the constructor. The lookups differ in service call and response shape:
 * getGuaranteesAppraisal yields a list of ThreePackDetailOldEntry inside a MicroDTO, and
 * getGuaranteesAppraisalNew a single ThreePackDetailNewEntity inside an NTTDTO. Every call is
 * piped through the scheduler transformer and then the exception transformer.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.ThreePackDetailNewEntity;
import com.garvivex.cos.api.entity.ThreePackDetailOldEntry;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ThreePackAppraiseModel extends BaseModel {
    private final CommonService commonService;

    public ThreePackAppraiseModel(Application application) {
        super(application);
        commonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<MicroDTO<List<ThreePackDetailOldEntry>>> getGuaranteesAppraisal(String number) {
        return commonService.getGuaranteesAppraisal(number).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<ThreePackDetailNewEntity>> getGuaranteesAppraisalNew(String number) {
        return commonService.getGuaranteesAppraisalNew(number).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The order id is turned into the request object by BuryPointEntry.getReqByPageNum before
     * being sent.
     */
    public Observable<MicroDTO<String>> buryPoint(String orderId) {
        return commonService.buryPoint(BuryPointEntry.getReqByPageNum(orderId)).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
