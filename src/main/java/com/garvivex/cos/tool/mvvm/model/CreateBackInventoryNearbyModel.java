/*
 * Adds nothing to BaseModel: its constructor only passes the Application up, so all behaviour is
 * inherited.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.common.mvvm.model.BaseModel;

public class CreateBackInventoryNearbyModel extends BaseModel {
    public CreateBackInventoryNearbyModel(Application application) {
        super(application);
    }
}
