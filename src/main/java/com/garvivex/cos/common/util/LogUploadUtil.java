/*
 * Builds the login record as an insertion-ordered map, so its keys come out in the order they are
 * put: employee code, login time in epoch milliseconds, device brand, model, OS release, app
 * version and package name.
 */
package com.garvivex.cos.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The login record the app sends after a login: who, when, on which device and app version.
 */
public class LogUploadUtil {

    public static Map<String, Object> getLoginUploadEntity(Context context, String empCode) {
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("empCode", empCode);
        entity.put("loginTime", System.currentTimeMillis());
        entity.put("deviceBrand", Build.BRAND);
        entity.put("deviceModel", Build.MODEL);
        entity.put("osVersion", Build.VERSION.RELEASE);
        try {
            entity.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name leaves appVersion as an empty string rather than dropping
            // the key, so the record keeps the same seven keys.
            entity.put("appVersion", "");
        }
        entity.put("packageName", context.getPackageName());
        return entity;
    }
}
