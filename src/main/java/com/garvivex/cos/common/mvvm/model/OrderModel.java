/*
 * Gives callers order, QR code, area and sales voucher requests as Observables. The constructor
 * takes three services from the RetrofitManager singleton. Each method forwards its argument to
 * one service call and returns that Observable after applying RxAdapter's schedulers transformer
 * and then its exception transformer, so callers only need to subscribe. Apart from the three
 * services, no state is kept between calls.
 */
package com.garvivex.cos.common.mvvm.model;

import android.app.Application;

import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.AreaEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.api.service.WechatService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class OrderModel extends BaseModel {
    private final CommonService mCommonService;
    private final WechatService mWechatService;
    private final MicroService mMicroService;

    public OrderModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
        mWechatService = RetrofitManager.getInstance().getWechatService();
        mMicroService = RetrofitManager.getInstance().getMicroService();
    }

    public Observable<MicroDTO> updateOrder(RequestBody body) {
        // The schedulers transformer is applied before the exception transformer, and every method
        // here keeps this same order.
        return mCommonService.updateOrder(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    public Observable<MicroDTO<JsonObject>> createOrderV0(RequestBody body) {
        // Forwards to the service's createOrderV1 call; the result wraps a Gson JsonObject inside
        // MicroDTO.
        return mCommonService.createOrderV1(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<JsonObject> getScenePlc(RequestBody body) {
        // The same fixed first argument goes with every request, so only the body varies from call
        // to call.
        return mWechatService.getScenePlc("YOUR_WECHAT_APP_ID",body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<JsonObject> getQrcode(String scene) {
        // Uses the WeChat service, whereas getQrcode_new sends the same scene string to the common
        // service.
        return mWechatService.getQrcode(scene)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<JsonObject> getQrcode_new(String scene) {
        return mCommonService.getQrcode(scene)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> updateOrderById(RequestBody body) {
        return mCommonService.updateOrderById(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<List<AreaEntity>>> getArea(String code) {
        // The code is passed through unchanged, and results arrive as a MicroDTO holding a list of
        // AreaEntity.
        return mCommonService.getArea(code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<JsonObject>>> getSaleVoucherByVin(String vin) {
        // Unlike the other calls, this response is wrapped in NTTDTO rather than MicroDTO and
        // holds a list of JsonObject.
        return mCommonService.getSaleVoucherByVin(vin)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
