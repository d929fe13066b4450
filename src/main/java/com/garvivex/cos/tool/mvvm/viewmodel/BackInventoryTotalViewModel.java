/*
 * Binds BackInventoryTotalModel to the base view model and adds no state or requests of its own.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.tool.mvvm.model.BackInventoryTotalModel;

public class BackInventoryTotalViewModel extends BaseViewModel<BackInventoryTotalModel> {

    public BackInventoryTotalViewModel(Application application, BackInventoryTotalModel model) {
        super(application, model);
    }
}
