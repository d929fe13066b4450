/*
 * Backs user-profile editing: reading an employee record, saving one changed field, deleting an
 * employee, uploading an image and recording page visits. Request bodies are built with
 * JsonUtils.json from alternating key and value arguments. Every call goes through CommonService,
 * with RxAdapter's schedulers transformer and then its exception transformer applied.
 * saveEmpNameEmpPic picks at most one profile field per call.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.ImageService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.JsonUtils;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditUserInfoModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();
    private final MicroService mMicroService = RetrofitManager.getInstance().getMicroService();
    private final ImageService mImageService = RetrofitManager.getInstance().getImgService();

    public EditUserInfoModel(Application application) {
        super(application);
    }

    /**
     * The employee record comes back as an untyped JsonObject, so callers read its fields by name.
     */
    public Observable<MicroDTO<JsonObject>> getEmpInfo(String empCode) {
        return mCommonService.findEmpById(empCode).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }


    /**
     * At most one field is sent with the id, chosen by the first non-null argument in the order
     * empName, photo, phone. For example, if empName is "A" and a photo is also given, the body
     * holds only id and empName "A". The phone argument is sent under the key "mobile".
     */
    public Observable<MicroDTO<Object>> saveEmpNameEmpPic(String id, String phone, String empName, String photo) {
        RequestBody params = null;
        if (empName != null) {
            params = JsonUtils.json("id", id, "empName", empName);

        } else if (photo != null) {
            params = JsonUtils.json("id", id, "photo", photo);

        } else if (phone != null) {
            params = JsonUtils.json("id", id, "mobile", phone);
        }
        return mCommonService.saveEmpNameEmpPic(params).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }


    public Observable<MicroDTO<Object>> deleteEmp(String id) {
        // The body holds a single key, id.
        RequestBody json = JsonUtils.json("id", id);
        return mCommonService.deleteEmp(json).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());

    }

    /**
     * The caller builds both the JSON part and the file part; the reply is an untyped RespDTO.
     */
    public Observable<RespDTO> uploadFile(RequestBody json, MultipartBody.Part file) {
        return mCommonService.uploadImage(json, file)
                .compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
    public Observable<MicroDTO<String>> buryPoint(String pageNum) {
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(pageNum)).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
