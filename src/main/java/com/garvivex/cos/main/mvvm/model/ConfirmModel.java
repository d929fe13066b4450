/*
 * Wraps two common-service endpoints: fetching a notice by type, and updating group or system
 * status for a list of ids. Each method passes the service Observable through RxAdapter's
 * schedulersTransformer and then its exceptionTransformer. It returns the Observable without
 * subscribing, so the caller subscribes and handles errors.
 */
package com.garvivex.cos.main.mvvm.model;

import android.annotation.SuppressLint;
import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.NoticeEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ConfirmModel extends BaseModel {
    /**
     * Taken once from the RetrofitManager singleton at construction and reused for every call.
     */
    private final CommonService mCommonService;

    public ConfirmModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    @SuppressLint("CheckResult")
    public Observable<NTTDTO<NoticeEntity>> getNotice(String type) {
        return mCommonService.getNotice(type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    /**
     * The id list goes to updateGroupOrSystemStatus unchanged, and the reply payload is a String
     * inside NTTDTO.
     */
    @SuppressLint("CheckResult")
    public Observable<NTTDTO<String>> readAllGroupOrSystem(List<String> ids) {
        return mCommonService.updateGroupOrSystemStatus(ids)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


}
