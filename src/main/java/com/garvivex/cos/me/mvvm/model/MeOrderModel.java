/*
 * Feeds the order screens: today's orders as a summary and as a list, the history count and
 * history list, one order's detail, and page-visit logging. The query-map methods pass the
 * caller's map straight to CommonService, so paging and filter keys are set by the caller. Each
 * result is wrapped by RxAdapter's schedulers transformer and then its exception transformer.
 * Responses come as MicroDTO except from getTodayList, which returns NTTDTO.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.MeOrderDetailEntity;
import com.garvivex.cos.api.entity.MeOrderEntity;
import com.garvivex.cos.api.entity.MeOrderListResEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

public class MeOrderModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public MeOrderModel(Application application) {
        super(application);
    }

    /**
     * Same CommonService call as MeModel.getTodayOrder, returning MicroDTO<MeOrderListResEntity>.
     */
    public Observable<MicroDTO<MeOrderListResEntity>> getTodayOrder(@QueryMap Map<String, String> params) {
        return mCommonService.getTodayOrder(params)
                .compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());

    }

    /**
     * Returns the same entity type as getTodayOrder but inside an NTTDTO, so callers read it
     * through that wrapper.
     */
    public Observable<NTTDTO<MeOrderListResEntity>> getTodayList(@QueryMap Map<String, String> params) {
        return mCommonService.getTodayList(params)
                .compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());

    }

    /**
     * The history count comes from its own endpoint, separate from the list returned by
     * getHistoryOrder.
     */
    public Observable<MicroDTO<MeOrderListResEntity>> getHistoryOrderNum(@QueryMap Map<String, String> params) {
        return mCommonService.getHistoryOrderNum(params)
                .compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Returns the history as a List of MeOrderEntity; the params map is forwarded unchanged.
     */
    public Observable<MicroDTO<List<MeOrderEntity>>> getHistoryOrder(Map<String, String> params) {
        return mCommonService.getHistoryOrder(params)
                .compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Looks up one order by its id string and returns its MeOrderDetailEntity.
     */
    public Observable<MicroDTO<MeOrderDetailEntity>> getOrderDetail(String orderId) {
        return mCommonService.getOrderDetail(orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * BuryPointEntry.getReqByPageNum builds the request body from the page number.
     */
    public Observable<MicroDTO<MeOrderDetailEntity>> buryPoint(String pageNum) {
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(pageNum)).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
