/*
 * Drives password login and the calls around it. login Base64-encodes the password and sends it
 * with an optional stored side. On code 200 it saves the token, auth data and side, fires a login
 * log, and chains the device callback and the user fetch, so the caller receives only the final
 * user response. The login_side preference is shared state: a 200 or 7777 reply rewrites it, and a
 * non-empty value switches login to the overload that sends it. The other methods wrap single
 * endpoints and return an unsubscribed Observable after RxAdapter's transformers.
 */
package com.garvivex.cos.main.mvvm.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.AdvertiseEntity;
import com.garvivex.cos.api.entity.EmpInfoEntity;
import com.garvivex.cos.api.entity.GetuiAliasBackEntity;
import com.garvivex.cos.api.entity.InspectionEntry;
import com.garvivex.cos.api.entity.LoginCallbackResp;
import com.garvivex.cos.api.entity.LoginExceptionEntry;
import com.garvivex.cos.api.entity.SmsVerifyRequiredException;
import com.garvivex.cos.api.entity.User;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.SecurityApi;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.LogUploadUtil;
import com.garvivex.cos.common.util.SPUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginModel extends BaseModel {

    /**
     * Both services are taken once from the RetrofitManager singleton in the constructor.
     */
    private final CommonService mCommonService;
    private final SecurityApi mSecurityApi;

    public LoginModel(@NonNull Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
        mSecurityApi = RetrofitManager.getInstance().getSecurityApi();
    }

    /**
     * Emits either the user response produced by callLoginCallbackThenUser or an error. The error
     * is a LoginExceptionEntry carrying the server code and msg for any non-200 code, or a
     * SmsVerifyRequiredException from the callback step.
     */
    @SuppressLint("CheckResult")
    public Observable<MicroDTO<User>> login(String empCode, String rawPassword) {
        // NO_WRAP yields a single-line string, e.g. "abc" becomes "YWJj"; getBytes uses the
        // platform default charset.
        String password = Base64.encodeToString(rawPassword.getBytes(), Base64.NO_WRAP);

        // A missing key defaults to "", so a first login takes the branch without side. After a
        // 200 reply whose data has side "S", "S" is stored and the next login uses the overload
        // that sends it.
        String side = SPUtils.get(Utils.getApp(), "login_side", "").toString();

        if (TextUtils.isEmpty(side)) {
            // The four leading literal arguments are identical in both branches; only the trailing
            // side argument differs.
            return mCommonService.login("CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER",
                            "password", "all", empCode, password)
                    .concatMap(microDTO -> {
                        if (microDTO.code == 200) {
                            // The order matters here. The token is registered with RetrofitManager
                            // and the auth data saved before callLoginCallbackThenUser issues its
                            // requests.
                            RetrofitManager.getInstance().addToken(microDTO.data.getAccessToken());
                            SPUtils.put(mApplication, "Authorization", microDTO.data);
                            // Stores "" when data is null or its side is empty, which sends the
                            // next login down the no-side branch.
                            SPUtils.put(Utils.getApp(), "login_side", microDTO.data != null ? TextUtils.isEmpty(microDTO.data.getSide()) ? "" : microDTO.data.getSide() : "");
                            // Fire-and-forget; its outcome has no effect on this chain.
                            loginLog(empCode);
                            return callLoginCallbackThenUser();
                        } else if (microDTO.code == 7778) {
                            // Code 7778 and every unlisted code fail the same way; only 7777 also
                            // changes stored state.
                            return Observable.error(new LoginExceptionEntry(microDTO.code, microDTO.msg));
                        } else if (microDTO.code == 7777) {
                            // Records the reply's side before failing, so a retried login takes
                            // the side branch when that value is non-empty.
                            SPUtils.put(Utils.getApp(), "login_side", microDTO.data != null ? microDTO.data.getSide() : "");
                            return Observable.error(new LoginExceptionEntry(microDTO.code, microDTO.msg));
                        } else {
                            return Observable.error(new LoginExceptionEntry(microDTO.code, microDTO.msg));
                        }
                    })
                    .compose(RxAdapter.schedulersTransformer())
                    .compose(RxAdapter.exceptionTransformer());
        } else {
            // Handles reply codes exactly as the no-side branch does; the stored side is appended
            // as the extra argument.
            return mCommonService.login("CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER",
                            "password", "all", empCode, password, side)
                    .concatMap(microDTO -> {
                        if (microDTO.code == 200) {
                            RetrofitManager.getInstance().addToken(microDTO.data.getAccessToken());
                            SPUtils.put(mApplication, "Authorization", microDTO.data);
                            SPUtils.put(Utils.getApp(), "login_side", microDTO.data != null ? TextUtils.isEmpty(microDTO.data.getSide()) ? "" : microDTO.data.getSide() : "");
                            loginLog(empCode);
                            return callLoginCallbackThenUser();
                        } else if (microDTO.code == 7778) {
                            return Observable.error(new LoginExceptionEntry(microDTO.code, microDTO.msg));
                        } else if (microDTO.code == 7777) {
                            SPUtils.put(Utils.getApp(), "login_side", microDTO.data != null ? microDTO.data.getSide() : "");
                            return Observable.error(new LoginExceptionEntry(microDTO.code, microDTO.msg));
                        } else {
                            return Observable.error(new LoginExceptionEntry(microDTO.code, microDTO.msg));
                        }
                    })
                    .compose(RxAdapter.schedulersTransformer())
                    .compose(RxAdapter.exceptionTransformer());
        }
    }

    /**
     * 先调用loginCallback，失败也继续请求user（需短信验证时除外，直接返回错误）；成功则解析forceChangePwd并返回user的Observable
     */
    private Observable<MicroDTO<User>> callLoginCallbackThenUser() {
        // This device body is built the same way in loginCallback and verifyLogin. Brand B and
        // model M give deviceName "B M", release R gives deviceModel "Android R", and a missing
        // getui_cid preference is sent as "".
        Map<String, Object> body = new HashMap<>();
        body.put("deviceFp", RetrofitManager.getInstance().getDeviceFp());
        body.put("deviceName", Build.BRAND + " " + Build.MODEL);
        body.put("deviceModel", "Android " + Build.VERSION.RELEASE);
        body.put("deviceType", 2);
        body.put("cid", SPUtils.get(mApplication, "getui_cid", "").toString());

        // No transformers are applied here; login's outer compose covers them. The
        // onErrorResumeNext below wraps the whole chain, so a failed user() request inside
        // concatMap is also caught and user() is requested a second time. Only
        // SmsVerifyRequiredException passes through as an error.
        return mSecurityApi.loginCallback(body)
                .concatMap(callbackDto -> {
                    // With null data, the force_change_pwd preference keeps whatever an earlier
                    // login wrote.
                    if (callbackDto.data != null) {
                        Log.e("ForceChangePwd", "loginCallback resp: forceChangePwd=" + callbackDto.data.forceChangePwd + ", needSmsVerify=" + callbackDto.data.needSmsVerify);
                        // Stored as the strings "true" or "false", not as a boolean.
                        SPUtils.put(mApplication, "force_change_pwd", callbackDto.data.forceChangePwd ? "true" : "false");
                        if (callbackDto.data.needSmsVerify) {
                            return Observable.error(new SmsVerifyRequiredException(callbackDto.data));
                        }
                    }
                    return mCommonService.user();
                })
                .onErrorResumeNext((Throwable e) ->
                        e instanceof SmsVerifyRequiredException ? Observable.error(e) : mCommonService.user());
    }

    /**
     * Both getEmpInfo variants pass the literal "1" as the second argument. They differ only in
     * endpoint and in response envelope: a raw JsonObject in MicroDTO versus EmpInfoEntity in
     * NTTDTO.
     */
    public Observable<MicroDTO<JsonObject>> getEmpInfo(String empCode) {
        return mCommonService.getEmp(empCode, "1")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<EmpInfoEntity>> getEmpInfo2(String empCode) {
        return mCommonService.getEmp2(empCode, "1")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Returns a raw MicroDTO, so callers get no typed data field.
     */
    @SuppressLint("CheckResult")
    public Observable<MicroDTO> loginDatePermission() {
        return mCommonService.loginDatePermission()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    @SuppressLint("CheckResult")
    public Observable<MicroDTO<GetuiAliasBackEntity>> checkGetuiAlias(String alias) {
        return mCommonService.checkGetuiAlias(alias)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Requests the ad list with the fixed value "app".
     */
    @SuppressLint("CheckResult")
    public Observable<NTTDTO<List<AdvertiseEntity>>> getAD() {
        return mCommonService.getAd("app")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Same endpoint and wrapping as MainModel.getStoreInspectionStatus.
     */
    @SuppressLint("CheckResult")
    public Observable<NTTDTO<InspectionEntry>> getStoreInspectionStatus(String storeCode) {
        return mCommonService.getStoreInspectionStatus(storeCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * A standalone form of the callback step with the same device body. It returns the raw
     * response and does not store force_change_pwd or check needSmsVerify.
     */
    public Observable<MicroDTO<LoginCallbackResp>> loginCallback() {
        Map<String, Object> body = new HashMap<>();
        body.put("deviceFp", RetrofitManager.getInstance().getDeviceFp());
        body.put("deviceName", Build.BRAND + " " + Build.MODEL);
        body.put("deviceModel", "Android " + Build.VERSION.RELEASE);
        body.put("deviceType", 2);
        body.put("cid", SPUtils.get(mApplication, "getui_cid", "").toString());
        return mSecurityApi.loginCallback(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Sends the same device body to verifyLogin; the reply carries a Void payload, so only its
     * envelope is usable.
     */
    public Observable<MicroDTO<Void>> verifyLogin() {
        Map<String, Object> body = new HashMap<>();
        body.put("deviceFp", RetrofitManager.getInstance().getDeviceFp());
        body.put("deviceName", Build.BRAND + " " + Build.MODEL);
        body.put("deviceModel", "Android " + Build.VERSION.RELEASE);
        body.put("deviceType", 2);
        body.put("cid", SPUtils.get(mApplication, "getui_cid", "").toString());
        return mSecurityApi.verifyLogin(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The phone is Base64-encoded with NO_WRAP, e.g. "123" becomes "MTIz". checkSmsCode encodes it
     * the same way, so both calls send the same value for one number.
     */
    public Observable<MicroDTO<Object>> sendSmsCode(String phone) {
        String encodedPhone = Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP);
        return mCommonService.sendCode(encodedPhone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<Object>> checkSmsCode(String phone, String code) {
        String encodedPhone = Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP);
        return mCommonService.checkCode(encodedPhone, code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Subscribes on its own and discards both the response and any error, so a log failure never
     * reaches the login chain.
     */
    @SuppressLint("CheckResult")
    public void loginLog(String empCode) {
        LogUploadUtil.getLoginUploadEntity(mApplication, empCode);
        // Gson serializes the LogUploadUtil entity into a JSON body declared as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(LogUploadUtil.getLoginUploadEntity(mApplication, empCode)));

        mCommonService.loginLog(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(microDTO -> {

                }, error -> {

                });
    }

}
