/*
 * Wraps the common service's message endpoints for notices, the quality, sanbao and study lists,
 * unread badges, read marks, and feedback, battery, consult and major details. Every method
 * returns the service's Observable after composing RxAdapter's schedulers transformer and then its
 * exception transformer. None of them subscribes, so the caller drives each request and handles
 * its result. The only state is the service handle taken at construction, and the type-coded
 * methods send 3 and 4 to their own endpoints and every other code to the study endpoints.
 */
package com.garvivex.cos.message.mvvm.model;

import android.app.Application;

import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BatteryDetailEntity;
import com.garvivex.cos.api.entity.ConfirmMessage;
import com.garvivex.cos.api.entity.LexiangConsultDetailEntity;
import com.garvivex.cos.api.entity.MajorDetailEntity;
import com.garvivex.cos.api.entity.NotiEntity;
import com.garvivex.cos.api.entity.QualityFeedbackDetailEntity;
import com.garvivex.cos.api.entity.request.ReadAllQualityReq;
import com.garvivex.cos.api.entity.request.ReadQualityReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.SPUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Notices and the typed message lists: 3 quality, 4 three-guarantee (sanbao), 5 study centre;
 * any other type is the notice list. Reads go to the service of the type.
 */
public class NotiModel extends BaseModel {

    /**
     * Taken from the RetrofitManager singleton when the model is built; field initializers run
     * after super(application) returns, so the BaseModel constructor cannot use it.
     */
    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public NotiModel(Application application) {
        super(application);
    }

    /**
     * The query map goes to the service as it is, so paging and filter keys are up to the caller.
     */
    public Observable<MicroDTO<List<NotiEntity>>> getNotiList(Map<String, String> map) {
        return mCommonService.getNotiList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * page is turned into its decimal text, so page 2 is sent as "2"; limit is already text and
     * passes through.
     */
    public Observable<NTTDTO<List<ConfirmMessage>>> getSanbaoMessage(int page, String limit) {
        return mCommonService.getSanbaoMessage(String.valueOf(page), limit)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Same paging as the sanbao list, with the store code and mobile passed on in that order.
     */
    public Observable<NTTDTO<List<ConfirmMessage>>> getQualityMessage(int page, String limit, String storeCode, String mobile) {
        return mCommonService.getQualityMessage(String.valueOf(page), limit, storeCode, mobile)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Study centre list, keyed by repair man code, with the page turned to text like the other
     * lists.
     */
    public Observable<MicroDTO<List<NotiEntity>>> getStudyNoticeCirculationList(int page, String limit, String repairManCode) {
        return mCommonService.getStudyNoticeCirculationList(String.valueOf(page), limit, repairManCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Marks every message of the type read: 3 quality, 4 sanbao, 5 study centre.
     */
    public Observable<NTTDTO> readAll(int type, String keyword, String category) {
        Observable<NTTDTO> observable;
        // Only 3 and 4 are tested; 5 and any other code fall to the study branch, so readAll(9,
        // ...) also marks the study centre read.
        if (type == 3) {
            // The quality endpoint gets a newly built request object with no fields set here.
            observable = mCommonService.readQualityAll(new ReadAllQualityReq());
        } else if (type == 4) {
            observable = mCommonService.readSanbaoAll();
        } else {
            // The stored "emp_code" value is read at call time and sent as text.
            observable = mCommonService.readAllStudy(SPUtils.get(mApplication, "emp_code", "").toString());
        }
        return observable
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Marks the listed group or system messages read in one call; the id list goes to the service
     * unchanged.
     */
    public Observable<NTTDTO<String>> readAllGroupOrSystem(List<String> idList) {
        return mCommonService.updateGroupOrSystemStatus(idList)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Marks one message of the type read: 3 quality, 4 sanbao, 5 study centre.
     */
    public Observable<NTTDTO> readMessage(String id, int type) {
        // Declared raw so any of the three service results can be assigned; the return converts it
        // unchecked to Observable<NTTDTO>.
        Observable observable;
        if (type == 3) {
            // The quality read carries the id inside a request object, whereas the sanbao and
            // study reads pass the bare id.
            ReadQualityReq req = new ReadQualityReq();
            req.setId(id);
            observable = mCommonService.readQualityMessage(req);
        } else if (type == 4) {
            observable = mCommonService.readSanbaoMessage(id);
        } else {
            // As in readAll, every code other than 3 and 4 lands here, e.g. readMessage("12", 0)
            // reads study notice "12".
            observable = mCommonService.readStudyNoticeById(id);
        }
        return observable
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The order badge comes back as a JsonObject, unlike the sanbao, quality and study badges,
     * which come back as strings.
     */
    public Observable<MicroDTO<JsonObject>> getOrderBadge(String repairManCode) {
        return mCommonService.getBadge(repairManCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> getSanbaoBadge() {
        return mCommonService.getBadgeForThreePackage()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> getQualityBadge(String mobile) {
        return mCommonService.getBadgeForQualityByMobile(mobile)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> getStudyBadge(String repairManCode) {
        return mCommonService.getBadgeForStudy(repairManCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Marks every order message of the repair man read; OrderMessageListModel.readAll(String)
     * calls the same service method.
     */
    public Observable<NTTDTO<String>> readAllOrderMessage(String repairManCode) {
        return mCommonService.updateReadAllStatus(repairManCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Detail lookups take a Long id, except getMajorDetail, which takes a String.
     */
    public Observable<NTTDTO<QualityFeedbackDetailEntity>> getQualityFeedbackDetail(Long id) {
        return mCommonService.getDetail(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<BatteryDetailEntity>> getBatteryDetail(Long id) {
        return mCommonService.getBatteryDetail(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<LexiangConsultDetailEntity>> getConsultDetail(Long id) {
        return mCommonService.getConsultDetail(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<MajorDetailEntity>> getMajorDetail(String id) {
        return mCommonService.getMajorDetail(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
