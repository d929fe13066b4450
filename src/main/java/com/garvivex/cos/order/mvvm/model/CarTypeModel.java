/*
 * Wraps the related-vehicle query of the common HTTP service, which is taken from the shared
 * RetrofitManager at construction.
 */
package com.garvivex.cos.order.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.RelatedVehicleEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class CarTypeModel extends BaseModel {
    private final CommonService mCommonService;

    public CarTypeModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * Sends the caller's body unchanged and returns the response wrapped in MicroDTO, after
     * composing RxAdapter's scheduler transformer and then its exception transformer.
     */
    public Observable<MicroDTO<List<RelatedVehicleEntity>>> queryRelatedVehicles(RequestBody body){
        return mCommonService.queryRelatedVehicles(body).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
