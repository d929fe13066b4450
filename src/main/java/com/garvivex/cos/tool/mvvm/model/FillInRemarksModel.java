/*
 * Gives the remarks screen its calls: two remark writes that differ only in the endpoint they hit,
 * a lookup of a return order's base info by id, and two fetches of the most recent order. Each
 * wraps a CommonService call with RxAdapter's scheduler transformer and then its exception
 * transformer.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BackInventoryBaseInfoEntity;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class FillInRemarksModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public FillInRemarksModel(Application application) {
        super(application);
    }


    public Observable<MicroDTO<String>> fillRemarkPause(String id, String content) {
        // Takes the record id and the remark text as Strings in that order; fillRemarkTemp below
        // has the same shape, so choosing between them only picks the endpoint.
        return mCommonService.fillRemarkPause(id, content).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> fillRemarkTemp(String id, String content) {
        return mCommonService.fillRemarkTemp(id, content).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<BackInventoryBaseInfoEntity>> getBackInventoryBaseInfo(Long id){
        return mCommonService.getBackInventoryBaseInfo(id).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<BackInventoryRecentEntity>> getRecentOrder(){
        return mCommonService.getRecentOrder().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<NTTDTO<BackInventoryRecentEntity>> getRecentOrderNew(){
        // Returns the same BackInventoryRecentEntity type as getRecentOrder, but through the
        // service's getRecentOrderNew endpoint.
        return mCommonService.getRecentOrderNew().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
