/*
 * Holds a common service reference fetched from the RetrofitManager singleton when built, and
 * declares no request methods of its own.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

public class SelectAccessoryModel extends BaseModel {
    private final CommonService mCommonService;

    public SelectAccessoryModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }
}
