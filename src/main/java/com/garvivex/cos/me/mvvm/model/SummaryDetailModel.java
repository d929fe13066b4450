/*
 * Fetches a list of MeOrderEntity detail rows from CommonService for query parameters the caller
 * supplies. RxAdapter's scheduler and exception transformers are applied in that order.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.MeOrderEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

public class SummaryDetailModel extends BaseModel {

    private final CommonService mCommonService;

    public SummaryDetailModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * Unlike the other models here, nothing is read from SPUtils, so every query key and value
     * must come in the map.
     */
    public Observable<MicroDTO<List<MeOrderEntity>>> appSplitEmpDetail(@QueryMap Map<String, String> body) {
        return mCommonService.appSplitEmpDetail(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
