/*
 * A model holding only the Application passed to BaseModel; it makes no requests.
 */
package com.garvivex.cos.main.mvvm.model;

import android.app.Application;

import com.garvivex.cos.common.mvvm.model.BaseModel;

public class RepairGuideModel extends BaseModel {
    public RepairGuideModel(Application application) {
        super(application);
    }
}
