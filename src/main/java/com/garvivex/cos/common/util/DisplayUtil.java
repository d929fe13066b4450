package com.garvivex.cos.common.util;

import android.content.Context;

import com.garvivex.cos.common.BaseApplication;

public class DisplayUtil {

    public static int dip2px(float dpValue) {
        return dip2px(BaseApplication.getInstance(), dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
