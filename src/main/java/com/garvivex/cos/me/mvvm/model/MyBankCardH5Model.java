/*
 * Holds no fields or network calls; it only passes the Application on to BaseModel.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.garvivex.cos.common.mvvm.model.BaseModel;

public class MyBankCardH5Model extends BaseModel {

    public MyBankCardH5Model(Application application) {
        super(application);
    }
}
