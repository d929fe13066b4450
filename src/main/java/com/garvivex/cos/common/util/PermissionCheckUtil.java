/*
 * Wraps RxPermissions runtime-permission requests in helpers that run a callback once the needed
 * permissions are held. checkCamera, checkStorage, checkAudio and checkPhone each supply a
 * permission set with rationale and denial texts, then delegate to checkThen. checkThen runs the
 * callback at once if everything is already granted, and otherwise requests the permissions and
 * runs the callback on grant. For users matched by isReviewUser, a TopTipPopup shows the rationale
 * while the system dialog is up and is dismissed when the result arrives. The date helpers compare
 * the current time with a date parsed from a string resource.
 */
package com.garvivex.cos.common.util;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.view.TopTipPopup;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PermissionCheckUtil {

    /**
     * 检查并请求应用程序所需的权限。
     *
     * @param activity 调用此方法的Activity实例，用于权限请求上下文。
     */
    public static void check(FragmentActivity activity){
        // Asks for location and both storage permissions with no follow-up action. The subscriber
        // gets a single Boolean that is true only when all three are granted; otherwise a toast is
        // shown.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted){
                            ToastUtil.showToast("缺少定位权限、存储权限，这会导致地图、导航、拍照等部分功能无法使用");
                        }
                    }
                });

    }
    /**
     * A parameterless action run after a permission outcome.
     */
    @FunctionalInterface
    public interface ThenFunction {
        void then();
    }

    /**
     * Uses the default camera rationale and denial texts.
     */
    public static void checkCamera(FragmentActivity activity, ThenFunction thenFunction) {
        checkCamera(activity, null, null, thenFunction);
    }

    public static void checkCamera(FragmentActivity activity, String rationaleTip, String denyTip, ThenFunction thenFunction) {
        // Null arguments fall back to the built-in texts, so a caller can override one text and
        // keep the other.
        String tip = rationaleTip != null ? rationaleTip : "相机权限、存储权限使用说明：\n用于拍照、录制视频等场景";
        String denyTip2 = denyTip != null ? denyTip : "请打开相机权限和存储权限用于拍照或录制视频";

        checkThen(
                activity,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                },
                tip,
                denyTip2,
                thenFunction
        );
    }

    public static void checkStorage(FragmentActivity activity, ThenFunction thenFunction) {
        String tip = "存储权限使用说明：\n用于读取照片、媒体内容等场景";
        String denyTip2 = "请打开存储权限用于读取照片或媒体内容";

        checkThen(
                activity,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                tip,
                denyTip2,
                thenFunction
        );
    }

    public static void checkAudio(FragmentActivity activity, ThenFunction thenFunction) {
        String tip = "存储权限、麦克风权限使用说明：\n用于语音记录具体故障信息";
        String denyTip2 = "授权麦克风权限和存储权限方可录制声音";

        // The request reports a single Boolean for the whole set, so the callback runs only when
        // all four permissions are granted.
        checkThen(
                activity,
                new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WAKE_LOCK,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                },
                tip,
                denyTip2,
                thenFunction
        );
    }

    /**
     * 提示用户并检查电话权限，如果权限未被授予，则请求用户授权电话权限。
     *
     * @param activity       FragmentActivity 依赖的宿主Activity，用于权限请求上下文。
     * @param message        String 当权限未被授予时向用户显示的提示信息。
     * @param thenFunction   ThenFunction 当权限成功被授予或用户已经拥有权限时执行的操作。
     */
    public static void checkPhone(FragmentActivity activity, String message, ThenFunction thenFunction){
        // The same text serves as both the rationale and the denial message.
        if(message == null){
            message ="请授权电话权限用于拨打电话";
        }
        checkThen(activity, new String[]{Manifest.permission.CALL_PHONE}, message, message, thenFunction);
    }

    /**
     * 权限检查并执行后续操作
     *
     * @param activity       依赖的宿主Activity，用于权限请求上下文。
     * @param permission     需要检查和请求的权限。
     * @param tip            当权限不足时显示的提示信息。
     * @param denyTip     当用户拒绝授权时显示的提示信息。
     * @param thenFunction   当权限成功获取后执行的操作。
     */
    public static void checkThen(FragmentActivity activity,String permission,String tip,String denyTip,ThenFunction thenFunction){
        // Single-permission form of the array overload.
        checkThen(activity, new String[]{permission}, tip, denyTip, thenFunction);
    }

    public static void checkThen(FragmentActivity activity, String[] permissions, String tip, String denyTip, ThenFunction thenFunction) {
        RxPermissions rxPermission = new RxPermissions(activity);
        // Despite its name, all becomes true as soon as any one permission is missing, which is
        // exactly when a request is needed.
        boolean all = false;
        for (String perm : permissions) {
            if (!rxPermission.isGranted(perm)) {
                all = true;
                break;
            }
        }
        if (all) {
            BasePopupView popupView = null;
            // The rationale is shown up front only for users matched by isReviewUser. It appears
            // in a popup that touching outside does not close, offset 200 downward, and the popup
            // is passed to requestPermissions to dismiss.
            if (isReviewUser(activity)) {
                popupView= new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .isCenterHorizontal(true) //是否与中心对齐，一般用于Center相关弹窗
                        .offsetY(200)
                        .asCustom(new TopTipPopup(activity, tip)).show();
                requestPermissions(rxPermission, permissions, tip, denyTip, thenFunction, popupView);
            }else {
                requestPermissions(rxPermission, permissions, tip, denyTip, thenFunction);
            }
        } else {
            // When everything is already granted, the action runs synchronously before checkThen
            // returns, not through the Rx subscription.
            if (thenFunction != null) {
                thenFunction.then();
            }
        }
    }

    /**
     * Variant that calls denyFunction instead of showing a toast when the request is refused.
     */
    public static void checkThen(FragmentActivity activity, String[] permissions, String tip, ThenFunction thenFunction, ThenFunction denyFunction) {
        RxPermissions rxPermission = new RxPermissions(activity);
        boolean all = false;
        for (String perm : permissions) {
            if (!rxPermission.isGranted(perm)) {
                all = true;
                break;
            }
        }
        if (all) {
            BasePopupView popupView = null;
            if (isReviewUser(activity)) {
                popupView = new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .isCenterHorizontal(true)
                        .offsetY(200)
                        .asCustom(new TopTipPopup(activity, tip)).show();
                requestPermissions(rxPermission, permissions, tip, thenFunction, denyFunction, popupView);
            }else {
                requestPermissions(rxPermission, permissions, tip, thenFunction, denyFunction);
            }
        } else {
            if (thenFunction != null) {
                thenFunction.then();
            }
        }
    }

    public static void requestPermissions(RxPermissions rxPermission, String[] permissions, String tip, String denyTip, ThenFunction thenFunction) {
        requestPermissions(rxPermission, permissions, tip, denyTip, thenFunction, null);
    }

    public static void requestPermissions(RxPermissions rxPermission, String[] permissions, String tip, String denyTip, ThenFunction thenFunction, BasePopupView popupView) {
        // The popup is dismissed first for either result, so it never outlives the system dialog.
        // A refusal shows denyTip as a toast.
        rxPermission.request(permissions).subscribe(granted -> {
            if (popupView!= null){
                popupView.dismiss();
            }
            if (granted) {
                if (thenFunction != null) {
                    thenFunction.then();
                }
            } else {
                ToastUtil.showToast(denyTip);
            }
        });
    }

    public static void requestPermissions(RxPermissions rxPermission, String[] permissions, String tip, ThenFunction thenFunction, ThenFunction denyFunction) {
        requestPermissions(rxPermission, permissions, tip, thenFunction, denyFunction, null);
    }

    public static void requestPermissions(RxPermissions rxPermission, String[] permissions, String tip, ThenFunction thenFunction, ThenFunction denyFunction, BasePopupView popupView) {
        // Same flow as the toast variant, except that a refusal runs denyFunction, which may be
        // null.
        rxPermission.request(permissions).subscribe(granted -> {
            if (popupView != null) {
                popupView.dismiss();
            }
            if (granted) {
                if (thenFunction != null) {
                    thenFunction.then();
                }
            } else {
                if (denyFunction != null) {
                    denyFunction.then();
                }
            }
        });
    }

    /**
     * Matches when the stored user_phone is empty or missing (the lookup defaults to an empty
     * string), or when it equals the fixed number below.
     */
    public static boolean isReviewUser(Context context){
        String phone = SPUtils.get(context, "user_phone", "").toString();
        return phone.isEmpty() || phone.equals("10000000000");
    }

    public static boolean isBeforeReviewDate() {
        try {
            // 读取版本时间字符串
            String string = BaseApplication.getInstance().getString(R.string.me_device_version_time_message);
            // The pattern yyyy-M-d accepts months and days with or without a leading zero, and the
            // date is taken as midnight in the device's default time zone. A string that does not
            // parse makes the method return false through the catch.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
            Date date = sdf.parse(string);
            if (date == null) {
                return false;
            }
            // 在指定日期基础上加7天
            long oneWeekLater = date.getTime() + 7 * 24 * 60 * 60 * 1000L;
            long now = System.currentTimeMillis();
            return now < oneWeekLater;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isBeforeReleaseDate(Context context) {
        try {
            // 读取版本时间字符串
            String string = context.getString(R.string.me_device_version_time_message);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
            Date date = sdf.parse(string);
            if (date == null) {
                return false;
            }
            long now = System.currentTimeMillis();
            // True only strictly before midnight of the resource date. Unlike isBeforeReviewDate,
            // it adds no extra days and reads the resource through the given context.
            return now < date.getTime();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Both conditions must hold. isReviewUser is evaluated first, and when it is false the date
     * parse is skipped.
     */
    public static boolean isReviewUserAndBeforeReviewDate(Context context){
        return isReviewUser(context) && isBeforeReviewDate();
    }
}
