/*
 * Wraps three MicroService calls for one accident order: fetching its detail by id and order type,
 * saving or updating it from a prebuilt request body, and looking up a sale voucher by vehicle
 * frame code. Every returned Observable is passed through RxAdapter's schedulers transformer and
 * then its exception transformer, in that order, before it reaches the caller.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.MajorAccidentListEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.JsonUtils;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class MajorAccidentDetailModel extends BaseModel {
    private final MicroService mMicroService;

    public MajorAccidentDetailModel(Application application) {
        super(application);
        mMicroService = RetrofitManager.getInstance().getMicroService();
    }

    public Observable<RespDTO<MajorAccidentListEntity>> getDetail(String id, String orderType){
        return mMicroService.getMajorAccidentDetail(id,orderType)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<String>> saveOrUpdate(RequestBody body){
        return mMicroService.saveOrUpdate(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<JsonObject>> getSaleVoucherByVin(String vin){
        // The vin argument becomes the value of a single frameCode key, so the endpoint receives
        // the frame code under that name and not as a vin field.
        RequestBody body = JsonUtils.json("frameCode",vin);
        return mMicroService.getByFrameCode(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
