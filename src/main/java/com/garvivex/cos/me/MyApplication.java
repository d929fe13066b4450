/*
 * Runs base application setup, initializes RetrofitManager with this context, then sets a 375 by
 * 812 dp design size.
 */
package com.garvivex.cos.me;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.BaseApplication;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        RetrofitManager.init(this);
        AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(812);
    }
}
