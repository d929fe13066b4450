/*
 * Groups the requests that save a damaged order from a prebuilt body, upload one file part, run a
 * follow-up barcode check from a string map, send tracking, and list battery types. Every one of
 * these calls goes to the common service, though the micro and image services are also fetched in
 * the constructor. Each method composes the scheduler transformer before the exception transformer
 * and returns the Observable without keeping any result.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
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

public class UnpackOrderBatteryModel extends BaseModel {
    private final MicroService mMicroService;
    private final CommonService commonService;
    private final ImageService mImageService;

    public UnpackOrderBatteryModel(Application application) {
        super(application);
        mMicroService = RetrofitManager.getInstance().getMicroService();
        commonService = RetrofitManager.getInstance().getCommonService();
        mImageService = RetrofitManager.getInstance().getImgService();
    }

    /**
     * The body is sent as given, so the caller must build the complete request content; the raw
     * NTTDTO carries no typed payload.
     */
    public Observable<NTTDTO> saveDamagedOrder(RequestBody body) {
        return commonService.saveDamagedOrder(body).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * directory and file are forwarded together to the common service's uploadImage, so the file
     * must already be wrapped as a multipart part.
     */
    public Observable<RespDTO> uploadFile(RequestBody directory, MultipartBody.Part file) {
        return commonService.uploadImage(directory, file).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> checkBarCodeAgain(Map<String, String> map) {
        return commonService.checkBarCodeAgain(map).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> buryPoint(String orderId) {
        return commonService.buryPoint(BuryPointEntry.getReqByPageNum(orderId)).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 列出电池商品类型
     */
    public Observable<NTTDTO<List<String>>> listBatteryType() {
        // Takes no arguments; the battery types arrive as one list of strings inside an NTTDTO.
        return commonService.listBatteryType().compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
