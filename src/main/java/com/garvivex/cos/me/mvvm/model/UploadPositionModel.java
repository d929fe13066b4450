/*
 * Sends a store's address and coordinates to CommonService, and calls setZeroByStoreCode on the
 * service for the stored store code. uploadPosition merges the caller's location strings with the
 * saved store and service ids into one JSON body. setZeroByStoreCode needs only the saved store
 * code. Both wrap the service call with RxAdapter's scheduler transformer and then its exception
 * transformer.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class UploadPositionModel extends BaseModel {

    private final CommonService mCommonService;

    public UploadPositionModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<MicroDTO<Object>> uploadPosition(String province, String city, String county, String detailAddr, String doorNum, String longitude, String latitude) {
        // Coordinates stay strings and pass through unparsed. buId and serviceId come from the
        // saved "storeBuId" and "service_id", and are empty when unset.
        RequestBody body = JsonUtils.json(
                "province", province,
                "city", city,
                "county", county,
                "detailAddr", detailAddr,
                "doorNum", doorNum,
                "longitude", longitude,
                "latitude", latitude,
                "buId", SPUtils.get(mApplication, "storeBuId", "").toString(),
                "serviceId", SPUtils.get(mApplication, "service_id", "").toString()
        );

        return mCommonService.appAddrUpdate(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<Object>> setZeroByStoreCode() {
        // An unset store code is sent as an empty string.
        String storeCode = SPUtils.get(mApplication, "storeCode", "").toString();
        return mCommonService.setZeroByStoreCode(storeCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
