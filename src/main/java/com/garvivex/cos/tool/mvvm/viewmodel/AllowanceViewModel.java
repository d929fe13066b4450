/*
 * Binds an AllowanceModel to the shared BaseViewModel through its constructor and adds no
 * requests, events or state of its own.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.tool.mvvm.model.AllowanceModel;

/**
 * 津贴劳务费申请
 *
 */
public class AllowanceViewModel extends BaseViewModel<AllowanceModel> {

    public AllowanceViewModel(Application application, AllowanceModel model) {
        super(application, model);
    }

}
