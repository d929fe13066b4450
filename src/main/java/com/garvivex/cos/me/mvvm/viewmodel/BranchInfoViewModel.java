/*
 * Loads, edits and saves the current branch's details and uploads its photos and videos. Each
 * request is keyed by the "service_id" kept in SPUtils preferences. getBranchInfo fills
 * branchInfoNetEntity, and the updateBranchInfo binding command later sends that entity back
 * through updateBranchInfo. A successful save then starts finishStoreInspection, and both paths
 * end by posting the finish-activity event. Upload results reach the view as BranchPicEntity
 * values on photoChangeLiveEvent. Every request except buryPoint shows the transparent loading
 * view on subscribe and hides it on error or completion.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.BranchInfoNetEntity;
import com.garvivex.cos.api.entity.BranchPicEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.mvvm.model.BranchInfoModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BranchInfoViewModel extends BaseViewModel<BranchInfoModel> {

    /**
     * Carries every successfully fetched entity to the view, including fetches made after
     * branchInfoNetEntity was first filled.
     */
    private SingleLiveEvent<BranchInfoNetEntity> refreshInfoEvent;

    /**
     * Carries the URL and the caller-supplied type of each uploaded file or video.
     */
    private SingleLiveEvent<BranchPicEntity> photoChangeLiveEvent;

    /**
     * The entity the save command submits. Only the first successful fetch sets it, and later
     * fetches leave it unchanged.
     */
    public ObservableField<BranchInfoNetEntity> branchInfoNetEntity = new ObservableField<>();

    public BranchInfoViewModel(@NonNull Application application, BranchInfoModel model) {
        super(application, model);
    }

    public SingleLiveEvent<BranchInfoNetEntity> postRefreshInfoLiveEvent() {
        // Stores the result of createLiveData in the field, so this accessor and direct reads of
        // the field share one instance.
        return refreshInfoEvent = createLiveData(refreshInfoEvent);
    }


    public SingleLiveEvent<BranchPicEntity> photoChangeLiveEvent() {
        return photoChangeLiveEvent = createLiveData(photoChangeLiveEvent);
    }

    public void getBranchInfo() {
        // With no saved branch id, the request goes out with an empty string.
        String service_id = SPUtils.get(getApplication(), "service_id", "").toString();
        mModel.getBranchInfo(service_id).subscribe(new Observer<MicroDTO<BranchInfoNetEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<BranchInfoNetEntity> infoNetEntityMicroDTO) {
                // A non-200 code or null data is dropped without a message, and the loading view
                // is still hidden when the stream completes.
                if (infoNetEntityMicroDTO.code != 200) {
                    return;
                }
                if (infoNetEntityMicroDTO.data == null) {
                    return;
                }
                // Keeping only the first result means a later fetch cannot replace the object
                // being edited, though the new data is still posted on refreshInfoEvent.
                if (branchInfoNetEntity.get() == null) {
                    branchInfoNetEntity.set(infoNetEntityMicroDTO.data);
                }
                postRefreshInfoLiveEvent().setValue(infoNetEntityMicroDTO.data);
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public void updateBranchInfo(BranchInfoNetEntity entity) {
        // Gson turns a null photo list into the text "null", which the check below replaces with
        // an empty string. A non-null list becomes its JSON array text.
        entity.setFunctionalPhotos(new Gson().toJson(entity.getFunctionalPhotoList()));
        // The id always comes from preferences and overrides any id the entity already held.
        entity.setId(SPUtils.get(getApplication(), "service_id", "").toString());
        // afsOpenTimeSpan mirrors openTimeSpan on every save.
        entity.setAfsOpenTimeSpan(entity.getOpenTimeSpan());
        //将图片信息设置为空字符串
        if ( entity.getFunctionalPhotos()==null|| entity.getFunctionalPhotos().equals("null")) {
            entity.setFunctionalPhotos("");
        }
        Log.e("cosmo","cosmo.onNext..updateBranchInfo.entity:"+entity);
        mModel.updateStore(entity).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO nttdto) {
                // A rejected save shows the server message and leaves the screen open, so the
                // inspection request never starts.
                if (!nttdto.success) {
                    ToastUtil.showToast(nttdto.msg);
                    return;
                }
                    finishStoreInspection();
                    postFinishActivityEvent();
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                e.printStackTrace();
                ToastUtil.showToast("保存失败");
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    // This request is started once updateStore succeeds. Both requests drive the same loading
    // view, and each one posts the finish event.
    private void finishStoreInspection() {
        String service_id = SPUtils.get(getApplication(), "service_id", "").toString();
        mModel.finishStoreInspection(service_id).subscribe(new Observer<NTTDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<String> stringNTTDTO) {
                // A null result clears the stored employee rule: emp_rule_type becomes 0 and
                // emp_rule_data becomes empty. Any non-null result leaves both preferences
                // untouched.
                if (stringNTTDTO.data == null) {
                    SPUtils.put(getApplication(), "emp_rule_type", 0);
                    SPUtils.put(getApplication(), "emp_rule_data", "");
                }
                postFinishActivityEvent();
            }

            @Override
            public void onError(Throwable e) {
                // Failure only hides the loading view and shows no toast, while the finish event
                // from updateBranchInfo is posted regardless.
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Sends folder as a form-data part beside the file. Only resp_code 0 with non-null data produces a
     * photo event.
     */
    public void uploadFile(String folder, MultipartBody.Part file, String type) {
        RequestBody folderBody = RequestBody.create(MediaType.parse("multipart/form-data"), folder);
        mModel.uploadFile(folderBody, file).subscribe(new Observer<RespDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO<String> stringRespDTO) {
                int code = stringRespDTO.resp_code;
                if (code == 0) {
                    if (stringRespDTO.data == null) {
                        return;
                    }
                    BranchPicEntity branchPicEntity = new BranchPicEntity();
                    branchPicEntity.setUrl(stringRespDTO.data);
                    branchPicEntity.setType(type);
                    photoChangeLiveEvent.setValue(branchPicEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                // Upload failures show the throwable's own message, unlike the fixed text shown on
                // a failed save.
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Sends folder and name as two form-data parts beside the file. Every response becomes a photo event,
     * and data is used as the URL as is, null included.
     */
    public void uploadVideo(String folder, String name, MultipartBody.Part file, String type) {
        RequestBody folderBody = RequestBody.create(MediaType.parse("multipart/form-data"), folder);
        RequestBody nameBody = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        mModel.uploadVideo(folderBody, nameBody, file).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<String> stringMicroDTO) {
                BranchPicEntity branchPicEntity = new BranchPicEntity();
                branchPicEntity.setUrl(stringMicroDTO.data);
                branchPicEntity.setType(type);
                photoChangeLiveEvent.setValue(branchPicEntity);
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

    /**
     * Finishes the screen without saving anything.
     */
    public BindingCommand onBackCommand = new BindingCommand<>(o -> {
        postFinishActivityEvent();
    });

    /**
     * Needs a prior successful getBranchInfo, because updateBranchInfo dereferences the entity,
     * which is null until then.
     */
    public BindingCommand updateBranchInfo = new BindingCommand<>(o -> {
        updateBranchInfo(branchInfoNetEntity.get());
    });

    public void buryPoint(String point) {
        // Shows no loading view and ignores both the response and any error.
        mModel.buryPoint(point).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> stringMicroDTO) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
