/*
 * Handles the media and loss records of a major-accident claim. Images are uploaded through
 * ImageService and removed through MicroService's deleteImg and deleteAllImg. Loss entries are
 * saved for an order and removed through deleteLoss and deleteAllLoss. Every method is one service
 * call with RxAdapter's scheduler and exception transformers composed on.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.MajorAccidentImgEntity;
import com.garvivex.cos.api.entity.MajorAccidentLossInfoEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.ImageService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.JsonUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MajorAccidentClaimModel extends BaseModel {

    private final MicroService mMicroService = RetrofitManager.getInstance().getMicroService();
    private final ImageService mImageService = RetrofitManager.getInstance().getImgService();

    public MajorAccidentClaimModel(Application application) {
        super(application);
    }


    public Observable<RespDTO<List<MajorAccidentImgEntity>>> upLoadImg(String id, int type, int index, MultipartBody.Part file){
        // Integer.parseInt runs when the method is called, before any Observable exists. A null,
        // non-numeric or out-of-int-range id therefore throws NumberFormatException straight to
        // the caller instead of through the stream; "42" becomes 42, while "4a" throws.
        return mImageService.majorAccidentUploadImg(Integer.parseInt(id), type,index, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<Object>> deleteImg(String imgId) {
        return mMicroService.deleteImg(imgId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }

    public Observable<RespDTO<Object>> deleteAllImg(String id) {
        return mMicroService.deleteAllImg(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }

    public Observable<RespDTO<MajorAccidentLossInfoEntity>> saveLoss(String id){
        // The id is wrapped in a JSON body with the single key "orderId", and the result is parsed
        // as MajorAccidentLossInfoEntity.
        RequestBody requestBody = JsonUtils.json("orderId", id);
        return mMicroService.saveLoss(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<Object>> deleteLoss(String id) {
        return mMicroService.deleteLoss(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<Object>> deleteAllLoss(String orderId) {
        // deleteLoss passes one id and this passes an orderId; both go as plain Strings, not as a
        // JSON body as in saveLoss.
        return mMicroService.deleteAllLoss(orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
