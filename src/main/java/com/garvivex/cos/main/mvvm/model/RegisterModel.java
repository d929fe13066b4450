/*
 * Wraps the registration and login network calls in RxJava observables, using three Retrofit
 * services taken from the shared RetrofitManager in the constructor. Every method that returns an
 * Observable applies the same RxAdapter scheduler and exception transformers to its service call.
 * login is the only chained flow. It picks a login variant from a saved login-type preference, and
 * on a 200 reply it stores the token, sends a login log, then fetches the user. The log upload in
 * loginLog subscribes on its own and discards its outcome.
 */
package com.garvivex.cos.main.mvvm.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.GetuiAliasBackEntity;
import com.garvivex.cos.api.entity.NetworkEntity;
import com.garvivex.cos.api.entity.StationEntity;
import com.garvivex.cos.api.entity.User;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.security.Token;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.ImageService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.LogUploadUtil;
import com.garvivex.cos.common.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class RegisterModel extends BaseModel {

    private MicroService mMicroService;
    private CommonService mCommonService;
    private ImageService mImageService;

    public RegisterModel(Application application) {
        super(application);
        mMicroService = RetrofitManager.getInstance().getMicroService();
        mCommonService = RetrofitManager.getInstance().getCommonService();
        mImageService = RetrofitManager.getInstance().getImgService();
    }

    /**
     * The multipart pieces pass straight through, and no request starts until a caller subscribes
     * to the returned Observable.
     */
    public Observable<RespDTO> uploadImage(RequestBody file, MultipartBody.Part part) {
        return mCommonService.uploadImage(file, part)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<JsonObject> microToken(String grantType, String clientSecret) {
        return mMicroService.microToken(grantType, clientSecret)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<List<StationEntity>>> getPostByServiceCode(String stationCode) {
        return mCommonService.getPostByServiceCode(stationCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<Object>> sendCode(String phone) {
        return mCommonService.sendCode(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<User>> phoneIsRegister(String phone) {
        return mCommonService.phoneIsRegister(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<Object>> checkCode(String phone, String code) {
        return mCommonService.checkCode(phone, code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * register posts to the service's empRegister endpoint; the caller builds the whole request
     * body.
     */
    public Observable<MicroDTO<Object>> register(RequestBody body) {
        return mCommonService.empRegister(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<Object>> changePWD(RequestBody body) {
        return mCommonService.changePWD(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<NetworkEntity>> getInfoByInvitationCode(String code) {
        return mCommonService.getInfoByInvitationCode(code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Resolves to the logged-in User in two steps: a password-grant token request, then the user()
     * request, which concatMap runs only after the token reply arrives. The password is Base64
     * encoded with NO_WRAP so no line breaks enter the parameter; getBytes uses the platform
     * default charset.
     */
    public Observable<MicroDTO<User>> login(String username, String password) {
        String pswd = Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);

        // A saved login type, read with an empty-string default, selects the variant. An empty
        // value calls the six-argument login, and any other value is appended as a seventh
        // argument.
        String logonId = SPUtils.get(Utils.getApp(), "login_side", "").toString();//获取登录类型
        if (TextUtils.isEmpty(logonId)) {
            return mCommonService
                    .login("CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER", "password", "all", username, pswd)
                    .concatMap((Function<MicroDTO<Token>, Observable<MicroDTO<User>>>) dto -> {
                        // On code 200 the access token is added to RetrofitManager before user()
                        // is called, so that request is made only after the token is registered.
                        // The token DTO is also saved under the Authorization key and a login log
                        // is sent. Any other code becomes an error carrying the server message, so
                        // user() is never requested.
                        if (dto.code == 200) {
                            RetrofitManager.getInstance()
                                    .addToken(dto.data.getAccessToken());
                            SPUtils.put(mApplication, "Authorization", dto.data);
                            loginLog(username);
                            return mCommonService.user();
                        }
                        return Observable.error(new Exception(dto.msg));
                    }).compose(RxAdapter.schedulersTransformer())
                    .compose(RxAdapter.exceptionTransformer());
        } else {
            // Same flow as the branch above, differing only in passing the saved login type.
            return mCommonService
                    .login("CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER", "password", "all", username, pswd, logonId)
                    .concatMap((Function<MicroDTO<Token>, Observable<MicroDTO<User>>>) dto -> {
                        if (dto.code == 200) {
                            RetrofitManager.getInstance()
                                    .addToken(dto.data.getAccessToken());
                            SPUtils.put(mApplication, "Authorization", dto.data);
                            loginLog(username);
                            return mCommonService.user();
                        }
                        return Observable.error(new Exception(dto.msg));
                    }).compose(RxAdapter.schedulersTransformer())
                    .compose(RxAdapter.exceptionTransformer());
        }
    }

    public Observable<MicroDTO<JsonObject>> getEmpInfo(String empId) {
        return mCommonService.getEmp(empId, "1")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO> loginDatePermission() {
        return mCommonService.loginDatePermission()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<GetuiAliasBackEntity>> checkGetuiAlias(String aliasId) {
        return mCommonService.checkGetuiAlias(aliasId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Builds a UTF-8 JSON body by serialising LogUploadUtil's login entity for the given name with
     * Gson, then subscribes at once. Both the result and any error are dropped, so a failed upload
     * never affects the login that triggered it.
     */
    public void loginLog(String name) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        Gson gson = new Gson();
        Object paramsBody = LogUploadUtil.getLoginUploadEntity(mApplication, name);
        RequestBody body = RequestBody.create(mediaType, gson.toJson(paramsBody));
        mCommonService.loginLog(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(o -> {
                }, o -> {
                });
    }
}
