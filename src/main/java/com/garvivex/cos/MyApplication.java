/*
 * Sets up each process at start. It gives non-main processes their own WebView data directory,
 * initialises networking and screen scaling, makes sure nine notification channels exist, and then
 * starts crash reporting and the incoming-call float manager. Channel setup reads the channels the
 * system already holds and creates only the missing ids through createNotifyChannel, which also
 * places each channel in the "new_order" group. The "ForegroundService" channel is the one
 * ForegroundService posts to, and it is the only silent one.
 */
package com.garvivex.cos;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.tencent.bugly.crashreport.CrashReport;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.videocall.IncomingCallFloatManager;

import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // The main process carries the package name; any other name marks a secondary process.
        String processName = getProcessName();
        if (processName != null && !processName.equals(getPackageName())) {
            // 修复崩溃 java.lang.RuntimeException: Using WebView from more than one process at once with the same data directory is not supported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // WebView throws at runtime when two processes share one data directory, so each
                // extra process gets a suffix. For example, "com.garvivex.cos:remote" gives the
                // suffix "com.garvivex.cos_remote". The API exists from Android 9, hence the
                // version check, and a failure only logs a warning.
                try {
                    //noinspection SpellCheckingInspection
                    WebView.setDataDirectorySuffix(processName.replace(":", "_"));
                } catch (Exception e) {
                    Log.w("MyApplication", "setDataDirectorySuffix failed", e);
                }
            }
        }
        RetrofitManager.init(this);
        // Screen scaling targets a 375 x 812 dp design and ignores the system font scale, so text
        // sizes scale the same way as layout.
        AutoSizeConfig.getInstance()
                .setExcludeFontScale(true)
                .setDesignWidthInDp(375)
                .setDesignHeightInDp(812);
        //创建通知渠道Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8. There is one flag per channel id; each starts
            // false and turns true when that id is found among the existing channels.
            boolean hasHighSystem = false, hasHighCustom1 = false, hasHighCustom2 = false, hasHighCustom3 = false, hasForegroundService = false, hasHighCustom4 = false, hasHighCustom5 = false, hasHighCustom6 = false, hasHighCustom7 = false;
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            List<NotificationChannel> list = notificationManager.getNotificationChannels();
            // Ids are matched exactly, and a channel under any other id is left alone.
            for (NotificationChannel notificationChannel : list) {
                Log.e("通道", "通道名：" + notificationChannel.getName());
                Log.e("通道", "通道id：" + notificationChannel.getId());
                if (notificationChannel.getId().equals("high_system")) {
                    hasHighSystem = true;
                } else if (notificationChannel.getId().equals("high_custom_1")) {
                    hasHighCustom1 = true;
                } else if (notificationChannel.getId().equals("high_custom_2")) {
                    hasHighCustom2 = true;
                } else if (notificationChannel.getId().equals("high_custom_3")) {
                    hasHighCustom3 = true;
                } else if (notificationChannel.getId().equals("ForegroundService")) {
                    hasForegroundService = true;
                } else if (notificationChannel.getId().equals("high_custom_4")) {
                    hasHighCustom4 = true;
                } else if (notificationChannel.getId().equals("high_custom_5")) {
                    hasHighCustom5 = true;
                } else if (notificationChannel.getId().equals("high_custom_6")) {
                    hasHighCustom6 = true;
                } else if (notificationChannel.getId().equals("high_custom_7")) {
                    hasHighCustom7 = true;
                }
            }
            // Each block below runs only for a missing id, so a channel that already exists on the
            // device is not passed to createNotifyChannel again.
            if (!hasHighSystem) {
                createNotifyChannel(getApplicationContext(), "high_system", "工单通知", Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_repair_notify),false);
            }
            if (!hasHighCustom1) {
                createNotifyChannel(getApplicationContext(), "high_custom_1", "工单关闭消息", Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_close), false);
            }
            if (!hasHighCustom2) {
                createNotifyChannel(getApplicationContext(), "high_custom_2", "工单取消消息", Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_cancel), false);
            }
            if (!hasHighCustom3) {
                // A null sound with isSilence false keeps the channel's default sound, because
                // createNotifyChannel then skips setSound.
                createNotifyChannel(getApplicationContext(), "high_custom_3", "新公告消息", null, false);
            }
            if (!hasHighCustom4) {
                createNotifyChannel(getApplicationContext(), "high_custom_4", "日报通知", null, false);
            }
            if (!hasHighCustom5) {
                createNotifyChannel(getApplicationContext(), "high_custom_5", "学习通知", null, false);
            }
            if (!hasHighCustom6) {
                createNotifyChannel(getApplicationContext(), "high_custom_6", "安全通知", null, false);
            }
            if (!hasHighCustom7) {
                createNotifyChannel(getApplicationContext(), "high_custom_7", "视频通话通知", null, false);
            }
            if (!hasForegroundService) {
                // This channel is silent and does not vibrate; ForegroundService posts its ongoing
                // notification here.
                createNotifyChannel(getApplicationContext(), "ForegroundService", "保活通知", null, true);
            }
        }
        //初始化腾讯bugly崩溃信息收集
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", BuildConfig.IS_DEBUG);
        // Runs after the channels have been ensured.
        IncomingCallFloatManager.getInstance().init(this);
    }

    /**
     * Creates a high-importance channel in the "new_order" group, adding the group first if it
     * is absent. The channel vibrates and plays the given sound unless it is silent.
     */
    public static void createNotifyChannel(Context context, String channelId, String channelName, Uri soundUri,boolean isSilence) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        boolean isCreateGroup = false;
        // The loop checks every group without stopping early; one match is enough to skip creating
        // the group.
        for (NotificationChannelGroup notificationChannelGroup : notificationManager.getNotificationChannelGroups()) {
            if (notificationChannelGroup.getId().equals("new_order")) {
                isCreateGroup = true;
            }
        }
        if (!isCreateGroup) {
            NotificationChannelGroup group = new NotificationChannelGroup("new_order","新工单通知");
            notificationManager.createNotificationChannelGroup(group);
        }
        // The group, sound and vibration are all set before createNotificationChannel, which is
        // the call that applies them.
        notificationChannel.setGroup("new_order");
        if (isSilence) {
            // Silence takes precedence over soundUri; when both are absent, setSound is not called
            // at all.
            notificationChannel.setSound(null, null);
        } else if (soundUri != null) {
            notificationChannel.setSound(soundUri, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
        }
        // Vibration follows silence: it is on for sounding channels and off for the silent one.
        notificationChannel.enableVibration(!isSilence);
        notificationManager.createNotificationChannel(notificationChannel);
    }
}
