/*
 * Checks and requests Android runtime permissions in fixed groups: camera, microphone, location,
 * storage and a Bluetooth set. The check methods only query the current grant state and treat API
 * levels below 23 as granted. The request methods check first. If everything is granted they
 * answer at once through the callback; otherwise they add a pending entry to the shared static
 * permissionBeans list and ask the system through ActivityCompat. The system's answer goes to the
 * Activity with the same request code, and hasAllPermissionsGranted and hasRefusePermission help
 * interpret it.
 */
package com.garvivex.wisdom.support;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garvivex.wisdom.bean.PermissionBean;
import com.garvivex.wisdom.bean.PermissionBean.PermissionCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限辅助工具类
 */

public class PermissionHelper {
    /**
     * Request codes are passed to ActivityCompat.requestPermissions and echoed to the callback.
     * Each group has its own code, so results for different groups can be told apart.
     */
    public static final int REQUEST_PER_CODE_ALL = 100;
    public static final int REQUEST_PER_CODE_CAMERA = 101;
    public static final int REQUEST_PER_CODE_LOCATION = 102;
    public static final int REQUEST_PER_CODE_READ_WRITE_STORAGE = 103;

    public static final int REQUEST_PER_CODE_RECORD_AUDIO = 104;

    //所有的权限回调都搜集在这个集合中
    public static List<PermissionBean> permissionBeans = new ArrayList<>();

    //权限-相机
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;

