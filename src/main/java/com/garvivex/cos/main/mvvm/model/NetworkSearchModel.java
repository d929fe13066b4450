/*
 * Looks up stores for a search string through the common service and returns a list of
 * NetworkEntity. The call passes through RxAdapter's scheduler and exception transformers and is
 * left for the caller to subscribe.
 */
package com.garvivex.cos.main.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.NetworkEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class NetworkSearchModel extends BaseModel {

    private final CommonService mCommonService;


    public NetworkSearchModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * content goes to getStoresByCode unchanged, so empty input is sent as is.
     */
    public Observable<MicroDTO<List<NetworkEntity>>> getStores(String content) {
        return mCommonService.getStoresByCode(content)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
