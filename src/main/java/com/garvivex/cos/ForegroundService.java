/*
 * Runs a foreground service that keeps a fixed notification on screen, and tapping that
 * notification opens MainActivity. Each start re-posts the notification, then reads the
 * "emp_receive_notice" preference. The service stops itself when that preference is off, or when
 * it is started with a null intent. Notifications go to the "ForegroundService" channel, which
 * MyApplication creates silent.
 */
package com.garvivex.cos;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.MainActivity;

public class ForegroundService extends Service {

    private static final String TAG = ForegroundService.class.getSimpleName();
    private Context context = ForegroundService.this;

    @Override
    public void onCreate() {
        super.onCreate();
        // Covers the first start before onStartCommand runs, since startForeground must follow a
        // foreground start promptly.
        startForeground(9999, createForegroundNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Repeated on every start so the notification with id 9999 stays current; a failure is
            // logged rather than thrown, so the preference check below still runs.
            startForeground(9999, createForegroundNotification());
        } catch (Exception e) {
            Log.e(TAG, "startForeground failed", e);
        }
        boolean isOpenService = true;
        try {
            // The default is true, so a missing preference, or one that fails to read or cast,
            // keeps the service running.
            isOpenService = (boolean) SPUtils.get(context,"emp_receive_notice",true);
        } catch (Exception e) {
            isOpenService = true;
        }
        Log.e(TAG,"ForegroundService..保活服务开启.onStartCommand.isOpenService: "+isOpenService);
        // The system passes a null intent when it restarts the service after killing it; the
        // service then stops and returns START_NOT_STICKY so it is not restarted again.
        if (intent == null) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        } else {
            if (!isOpenService) {
                stopForeground(true);
                stopSelf();
            }
        }
        // When the service is not stopped here, it returns the base Service result.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
        Log.e(TAG,"ForegroundService..保活服务停止..");
    }

    private Notification createForegroundNotification() {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 a PendingIntent must declare its mutability; on older versions no
            // flag is passed.
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, flags);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification notification = null;
        NotificationCompat.Builder notificationCompat = new NotificationCompat.Builder(getApplication(), "ForegroundService")
                .setContentTitle(BuildConfig.NOTICE_TITLE)
                .setContentText("智慧服务正在运行")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentIntent(pendingIntent);
        notification = notificationCompat.build();
        // Posting under id 9999, the same id given to startForeground, updates a single
        // notification instead of adding a second one.
        notificationManager.notify(9999, notification);
        return notification;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
