package com.garvivex.cos.common;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.register.ARouterRegister;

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
        // No dex to scan here: the route tables are registered first, as the arouter-register
        // plugin would have them registered inside init.
        ARouterRegister.register();
        ARouter.init(this);
    }

    public static BaseApplication getInstance() {
        return mInstance;
    }
}
