/*
 * Uploads and deletes proof images through the model and reports each outcome to the view through
 * a single-shot event. A successful upload delivers one returned image entity through
 * onAddImgEvent, and a successful delete fires onDeleteImgEvent with no payload. Only deletion
 * shows the translucent loading view.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.MajorAccidentImgEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.MajorAccidentProofModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MultipartBody;

public class MajorAccidentProofViewModel extends BaseViewModel<MajorAccidentProofModel> {


    public MajorAccidentProofViewModel(@NonNull Application application, MajorAccidentProofModel model) {
        super(application, model);
    }

    //追加图片回传
    public SingleLiveEvent<MajorAccidentImgEntity> onAddImgEvent;
    //删除图片
    public SingleLiveEvent<Void> onDeleteImgEvent;


    /**
     * Stores whatever createLiveData returns back into the field, so the field and the caller hold
     * the same event.
     */
    public SingleLiveEvent<MajorAccidentImgEntity> postOnAddImgLiveEvent() {
        onAddImgEvent = createLiveData(onAddImgEvent);
        return onAddImgEvent;
    }

    public SingleLiveEvent<Void> postOnDeleteImgLiveEvent() {
        onDeleteImgEvent = createLiveData(onDeleteImgEvent);
        return onDeleteImgEvent;
    }

    //上传图片
    public void upLoadImg(String fileType, int pictureType, int tableId, MultipartBody.Part part) {
        // No loading view is shown for uploads; request errors show a toast.
        mModel.upLoadImg(fileType, pictureType, tableId, part).subscribe(new Observer<RespDTO<List<MajorAccidentImgEntity>>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RespDTO<List<MajorAccidentImgEntity>> result) {
                // Only code 0 is handled; any other code ends with no toast and no event.
                if (result.resp_code == 0) {
                    if (result.data == null) {
                        ToastUtil.showToast("上传失败");
                        return;
                    }
                    // An empty list counts as a failed upload like a missing one; when several
                    // images come back, only the first is delivered.
                    if (result.data.size() == 0) {
                        ToastUtil.showToast("上传失败");
                        return;
                    }
                    MajorAccidentImgEntity entity = result.data.get(0);
                    postOnAddImgLiveEvent().setValue(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("上传失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * The delete event carries no payload, so the view must remember which image it asked to
     * remove.
     */
    public void deleteImg(String id) {
        mModel.deleteImg(id).subscribe(new Observer<RespDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO<Object> result) {
                if (result.resp_code == 0) {
                    Log.e("图片删除", "删除成功");
                    // The log line and the event happen only for code 0; other codes end with
                    // nothing but the loading view being hidden on completion.
                    postOnDeleteImgLiveEvent().call();
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                e.printStackTrace();
                ToastUtil.showToast("删除失败");
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });

    }



}
