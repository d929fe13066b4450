/*
 * Serves the order part flow through one CommonService. Its calls load an order's receive detail
 * by code, check a barcode, save or update the order from a prebuilt body, upload files, list
 * stores for a store code and send a page-visit tracking event. Each method wraps a single service
 * call and composes it with RxAdapter's schedulers transformer followed by its exception
 * transformer. The model keeps no state beyond the service reference.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.StoreInfoEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewBackOrderPartModel extends BaseModel {
    private final CommonService mCommonService;

    public NewBackOrderPartModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<DamagedOrderEntity>> getReceiveDetailNewByCode(String code) {
        return mCommonService.getNewBackReceiveDetailNewByCode(code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The result of the check is a Boolean inside the NTTDTO payload, so callers must read that
     * value and not treat a successful request as a passed check.
     */
    public Observable<NTTDTO<Boolean>> checkBarcode(String barcode) {
        return mCommonService.checkBarcode(barcode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The caller builds the whole RequestBody; nothing is added or changed here.
     */
    public Observable<NTTDTO> saveOrUpdate(RequestBody body) {
        return mCommonService.saveOrUpdate(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Reuses the uploadImage endpoint with directory as the first multipart part. The raw RespDTO
     * leaves the result untyped for the caller.
     */
    public Observable<RespDTO> uploadFile(RequestBody directory, MultipartBody.Part part) {
        return mCommonService.uploadImage(directory, part)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> buryPoint(String pageNum){
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(pageNum))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The storeCode is passed through unchanged, and the stores the service returns come back as a
     * list.
     */
    public Observable<NTTDTO<List<StoreInfoEntity>>> getStoreList(String storeCode){
        return mCommonService.getStoreList(storeCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


}
