/*
 * Only passes the application and model to BaseViewModel. It adds no state or behavior of its own.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.tool.mvvm.model.CreateBackInventoryNearbyModel;

public class CreateBackInventoryNearbyViewModel extends BaseViewModel<CreateBackInventoryNearbyModel> {

    public CreateBackInventoryNearbyViewModel(Application application, CreateBackInventoryNearbyModel model) {
        super(application, model);
    }
}
