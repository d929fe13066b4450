/*
 * View model for the printer BLE screen that exposes two click commands for data binding. Back
 * asks the base class to finish the activity. Refresh fires a single-shot event that the view can
 * observe.
 */
package com.garvivex.cos.tool.printer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garvivex.cos.common.binding.command.BindingAction;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.tool.printer.model.BleModel;

public class BleViewModel extends BaseViewModel<BleModel> {
    public BindingCommand<Void> onBackViewClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object object) {
            postFinishActivityEvent();
        }
    });
    public BindingCommand<Void> onRefreshViewClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object object) {
            // postRefreshClickEvent() makes sure the event field is set from createLiveData, and
            // call() then fires that event.
            postRefreshClickEvent().call();
        }
    });

    public BleViewModel(@NonNull Application application, @NonNull BleModel model) {
        super(application, model);
    }

    private SingleLiveEvent<Void> mRefreshClickEvent;

    public SingleLiveEvent<Void> postRefreshClickEvent() {
        // Passing the current field in and storing the result keeps the view's observer and this
        // command on whatever instance createLiveData hands back.
        return mRefreshClickEvent = createLiveData(mRefreshClickEvent);
    }
}
