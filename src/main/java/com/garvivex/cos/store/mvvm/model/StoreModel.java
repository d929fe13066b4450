/*
 * Forwards store-order requests to two Retrofit services taken from the shared manager. The common
 * service handles the wash, repair, voucher, order, detail and tracking calls, and the micro
 * service handles the token request. Every method returns the service Observable after composing
 * the scheduler transformer and then the exception transformer. As a result, callers subscribe to
 * a stream whose threading and error mapping are already set by RxAdapter. No state is kept beyond
 * the two service references, so the methods can be called in any order.
 */
package com.garvivex.cos.store.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.SimpleSelectorRightEntity;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class StoreModel extends BaseModel {
    private final CommonService mCommonService;
    private final MicroService mMicroService;

    public StoreModel(@NonNull Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
        mMicroService = RetrofitManager.getInstance().getMicroService();
    }

    /**
     * The wash and order bodies are built entirely by the caller and sent unchanged; nothing is
     * validated here.
     */
    public Observable<MicroDTO<String>> finishWash(RequestBody body) {
        return mCommonService.finishWash(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> cancelWash(RequestBody body) {
        return mCommonService.cancelWash(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<List<StoreEntity>>> getWashList(String storeId) {
        return mCommonService.getWashList(storeId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<List<SimpleSelectorRightEntity>>> getBrandList() {
        return mCommonService.getBrandList()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Phone lookups return NTTDTO wrapping a raw Gson JsonArray rather than typed entities, so
     * callers read the elements themselves.
     */
    public Observable<NTTDTO<JsonArray>> getSaleVoucherByPhone(String phone) {
        return mCommonService.getSaleVoucherByPhone(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * type and code are passed in that order to the single-order lookup, and the result is one
     * StoreEntity, not a list.
     */
    public Observable<MicroDTO<StoreEntity>> findRepairByCode(String type, String code) {
        return mCommonService.findRepairByCode(type, code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> grabPreCheck(RequestBody body){
        return mCommonService.grabPreCheck(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> grabRepair(RequestBody body){
        return mCommonService.grabRepair(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Both filters go straight to the service; this model supplies no defaults for null or empty
     * values.
     */
    public Observable<MicroDTO<List<StoreEntity>>> pendingRepair(String repairType, String source){
        return mCommonService.pendingRepair(repairType, source)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Declared with a raw MicroDTO, so its payload reaches callers as Object with no type
     * checking.
     */
    public Observable<MicroDTO> closeOrder(RequestBody body) {
        return mCommonService.closeOrder(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Returns a list of untyped JsonObject items inside NTTDTO, so callers access the fields by
     * key.
     */
    public Observable<NTTDTO<List<JsonObject>>> getSaleVoucherByVin(String vinNumber) {
        return mCommonService.getSaleVoucherByVin(vinNumber)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * This is the only call that uses the micro service. The response is a bare JsonObject rather
     * than a DTO, so callers read the token fields by key.
     */
    public Observable<JsonObject> microToken(String cosCode, String cosSecret){
        return mMicroService.microToken(cosCode, cosSecret)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> cancelOrder(RequestBody body){
        return mCommonService.cancelOrder(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Only the code comes from the caller; BuryPointEntry.getReqByPageNum turns it into the
     * request argument before the call is made.
     */
    public Observable<MicroDTO<String>> buryPoint(String code){
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(code))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Uses the same service call as StoreOrderSubmitModel.getOrderDetailById, so both models
     * receive the same StoreEntity shape.
     */
    public Observable<MicroDTO<StoreEntity>> getOrderDetailById(String orderId) {
        return mCommonService.getOrderDetailById(orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


}
