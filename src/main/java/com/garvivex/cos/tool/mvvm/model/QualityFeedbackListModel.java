/*
 * Backs the quality feedback list screens: paged lists of general and of battery feedback, waiting
 * counts by store code or by phone for each kind, and a page-visit tracking call. Both list
 * queries take the date range, part name and store code from a QualityFeedBackReq and add a phone
 * filter derived from the saved employee type. Every call is composed with RxAdapter's schedulers
 * transformer followed by its exception transformer.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.QualityBatteryEntity;
import com.garvivex.cos.api.entity.QualityFeedBackEntity;
import com.garvivex.cos.api.entity.WaitCountEntity;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.SPUtils;

import io.reactivex.Observable;

import java.util.List;

public class QualityFeedbackListModel extends BaseModel {
    private final CommonService commonService;


    public QualityFeedbackListModel(Application application) {
        super(application);
        commonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<List<QualityFeedBackEntity>>> getQualityFeedbackList(String pageNum, String pageSize, String checkStatus, QualityFeedBackReq qualityFeedBackReq) {
        String startDate = qualityFeedBackReq.getStartDate();
        String endDate = qualityFeedBackReq.getEndDate();
        String name = qualityFeedBackReq.getPartName();
        String feedbackType = qualityFeedBackReq.getFeedbackType();
        String code = qualityFeedBackReq.getStoreCode();
        // The phone comes from saved preferences and not from the request object, so a merchant
        // phone set on qualityFeedBackReq has no effect on this query.
        String phone = getFeedbackPhone();
        // The argument order must match the service signature: name, start and end date,
        // feedbackType, checkStatus, store code and phone, followed by the fixed value "without"
        // in the last position.
        return commonService.getQualityList(pageNum, pageSize, name, startDate, endDate,feedbackType, checkStatus, code, phone,"without")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<QualityBatteryEntity>>> getQualityBatteryList(String pageNum, String pageSize, String checkStatus, QualityFeedBackReq qualityFeedBackReq) {
        String startDate = qualityFeedBackReq.getStartDate();
        String endDate = qualityFeedBackReq.getEndDate();
        String name = qualityFeedBackReq.getPartName();
        String code = qualityFeedBackReq.getStoreCode();
        String phone = getFeedbackPhone();
        // Sends the same filters as the general list except feedbackType and the fixed last value;
        // a null phone is passed on as null.
        return commonService.getQualityBatteryList(pageNum, pageSize, name, startDate, endDate, checkStatus, code, phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Counts come in a store-code variant and a phone variant for both feedback kinds, and the
     * caller picks which one to call, since nothing here chooses between them.
     */
    public Observable<NTTDTO<WaitCountEntity>> getWaitCount(String code) {
        return commonService.getWaitCount(code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<WaitCountEntity>> getWaitCountByPhone(String phone) {
        return commonService.getWaitCountByPhone(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<WaitCountEntity>> getBatteryWaitCount(String code) {
        return commonService.getBatteryWaitCount(code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<WaitCountEntity>> getBatteryWaitCountByPhone(String phone) {
        return commonService.getBatteryWaitCountByPhone(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> buryPoint(String pageNum) {
        return commonService.buryPoint(BuryPointEntry.getReqByPageNum(pageNum))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Employee type "06" yields null, so that type sends a null phone. Any other type, including
     * an unsaved one read as the empty default, yields the saved user_phone, or an empty string if
     * no phone was saved.
     */
    private String getFeedbackPhone() {
        String empType = SPUtils.get(mApplication.getApplicationContext(), "emp_type", "").toString();
        if (empType.equals("06")) {
            return null;
        } else
            return SPUtils.get(mApplication.getApplicationContext(), "user_phone", "").toString();
    }

}
