/*
 * Runs order searches and page-visit tracking through CommonService. The search takes its filters
 * as a string map that is forwarded unchanged, so the caller decides which keys are present. Each
 * call is composed with RxAdapter's schedulers transformer and then its exception transformer.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class NewbackOrderSearchModel extends BaseModel {
    private final CommonService mCommonService;

    public NewbackOrderSearchModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * Because the filters are a Map, each filter name can carry only one value.
     */
    public Observable<NTTDTO<List<DamagedOrderEntity>>> searchOrderNew(Map<String, String> map) {
        return mCommonService.searchOrderNew(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> buryPoint(String pageNum){
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(pageNum))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
