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
     * Only startDate, endDate, partName and storeCode are read from req. The page, page size and
     * process status are separate arguments.
     */
    public Observable<NTTDTO<List<LexiangConsultEntity>>> getList(String page, String pageSize, String processStatus, QualityFeedBackReq req){
        String startDate = req.getStartDate();
        String endDate = req.getEndDate();
        // The request's part name is sent as the consult-description filter.
        String consultDesc = req.getPartName();
        String storeCode = req.getStoreCode();
        // The order is fixed by getConsultList: consultDesc comes before both dates, and
        // processStatus comes before storeCode.
        return mCommonService.getConsultList(page, pageSize, consultDesc, startDate, endDate, processStatus, storeCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
