package com.garvivex.cos.main.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.main.mvvm.model.RepairGuideModel;

/**
 * The repair guide tab is a web page; this view model only carries the base events.
 */
public class RepairGuideViewModel extends BaseViewModel<RepairGuideModel> {

    public RepairGuideViewModel(Application application, RepairGuideModel model) {
        super(application, model);
    }
}
