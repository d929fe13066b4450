/*
 * Looks up sale-voucher data for a vehicle through MicroService and leaves the response as a Gson
 * JsonObject instead of mapping it to an entity class.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.JsonUtils;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class MajorAccidentBasicInfoModel extends BaseModel {

    private final MicroService mMicroService = RetrofitManager.getInstance().getMicroService();

    public MajorAccidentBasicInfoModel(Application application) {
        super(application);
    }

    public Observable<RespDTO<JsonObject>> getSaleVoucherByVin(String vin) {
        // The VIN is sent in a JSON body under the key "frameCode", unlike getSaleVoucherByVin in
        // the form models, which pass it straight to getSaleVoucherByVin2.
        RequestBody requestBody = JsonUtils.json("frameCode", vin);
        return mMicroService.getByFrameCode(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
