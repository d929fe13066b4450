/*
 * Loads the advertisement list with a fixed "app" argument through a CommonService taken from
 * RetrofitManager.getInstance(true), rather than the no-argument instance RegisterModel uses.
 */
package com.garvivex.cos.main.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.AdvertiseEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ServiceRepairModel extends BaseModel {

    private CommonService mCommonService;

    public ServiceRepairModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance(true).getCommonService();
    }

    public Observable<NTTDTO<List<AdvertiseEntity>>> getAD() {
        // Applies the shared scheduler and exception transformers. Callers receive an NTTDTO
        // reply, not the MicroDTO used by RegisterModel.
        return mCommonService.getAd("app")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
