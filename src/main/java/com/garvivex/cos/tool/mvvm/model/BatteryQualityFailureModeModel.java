/*
 * Fetches quality dictionary entries of one dictionary type from CommonService as a list. The type
 * string is passed unchanged, RxAdapter's scheduler transformer is composed before its exception
 * transformer, and nothing is cached here.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.DictEntry;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class BatteryQualityFailureModeModel extends BaseModel {
    private final CommonService mCommonService;

    public BatteryQualityFailureModeModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<List<DictEntry>>> qualityDictDataPage(String dictType) {
        return mCommonService.qualityDictDataPage(dictType)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
