/*
 * Gathers the requests that load a received order by code, validate and save a damaged order,
 * upload files and check barcodes. It also looks up parts by barcode, sends tracking, lists unpack
 * parts for a delivery number and decodes a QR code string through the service. checkBarCode alone
 * uses the micro service; everything else goes to the common service. Services are fetched once in
 * the constructor, and each method wraps the service Observable with the scheduler transformer
 * followed by the exception transformer.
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
import com.garvivex.cos.api.entity.QrcodeDTO;
import com.garvivex.cos.api.entity.UnpackPart;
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

public class UnpackOrderPartModel extends BaseModel {
    private final MicroService mMicroService;
    private final CommonService mCommonService;
    private final ImageService mImageService;

    public UnpackOrderPartModel(Application application) {
        super(application);
        mMicroService = RetrofitManager.getInstance().getMicroService();
        mCommonService = RetrofitManager.getInstance().getCommonService();
        mImageService = RetrofitManager.getInstance().getImgService();
    }

    /**
     * Calls getReceiveDetailByCode, a different service call from UnpackOrderCarModel's
     * getReceiveDetail, though both yield a DamagedOrderEntity inside an NTTDTO.
     */
    public Observable<NTTDTO<DamagedOrderEntity>> getReceiveDetailByCode(String tranNo) {
        return mCommonService.getReceiveDetailByCode(tranNo).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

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
     * This micro service check returns a RespDTO, while checkBarCodeNew below is the common
     * service variant returning a MicroDTO.
     */
    public Observable<RespDTO<String>> checkBarCode(String barCode) {
        return mMicroService.checkBarCode(barCode).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> checkBarCodeNew(String barCode) {
        return mCommonService.checkBarCode(barCode).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> checkBarCodeAgain(Map<String, String> map) {
        return mCommonService.checkBarCodeAgain(map).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 通过条码获取配件信息
     */
    public Observable<MicroDTO<PartByBarCodeEntity>> getPartIdByBarCode(String code, int orgId) {
        // null is always passed for the service's third parameter, so it cannot be set from here.
        return mCommonService.getPartIdByBarCode(code, orgId,null).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> buryPoint(String orderId) {
        // orderId goes through BuryPointEntry.getReqByPageNum to build the tracking request.
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(orderId)).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 通过出库单号查询拆包配件列表
     */
    public Observable<MicroDTO<List<UnpackPart>>> getUnpackPartListFormDelivery(String no) {
        // The number is sent as is, and the parts come back as one list of UnpackPart inside a
        // MicroDTO.
        return mCommonService.getUnpackPartListFormDelivery(no).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 解析二维码信息
     */
    public Observable<MicroDTO<QrcodeDTO>> decodeQrcode(String qrCode) {
        // The raw scanned string is sent to the service, and the parsed result arrives as a
        // QrcodeDTO, so nothing is decoded in this model.
        return mCommonService.decodeQrcode(qrCode).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
