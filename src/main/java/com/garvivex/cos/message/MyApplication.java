/*
 * Runs the base application start-up, initialises RetrofitManager with this application, then sets
 * AutoSize's design size to 375 by 812 dp.
 */
package com.garvivex.cos.message;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.BaseApplication;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        RetrofitManager.init(this);
        //屏幕适配设计尺寸
        AutoSizeConfig.getInstance()
                .setDesignWidthInDp(375)
                .setDesignHeightInDp(812);

    }
}
