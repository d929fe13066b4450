/*
 * Backs the quality-feedback form: it uploads images and videos, looks up sale vouchers by frame
 * code and submits the finished CreateQualityFeedbackReq. Every method is one service call with
 * RxAdapter's scheduler transformer and then its exception transformer composed on. The result is
 * handed back to the caller without being subscribed.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.VinNumberEntity;
import com.garvivex.cos.api.entity.request.CreateQualityFeedbackReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.ImageService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateQualityFeedbackDetailModel extends BaseModel {
    private final ImageService mImageService = RetrofitManager.getInstance().getImgService();
    private final MicroService mMicroService = RetrofitManager.getInstance().getMicroService();
    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();
    /**
     * From RetrofitManager.getInstance(true), the client used only by uploadVideo in this class.
     */
    private final CommonService mFileService = RetrofitManager.getInstance(true).getCommonService();


    public CreateQualityFeedbackDetailModel(Application application) {
        super(application);
    }

    public Observable<RespDTO<String>> uploadImage(RequestBody directory, MultipartBody.Part file) {
        // Images are sent through mCommonService, the default client, and come back wrapped in
        // RespDTO.
        return mCommonService.uploadImage(directory, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO> submitQualityFeedback(CreateQualityFeedbackReq req) {
        // The raw NTTDTO type means callers can check the response wrapper but get no typed
        // payload.
        return mCommonService.submitQualityFeedback(req)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<VinNumberEntity>>> getSaleVoucherByVin(String frameCode) {
        // Same getSaleVoucherByVin2 call as the other form models, with the frame code passed
        // unchanged.
        return mCommonService.getSaleVoucherByVin2(frameCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> uploadVideo(RequestBody directory, RequestBody name, MultipartBody.Part file) {
        // Needs a name part in addition to the directory and file, and answers in MicroDTO.
        return mFileService.uploadVideo(directory, name, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
