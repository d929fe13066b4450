/*
 * Loads one major case's detail and its progress list, posting each through its own single-shot
 * event, and checks a detail entity for whether its protocol and return-to-factory information is
 * filled in. Both loads show the translucent loading view on subscribe and hide it on error or
 * completion. Unsuccessful replies toast the server message.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.MajorDetailEntity;
import com.garvivex.cos.api.entity.MajorProgressEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.MajorDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MajorDetailViewModel extends BaseViewModel<MajorDetailModel> {

    public ObservableField<Boolean> isOtherParam = new ObservableField<>(false);
    private SingleLiveEvent<MajorDetailEntity> detail;
    private SingleLiveEvent<List<MajorProgressEntity>> progress;
    public MajorDetailViewModel(@NonNull Application application, MajorDetailModel model) {
        super(application, model);
    }

    /**
     * Stores the result of createLiveData back into the field and returns it; both loads post
     * through these accessors.
     */
    public SingleLiveEvent<MajorDetailEntity> detailEvent(){
        return detail=createLiveData(detail);
    }
    public SingleLiveEvent<List<MajorProgressEntity>> progressEvent(){
        return progress=createLiveData(progress);
    }

    public void getDetail(String id){
        mModel.getDetail(id).subscribe(new Observer<NTTDTO<MajorDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }
            @Override
            public void onNext(NTTDTO<MajorDetailEntity> nttdto) {
                // A successful reply posts its data as it is, null included.
                if(nttdto.success){
                    detailEvent().setValue(nttdto.data);
                }else {
                    ToastUtil.showToast(nttdto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public void getProgress(String id){
        mModel.getMajorProgress(id).subscribe(new Observer<NTTDTO<List<MajorProgressEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<MajorProgressEntity>> nttdto) {
                if(nttdto.success){
                    // An empty progress list shows a toast and posts nothing, so observers never
                    // receive an empty list.
                    if(nttdto.data.size()==0){
                        ToastUtil.showToast("暂无进度");
                        return ;
                    }
                    progressEvent().setValue(nttdto.data);
                }else {
                    ToastUtil.showToast(nttdto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }


    //判断协议信息是否已填写
    public boolean checkProtocolMessage(MajorDetailEntity entity){
        // A missing entity counts as not filled in.
        if(entity==null){
            return false;
        }
        String ifNeedProtocol=entity.getIfNeedProtocol();//是否需要协议寄回
        String protocolSignDate=entity.getProtocolSignDate();//协议签订日期
        String protocolUploadTime=entity.getProtocolUploadTime();//协议上传时间
        String protocolUploadMan=entity.getProtocolUploadMan();//协议上传人
        // True only when ifNeedProtocol is exactly "0" and both the sign date and the upload
        // person are non-empty. TextUtils.equals accepts null, so a null flag simply gives false.
        // Example: flag "0" with a date but an empty person gives false.
        if(TextUtils.equals(ifNeedProtocol,"0")&&!TextUtils.isEmpty(protocolSignDate)&&!TextUtils.isEmpty(protocolUploadMan)){
            return true;
        }
        return false;
    }

    //判断返厂信息是否已填写
    public boolean checkReturnMessage(MajorDetailEntity entity){
        if(entity==null){
            return false;
        }
        String ifReturnFactory=entity.getIfReturnFactory();//是否返厂
        String returnCostTime=entity.getReturnCostTime();//返厂花费时间
        String returnFactoryDate=entity.getReturnFactoryDate();//返厂时间
        // Same rule for the return data: the flag must be exactly "0" and both cost time and
        // factory date non-empty, so "1" or null gives false whatever the dates hold.
        if(TextUtils.equals(ifReturnFactory,"0")&&!TextUtils.isEmpty(returnCostTime)&&!TextUtils.isEmpty(returnFactoryDate)){
            return true;
        }
        return false;
    }


}
