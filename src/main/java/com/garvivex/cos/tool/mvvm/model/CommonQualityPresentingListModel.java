/*
 * Loads one page of general quality problems for the logged-in user through MicroService.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.CqpDTO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.SPUtils;

import io.reactivex.Observable;

public class CommonQualityPresentingListModel extends BaseModel {
    private final MicroService mMicroService;

    public CommonQualityPresentingListModel(Application application) {
        super(application);
        mMicroService = RetrofitManager.getInstance().getMicroService();
    }

    public Observable<CqpDTO<JsonObject>> getList(int pageNo) {
        // Page size is fixed at 10 and the sort is DESC. The user is read from shared preferences
        // under login_user on each call, with "" as the default, so a missing login sends an empty
        // user.
        return mMicroService.generalProblemPage(pageNo, 10,
                        SPUtils.get(mApplication.getApplicationContext(), "login_user", "").toString(), "DESC")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
