/*
 * Gathers the data calls for the personal area: update info, today's orders, a show check for a
 * username, page-visit logging, an unread check and three badge lookups. Every method forwards its
 * argument to CommonService unchanged. Each returns the Observable after RxAdapter's schedulers
 * transformer and then its exception transformer. The model keeps no state between calls beyond
 * its service reference.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.MeOrderListResEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.QueryMap;

public class MeModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public MeModel(Application application) {
        super(application);
    }

    /**
     * The caller builds the request body, and the reply is an untyped JsonObject.
     */
    public Observable<MicroDTO<JsonObject>> getUpdateInof(RequestBody json) {
        return mCommonService.getUpdateInfo(json).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }


    /**
     * Same CommonService call as MeOrderModel.getTodayOrder; the query map is forwarded with no
     * keys added.
     */
    public Observable<MicroDTO<MeOrderListResEntity>> getTodayOrder(@QueryMap Map<String, String> params) {
        return mCommonService.getTodayOrder(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Unlike most calls here, the reply is an NTTDTO wrapping a Boolean rather than a MicroDTO.
     */
    public Observable<NTTDTO<Boolean>> checkShow(String username) {
        return mCommonService.checkShow(username)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> buryPoint(String pageNum) {
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(pageNum)).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Keyed by employee code, it answers with a Boolean inside MicroDTO.
     */
    public Observable<MicroDTO<Boolean>> existUnread(String empCode) {
        return mCommonService.existUnread(empCode).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Each badge lookup returns its badge as a String. This one is keyed by mobile number, which,
     * unlike in the SMS calls of the account models, is sent without Base64 encoding.
     */
    public Observable<MicroDTO<String>> getBadgeForQualityByMobile(String mobile) {
        return mCommonService.getBadgeForQualityByMobile(mobile).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Takes no argument, so the request carries no caller-supplied key.
     */
    public Observable<MicroDTO<String>> getBadgeForThreePackage() {
        return mCommonService.getBadgeForThreePackage().compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Keyed by employee code, like existUnread.
     */
    public Observable<MicroDTO<String>> getBadgeForStudy(String empCode) {
        return mCommonService.getBadgeForStudy(empCode).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
