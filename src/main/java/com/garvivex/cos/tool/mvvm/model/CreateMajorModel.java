/*
 * Collects the network calls behind the major-accident form: media uploads, a sale-voucher lookup
 * by frame code, the critical-case history for a vehicle, the store list for a business-unit code,
 * and the final submission. Each method wraps one service call with RxAdapter's scheduler
 * transformer followed by its exception transformer. It then returns the Observable without
 * subscribing to it.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.CriticalHistoryEntity;
import com.garvivex.cos.api.entity.StoreByBuCodeEntity;
import com.garvivex.cos.api.entity.VinNumberEntity;
import com.garvivex.cos.api.entity.request.MajorCreateReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Function: 重大事故填写
 */
public class CreateMajorModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();
    /**
     * Comes from RetrofitManager.getInstance(true), not the default instance, and serves only
     * uploadVideo here.
     */
    private final CommonService mFileService = RetrofitManager.getInstance(true).getCommonService();
    private final MicroService mMicroService = RetrofitManager.getInstance().getMicroService();


    public CreateMajorModel(Application application) {
        super(application);
    }

    public Observable<RespDTO<String>> uploadImage(RequestBody directory, MultipartBody.Part file) {
        return mCommonService.uploadImage(directory, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> uploadVideo(RequestBody directory, RequestBody name, MultipartBody.Part file) {
        // Unlike uploadImage, this call carries a separate name part as well as the directory, and
        // its result comes back as MicroDTO rather than RespDTO.
        return mFileService.uploadVideo(directory, name, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<VinNumberEntity>>> getSaleVoucherByVin(String frameCode) {
        return mCommonService.getSaleVoucherByVin2(frameCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Declared with a raw NTTDTO, so no typed payload is read from the submission's response.
     */
    public Observable<NTTDTO> submitMajor(MajorCreateReq req) {
        return mCommonService.submitMajor(req)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<CriticalHistoryEntity>>> listCriticalHistory(String vin,String buCodeSale) {
        // Arguments go through in the order vin, then buCodeSale; both are Strings, so swapping
        // them still compiles but sends each value in the other's place.
        return mCommonService.listCriticalHistory(vin,buCodeSale)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<StoreByBuCodeEntity>> getStoreListByEdt(String buCode) {
        return mCommonService.getStoreListByEdt(buCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
