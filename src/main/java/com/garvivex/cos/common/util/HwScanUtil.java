package com.garvivex.cos.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Starts the scan-kit code scanner for a result once the camera may be used. The scanned code
 * comes back to the activity's onActivityResult under the given request code, as an HmsScan in
 * the "SCAN_RESULT" extra.
 */
public class HwScanUtil {
    private static final String SCAN_ACTIVITY = "com.huawei.hms.hmsscankit.ScanKitActivity";

    @SuppressLint("CheckResult")
    public static void startScan(RxPermissions rxPermissions, Activity activity, int requestCode) {
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        activity.startActivityForResult(new Intent().setClassName(activity, SCAN_ACTIVITY), requestCode);
                    } else {
                        ToastUtil.showToast("请打开相机权限用于扫描二维码");
                    }
                });
    }
}
