/*
 * Gathers network calls over three services taken once from RetrofitManager: common, micro and
 * guide. Every method that returns an Observable passes it through RxAdapter's
 * schedulersTransformer and then exceptionTransformer, and returns it unsubscribed. The caller
 * therefore owns subscription and error handling. checkOrderLocation builds its body from stored
 * preferences and buryPoint from BuryPointEntry. loginLog is the one method that subscribes by
 * itself.
 */
package com.garvivex.cos.main.mvvm.model;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.InspectionEntry;
import com.garvivex.cos.api.entity.NoticeEntity;
import com.garvivex.cos.api.entity.OrderStatusEntity;
import com.garvivex.cos.api.entity.PartCateryEntity;
import com.garvivex.cos.api.entity.RepairGuideEntity;
import com.garvivex.cos.api.entity.RepairStationLocationCheckEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.GuideService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.LogUploadUtil;
import com.garvivex.cos.common.util.SPUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainModel extends BaseModel {
    private final CommonService mCommonService;
    private final MicroService mMicroService;
    private final GuideService mGuideService;

    public MainModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
        mMicroService = RetrofitManager.getInstance().getMicroService();
        mGuideService = RetrofitManager.getInstance().getGuideService();
    }

    /**
     * Answers with a Boolean inside MicroDTO for the given mobile.
     */
    public Observable<MicroDTO<Boolean>> existUnread(String mobile) {
        return mCommonService.existUnread(mobile)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Both badge calls return their value as a String, not a number.
     */
    public Observable<MicroDTO<String>> getBadgeForQualityByMobile(String mobile) {
        return mCommonService.getBadgeForQualityByMobile(mobile)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> getBadgeForThreePackage() {
        return mCommonService.getBadgeForThreePackage()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The caller builds the RequestBody, and it is forwarded unchanged, as are the bodies given to
     * updateEmp and getUpdateInof.
     */
    @SuppressLint("CheckResult")
    public Observable<MicroDTO<JsonObject>> updateRepairMan(RequestBody body) {
        return mCommonService.updateRepairMan(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    @SuppressLint("CheckResult")
    public Observable<MicroDTO> updateEmp(RequestBody body) {
        return mCommonService.updateEmp(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    public Observable<MicroDTO<JsonObject>> getUpdateInof(RequestBody body) {
        return mCommonService.getUpdateInfo(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    /**
     * Returns untyped JsonObject rows, while getPartIntoByType maps its list to PartCateryEntity.
     */
    @SuppressLint("CheckResult")
    public Observable<MicroDTO<List<JsonObject>>> getPartType() {
        return mCommonService.getPartType()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    @SuppressLint("CheckResult")
    public Observable<MicroDTO<List<PartCateryEntity>>> getPartIntoByType(String type) {
        return mCommonService.getPartIntoByType(type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The Integer status is passed through without interpretation here.
     */
    public Observable<MicroDTO<Integer>> getStatusByCode(String empCode) {
        return mCommonService.getStatusByCode(empCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<RepairStationLocationCheckEntity>> checkOrderLocation() {
        // All four values come from preferences written elsewhere, and any missing key is sent as
        // an empty string. For example, with no stored storeLatitude that field is sent as "". The
        // request goes to ifLocation.
        okhttp3.RequestBody requestBody = JsonUtils.json("storeCode", SPUtils.get(mApplication, "storeCode", "").toString(),
                "storeLongitude", SPUtils.get(mApplication, "storeLongitude", "").toString(),
                "storeLatitude", SPUtils.get(mApplication, "storeLatitude", "").toString(),
                "locationTime", SPUtils.get(mApplication, "locationTime", "").toString());
        return mCommonService.ifLocation(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Unlike the other calls, the reply is a bare JsonObject with no MicroDTO or NTTDTO envelope.
     */
    @SuppressLint("CheckResult")
    public Observable<JsonObject> microToken(String cid, String token) {
        return mMicroService.microToken(cid, token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    @SuppressLint("CheckResult")
    public Observable<NTTDTO<NoticeEntity>> getNotice(String type) {
        return mCommonService.getNotice(type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    @SuppressLint("CheckResult")
    public Observable<NTTDTO<InspectionEntry>> getStoreInspectionStatus(String storeCode) {
        return mCommonService.getStoreInspectionStatus(storeCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    //按页面编号埋点
    public Observable<MicroDTO<String>> buryPoint(String pageNum) {
        // The page number is first turned into a request object by BuryPointEntry.getReqByPageNum.
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(pageNum))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Works like LoginModel.loginLog. The JSON body is built from LogUploadUtil, and both the
     * reply and any error are dropped.
     */
    public void loginLog(String empCode) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(LogUploadUtil.getLoginUploadEntity(mApplication, empCode)));

        mCommonService.loginLog(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(microDTO -> {

                }, error -> {

                });
    }

    @SuppressLint("CheckResult")
    public Observable<NTTDTO<OrderStatusEntity>> getOrderStatus(String orderNo) {
        return mCommonService.getOrderStatus(orderNo)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The type is passed to the guide service unchanged.
     */
    public Observable<MicroDTO<RepairGuideEntity>> getAppTips(String type) {
        return mGuideService.getAppTips(type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Always sends the fixed pair "home" and "1" to the guide service.
     */
    public Observable<MicroDTO> record() {
        return mGuideService.record("home", "1")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Returns a Boolean for the given store code.
     */
    public Observable<MicroDTO<Boolean>> getTrialRepairStore(String storeCode) {
        return mCommonService.getTrialRepairStore(storeCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
