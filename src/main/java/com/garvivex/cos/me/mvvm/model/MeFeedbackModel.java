/*
 * Submits user feedback: the caller-built RequestBody goes to CommonService.saveFeedback, and the
 * resulting Observable, with a String payload, gets RxAdapter's schedulers transformer and then
 * its exception transformer.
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

public class MeFeedbackModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public MeFeedbackModel(Application application) {
        super(application);
    }

    public Observable<MicroDTO<String>> saveFeedback(RequestBody body) {
        return mCommonService.saveFeedback(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
