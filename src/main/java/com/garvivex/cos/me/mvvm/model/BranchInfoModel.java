/*
 * Serves the branch-information calls: fetching and updating a store record by buId, uploading
 * images and videos, finishing a store inspection and recording page visits. Each method forwards
 * its arguments unchanged to a service call, then composes RxAdapter's schedulers transformer
 * followed by its exception transformer. Image uploads go through the default CommonService, while
 * video uploads use a CommonService obtained from RetrofitManager.getInstance(true).
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.BranchInfoNetEntity;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.ImageService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BranchInfoModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();
    private final ImageService mImageService = RetrofitManager.getInstance().getImgService();
    /**
     * Obtained from getInstance(true) rather than getInstance(), so this CommonService comes from
     * a separately configured manager; uploadVideo is the only method here that uses it.
     */
    private final CommonService mFileService = RetrofitManager.getInstance(true).getCommonService();

    public BranchInfoModel(Application application) {
        super(application);
    }

    public Observable<MicroDTO<BranchInfoNetEntity>> getBranchInfo(String buId) {
        return mCommonService.getStoreByBuId(buId).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The update body is the same BranchInfoNetEntity type that getBranchInfo returns, and the
     * reply is an NTTDTO with no type argument.
     */
    public Observable<NTTDTO> updateStore(BranchInfoNetEntity netEntity) {
        return mCommonService.updateStore(netEntity).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The caller builds the JSON part and the file part; this method only forwards them to
     * uploadImage and gets a RespDTO wrapping a String.
     */
    public Observable<RespDTO<String>> uploadFile(RequestBody json, MultipartBody.Part file) {
        return mCommonService.uploadImage(json, file).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Takes an extra params body alongside the JSON part, and its reply is a MicroDTO of String
     * rather than the RespDTO used for images.
     */
    public Observable<MicroDTO<String>> uploadVideo(RequestBody json, RequestBody params, MultipartBody.Part file) {
        return mFileService.uploadVideo(json, params, file).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<String>> finishStoreInspection(String buId) {
        return mCommonService.finishStoreInspection(buId).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> buryPoint(String pageNum) {
        // BuryPointEntry.getReqByPageNum builds the request body from the page number, so callers
        // pass only the page identifier.
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(pageNum)).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
