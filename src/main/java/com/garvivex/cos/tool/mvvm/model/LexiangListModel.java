package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.LexiangConsultEntity;
import com.garvivex.cos.api.entity.WaitCountEntity;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class LexiangListModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();


    public LexiangListModel(Application application) {
        super(application);
    }

    public Observable<NTTDTO<WaitCountEntity>> getWaitCount(String storeCode){
        return mCommonService.getConsultWaitCount(storeCode).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Only startDate, endDate, partName and storeCode are read from req. storeCode is a separate
     * argument.
     */
    public Observable<NTTDTO<List<LexiangConsultEntity>>> getList(String storeCode, String status, String params, QualityFeedBackReq req){
        String startAppointDate = req.getStartDate();
        String endAppointDate = req.getEndDate();
        String novelty = req.getPartName();
        // The storeCode field of req is sent as rebackStatus. It is not the storeCode argument.
        String rebackStatus = req.getStoreCode();
        // The order is fixed by getConsultList: novelty comes before both dates, and params comes
        // before rebackStatus.
        return mCommonService.getConsultList(storeCode, status, novelty, startAppointDate, endAppointDate, params, rebackStatus)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
