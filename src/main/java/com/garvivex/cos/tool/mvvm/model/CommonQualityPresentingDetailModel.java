/*
 * Submits a general quality problem report. Each uploadFile call sends one file part through
 * CommonService.uploadImage, and the report itself goes as a whole multipart body to MicroService.
 * Both calls compose RxAdapter's scheduler transformer and then its exception transformer, and
 * neither is subscribed here.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.CqpDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.ImageService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonQualityPresentingDetailModel extends BaseModel {
    private final MicroService mMicroService;
    private final ImageService mImageService;

    private final CommonService mCommonService;

    public CommonQualityPresentingDetailModel(Application application) {
        super(application);
        mMicroService = RetrofitManager.getInstance().getMicroService();
        mImageService = RetrofitManager.getInstance().getImgService();
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * The type part and the file part are passed as the caller built them; the RespDTO result has
     * no type parameter.
     */
    public Observable<RespDTO> uploadFile(RequestBody type, MultipartBody.Part file) {
        return mCommonService.uploadImage(type, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The report result comes back as a CqpDTO holding a String.
     */
    public Observable<CqpDTO<String>> generalProblemCommit(MultipartBody multipartBody) {
        return mMicroService.generalProblemCommit(multipartBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
