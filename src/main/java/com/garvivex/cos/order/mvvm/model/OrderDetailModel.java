/*
 * Exposes four order calls of the common HTTP service: updating an order, returning it, changing
 * its assignment and listing repair staff. Each returns an Observable passed through RxAdapter's
 * scheduler and exception transformers. The caller builds the request body; nothing here reads or
 * changes it.
 */
package com.garvivex.cos.order.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.RepairManEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class OrderDetailModel extends BaseModel {
    /**
     * Obtained once from the RetrofitManager singleton and reused for every call.
     */
    private final CommonService mCommonService;

    public OrderDetailModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }
    
    public Observable<MicroDTO> updateOrder(RequestBody body) {
        return mCommonService.updateOrder(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<MicroDTO> orderReturn(RequestBody body) {
        return mCommonService.orderReturn(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<MicroDTO> updateOrderAssign(RequestBody body) {
        return mCommonService.updateOrderAssign(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    /**
     * Same endpoint and chain as OrderModel.getRepairManList; the result is a list of
     * RepairManEntity inside a MicroDTO.
     */
    public Observable<MicroDTO<List<RepairManEntity>>> getRepairManList(RequestBody body) {
        return mCommonService.getRepairManList(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
