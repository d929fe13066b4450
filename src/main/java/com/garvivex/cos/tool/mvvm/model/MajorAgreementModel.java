/*
 * Sends agreement requests through CommonService: an image upload whose type travels as its own
 * multipart part, and submissions of an agreement request and of a return request. The two
 * submissions return a raw NTTDTO with no typed payload, while the upload yields a String result.
 * Each call is composed with RxAdapter's schedulers transformer followed by its exception
 * transformer.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.request.MajorAgreementReq;
import com.garvivex.cos.api.entity.request.MajorReturnReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 重大协议Model
 */
public class MajorAgreementModel extends BaseModel {
    private final CommonService mCommonService;

    public MajorAgreementModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * The type is already a RequestBody, so the caller decides its value and media type; it goes
     * in the same multipart request as the file part.
     */
    public Observable<RespDTO<String>> uploadImage(RequestBody type, MultipartBody.Part file) {
        return mCommonService.uploadImage(type, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO> submitAgreement(MajorAgreementReq req) {
        return mCommonService.submitAgreement(req)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO> submitReturn(MajorReturnReq req) {
        return mCommonService.submitReturn(req)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
