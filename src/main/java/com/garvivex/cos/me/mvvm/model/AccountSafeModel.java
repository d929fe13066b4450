/*
 * Wraps the account-safety network calls for the view layer: reading and switching notice state,
 * reading security info, and sending or checking an SMS code. Each method builds its request from
 * its arguments or from values read through SPUtils under "emp_code" and "emp_name". It calls
 * CommonService or SecurityApi, taken from RetrofitManager.getInstance(), and returns the
 * Observable after composing RxAdapter's schedulers transformer and then its exception
 * transformer. Beyond the two service references, the model keeps no state between calls.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;
import android.util.Base64;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.NoticeManageEntity;
import com.garvivex.cos.api.entity.SecurityInfoVO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.SecurityApi;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class AccountSafeModel extends BaseModel {

    /**
     * Both services are fetched once, when the model is built, and every method reuses them.
     */
    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();
    private final SecurityApi mSecurityApi = RetrofitManager.getInstance().getSecurityApi();

    public AccountSafeModel(Application application) {
        super(application);
    }

    public Observable<MicroDTO<List<NoticeManageEntity>>> getNoticeState() {
        // The employee code is read at call time, not at construction, so a value stored after
        // this model was created is still used; the empty string is the fallback argument handed
        // to SPUtils.
        String userId = SPUtils.get(mApplication, "emp_code", "").toString();
        return mCommonService.getNoticeState(userId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<NoticeManageEntity>> switchNotice(int type) {
        // JsonUtils.json takes keys and values in alternating order, so this body holds three
        // fields: empCode and empName from SPUtils, and type as the int passed in.
        RequestBody requestBody = JsonUtils.json("empCode", SPUtils.get(mApplication, "emp_code", "").toString(),
                "empName", SPUtils.get(mApplication, "emp_name", "").toString(),
                "type", type);
        return mCommonService.switchNotice(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    public Observable<MicroDTO<SecurityInfoVO>> getSecurityInfo() {
        return mSecurityApi.getSecurityInfo()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<Object>> sendSmsCode(String phone) {
        // The phone is sent Base64-encoded, and NO_WRAP keeps the text on one line; an 11-digit
        // number is 11 bytes and becomes 16 characters ending in one '='. A null phone throws
        // NullPointerException at getBytes before any request is made.
        phone = Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP);
        return mCommonService.sendCode(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<Object>> checkSmsCode(String mobile, String code) {
        // Only the mobile is encoded this way; the code is passed to checkCode as given.
        mobile = Base64.encodeToString(mobile.getBytes(), Base64.NO_WRAP);
        return mCommonService.checkCode(mobile, code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }
}
