/*
 * Runs the base setup, then initializes RetrofitManager and sets the AutoSize design size to 375
 * by 812 dp.
 */
package com.garvivex.cos.order;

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
