/*
 * Sends a password-change request: the caller builds the RequestBody, and changePwd forwards it to
 * CommonService and returns the untyped MicroDTO Observable after RxAdapter's schedulers
 * transformer and then its exception transformer.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class ChangePasswordModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public ChangePasswordModel(Application application) {
        super(application);
    }

    public Observable<MicroDTO> changePwd(RequestBody body) {
        return mCommonService.changePwd(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
