package com.garvivex.cos.common;

import android.app.Application;

/**
 * Application base of every module. It keeps the running instance, so code without a Context
 * (popups, utils) reaches the application through getInstance().
 */
public class BaseApplication extends Application {

    private static BaseApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static BaseApplication getInstance() {
        return mInstance;
    }
}
