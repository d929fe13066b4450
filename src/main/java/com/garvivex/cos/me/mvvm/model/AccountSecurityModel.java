/*
 * Provides the account-security calls: reading security info, switching two on/off settings, and
 * the SMS code send and check pair. Each setting toggle sends a one-entry map under "enable" to
 * its own SecurityApi endpoint. The SMS methods Base64-encode the number before handing it to
 * CommonService. Every returned Observable has RxAdapter's schedulers transformer applied and then
 * its exception transformer.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;
import android.util.Base64;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.SecurityInfoVO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.SecurityApi;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AccountSecurityModel extends BaseModel {

    private final SecurityApi mSecurityApi = RetrofitManager.getInstance().getSecurityApi();
    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public AccountSecurityModel(Application application) {
        super(application);
    }

    public Observable<MicroDTO<SecurityInfoVO>> getSecurityInfo() {
        return mSecurityApi.getSecurityInfo()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * A fresh map is built on every call, so turning the setting on and then off sends two
     * separate requests, carrying true and then false. The Void type argument means the reply
     * carries no payload.
     */
    public Observable<MicroDTO<Void>> toggleSecurityLogin(boolean enable) {
        Map<String, Boolean> params = new HashMap<>();
        params.put("enable", enable);
        return mSecurityApi.toggleSecurityLogin(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Same request shape as toggleSecurityLogin; only the SecurityApi endpoint differs.
     */
    public Observable<MicroDTO<Void>> toggleStrangeNotice(boolean enable) {
        Map<String, Boolean> params = new HashMap<>();
        params.put("enable", enable);
        return mSecurityApi.toggleStrangeNotice(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<Object>> sendSmsCode(String phone) {
        // getBytes uses the platform default charset, and NO_WRAP keeps the Base64 text free of
        // line breaks; a null phone fails with NullPointerException before the request is sent.
        phone = Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP);
        return mCommonService.sendCode(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<Object>> checkSmsCode(String mobile, String code) {
        // The mobile is encoded the same way as in sendSmsCode, so both calls send the number in
        // one form; the code itself is passed unencoded.
        mobile = Base64.encodeToString(mobile.getBytes(), Base64.NO_WRAP);
        return mCommonService.checkCode(mobile, code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }
}
