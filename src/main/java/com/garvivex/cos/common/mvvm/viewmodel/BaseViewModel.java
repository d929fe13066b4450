/*
 * Base view model that keeps the model and the hosting activity. It turns requests such as show
 * loading, show empty, open a screen or finish into one-shot events held in UIChangeLiveData,
 * which the base screens observe through getUC. As a LifecycleObserver, its onDestroy runs on
 * ON_DESTROY of whatever lifecycle it is added to. onCleared, run when the view model is dropped,
 * passes on to the model's onCleared. Each event is a SingleLiveEvent made on first use, so a
 * recreated screen does not replay it.
 */
package com.garvivex.cos.common.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.BaseActivity;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every view model. It holds the model and posts UI events (loading overlay, empty and
 * network-error views, finish, open a screen) that the base activity/fragment observes through
 * getUC(). It observes the screen's lifecycle, so onDestroy runs when the screen goes away.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {
    protected M mModel;
    /**
     * Set by setActivity and null until then.
     */
    protected AppCompatActivity activity;
    private UIChangeLiveData mUIChangeLiveData;

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.mModel = model;
    }

    /**
     * Back arrow of the screens' title bars.
     */
    public BindingCommand onBackCommand = new BindingCommand(o -> postOnBackPressedEvent());

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public UIChangeLiveData getUC() {
        if (mUIChangeLiveData == null) {
            mUIChangeLiveData = new UIChangeLiveData();
        }
        return mUIChangeLiveData;
    }

    public void postShowTransLoadingViewEvent(boolean show) {
        getUC().getShowTransLoadingViewEvent().postValue(show);
    }

    /**
     * All seven no-data variants post to the one no-data event, so an observer cannot tell which
     * of them was called.
     */
    public void postShowNoDataViewEvent(boolean show) {
        getUC().getShowNoDataViewEvent().postValue(show);
    }

    public void postShowNoDataViewEvent2(boolean show) {
        getUC().getShowNoDataViewEvent().postValue(show);
    }

    public void postShowNoDataViewEvent3(boolean show) {
        getUC().getShowNoDataViewEvent().postValue(show);
    }

    public void postShowNoDataViewEvent4(boolean show) {
        getUC().getShowNoDataViewEvent().postValue(show);
    }

    public void postShowNoDataViewEvent5(boolean show) {
        getUC().getShowNoDataViewEvent().postValue(show);
    }

    public void postShowNoDataViewEvent6(boolean show) {
        getUC().getShowNoDataViewEvent().postValue(show);
    }

    public void postShowNoDataViewEvent7(boolean show) {
        getUC().getShowNoDataViewEvent().postValue(show);
    }

    public void postShowNetWorkErrViewEvent(boolean show) {
        getUC().getShowNetWorkErrViewEvent().postValue(show);
    }

    /**
     * The screen receives a map: CLASS holds the screen to open, and BUNDLE, present only when
     * bundle is not null, holds its extras.
     */
    public void postStartActivityEvent(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().getStartActivityEvent().postValue(params);
    }

    public void postFinishActivityEvent() {
        // call() uses setValue, which is marked for the main thread, so finish and back must be
        // sent from it, unlike the postValue events above that any thread may send.
        getUC().getFinishActivityEvent().call();
    }

    public void postOnBackPressedEvent() {
        getUC().getOnBackPressedEvent().call();
    }

    /**
     * Date picker; hands the chosen day on as yyyy-MM-dd.
     */
    public void showCalender(Context context, BaseActivity.OnDateSelectListener listener) {
        BaseActivity.showDatePicker(context, listener);
    }

    /**
     * Makes the event on first use; view models keep their own events this way.
     */
    protected static <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
        // Callers assign the result back to their field, as the UIChangeLiveData getters do, so
        // later calls return the same event and observers stay attached to it.
        if (liveData == null) {
            liveData = new SingleLiveEvent<>();
        }
        return liveData;
    }

    /**
     * Empty here. An override runs at each ON_DESTROY of the observed screen; that also happens on
     * recreation, when the view model itself survives and onCleared does not run.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The model may be null when a subclass passes none.
        if (mModel != null) {
            mModel.onCleared();
        }
    }

    public static final class UIChangeLiveData {
        private SingleLiveEvent<Boolean> showTransLoadingViewEvent;
        private SingleLiveEvent<Boolean> showNoDataViewEvent;
        private SingleLiveEvent<Boolean> showNetWorkErrViewEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;
        private SingleLiveEvent<Void> finishActivityEvent;
        private SingleLiveEvent<Void> onBackPressedEvent;

        public SingleLiveEvent<Boolean> getShowTransLoadingViewEvent() {
            return showTransLoadingViewEvent = createLiveData(showTransLoadingViewEvent);
        }

        public SingleLiveEvent<Boolean> getShowNoDataViewEvent() {
            return showNoDataViewEvent = createLiveData(showNoDataViewEvent);
        }

        public SingleLiveEvent<Boolean> getShowNetWorkErrViewEvent() {
            return showNetWorkErrViewEvent = createLiveData(showNetWorkErrViewEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent = createLiveData(startActivityEvent);
        }

        public SingleLiveEvent<Void> getFinishActivityEvent() {
            return finishActivityEvent = createLiveData(finishActivityEvent);
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent = createLiveData(onBackPressedEvent);
        }
    }

    public static final class ParameterField {
        /**
         * Keys under which postStartActivityEvent puts the screen class and its extras.
         */
        public static String CLASS = "CLASS";
        public static String BUNDLE = "BUNDLE";
    }
}
