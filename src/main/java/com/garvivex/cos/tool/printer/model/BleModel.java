/*
 * Model for the printer BLE screen that only passes the Application on to BaseModel.
 */
package com.garvivex.cos.tool.printer.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garvivex.cos.common.mvvm.model.BaseModel;

public class BleModel extends BaseModel {
    public BleModel(@NonNull Application application) {
        super(application);
    }
}
