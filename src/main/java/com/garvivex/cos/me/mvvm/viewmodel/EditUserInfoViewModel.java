/*
 * Backs the profile editing screen. getEmpInfo loads the employee record for the stored
 * "user_id_in_store", saves name, photo and type to SPUtils, fills the bound fields with the rest,
 * then fires the refresh event. Changing the avatar is a chain of calls: onSelectImgCommand picks
 * an image, uploadFile sends it, and saveEmpNameEmpPic stores the returned path. Its success then
 * calls getEmpInfo again, which reloads the fields and the cached "user_header" that onImgClick
 * reads. setContext must be given a FragmentActivity before the popup and image commands run, and
 * buryPoint is a separate call whose outcome is ignored.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.CcieInfoEntity;
import com.garvivex.cos.api.entity.CcieInfoImgEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.CameraHelper;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.mvvm.model.EditUserInfoModel;
import com.garvivex.cos.me.popupview.PhotoPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditUserInfoViewModel extends BaseViewModel<EditUserInfoModel> {
    public ObservableField<String> empName;
    public ObservableField<String> storeName;
    public ObservableField<String> empType;
    public ObservableField<String> sex;
    public ObservableField<String> mobile;
    public ObservableField<String> account;

    public ObservableField<String> serviceCode;
    public ObservableField<String> empBuName;
    public ObservableField<String> empCode;
    public ObservableField<String> empTypeName;
    public ObservableField<String> isOutWorker;
    public ObservableField<String> isWorker;
    public ObservableField<String> empStation;
    public ObservableField<String> authType;
    public ObservableField<List<CcieInfoImgEntity>> imgList;

    private SingleLiveEvent<Void> refreshDataEvent;
    /**
     * Used for popups and camera or gallery launches; onSelectImgCommand casts it to
     * FragmentActivity, so any other Context makes that cast throw, and null here breaks both
     * click handlers.
     */
    private Context context;
    public void setContext(Context context){
        this.context=context;
    }
    /**
     * Returns refreshDataEvent after passing it through createLiveData and storing the result, so
     * the call() in getEmpInfo and the screen's observer go through the same field.
     */
    public SingleLiveEvent<Void> postRefreshDataEvent(){
        refreshDataEvent=createLiveData(refreshDataEvent);
        return refreshDataEvent;
    }
    /**
     * Every string field starts as "" and imgList as an empty list, so bindings never see null
     * before getEmpInfo fills them.
     */
    public EditUserInfoViewModel(Application application, EditUserInfoModel model) {
        super(application, model);
        empName = new ObservableField<>("");
        storeName = new ObservableField<>("");
        empType = new ObservableField<>("");
        sex = new ObservableField<>("");
        mobile = new ObservableField<>("");
        account = new ObservableField<>("");

        serviceCode = new ObservableField<>("");
        empBuName = new ObservableField<>("");
        empCode = new ObservableField<>("");
        empTypeName = new ObservableField<>("");

        isOutWorker = new ObservableField<>("");
        isWorker = new ObservableField<>("");
        empStation = new ObservableField<>("");
        authType = new ObservableField<>("");
        imgList = new ObservableField<>(new ArrayList<>());
    }

    public BindingCommand onBackCommand = new BindingCommand(o -> postFinishActivityEvent());
    public void onPhoneClick(View view){
    }
    public BindingCommand onSelectImgCommand = new BindingCommand(o -> {
        FragmentActivity activity = (FragmentActivity) context;
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asBottomList("拍照或选取照片", new String[]{"从相册选择", "拍摄"}, (position, text) -> {
                    // Position 1 is the second entry, the camera option; position 0, the album
                    // option, opens the gallery, and each branch passes its own EventCode request
                    // code.
                    if (position == 1) {
                        CameraHelper.openCamera(activity,EventCode.MeCode.TAKE_PHOTO_1);
                    }else {
                        CameraHelper.openGallery(activity,EventCode.MeCode.GET_PHOTO_1);
                    }
                }).show();
    });

    /**
     * 点击查看用户头像大图
     */
    public void onImgClick(View view){
        // Reads the photo path that getEmpInfo caches under "user_header"; when nothing is cached,
        // the "" default still goes through URLFixUtil.getImageUrl.
        String image = URLFixUtil.getImageUrl(SPUtils.get(context, "user_header", "").toString());
        PhotoPopup photoPopup= (PhotoPopup) new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromRight)
                .asCustom(new PhotoPopup(context,image));
        photoPopup.show();
    }

    /**
     * 获取用户信息
     */
    public void getEmpInfo(){
        String userId = SPUtils.get(this.getApplication(), "user_id_in_store", "").toString();
        mModel.getEmpInfo(userId)
                .subscribe(new Observer<MicroDTO<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading view turned on here is turned off in onError or onComplete;
                        // an early return in onNext leaves that to onComplete.
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<JsonObject> data) {
                        // A non-200 code returns before any field or preference changes, so the
                        // screen keeps its previous values and no refresh event fires.
                        if (data.code != 200) { //请求错误
                            return;
                        }
                        Log.i("登陆",data.data.toString());

                        // These three values go to preferences rather than to fields; "photo" is
                        // stored as "user_header", the key onImgClick reads.
                        SPUtils.put(getApplication(),"emp_name", JsonUtils.getNotNullString(data.data.get("empName")));
                        SPUtils.put(getApplication(), "user_header", JsonUtils.getNotNullString(data.data.get("photo")));
                        SPUtils.put(getApplication(),"emp_type", JsonUtils.getNotNullString(data.data.get("empType")));

                        mobile.set(JsonUtils.getNotNullString(data.data.get("mobile")));
                        String sexStr = JsonUtils.getNotNullString(data.data.get("sex"));
                        // Code "1" maps to the male label, "2" to the female label, and any other
                        // value to "-".
                        if (sexStr.equals("1")) {
                            sex.set("男");
                        } else if (sexStr.equals("2")) {
                            sex.set("女");
                        }else {
                            sex.set("-");
                        }
                        serviceCode.set(JsonUtils.getNotNullString(data.data.get("serviceCode")));
                        empBuName.set(JsonUtils.getNotNullString(data.data.get("empBuName")));
                        empCode.set(JsonUtils.getNotNullString(data.data.get("empCode")));
                        empTypeName.set(JsonUtils.getNotNullString(data.data.get("empTypeName1")));

                        // Each flag counts as on only when it is "1"; an off flag becomes a single
                        // space rather than empty text, and the out-of-office label carries a
                        // trailing space so the two labels stay apart when both are on.
                        boolean isOut=JsonUtils.getNotNullString(data.data.get("isOutWorker")).equals("1");
                        isOutWorker.set((isOut? "外勤 ":" "));
                        boolean isInterior=JsonUtils.getNotNullString(data.data.get("isWorker")).equals("1");
                        isWorker.set((isInterior? "内勤":" "));
                        empStation.set(JsonUtils.getNotNullString(data.data.get("empStation")));
                        authType.set(JsonUtils.getNotNullString(data.data.get("authType")));
                        // ccieInfo is parsed only when present and not JSON null. Its string form
                        // has every backslash removed before Gson reads it as CcieInfoEntity, and
                        // imgList changes only when the entity and its arr are non-null, so
                        // otherwise the old list stays.
                        if(data.data.get("ccieInfo") != null && !data.data.get("ccieInfo").isJsonNull()){
                            Gson gson=new Gson();
                            CcieInfoEntity infoEntity = gson.fromJson(JsonUtils.getNotNullString(data.data.get("ccieInfo")).replace("\\", ""), CcieInfoEntity.class);
                            if(infoEntity != null && infoEntity.getArr() != null)
                                imgList.set(infoEntity.getArr());
                        }

                        // Fired after every field is set, so observers of the event read the new
                        // values.
                        postRefreshDataEvent().call();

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

    /**
     * 上传文件
     * @param type  类型，以 multipart/form-data 提交
     * @param multipartBody 文件
     */
    public void uploadFile(String type, MultipartBody.Part multipartBody){
        // The type string travels as its own multipart part alongside the file part.
        RequestBody typeMsg = RequestBody.create(MediaType.parse("multipart/form-data"), type);
        mModel.uploadFile(typeMsg,multipartBody)
                .subscribe(new Observer<RespDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(RespDTO data) {
                        // Upload success is resp_code 0, unlike the MicroDTO calls, which check
                        // code 200. The returned data, as a string, becomes the new avatar path
                        // passed to saveEmpNameEmpPic with both name arguments null.
                        if (data.resp_code != 0) { //请求错误
                            return;
                        }
                        if(data.data==null){
                            return;
                        }
                        saveEmpNameEmpPic(null, null, data.data.toString()); //修改用户头像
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
     * 昵称头像修改
     */
    public void saveEmpNameEmpPic(String newName,String oldName, String empPic){
        // Uses the same stored user id as getEmpInfo. On code 200 it reloads the profile through
        // getEmpInfo so fields and cached values reflect the change; other codes and errors leave
        // them unchanged.
        String userId = SPUtils.get(this.getApplication(), "user_id_in_store", "").toString();
        mModel.saveEmpNameEmpPic(userId, newName, oldName, empPic)
                .subscribe(new Observer<MicroDTO<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<Object> data) {
                        if (data.code != 200) {
                            return;
                        }
                        getEmpInfo();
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
     * 保存埋点信息
     */
    public void buryPoint(String content){
        // Every callback below is empty, so no loading view is shown and neither the response nor
        // an error reaches the user.
        mModel.buryPoint(content)
                .subscribe(new Observer<MicroDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<String> data) {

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
