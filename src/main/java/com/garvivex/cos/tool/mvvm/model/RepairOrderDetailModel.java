/*
 * Fetches a repair order's detail by order id through CommonService, composes it with RxAdapter's
 * schedulers transformer and then its exception transformer, and returns it wrapped in a MicroDTO.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.RepairOrderDetailEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class RepairOrderDetailModel extends BaseModel {
    private final CommonService mCommonService;
    public RepairOrderDetailModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<MicroDTO<RepairOrderDetailEntity>> getOrderDetail(String orderId) {
        // The orderId string is passed to getOrderDetail2 without parsing, so any format checks
        // are left to the service.
        return mCommonService.getOrderDetail2(orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
