/*
 * A position selection screen with a single behaviour: its bound back command asks the hosting
 * activity to finish. The SelectPositionModel is only passed up to the base class.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.me.mvvm.model.SelectPositionModel;

public class SelectPositionViewModel extends BaseViewModel<SelectPositionModel> {

    public SelectPositionViewModel(@NonNull Application application, SelectPositionModel model) {
        super(application, model);
    }

    public BindingCommand onBackCommand = new BindingCommand<Void>(o -> {
        postFinishActivityEvent();
    });

}
