/*
 * Tests how GeTui pushes are handled. A pass-through payload goes straight into the intent
 * service's callback and must produce a notification on the channel named by channel_id. Tapping
 * that notification opens the main screen with the message's msg extra. After a login, every
 * queued service start is run in order, and among them the keep-alive service must be started in
 * the foreground.
 */
package com.garvivex.cos.gtpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.ForegroundService;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.main.MainActivity;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;

/**
 * A GeTui message becomes a notification on its channel whose click opens the
 * main screen with the message; the push client, online once the login has started it, starts the keep-alive
 * foreground service.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Robolectric gives each test a new application, so this is read per test instance.
     */
    private final Context app = ApplicationProvider.getApplicationContext();

    @Test
    public void orderPushBecomesANotificationThatOpensTheMainScreen() {
        MyGTIntentService service = Robolectric.setupService(MyGTIntentService.class);
        String payload = "{\"title\":\"新工单\",\"body\":\"您有新的工单\",\"status\":\"1\",\"msg\":\"RO202612160002\","
                + "\"noticeType\":\"1\",\"channel_id\":\"high_system\"}";
        // The payload bytes are UTF-8 JSON. The task and message ids are only there to fill the
        // message.
        service.onReceiveMessageData(app, new GTTransmitMessage("t1", "m1", payload.getBytes(StandardCharsets.UTF_8)));

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("high_system", n.getChannelId());
        // The PendingIntent is not sent here; Robolectric exposes the intent it wraps, so its
        // target and extras can be checked directly.
        Intent click = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), click.getComponent().getClassName());
        assertEquals("RO202612160002", click.getStringExtra("msg"));

        // a message with a title only (no body) is a notification too
        payload = "{\"title\":\"系统通知\",\"status\":\"1\",\"noticeType\":\"1\",\"channel_id\":\"high_system\"}";
        // This second message reuses the same service and notification manager, so the count
        // rising to 2 shows it was added rather than replacing the first.
        service.onReceiveMessageData(app, new GTTransmitMessage("t2", "m2", payload.getBytes(StandardCharsets.UTF_8)));
        assertEquals(2, notifications.size());
    }

    @Test
    public void goingOnlineAfterTheLoginStartsTheForegroundService() throws Exception {
        Backend.start();
        Flow.logIn("T0001", "Test@1234");
        // the system starts the app's push receiver for each delivery of the push client (Robolectric leaves that to the test)
        Intent started = null;
        // The queue is drained until it returns null. Services started while a push receiver runs
        // therefore join the same loop and are seen too.
        for (Intent next; (next = shadowOf((Application) app).getNextStartedService()) != null; ) {
            if (MyGTIntentService.class.getName().equals(next.getComponent().getClassName())) {
                // Running create and startCommand is what lets the receiver handle the delivery.
                // Without it, nothing that the receiver starts would appear in the queue.
                Robolectric.buildService(MyGTIntentService.class, next).create().startCommand(0, 1);
            } else if (ForegroundService.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
        }
        assertNotNull(started);

        // The intent the app sent is replayed through the full service lifecycle, so
        // onStartCommand can enter the foreground state that is checked next.
        ForegroundService keepAlive = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1).get();
        assertFalse(shadowOf(keepAlive).isForegroundStopped());
        // This is the id of the notification the service last passed when going foreground.
        assertEquals(9999, shadowOf(keepAlive).getLastForegroundNotificationId());
    }
}
