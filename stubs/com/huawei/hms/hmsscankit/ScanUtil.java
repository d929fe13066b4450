// Stand-in for Huawei Scan Kit's ScanUtil (not served): the result extra's key, and startScan opening the
// stand-in scanner screen (which never reads a code).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(activity, ScanKitActivity.class);
        if (options != null) {
            intent.putExtra("ScanFormatValue", options.mode);
        }
        activity.startActivityForResult(intent, requestCode);
        return SUCCESS;
    }
}
