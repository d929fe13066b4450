/*
 * Gathers order-related network calls over three services taken from RetrofitManager: the common
 * backend for listing, assigning, updating, closing and querying orders and parts, a WeChat
 * service for scene code requests, and a micro service for a token. Most methods forward their
 * arguments and only add RxAdapter's scheduler and exception transformers. createOrderV1 differs,
 * chaining order creation into a scene code request so both run as one stream. Callers subscribe
 * to the returned Observables and read results from the wrapping DTOs.
 */
package com.garvivex.cos.order.mvvm.model;

import android.app.Application;

import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.OrderEntity;
import com.garvivex.cos.api.entity.OrderStatusEntity;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.api.entity.RepairManEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.api.service.WechatService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.RequestBody;

public class OrderModel extends BaseModel {
    private final CommonService mCommonService;
    private final WechatService mWechatService;
    private final MicroService mMicroService;

    public OrderModel(Application application) {
        super(application);
        // Each service reference is fetched once here from the RetrofitManager singleton and
        // shared by every method below.
        mCommonService = RetrofitManager.getInstance().getCommonService();
        mWechatService = RetrofitManager.getInstance().getWechatService();
        mMicroService = RetrofitManager.getInstance().getMicroService();
    }

    public Observable<MicroDTO<List<OrderEntity>>> getOrderList(RequestBody body) {
        return mCommonService.getOrderList(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<MicroDTO<List<PartEntity>>> getPartInto() {
        return mCommonService.getPartInto()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<MicroDTO<List<JsonObject>>> getPartType() {
        return mCommonService.getPartType()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<List<RepairManEntity>>> getRepairManList(RequestBody body) {
        return mCommonService.getRepairManList(body)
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

    public Observable<MicroDTO> changeOrderTime(RequestBody body) {
        return mCommonService.changeOrderTime(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO> updateOrder(RequestBody body) {
        return mCommonService.updateOrder(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Unlike the body-based calls, this passes the id and coordinates as separate strings and
     * returns an NTTDTO rather than a MicroDTO.
     */
    public Observable<NTTDTO> updateOrderLngAndLat(String orderId, String lng, String lat) {
        return mCommonService.updateOrderLngAndLat(orderId, lng, lat)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<MicroDTO> closeOrder(RequestBody body) {
        return mCommonService.closeOrder(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO> updateEmp(RequestBody body) {
        return mCommonService.updateEmp(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    /**
     * Creates the order, then uses concatMap to request a scene code built from the returned order
     * code. The value emitted is the WeChat response, not the order DTO. Because the transformers
     * are composed after concatMap, they cover both requests, and the second starts only after the
     * first emits.
     */
    public Observable<JsonObject> createOrderV1(RequestBody body) {
        return mCommonService.createOrderV1(body)
                .concatMap(new Function<MicroDTO<JsonObject>, Observable<JsonObject>>(){

                    @Override
                    public Observable<JsonObject> apply(MicroDTO<JsonObject> dto) throws Exception {
                        // For orderCode "A100" the scene becomes "1A100", with page
                        // "pages/index/index" and width 250. If data lacks orderCode, get returns
                        // null and getAsString throws inside apply, and the error reaches the
                        // subscriber through the stream.
                        RequestBody body = JsonUtils.json("scene",  "1" + dto.data.get("orderCode").getAsString(),
                                "page", "pages/index/index", "width", 250);
                        return mWechatService.getScenePlc("YOUR_WECHAT_APP_ID", body);
                    }

                })
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    /**
     * Hits the same createOrderV1 endpoint but returns its DTO directly with no scene code
     * request, so the caller keeps the order data.
     */
    public Observable<MicroDTO<JsonObject>> createOrderV0(RequestBody body) {
        return mCommonService.createOrderV1(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    /**
     * Standalone scene code request with a caller-built body, using the same fixed app id string
     * as createOrderV1.
     */
    public Observable<JsonObject> getScenePlc(RequestBody body) {
        return mWechatService.getScenePlc("YOUR_WECHAT_APP_ID", body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<MicroDTO<String>> updateOrderById(RequestBody body) {
        return mCommonService.updateOrderById(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Sends the company id and key as given; the result is a raw JsonObject, not wrapped in a DTO.
     */
    public Observable<JsonObject> microToken(String companyId, String companyKey) {
        return mMicroService.microToken(companyId, companyKey)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Looks up status by order code alone and returns it inside an NTTDTO.
     */
    public Observable<NTTDTO<OrderStatusEntity>> getOrderStatus(String orderCode) {
        return mCommonService.getOrderStatus(orderCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    
    /**
     * Turns the page number into a request through BuryPointEntry.getReqByPageNum before sending
     * it.
     */
    public Observable<MicroDTO<String>> buryPoint(String pageNum){
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(pageNum))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
