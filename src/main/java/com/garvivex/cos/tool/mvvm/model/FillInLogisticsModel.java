/*
 * Serves the logistics screen of a return order: it submits a single tracking number, reads the
 * order's base info and its logistics entries, adds entries in bulk, deletes one entry, lists
 * express companies and queries a parcel's track. Each method wraps one CommonService call in
 * RxAdapter's scheduler and exception transformers. Order ids are Long for submitLogistics and
 * getBackInventoryBaseInfo but String for getLogisticList and deleteLogistics, so callers convert
 * between the two.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BackInventoryBaseInfoEntity;
import com.garvivex.cos.api.entity.LogisticCompanyEntry;
import com.garvivex.cos.api.entity.LogisticDetailEntry;
import com.garvivex.cos.api.entity.LogisticEntity;
import com.garvivex.cos.api.entity.request.LogisticAddReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class FillInLogisticsModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public FillInLogisticsModel(Application application) {
        super(application);
    }

    public Observable<NTTDTO<Boolean>> submitLogistics(String logisticCode, String logisticCompany, Long returnOrderId) {
        // The tracking code comes before the company name; both are Strings, so a swapped call
        // still compiles.
        return mCommonService.submitLogistics(logisticCode, logisticCompany, returnOrderId).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<BackInventoryBaseInfoEntity>> getBackInventoryBaseInfo(Long id){
        return mCommonService.getBackInventoryBaseInfo(id).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<LogisticEntity>>> getLogisticList(String returnOrderId){
        return mCommonService.getLogisticList(returnOrderId).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<Boolean>> addLogisticBatch(List<LogisticAddReq> req){
        // Sends the whole list in one request and gets back a single Boolean for the batch.
        return mCommonService.addLogisticBatch(req).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * A logistics entry is identified by its return order's id and its own id.
     */
    public Observable<NTTDTO<Boolean>> deleteLogistics(String returnOrderId, String logisticId) {
        return mCommonService.deleteLogistics(returnOrderId, logisticId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<List<LogisticCompanyEntry>>> expressCompanyList() {
        // This call and queryTrack answer in MicroDTO rather than NTTDTO, so their results are
        // unwrapped differently from the rest.
        return mCommonService.expressCompanyList().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<List<LogisticDetailEntry>>> queryTrack(String expressCode, String expressNumber, String mobile) {
        // Arguments are passed in the order expressCode, expressNumber, mobile, all as Strings.
        return mCommonService.queryTrack(expressCode, expressNumber, mobile).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
