/*
 * Wraps three requests on the common service: a scan lookup by template id and code, a detail
 * lookup by number, and a list of base info entries. Each method passes the service's Observable
 * through the scheduler transformer and then the exception transformer before returning it, and
 * the model stores no results.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BaseInfoEntity;
import com.garvivex.cos.api.entity.ThreePackDetailNewEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ScanInventoryResultModel extends BaseModel {
    /**
     * Taken once in the constructor from the RetrofitManager singleton and reused by every method
     * here.
     */
    private final CommonService mCommonService;

    public ScanInventoryResultModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * 根据扫一扫获取结算单数据
     */
    public Observable<NTTDTO<ThreePackDetailNewEntity>> getDataByScan(Long tempId, String code) {
        // tempId is a boxed Long and reaches the service unchanged, as does the scanned code.
        return mCommonService.getDataByScan(tempId, code).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 根据条码查询黄表详情
     */
    public Observable<NTTDTO<ThreePackDetailNewEntity>> getGuaranteesAppraisalNew(String number) {
        // Uses the same service call as ThreePackAppraiseModel.getGuaranteesAppraisalNew, so both
        // return the same response type.
        return mCommonService.getGuaranteesAppraisalNew(number).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获得网点的一些信息
     */
    public Observable<NTTDTO<List<BaseInfoEntity>>> getBaseList() {
        // Takes no arguments, and each emission is one NTTDTO wrapping the whole list.
        return mCommonService.getBaseList().compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
