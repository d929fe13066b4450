package com.garvivex.cos.common.mvvm.model;

import android.app.Application;

/**
 * Base of every model: holds the application the repositories need.
 */
public class BaseModel implements IBaseModel {
    protected Application mApplication;

    public BaseModel(Application application) {
        mApplication = application;
    }

    @Override
    public void onCleared() {
    }
}
