/*
 * Serves a back-inventory order detail view by forwarding calls to the shared CommonService: base
 * info, confirm records and detail lines by a Long order id, logistics by a String return order
 * id, a courier track lookup, a dealer list and an edit of the order. No method changes its
 * arguments. Each returns the service's Observable with RxAdapter's scheduler and exception
 * transformers composed in that order, and leaves subscription to the caller.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BackInventoryBaseInfoEntity;
import com.garvivex.cos.api.entity.BackInventoryConfirmRecordEntity;
import com.garvivex.cos.api.entity.BackInventoryDetailEntity;
import com.garvivex.cos.api.entity.LogisticDetailEntry;
import com.garvivex.cos.api.entity.LogisticEntity;
import com.garvivex.cos.api.entity.StoreInfoEntity;
import com.garvivex.cos.api.entity.backInventory.ReturnOrderAppDTO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class BackInventoryDetailModel extends BaseModel {
    private final CommonService mCommonService;

    public BackInventoryDetailModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<BackInventoryBaseInfoEntity>> getBackInventoryBaseInfo(Long orderID) {
        return mCommonService.getBackInventoryBaseInfo(orderID)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<BackInventoryConfirmRecordEntity>>> getBackInventoryConfirmRecord(Long orderID) {
        return mCommonService.getBackInventoryConfirmRecord(orderID)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<BackInventoryDetailEntity>>> getOrderDetail(Long orderID) {
        return mCommonService.getOrderDetail(orderID)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<LogisticEntity>>> getLogisticList(String returnOrderId) {
        return  mCommonService.getLogisticList(returnOrderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Unlike the other reads here, the track result is wrapped in MicroDTO rather than NTTDTO, so
     * callers unpack it differently; all three strings go to the service as given.
     */
    public Observable<MicroDTO<List<LogisticDetailEntry>>> queryTrack(String expressCode, String expressNo, String phone) {
        return mCommonService.queryTrack(expressCode, expressNo, phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Named for dealers but backed by the service's getStoreList, the same call
     * CreateBackInventoryModel.getStoreList makes with a store code.
     */
    public Observable<NTTDTO<List<StoreInfoEntity>>> getDealerList(String storeCode) {
        return mCommonService.getStoreList(storeCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Sends the whole ReturnOrderAppDTO to the service's edit call; the NTTDTO<Object> result
     * carries no typed payload for callers to read.
     */
    public Observable<NTTDTO<Object>> editBalanceDealer(ReturnOrderAppDTO returnOrder) {
        return mCommonService.edit(returnOrder)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
