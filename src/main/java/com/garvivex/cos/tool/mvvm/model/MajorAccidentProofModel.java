/*
 * Handles the proof images of an accident application. Uploads go through the image service and
 * deletions through MicroService, which are two separate clients taken from the RetrofitManager
 * singleton when the model is built. Both calls come back composed with the same schedulers and
 * exception transformers.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.MajorAccidentImgEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.ImageService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public class MajorAccidentProofModel extends BaseModel {
    private final MicroService mMicroService;
    private final ImageService mImageService;
    public MajorAccidentProofModel(Application application) {
        super(application);
        mMicroService = RetrofitManager.getInstance().getMicroService();
        mImageService = RetrofitManager.getInstance().getImgService();
    }

    public Observable<RespDTO<List<MajorAccidentImgEntity>>> upLoadImg(String applyId, int type, int view, MultipartBody.Part file){
        // Integer.parseInt runs before any Observable exists. A null, non-numeric or
        // out-of-int-range applyId such as "3000000000" therefore throws NumberFormatException
        // straight to the caller and never reaches the exception transformer, while "42" is sent
        // as 42.
        return mImageService.majorAccidentUploadImg(Integer.parseInt(applyId),type,view,file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<Object>> deleteImg(String imgId){
        return mMicroService.deleteImg(imgId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
