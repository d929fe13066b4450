/*
 * Application startup: after the base class runs, it initializes the shared Retrofit client with
 * this context and sets the AutoSize design size to 375 by 812 dp.
 */
package com.garvivex.cos.store;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.BaseApplication;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate(){
        super.onCreate();
        //全局初始化网络请求
        RetrofitManager.init(this);

        AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(812);//设计图的宽和高
    }
}
