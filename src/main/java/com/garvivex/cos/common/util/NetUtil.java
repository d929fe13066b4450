/*
 * Asks the application's ConnectivityManager for the active network and reports whether it is
 * connected, showing a fixed short message through ToastUtil when it is not.
 */
package com.garvivex.cos.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garvivex.cos.common.BaseApplication;

public class NetUtil {

    /**
     * Whether a network is connected; toasts when none is.
     */
    public static boolean checkNetToast() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected) {
            ToastUtil.showToast("网络不可用，请检查网络");
        }
        return connected;
    }
}
