/*
 * Holds the common service from the shared Retrofit manager but defines no requests of its own; it
 * only supplies the model argument that SelectViewModel is built with.
 */
package com.garvivex.cos.store.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

public class SelectModel extends BaseModel {
    private final CommonService mCommonService;

    public SelectModel(@NonNull Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();


    }
}
