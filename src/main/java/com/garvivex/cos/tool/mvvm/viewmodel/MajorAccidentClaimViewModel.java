/*
 * Sends the claim page's image and loss-record requests through the model, and on a zero resp_code
 * tells the view what changed through a single-shot event per request. An upload passes the first
 * returned image entity. Deleting one image or all losses fires with no payload. Deleting all
 * images passes back the caller's type, saving a loss passes the new record's id, and deleting one
 * loss passes back the caller's position. Every request except the upload shows the loading view
 * on subscribe and hides it on error or completion. A nonzero resp_code fires no event and shows
 * no message in any of them.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.util.Log;

import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.MajorAccidentImgEntity;
import com.garvivex.cos.api.entity.MajorAccidentLossInfoEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.MajorAccidentClaimModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MultipartBody;

public class MajorAccidentClaimViewModel extends BaseViewModel<MajorAccidentClaimModel> {
    /**
     * Carries the first image entity returned by an upload to the view.
     */
    public SingleLiveEvent<MajorAccidentImgEntity> onAddImgEvent;
    /**
     * Each post method stores the event from createLiveData back into its field, which is passed
     * in again on the next call; the other five follow the same shape.
     */
    public SingleLiveEvent<MajorAccidentImgEntity> postOnAddImgLiveEvent(){
        return onAddImgEvent = createLiveData(onAddImgEvent);
    }
    public SingleLiveEvent<Void> onDeleteImgEvent;
    public SingleLiveEvent<Void> postOnDeleteImgLiveEvent(){
        return onDeleteImgEvent = createLiveData(onDeleteImgEvent);
    }
    /**
     * Carries back the type given to deleteAllImg, so the view learns which call this answers.
     */
    public SingleLiveEvent<Integer> onDeleteAllImgEvent;
    public SingleLiveEvent<Integer> postOnDeleteAllImgLiveEvent(){
        return onDeleteAllImgEvent = createLiveData(onDeleteAllImgEvent);
    }
    /**
     * Carries the id of the saved loss record.
     */
    public SingleLiveEvent<String> onAddLossEvent;
    public SingleLiveEvent<String> postOnAddLossLiveEvent(){
        return onAddLossEvent = createLiveData(onAddLossEvent);
    }
    public SingleLiveEvent<Void> onDeleteAllLossEvent;
    public SingleLiveEvent<Void> postOnDeleteAllLossLiveEvent(){
        return onDeleteAllLossEvent = createLiveData(onDeleteAllLossEvent);
    }
    /**
     * Carries back the position given to deleteLoss, so the view receives the same position it
     * asked about.
     */
    public SingleLiveEvent<Integer> onDeleteLossEvent;
    public SingleLiveEvent<Integer> postOnDeleteLossLiveEvent(){
        return onDeleteLossEvent = createLiveData(onDeleteLossEvent);
    }
    public MajorAccidentClaimViewModel(Application application, MajorAccidentClaimModel model) {
        super(application, model);
    }

    /**
     * 上传图片接口
     */
    public void upLoadImg(String reportId, int imgType, int sort, MultipartBody.Part file){
        // Unlike the other requests here, upload shows no loading view.
        mModel.upLoadImg(reportId,imgType,sort,file).subscribe(new  Observer<RespDTO<List<MajorAccidentImgEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RespDTO<List<MajorAccidentImgEntity>> data) {
                // A null list and an empty list both count as a failed upload. Otherwise only the
                // first entity is used: a list of two images passes on just the first.
                if(data.resp_code == 0 ){
                    if(data.data==null){
                        ToastUtil.showToast("上传失败");
                        return;
                    }
                    if(data.data.size()==0){
                        ToastUtil.showToast("上传失败");
                        return;
                    }
                    MajorAccidentImgEntity entity = data.data.get(0);
                    postOnAddImgLiveEvent().setValue(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only toast; with no loading view shown there is nothing to hide.
                ToastUtil.showToast("上传失败");
            }

            @Override
            public void onComplete() {
            }

        });
    }

    /**
     * 删除图片接口
     */
    public void deleteImg(String imgId,int photoIndex){
        // Only imgId reaches the model.
        mModel.deleteImg(imgId).subscribe(new  Observer<RespDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO<Object> data) {
                if(data.resp_code == 0 ){
                    Log.e("图片删除","删除成功");
                    // Fires with no payload, so the view must already know which image it removed.
                    postOnDeleteImgLiveEvent().call();
                }
            }

            @Override
            public void onError(Throwable e) {
                // onComplete does not follow onError, so the loading view is hidden here.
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

    /**
     * 批量删除图片接口
     */
    public void deleteAllImg(String reportId,int type){
        // Only reportId is sent; type never leaves the device and returns unchanged in the success
        // event.
        mModel.deleteAllImg(reportId).subscribe(new  Observer<RespDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO<Object> data) {
                if(data.resp_code == 0 ){
                    Log.e("图片删除","批量删除成功");
                    postOnDeleteAllImgLiveEvent().setValue(type);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only hide the loading view; no message is shown.
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }

        });
    }

    /**
     * 保存损失信息接口
     */
    public void saveLoss(String json){
        // The JSON string is handed to the model unchanged.
        mModel.saveLoss(json).subscribe(new  Observer<RespDTO<MajorAccidentLossInfoEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO<MajorAccidentLossInfoEntity> data) {
                if(data.resp_code == 0 ){
                    // A zero resp_code without an entity is reported as a failure; otherwise its
                    // id is passed to the observer.
                    if(data.data==null){
                        ToastUtil.showToast("保存失败");
                        return;
                    }
                    postOnAddLossLiveEvent().setValue(data.data.getId());
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }

        });
    }

    /**
     * 批量删除损失接口
     */
    public void deleteAllLoss(String reportId){
        mModel.deleteAllLoss(reportId).subscribe(new  Observer<RespDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO<Object> data) {
                if(data.resp_code == 0 ){
                    // Fires with no payload once every loss of the report is deleted.
                    postOnDeleteAllLossLiveEvent().call();
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }

        });
    }

    /**
     * 删除单个损失接口
     */
    public void deleteLoss(String id,int position){
        // Only id is sent; position returns unchanged in the success event.
        mModel.deleteLoss(id).subscribe(new  Observer<RespDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO<Object> data) {
                if(data.resp_code == 0 ){
                    postOnDeleteLossLiveEvent().setValue(position);
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }

        });
    }

}
