/*
 * Wraps the common service's order circulation endpoints: a message page, two read-mark variants,
 * an order list query and an order status lookup. Each method composes RxAdapter's schedulers and
 * exception transformers onto the service Observable and leaves subscribing to the caller.
 */
package com.garvivex.cos.message.mvvm.model;

import android.app.Application;

import com.google.gson.JsonArray;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.OrderEntity;
import com.garvivex.cos.api.entity.OrderStatusEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Order circulation messages of one repair man: pages, read marks, and the order lookups behind
 * them.
 */
public class OrderMessageListModel extends BaseModel {

    /**
     * One service handle per model, fetched from the RetrofitManager singleton at construction.
     */
    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public OrderMessageListModel(Application application) {
        super(application);
    }

    /**
     * Takes limit before page, the reverse of NotiModel's lists, and passes both as ints; the page
     * comes back as a raw JsonArray.
     */
    public Observable<MicroDTO<JsonArray>> getOrderMessageList(int limit, int page, String repairManCode) {
        return mCommonService.getOrderMessageList(limit, page, repairManCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Marks every message of the repair man read.
     */
    public Observable<NTTDTO<String>> readAll(String repairManCode) {
        return mCommonService.updateReadAllStatus(repairManCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Marks the listed messages read.
     */
    public Observable<NTTDTO<String>> readAll(List<String> ids) {
        // Overload resolution on the argument's static type picks this or the repair-man version;
        // passing a List marks only those ids.
        return mCommonService.updateReadAllStatus(ids)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The filter is a prebuilt request body whose contents are up to the caller.
     */
    public Observable<MicroDTO<List<OrderEntity>>> getOrderList(RequestBody body) {
        return mCommonService.getOrderList(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<OrderStatusEntity>> getOrderStatus(String orderId) {
        return mCommonService.getOrderStatus(orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
