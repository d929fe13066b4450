/*
 * Sets up the application at startup by initializing the Retrofit manager with this application
 * and fixing the screen-adaptation design size.
 */
package com.garvivex.cos.tool;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.BaseApplication;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        RetrofitManager.init(this);
        // Layout dimensions scale against a 375 by 812 dp design canvas.
        AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(812);

    }
}
