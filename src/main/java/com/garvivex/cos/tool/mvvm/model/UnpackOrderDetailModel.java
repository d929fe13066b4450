/*
 * Loads one damaged order entity by order id through the common service, which is taken from the
 * RetrofitManager singleton in the constructor. The returned Observable has the scheduler
 * transformer and then the exception transformer applied, and the model stores nothing itself.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class UnpackOrderDetailModel extends BaseModel {
    private final CommonService commonService;

    public UnpackOrderDetailModel(Application application) {
        super(application);
        commonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<DamagedOrderEntity>> getOrderNewDetail(String orderId) {
        return commonService.getOrderNewDetail(orderId).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
