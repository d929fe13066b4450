/*
 * Holds a reference to the common HTTP service obtained from RetrofitManager at construction and
 * declares no request methods of its own.
 */
package com.garvivex.cos.order.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

public class SelectModel extends BaseModel {
    private final CommonService mCommonService;

    public SelectModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }
}
