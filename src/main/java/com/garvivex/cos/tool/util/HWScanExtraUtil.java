/*
 * Launches HWScanExtraActivity for a result after PermissionCheckUtil's camera check and passes
 * the scan mode from the options. The result comes back to the caller's onActivityResult under
 * requestCode.
 */
package com.garvivex.cos.tool.util;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.garvivex.cos.common.util.PermissionCheckUtil;

public class HWScanExtraUtil {

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        // The activity must be a FragmentActivity, otherwise this cast throws.
        PermissionCheckUtil.checkCamera((FragmentActivity) activity,
                "相机权限、存储权限使用说明：\n" + "用于扫描二维码场景",
                "请打开相机权限和存储权限用于扫描二维码",
                () -> {
                    Intent intent1 = new Intent(activity, HWScanExtraActivity.class);
                    if (options != null) {
                        intent1.putExtra("ScanFormatValue", options.mode);
                    }
                    // Scan QR Code.
                    activity.startActivityForResult(intent1, requestCode);
                });
    }

    public static void startScanWithDeliver(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        PermissionCheckUtil.checkCamera((FragmentActivity) activity,
                "相机权限、存储权限使用说明：\n" + "用于扫描二维码场景",
                "请打开相机权限和存储权限用于扫描二维码",
                () -> {
                    Intent intent = new Intent(activity, HWScanExtraActivity.class);
                    // The other title and hint are sent only when options is non-null; otherwise
                    // the scan screen shows its default prompt.
                    if (options != null) {
                        intent.putExtra("ScanFormatValue", options.mode);
                        intent.putExtra("inputTitle", "出库单号");
                        intent.putExtra("inputHint", "请输入出库单号");
                    }
                    activity.startActivityForResult(intent, requestCode);
                });
    }

}
