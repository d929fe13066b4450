/*
 * Backs the back-inventory order list with CommonService calls: a filtered page of orders, the
 * waiting count, the dealer return type, the most recent order in two variants, the return parts
 * of a draft, deletion of an order or a draft, and a page-view tracking call. Every method
 * composes RxAdapter's scheduler transformer and then its exception transformer onto the service's
 * Observable and leaves subscription to the caller.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BackInventoryEntity;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.ReturnPartsEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class BackInventoryListModel extends BaseModel {
    private final CommonService mCommonService;

    public BackInventoryListModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * Paging values travel as strings, as given. orderState is a boxed Integer, so callers can
     * pass null, and all four values go to the service unchanged.
     */
    public Observable<NTTDTO<List<BackInventoryEntity>>> getBackInventoryList(String current, String pageSize, String orderCode, Integer orderState) {
        return mCommonService.getBackInventoryList(current, pageSize, orderCode, orderState)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The second argument is always the constant 2; callers can set only the order code.
     */
    public Observable<NTTDTO<Integer>> getWaitCount(String orderCode) {
        return mCommonService.getBackInventoryWaitCount(orderCode, 2)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<Integer>> dealerReturnType() {
        return mCommonService.dealerReturnType()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * getRecentOrder and getRecentOrderNew reach two different service calls that return the same
     * entity type; CreateBackInventoryModel uses only the first.
     */
    public Observable<NTTDTO<BackInventoryRecentEntity>> getRecentOrder() {
        return mCommonService.getRecentOrder()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<BackInventoryRecentEntity>> getRecentOrderNew() {
        return mCommonService.getRecentOrderNew()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Builds the tracking request from the page number through BuryPointEntry.getReqByPageNum
     * before sending it; CarTypeSearchModel.buryPoint does the same.
     */
    public Observable<MicroDTO<String>> buryPoint(String pageNum) {
        com.garvivex.cos.api.entity.request.BuryPointReq entry = BuryPointEntry.getReqByPageNum(pageNum);
        return mCommonService.buryPoint(entry)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<ReturnPartsEntity>>> getReturnParts(String tempId) {
        return mCommonService.getReturnParts(tempId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * A saved order is deleted by its order id and a draft by its temp id. Both take a Long, while
     * getReturnParts takes the temp id as a String.
     */
    public Observable<NTTDTO<String>> deleteReturnOrder(Long orderId) {
        return mCommonService.deleteReturnOrder(orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<String>> deleteReturnOrderTemp(Long tempId) {
        return mCommonService.deleteReturnOrderTemp(tempId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
