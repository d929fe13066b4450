/*
 * Backs a list screen of tracked items with four calls: a filtered, paged list query, a count of
 * items waiting for a merchant phone, a single-item detail, and a page-visit tracking call. The
 * list query takes its date range, store code, vin type and phone filters from a
 * QualityFeedBackReq, while paging and status arrive as separate strings. Every call goes through
 * RxAdapter's schedulers transformer and then its exception transformer.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.MajorCountEntity;
import com.garvivex.cos.api.entity.MajorDetailEntity;
import com.garvivex.cos.api.entity.MajorListEntity;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 重点关注主页列表model
 */
public class MajorListModel extends BaseModel {
    private final CommonService commonService;


    public MajorListModel(Application application) {
        super(application);
        commonService = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * All filters are read from qualityFeedBackReq, so it must not be null; fields left unset are
     * forwarded as they are, and the service decides how to treat them.
     */
    public Observable<NTTDTO<List<MajorListEntity>>> getMajorList(String pageNum, String pageSize,String checkStatus, QualityFeedBackReq qualityFeedBackReq) {
        String startDate = qualityFeedBackReq.getStartDate();
        String endDate = qualityFeedBackReq.getEndDate();
        String name = qualityFeedBackReq.getPartName();
        String code = qualityFeedBackReq.getStoreCode();
        String phone = qualityFeedBackReq.getMerchantPhone();
        // The request's vin type is sent as the vinType filter, and its merchant phone as the
        // phone filter.
        String vinType = qualityFeedBackReq.getVinType();
        return commonService.getMajorList(pageNum, pageSize, checkStatus,startDate,endDate,code,vinType,phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 查询待处理重点关注列表数量
     * */
    public Observable<NTTDTO<MajorCountEntity>> getMajorWaitCount(String merchantPhone){
        return commonService.getMajorWaitCount(merchantPhone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Uses the same getMajorDetail endpoint as the detail and loss-pay models, so all three
     * receive the same MajorDetailEntity for an id.
     */
    public Observable<NTTDTO<MajorDetailEntity>> getDetail(String id){
        return commonService.getMajorDetail(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> buryPoint(String pageNum){
        // BuryPointEntry builds the whole tracking request from the page number alone.
        return commonService.buryPoint(BuryPointEntry.getReqByPageNum(pageNum))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
