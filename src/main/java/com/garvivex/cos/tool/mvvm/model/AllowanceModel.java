/*
 * Carries no requests or fields; the constructor only hands the Application to BaseModel.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.common.mvvm.model.BaseModel;

public class AllowanceModel extends BaseModel {
    public AllowanceModel(Application application) {
        super(application);
    }
}
