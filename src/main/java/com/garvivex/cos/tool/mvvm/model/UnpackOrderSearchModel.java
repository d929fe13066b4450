/*
 * Runs an order search and sends tracking calls, both on the common service, while the micro
 * service is also fetched from RetrofitManager in the constructor. Results reach the caller
 * through Observables with the scheduler transformer and then the exception transformer applied.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class UnpackOrderSearchModel extends BaseModel {
    private final MicroService mMicroService;
    private final CommonService mCommonService;

    public UnpackOrderSearchModel(Application application) {
        super(application);
        mMicroService = RetrofitManager.getInstance().getMicroService();
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * Search filters are passed as a string map unchanged, and matches come back as a list of
     * DamagedOrderEntity inside one NTTDTO.
     */
    public Observable<NTTDTO<List<DamagedOrderEntity>>> searchOrder(Map<String, String> map) {
        return mCommonService.searchOrder(map).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * orderId is turned into the tracking request by BuryPointEntry.getReqByPageNum.
     */
    public Observable<MicroDTO<String>> buryPoint(String orderId) {
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(orderId)).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
