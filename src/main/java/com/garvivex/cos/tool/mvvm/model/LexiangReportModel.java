/*
 * Supports filing a report with media: it uploads images and videos and sends a LexiangReportReq.
 * Each call is wrapped in RxAdapter's scheduler transformer and then its exception transformer.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.request.LexiangReportReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LexiangReportModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();
    /**
     * Obtained from RetrofitManager.getInstance(true), a separate client used here only by
     * uploadVideo.
     */
    private final CommonService mFileService = RetrofitManager.getInstance(true).getCommonService();

    public LexiangReportModel(Application application) {
        super(application);
    }

    public Observable<RespDTO<String>> uploadImage(RequestBody directory, MultipartBody.Part file) {
        // Goes through mCommonService and returns RespDTO, while uploadVideo returns MicroDTO, so
        // the two results are unwrapped differently.
        return mCommonService.uploadImage(directory, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> uploadVideo(RequestBody directory, RequestBody name, MultipartBody.Part file) {
        return mFileService.uploadVideo(directory, name, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO> submitReport(LexiangReportReq req) {
        // Raw NTTDTO: the caller gets the response wrapper but no typed payload.
        return mCommonService.submitReport(req)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
