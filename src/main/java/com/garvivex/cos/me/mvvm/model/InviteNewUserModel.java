/*
 * Supports inviting a new user. getByDirectorCode looks up data for a code, and addInvitation
 * posts a JSON body holding a director code. Both go through CommonService, with RxAdapter's
 * schedulers transformer and then its exception transformer applied.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.JsonUtils;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class InviteNewUserModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public InviteNewUserModel(Application application) {
        super(application);
    }

    /**
     * The argument is forwarded as the lookup key unchanged, and the reply is an untyped
     * JsonObject that callers read by field name.
     */
    public Observable<MicroDTO<JsonObject>> getByDirectorCode(String buCode) {
        return mCommonService.getByDirectorCode(buCode).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }


    public Observable<MicroDTO<JsonObject>> addInvitation(String directorCode) {
        // The body holds exactly one field, directorCode.
        RequestBody json = JsonUtils.json("directorCode", directorCode);
        return mCommonService.addInvitation(json).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
