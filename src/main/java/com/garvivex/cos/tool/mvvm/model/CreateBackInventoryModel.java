/*
 * Drives creation of a back-inventory return order through CommonService. It covers base and store
 * lookups, a draft order created by type, parts scanned or marked on the draft as returned or not
 * returned, dealer details saved, parts deleted, and the order generated from the draft. All
 * methods compose RxAdapter's scheduler transformer and then its exception transformer and leave
 * subscription to the caller. The two switching methods pick one of two service calls from a
 * boolean.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;
import com.garvivex.cos.api.entity.BaseInfoEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.api.entity.ReturnPartsEntity;
import com.garvivex.cos.api.entity.StoreByBuCodeEntity;
import com.garvivex.cos.api.entity.StoreInfoEntity;
import com.garvivex.cos.api.entity.request.DealerInfoReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class CreateBackInventoryModel extends BaseModel {
    private final CommonService mCommonService;

    public CreateBackInventoryModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<List<BaseInfoEntity>>> getBaseList() {
        return mCommonService.getBaseList()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<StoreInfoEntity>>> getStoreList(String storeCode) {
        return mCommonService.getStoreList(storeCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Unlike getStoreList, which takes a store code and returns a list, this looks up by a bu code
     * and returns one StoreByBuCodeEntity.
     */
    public Observable<NTTDTO<StoreByBuCodeEntity>> getStoreListByEdt(String buCode) {
        return mCommonService.getStoreListByEdt(buCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The draft comes back as a BackInventoryRecentEntity, the same type getRecentOrder returns.
     */
    public Observable<NTTDTO<BackInventoryRecentEntity>> createOrderTemp(String orderType) {
        return mCommonService.createOrderTemp(orderType)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<ReturnPartsEntity>>> getReturnParts(String tempId) {
        return mCommonService.getReturnParts(tempId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * isReturn true calls returnPartTemp and false calls notReturnPartTemp with the same order id;
     * the result is a Long in either case.
     */
    public Observable<NTTDTO<Long>> switchReturnPartTemp(Long orderId, boolean isReturn) {
        if (isReturn) {
            return mCommonService.returnPartTemp(orderId)
                    .compose(RxAdapter.schedulersTransformer())
                    .compose(RxAdapter.exceptionTransformer());
        }
        return mCommonService.notReturnPartTemp(orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<ReturnPartsEntity>> scanReturnPartTemp(Long orderId, boolean isReturn, String code, String reason) {
        // A null reason becomes "" before either branch, so the service never receives null for
        // it, while an empty reason is sent as is. Example: isReturn false, code "B1" and reason
        // null send scanNotReturnPartTemp(orderId, "B1", "").
        if (reason == null) reason = "";
        if (isReturn) {
            return mCommonService.scanReturnPartTemp(orderId, code, reason)
                    .compose(RxAdapter.schedulersTransformer())
                    .compose(RxAdapter.exceptionTransformer());
        }
        return mCommonService.scanNotReturnPartTemp(orderId, code, reason)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<Boolean>> generateReturnOrder(Long id) {
        return mCommonService.generateReturnOrder(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The dealer is saved against the draft's temp id, with the DealerInfoReq passed as given.
     */
    public Observable<NTTDTO<Boolean>> saveDealer(Long tempId, DealerInfoReq param) {
        return mCommonService.saveDealer(tempId, param)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<Boolean>> deletePart(Long id) {
        return mCommonService.deletePart(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<PartByBarCodeEntity>> getPartIdByBarCode(String barCode, int productType) {
        // The third service argument is always null here; callers choose only the bar code and the
        // product type.
        return mCommonService.getPartIdByBarCode(barCode, productType, null)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<BackInventoryRecentEntity>> getRecentOrder() {
        return mCommonService.getRecentOrder()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
