/*
 * Collects the requests that load an order detail by tranNo, validate and save a damaged order,
 * upload files, check barcodes three ways, check unpack status, look up a part by barcode and send
 * tracking. checkBarCode alone uses the micro service; every other method calls the common
 * service. The service references are taken once from the RetrofitManager singleton in the
 * constructor. Each method returns the service Observable after the scheduler transformer and then
 * the exception transformer, and no state is kept between calls.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.api.entity.UnpackCheckEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.ImageService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UnpackOrderCarModel extends BaseModel {
    private final MicroService mMicroService;
    private final CommonService mCommonService;
    private final ImageService mImageService;

    public UnpackOrderCarModel(Application application) {
        super(application);
        mMicroService = RetrofitManager.getInstance().getMicroService();
        mCommonService = RetrofitManager.getInstance().getCommonService();
        mImageService = RetrofitManager.getInstance().getImgService();
    }

    public Observable<NTTDTO<DamagedOrderEntity>> getReceiveDetail(String tranNo) {
        return mCommonService.getReceiveDetail(tranNo).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Validation parameters travel as a flat string map, and the raw NTTDTO result carries no
     * typed payload.
     */
    public Observable<NTTDTO> checkUnpackOrder(Map<String, String> map) {
        return mCommonService.checkUnpackOrder(map).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO> saveDamagedOrder(RequestBody body) {
        return mCommonService.saveDamagedOrder(body).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO> uploadFile(RequestBody directory, MultipartBody.Part file) {
        return mCommonService.uploadImage(directory, file).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Uses the micro service and returns a RespDTO, unlike checkBarCodeNew, which calls the common
     * service's checkBarCode and returns a MicroDTO; callers must handle the two wrapper types
     * separately.
     */
    public Observable<RespDTO<String>> checkBarCode(String barCode) {
        return mMicroService.checkBarCode(barCode).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> checkBarCodeNew(String barCode) {
        return mCommonService.checkBarCode(barCode).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The follow-up check takes a map of string parameters rather than a single barcode.
     */
    public Observable<MicroDTO<String>> checkBarCodeAgain(Map<String, String> map) {
        return mCommonService.checkBarCodeAgain(map).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 检查配件是否拆解过
     */
    public Observable<MicroDTO<List<UnpackCheckEntity>>> checkUnpackStatus(String unitCode, String origin) {
        // unitCode and origin are passed through unchanged, and the results come back as a list of
        // UnpackCheckEntity inside a MicroDTO.
        return mCommonService.checkUnpackStatus(unitCode, origin).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 通过条码获取配件信息
     */
    public Observable<MicroDTO<PartByBarCodeEntity>> getPartIdByBarCode(String code, int orgId) {
        // The service's third argument is always null here, so callers cannot set it through this
        // model; orgId is a primitive int, so it can never be null.
        return mCommonService.getPartIdByBarCode(code, orgId,null).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> buryPoint(String orderId) {
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(orderId)).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