    //权限-录音
    public static final String PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    //权限-位置
    public static final String[] PERMISSION_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    //权限-SD卡读写
    public static final String[] PERMISSION_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    //权限-蓝牙连接
    public static final String[] PERMISSION_BLE = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};




    //region 权限检查 check__ 只检查权限

    /**
     * 检查是否有录音权限
     *
     * @return true 有权限 ， false 没有权限
     */
    public static boolean checkAudioRecordPermission(Context context) {
        return checkPermission(context, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 检查是否有蓝牙操作的所有权限
     *
     * @return true 有权限 ， false 没有权限
     */
    public static boolean checkBlePermission(Context context){
        boolean result = true;
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist as runtime permissions only from Android 12
        // (API 31), so there all three PERMISSION_BLE entries must be granted, stopping at the
        // first missing one. Below that, only fine location is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            for (String permission : PERMISSION_BLE) {
                result = checkPermission(context, permission);
                if (!result) {
                    break;
                }
            }
        } else {
            result = checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return result;
    }

    /**
     * 检查是否有相机权限
     *
     * @return true 有权限 ， false 没有权限
     */
    public static boolean checkCameraPermission(Context context) {
        return checkPermission(context, Manifest.permission.CAMERA);
    }

    /**
     * 检查是否有定位权限
     *
     * @return true 有权限 ， false 没有权限
     */
    public static boolean checkLocationPermission(Context context) {
        boolean result = true;
        // All-or-nothing: the loop stops at the first denied entry, so result is true only if both
        // fine and coarse location are granted.
        for (String permission : PERMISSION_LOCATION) {
            result = checkPermission(context, permission);
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * 检查是否有权限
     *
     * @param context    上下文
     * @param permission 具体申请的权限
     * @return true 有权限 ， false 没有权限
     */
    private static boolean checkPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < 23)
            // 6.0才用动态权限
            return true;
        // ContextCompat compares against the package's grant state; anything other than
        // PERMISSION_GRANTED counts as missing.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查是否有文件读写权限
     *
     * @return true 有权限 ， false 没有权限
     */
    public static boolean checkReadWriteStoragePermission(Context context) {
        boolean result = true;
        // This uses the same early-exit, all-or-nothing loop as the location check, applied to
        // read and write external storage.
        for (String permission : PERMISSION_STORAGE) {
            result = checkPermission(context, permission);
            if (!result) {
                break;
            }
        }
        return result;
    }

    //endregion

    //region 检查权限申请结果

    /**
     * 返回授权回调中的权限是否全部授权
     *
     * @return true 都授权
     */
    public static boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty array yields true, because no entry equals PERMISSION_DENIED.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否有拒绝的权限（点击了拒绝，“不在提醒”）
     *
     * @param activity 上下文
     * @param permission  权限
     */
    public static boolean hasRefusePermission(Activity activity, String permission) {
        // shouldShowRequestPermissionRationale is also false when the permission was never
        // requested or is already granted. A true result here therefore means "refused for good"
        // only when called after a denial, for example while handling the request result.
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }


    //endregion

    //region 权限申请 request__ 包括检查和申请

    /**
     * 申请相机权限
     *
     * @param activity 用于回调的activity
     */
    public static void requestCameraPermission(Activity activity, PermissionCallBack permissionCallBack) {
        // Only the single camera permission is requested. When it is already granted, the callback
        // fires at once with true and no dialog is shown; a null callback is skipped.
        if (!checkCameraPermission(activity)) {
            requestPermission(activity,new String[]{PERMISSION_CAMERA}, REQUEST_PER_CODE_CAMERA, permissionCallBack);
        } else {
            if (permissionCallBack != null)
                permissionCallBack.callBack(REQUEST_PER_CODE_CAMERA, true);
        }
    }

    /**
     * 申请定位权限
     *
     * @param activity 用于回调的activity
     */
    public static void requestLocationPermission(Activity activity, PermissionCallBack permissionCallBack) {
        if (!checkLocationPermission(activity)) {
            // The whole location pair is passed on, even if only one of the two is missing.
            requestPermission(activity, PERMISSION_LOCATION, REQUEST_PER_CODE_LOCATION, permissionCallBack);
        } else {
            if (permissionCallBack != null)
                permissionCallBack.callBack(REQUEST_PER_CODE_LOCATION, true);
        }
    }

    /**
     * 申请SD卡读写权限
     *
     * @param activity 用于回调的activity
     */
    public static void requestStoragePermission(Activity activity, PermissionCallBack permissionCallBack) {
        if (!checkReadWriteStoragePermission(activity)) {
            // The pair of read and write storage permissions goes out under one request code.
            requestPermission(activity, PERMISSION_STORAGE, REQUEST_PER_CODE_READ_WRITE_STORAGE, permissionCallBack);
        } else {
            if (permissionCallBack != null)
                permissionCallBack.callBack(REQUEST_PER_CODE_READ_WRITE_STORAGE, true);
        }
    }

    /**
     * 申请麦克风权限
     *
     * @param activity 用于回调的activity
     */
    public static void requestRecordAudioPermission(Activity activity, PermissionCallBack permissionCallBack) {
        if (!checkAudioRecordPermission(activity)) {
            // The microphone follows the same pattern as the camera, with its own request code.
            requestPermission(activity, new String[]{PERMISSION_RECORD_AUDIO}, REQUEST_PER_CODE_RECORD_AUDIO, permissionCallBack);
        } else {
            if (permissionCallBack != null)
                permissionCallBack.callBack(REQUEST_PER_CODE_RECORD_AUDIO, true);
        }
    }

    /**
     * 申请权限
     */
    public static void requestPermission(Activity activity, String[] permissions, int requestCode, PermissionCallBack permissionCallBack) {
        boolean result = true;
        // This loop does not stop early. For example, with PERMISSION_LOCATION where fine is
        // granted and coarse is missing, result ends false and both names are passed to
        // requestPermissions below.
        for (String permission : permissions) {
            if (!checkPermission(activity, permission)) {
                result = false;
            }
        }
        // 有权限就 callback 一次回调，没有权限就去申请
        if (result) {
            // When already granted, the callback gets true synchronously and nothing is added to
            // the shared list.
            if (permissionCallBack != null)
                permissionCallBack.callBack(requestCode, true);
        } else {
            // The callback and request code are stored before the system call, because the answer
            // arrives later through the Activity and carries only the request code to find them
            // by. Entries are appended, so repeated requests with the same code leave several
            // entries.
            PermissionBean permissionBean = new PermissionBean();
            permissionBean.permissionCallBack = permissionCallBack;
            permissionBean.requestCode = requestCode;
            permissionBeans.add(permissionBean);
            // 申请全部权限
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    //endregion

    /**
     * 中文权限名称
     */
    public static String getChinesePermissionName(String permission) {
        // Maps a permission string to a Chinese group name for display. Null and any permission
        // outside the listed groups, such as BLUETOOTH_SCAN, give an empty string.
        if (permission == null) {
            return "";
        }
        if (permission.equals(Manifest.permission.CAMERA)) {
            return "相机权限";
        } else if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return "存储权限";
        } else if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)
                || permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return "定位权限";
        } else if (permission.equals(Manifest.permission.WRITE_CONTACTS)
                || permission.equals(Manifest.permission.READ_CONTACTS)
                || permission.equals(Manifest.permission.GET_ACCOUNTS)) {
            return "通讯录权限";
        } else if (permission.equals(Manifest.permission.READ_CALENDAR)
                || permission.equals(Manifest.permission.WRITE_CALENDAR)) {
            return "日历权限";
        } else if (permission.equals(Manifest.permission.READ_CALL_LOG)
                || permission.equals(Manifest.permission.READ_PHONE_STATE)
                || permission.equals(Manifest.permission.CALL_PHONE)
                || permission.equals(Manifest.permission.WRITE_CALL_LOG)
                || permission.equals(Manifest.permission.USE_SIP)
                || permission.equals(Manifest.permission.PROCESS_OUTGOING_CALLS)
                || permission.equals("com.android.voicemail.permission.ADD_VOICEMAIL")) {
            // The voicemail permission is matched by its literal string, not by a Manifest
            // constant.
            return "电话权限";
        } else if (permission.equals(Manifest.permission.READ_SMS)
                || permission.equals(Manifest.permission.RECEIVE_WAP_PUSH)
                || permission.equals(Manifest.permission.RECEIVE_MMS)
                || permission.equals(Manifest.permission.RECEIVE_SMS)
                || permission.equals(Manifest.permission.SEND_SMS)
                || permission.equals(Manifest.permission.BROADCAST_SMS)) {
            return "短信权限";
        } else if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
            // The microphone group holds only RECORD_AUDIO.
            return "麦克风权限";
        } else {
            return "";
        }
    }

}
