/*
 * Records page visits only: buryPoint turns a page number into a request with
 * BuryPointEntry.getReqByPageNum, sends it through CommonService, and returns the Observable after
 * RxAdapter's schedulers transformer and then its exception transformer.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class DailyReportModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public DailyReportModel(Application application) {
        super(application);
    }

    public Observable<MicroDTO<String>> buryPoint(String pageNum) {
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(pageNum)).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
