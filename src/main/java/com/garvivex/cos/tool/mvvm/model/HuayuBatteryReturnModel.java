/*
 * Adds nothing to BaseModel; its constructor only passes the Application to the base class.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.common.mvvm.model.BaseModel;

public class HuayuBatteryReturnModel extends BaseModel {
    public HuayuBatteryReturnModel(Application application) {
        super(application);
    }
}
