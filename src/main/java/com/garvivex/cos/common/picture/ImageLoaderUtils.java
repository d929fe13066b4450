/*
 * Decides whether a Context can still be used to start an image load. It returns false when the
 * Context is an Activity, or directly wraps one, that is destroyed or finishing. Any other
 * Context, an Application for example, counts as usable.
 */
package com.garvivex.cos.common.picture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 判断 context 是否可用于加载图片
     *
     * @param context context
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            // Only one level of wrapping is unwrapped, so a wrapper around another wrapper falls
            // through to true.
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                Activity activity = (Activity) ((ContextWrapper) context).getBaseContext();
                return !isDestroy(activity);
            }
        }
        return true;
    }


    /**
     * Activity 是否 Destroy
     *
     * @param mActivity mActivity
     * @return true:已销毁
     */
    private static boolean isDestroy(Activity mActivity) {
        if (mActivity == null) {
            return true;
        }
        if (mActivity.isDestroyed()) {
            return true;
        }
        return mActivity.isFinishing();
    }
}
