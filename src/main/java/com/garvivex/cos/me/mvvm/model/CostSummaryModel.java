/*
 * Fetches the per-employee cost summary list from CommonService.appSplitEmpAll, passing the
 * caller's query map through untouched and returning the Observable after RxAdapter's schedulers
 * transformer and then its exception transformer.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.CostSummaryEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

public class CostSummaryModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public CostSummaryModel(Application application) {
        super(application);
    }

    /**
     * This method adds no keys of its own, so any key the endpoint needs must already be in
     * params.
     */
    public Observable<MicroDTO<List<CostSummaryEntity>>> appSplitEmpAll(@QueryMap Map<String, String> params) {
        return mCommonService.appSplitEmpAll(params).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
