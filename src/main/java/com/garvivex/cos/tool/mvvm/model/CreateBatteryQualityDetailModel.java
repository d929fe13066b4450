/*
 * Gives the battery-quality form its network calls: image and video uploads, the final submission
 * and a sale-voucher lookup by frame code. Each method takes one call from a service held in a
 * field and composes RxAdapter's scheduler transformer and then its exception transformer onto it.
 * Callers therefore get the same threading and error handling from every method.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.VinNumberEntity;
import com.garvivex.cos.api.entity.request.CreateBatteryQualityReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateBatteryQualityDetailModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();
    private final MicroService mMicroService = RetrofitManager.getInstance().getMicroService();
    /**
     * Built from RetrofitManager.getInstance(true), a different client instance from the two
     * fields above; only uploadVideo goes through it.
     */
    private final CommonService mFileService = RetrofitManager.getInstance(true).getCommonService();

    public CreateBatteryQualityDetailModel(Application application) {
        super(application);
    }

    public Observable<RespDTO<String>> uploadImage(RequestBody directory, MultipartBody.Part file) {
        return mCommonService.uploadImage(directory, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> uploadVideo(RequestBody directory, RequestBody name, MultipartBody.Part file) {
        // Video goes through mFileService and answers in MicroDTO, while images go through
        // mCommonService and answer in RespDTO, so callers unwrap the two results differently.
        return mFileService.uploadVideo(directory, name, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    public Observable<NTTDTO<String>> submitBatteryQuality(CreateBatteryQualityReq req){
        return mCommonService.submitBatteryQuality(req).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<VinNumberEntity>>> getSaleVoucherByVin(String frameCode) {
        // Calls the service's getSaleVoucherByVin2 endpoint with the frame code passed as given.
        return mCommonService.getSaleVoucherByVin2(frameCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
