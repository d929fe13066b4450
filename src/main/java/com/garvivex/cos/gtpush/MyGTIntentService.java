/*
 * Handles push SDK callbacks. It stores the client id, logs SDK events, turns custom transmitted
 * messages into local notifications with an optional sound, passes RTC messages to the
 * incoming-call overlay, and starts or stops ForegroundService as the online state changes.
 * onReceiveMessageData parses the payload as JSON and picks the PendingIntent target from body,
 * type and noticeType; later checks override earlier ones. The to*Activity helpers build those
 * intents by class name. onNotificationMessageClicked separately opens MainActivity for
 * limit_audit payloads shown by the SDK itself.
 */
package com.garvivex.cos.gtpush;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSONObject;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.garvivex.cos.ForegroundService;
import com.garvivex.cos.R;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.NumberUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.videocall.IncomingCallFloatManager;
import com.garvivex.cos.common.videocall.model.IncomingCallInfo;

import java.util.List;

/**
 * 个推消息接收服务类
 * 继承自 com.igexin.sdk.GTIntentService
 */
public class MyGTIntentService extends GTIntentService {

    private static final String TAG = "MyGTIntentService";

    /**
     * Notification id counter, incremented before each notify so each message from this instance
     * gets a new id instead of replacing the previous one; it starts at 0 in every new service
     * instance.
     */
    private int channelId;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        super.onReceiveServicePid(context, pid);
        Log.e("getui", "onReceiveServicePid pid=" + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        super.onReceiveClientId(context, clientId);
        // The stored client id is read back in onReceiveOnlineState for logging.
        SPUtils.put(context, "getui_cid", clientId);
        Log.e("getui", "onReceiveClientId cid=" + clientId + " pkg=" + context.getPackageName());
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        super.onReceiveMessageData(context, message);
        // The payload bytes are decoded with the platform default charset.
        String payload = new String(message.getPayload());
        Log.e("getui", "onReceiveMessageData taskId=" + message.getTaskId() + " payload=" + payload);

        com.alibaba.fastjson.JSONObject noticeObject = com.alibaba.fastjson.JSONObject.parseObject(new String(message.getPayload()));
        Log.e("getui", TAG + ".cosmo.onReceiveMessageData...." + "message: " + noticeObject);

        // A null or empty JSON object produces no notification and no sound.
        if (null == noticeObject || noticeObject.isEmpty()) {
            return;
        }

        // RTC 消息单独处理，不走 noticeType 分发，也不发通知栏
        if ("RTC".equals(noticeObject.getString("type"))) {
            handleRtcMessage(context, noticeObject);
            return;
        }

        String tip = noticeObject.getString("body");
        String title = noticeObject.getString("title");
        // MainActivity is the default target; the body and type checks below may replace it, and
        // the last matching check wins.
        PendingIntent pendingIntent = toMainActivity(noticeObject.getString("status"), noticeObject.getString("body"), noticeObject.getString("msg"), noticeObject.getString("noticeType"));
        if (TextUtils.equals(tip, "经营日报")) {
            // Writing sound into the parsed object makes the sound lookup further down play
            // quality.mp3 for this report.
            noticeObject.put("sound", "quality.mp3");
            //经营日报通知
            pendingIntent = toDailyReportActivity(noticeObject.getString("status"), noticeObject.getString("body"), noticeObject.getString("msg"));
        }
        // Checked after the daily-report test, so a body containing this text switches the target
        // to MajorDetailActivity.
        if (tip != null && tip.contains("重大质量")) {
            //重大质量通知
            pendingIntent = toMajorQualityActivity(noticeObject.getString("status"), noticeObject.getString("body"), noticeObject.getString("msg"));
        }
        String type = noticeObject.getString("type");
        // Type checks come last and override both body-based targets; an xxpt message without
        // clickUrl keeps whatever target was chosen before.
        if ("XTXX".equals(type)) {
            pendingIntent = toAccountSecurityActivity();
        } else if ("xxpt".equals(type)) {
            if (!TextUtils.isEmpty(noticeObject.getString("clickUrl"))) {
                String url = noticeObject.getString("clickUrl");
                pendingIntent = toLearningPlatFormActivity(noticeObject.getString("status"), url);
            }
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;

        // XTXX messages use the fixed high_custom_6 channel; all others use the channel_id sent in
        // the payload.
        String channelID = "XTXX".equals(type) ? "high_custom_6" : noticeObject.getString("channel_id");
        // An empty title falls back to the fixed default title; the body text is shown as the
        // content.
        builder = new NotificationCompat.Builder(getApplication(), channelID)
                .setContentTitle(TextUtils.isEmpty(title) ? "智慧服务" : title)
                .setContentText(noticeObject.getString("body"))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher);

        Notification build = builder.setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentIntent(pendingIntent).build();
        notificationManager.notify(++channelId, build);
        // Sound is played by a separate player, not through the notification channel.
        if (!TextUtils.isEmpty(noticeObject.getString("sound"))) {
            Uri uri = Uri.parse("");
            // Only the five listed file names map to raw resources; any other name keeps the
            // initial Uri.
            switch (noticeObject.getString("sound")) {
                case "cancelledrepairorder.mp3":
                    uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cancelledrepairorder);
                    break;
                case "closeorder.mp3":
                    uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.closeorder);
                    break;
                case "guarantee.mp3":
                    uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.guarantee);
                    break;
                case "music.mp3":
                    uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.music);
                    break;
                case "quality.mp3":
                    uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.quality);
                    break;
            }
            // A new player is built per message and releases itself when playback ends or goes
            // idle.
            SimpleExoPlayer player = new SimpleExoPlayer.Builder(this).build();
            MediaItem mediaItem = MediaItem.fromUri(uri);
            player.setMediaItem(mediaItem);
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_ENDED || state == Player.STATE_IDLE) {
                        player.release();
                    }
                }
            });
            if (!player.isPlaying()) {
                player.prepare();
                player.play();
            }
        }
    }

    /**
     * 处理 RTC 业务消息：解析 msg 中的 JSON；
     * event 为 RTC_INVITE 时弹悬浮通知，RTC_ACCEPTED_ELSEWHERE / RTC_CANCEL 关闭当前弹窗。
     */
    private void handleRtcMessage(Context context, com.alibaba.fastjson.JSONObject noticeObject) {
        // The RTC details arrive as a JSON string nested in the msg field.
        String msg = noticeObject.getString("msg");
        if (TextUtils.isEmpty(msg)) {
            Log.e("getui", "RTC msg 为空，忽略");
            return;
        }
        com.alibaba.fastjson.JSONObject msgObject;
        try {
            // A malformed msg is logged and dropped, so one bad message does not affect the
            // caller.
            msgObject = com.alibaba.fastjson.JSONObject.parseObject(msg);
        } catch (Exception e) {
            Log.e("getui", "RTC msg 解析失败: " + msg, e);
            return;
        }
        if (null == msgObject) {
            return;
        }
        String event = msgObject.getString("event");
        Log.e("getui", "RTC event=" + event + " callId=" + msgObject.getString("callId"));
        if (TextUtils.isEmpty(event)) {
            return;
        }
        switch (event) {
            case "RTC_INVITE":
                showIncomingCall(context, msgObject);
                break;
            // Both events fall through to the same branch and close the current overlay.
            case "RTC_ACCEPTED_ELSEWHERE":
            case "RTC_CANCEL":
                IncomingCallFloatManager.getInstance().hide();
                break;
            default:
                Log.e("getui", "RTC 未处理的 event=" + event);
                break;
        }
    }

    /**
     * 收到 RTC_INVITE 后弹出来电悬浮。
     */
    private void showIncomingCall(Context context, com.alibaba.fastjson.JSONObject msgObject) {
        //已过期的邀请直接丢弃
        long expireAt = msgObject.getLongValue("expireAt");
        // getLongValue yields 0 for a missing expireAt, and 0 skips the expiry test; with expireAt
        // 1 000 and now 1 500 the invite is dropped.
        if (expireAt > 0 && System.currentTimeMillis() > expireAt) {
            Log.e("getui", "RTC 邀请已过期，忽略: callId=" + msgObject.getString("callId")
                    + ", expireAt=" + expireAt + ", now=" + System.currentTimeMillis());
            return;
        }

        IncomingCallInfo info = new IncomingCallInfo();
        info.callId = msgObject.getString("callId");
        // The payload's groupId is stored as the call's channelId.
        info.channelId = msgObject.getString("groupId");
        info.localUserId = msgObject.getString("calleeUserId");
        info.remoteUserId = msgObject.getString("callerUserId");
        info.remoteUserName = msgObject.getString("callerName");
        //callerType 固定为 1
        info.callerType = 1;
        // Arrival time is taken from this device's clock, not from the payload.
        info.arrivalTimeMs = System.currentTimeMillis();
        info.expireAt = expireAt;
        Log.e("getui", "showIncomingCall info=" + info + ", expireAt=" + expireAt);

        IncomingCallFloatManager.getInstance().show(info);
    }

    /**
     * Opens LoginDeviceActivity with no extras, using a fixed request code, so repeated account
     * messages share one PendingIntent.
     */
    private PendingIntent toAccountSecurityActivity() {
        Intent myIntent = null;
        try {
            myIntent = new Intent(this, Class.forName("com.garvivex.cos.me.activity.LoginDeviceActivity"));
            myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            myIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            myIntent.setAction(Intent.ACTION_MAIN);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return PendingIntent.getActivity(this, 10086, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent toMajorQualityActivity(String status, String body, String msg) {
        Intent intent = null;
        try {
            intent = new Intent(this, Class.forName("com.garvivex.cos.tool.activity.major.MajorDetailActivity"));
            intent.putExtra("status", status);
            intent.putExtra("message", body);
            intent.putExtra("id", msg);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Request code is the status when NumberUtils.isInteger accepts it, otherwise 1; with
        // FLAG_UPDATE_CURRENT, messages with the same code share one PendingIntent and the newest
        // extras replace the older ones.
        return PendingIntent.getActivity(this, NumberUtils.isInteger(status) ? Integer.parseInt(status) : 1,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent toLearningPlatFormActivity(String status, String msg) {
        Intent intent = null;
        try {
            // The learning page gets the click URL in a Bundle under the extra key bundle, with
            // navigation hidden, a fixed title and formType 1.
            Bundle bundle = new Bundle();
            bundle.putString("url", msg);
            bundle.putBoolean("showNav", false);
            bundle.putString("title", "营销学院");
            bundle.putInt("formType", 1);

            intent = new Intent(this, Class.forName("com.garvivex.cos.tool.activity.LearningPlatformActivity"));
            intent.putExtra("bundle", bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return PendingIntent.getActivity(this, NumberUtils.isInteger(status) ? Integer.parseInt(status) : 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent toDailyReportActivity(String status, String body, String msg) {
        Intent intent = null;
        try {
            // Unlike the major-quality intent, which puts msg under id, this one passes it under
            // msg.
            intent = new Intent(this, Class.forName("com.garvivex.cos.me.activity.DailyReportActivity"));
            intent.putExtra("status", status);
            intent.putExtra("message", body);
            intent.putExtra("msg", msg);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return PendingIntent.getActivity(this, NumberUtils.isInteger(status) ? Integer.parseInt(status) : 1,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent toMainActivity(String status, String body, String msg, String noticeType) {
        Intent intent = null;
        try {
            intent = new Intent(this, Class.forName("com.garvivex.cos.main.MainActivity"));
            intent.putExtra("status", status);
            intent.putExtra("message", body);
            intent.putExtra("msg", msg);
            intent.putExtra("noticeType", noticeType);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // limit_audit messages use the hash of msg as the request code, so different msg values
        // get separate PendingIntents instead of overwriting each other's extras.
        int requestCode = NumberUtils.isInteger(status) ? Integer.parseInt(status) : 1;
        if ("limit_audit".equals(noticeType) && msg != null) {
            requestCode = msg.hashCode();
        }
        // Only this helper adds FLAG_IMMUTABLE alongside FLAG_UPDATE_CURRENT.
        return PendingIntent.getActivity(this, requestCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        super.onReceiveOnlineState(context, online);
        Log.e("getui", "onReceiveOnlineState online=" + online
                + " cid=" + SPUtils.get(context, "getui_cid", "").toString()
                + " pkg=" + context.getPackageName());
        // Online starts the foreground service and offline stops it.
        updateAppLifeStatus(online);
    }

    private void updateAppLifeStatus(boolean online) {
        // Returns without starting or stopping the service when the stored user_phone equals this
        // fixed value.
        if ("10000000000".equals(SPUtils.get(getApplication(), "user_phone", "").toString())) {
            return;
        }
        Intent intent = new Intent(this, ForegroundService.class);
        if (online) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    //Android12及以上，只有当前程序处于前台时才启动前台服务
                    if (isAppForeground()) {
                        startForegroundService(intent);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android O through 11 start it as a foreground service unconditionally; older
                    // versions use a plain startService.
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            } catch (Exception e) {
                // Any failure to start the service is logged and swallowed, so the push callback
                // itself does not fail.
                Log.e("cosmo", TAG + ".cosmo.updateAppLifeStatus..." + "e: " + e);
            }
        } else {
            stopService(intent);
        }
    }

    /**
     * True only when a running process named exactly like the package is at IMPORTANCE_FOREGROUND;
     * a missing ActivityManager or process list gives false.
     */
    private boolean isAppForeground() {
        ActivityManager vActivityManager = (ActivityManager) getApplication().getSystemService(ACTIVITY_SERVICE);
        if (vActivityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfos = vActivityManager.getRunningAppProcesses();
        if (processInfos == null) {
            return false;
        }
        String packageName = getApplication().getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage message) {
        super.onReceiveCommandResult(context, message);
        Log.e("getui", "onReceiveCommandResult action=" + message.getAction() + " result=" + JsonUtils.jsonString(message));
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
        super.onNotificationMessageArrived(context, message);
        Log.e("getui", "onNotificationMessageArrived title=" + message.getTitle()
                + " content=" + message.getContent()
                + " taskId=" + message.getTaskId());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        // Handles clicks on notifications the SDK displayed itself; only limit_audit payloads act,
        // opening MainActivity with the title and body as extras.
        super.onNotificationMessageClicked(context, message);
        Log.e("getui", "onNotificationMessageClicked title=" + message.getTitle() + " taskId=" + message.getTaskId());
        // payload 为 limit_audit 时直接拉起 MainActivity
        String payload = message.getPayload();
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        try {
            com.alibaba.fastjson.JSONObject noticeObject = com.alibaba.fastjson.JSONObject.parseObject(payload);
            if (noticeObject == null) {
                return;
            }
            String noticeType = noticeObject.getString("noticeType");
            if (!"limit_audit".equals(noticeType)) {
                return;
            }
            Intent intent = new Intent(context, Class.forName("com.garvivex.cos.main.MainActivity"));
            intent.putExtra("status", noticeObject.getString("status"));
            intent.putExtra("message", noticeObject.getString("body"));
            intent.putExtra("title", noticeObject.getString("title"));
            intent.putExtra("body", noticeObject.getString("body"));
            intent.putExtra("msg", noticeObject.getString("msg"));
            intent.putExtra("noticeType", noticeType);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
            // context rather than an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("getui", "onNotificationMessageClicked parse payload failed", e);
        }
    }

}
