/*
 * Passes the application and its model to the base class. It holds no state and issues no requests
 * of its own.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.tool.mvvm.model.HuayuBatteryReturnModel;

public class HuayuBatteryReturnViewModel extends BaseViewModel<HuayuBatteryReturnModel> {

    public HuayuBatteryReturnViewModel(Application application, HuayuBatteryReturnModel model) {
        super(application, model);
    }
}
