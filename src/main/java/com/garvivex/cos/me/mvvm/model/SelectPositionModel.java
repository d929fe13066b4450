/*
 * Model with no requests of its own; it only hands the Application to BaseModel.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.garvivex.cos.common.mvvm.model.BaseModel;

public class SelectPositionModel extends BaseModel {

    public SelectPositionModel(Application application) {
        super(application);
    }
}
