package com.garvivex.cos.api.util;

import android.text.TextUtils;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.config.API;

/**
 * Turns the picture paths the servers store ("dir/name.jpg") into loadable urls.
 */
public class URLFixUtil {

    /**
     * A full url (with a scheme) and a local file path (starting with "/") are returned as they
     * are; a stored path is put after API.IMAGE_URL, without a leading slash of its own. Null
     * gives "".
     */
    public static String getImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("://") || url.startsWith("/")) {
            return url;
        }
        return RetrofitManager.url(API.IMAGE_URL + url);
    }
}
