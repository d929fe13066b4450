/*
 * Loads one page of accident orders for the store saved in preferences, composing the request with
 * RxAdapter's schedulers transformer and then its exception transformer.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.MajorAccidentListEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.SPUtils;

import io.reactivex.Observable;

import java.util.List;

public class MajorAccidentListModel extends BaseModel {
    private final MicroService mMicroService;

    public MajorAccidentListModel(Application application) {
        super(application);
        mMicroService = RetrofitManager.getInstance().getMicroService();
    }

    public Observable<MicroDTO<List<MajorAccidentListEntity>>> getMajorAccidentList(int page){
        // The saved storeCode is read again on every call, so a store change shows on the next
        // page load; if nothing was saved, the empty default is sent.
        String storeCode = SPUtils.get(mApplication, "storeCode", "").toString();
        // Page size is fixed at 10, so callers choose only the page number.
        return mMicroService.getMajorAccidentList(page, 10, storeCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
