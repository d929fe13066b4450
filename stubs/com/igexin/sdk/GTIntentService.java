// Stand-in for the GeTui push SDK's GTIntentService (not served): the receiver of push events. The push client
// (PushManager) starts it with its client id, its online state or a message (the extras below); it hands each to
// its callback.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Only the client-id, online-state and pass-through message callbacks are ever called here, chosen
 * from the starting intent's extras; the other callbacks have empty bodies and nothing in this
 * stub calls them.
 */
public class GTIntentService extends Service {
    static final String CLIENT_ID = "clientId";
    static final String TASK_ID = "taskId";
    static final String MESSAGE_ID = "messageId";
    static final String PAYLOAD = "payload";
    static final String ONLINE = "online";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(CLIENT_ID)) {
            onReceiveClientId(this, intent.getStringExtra(CLIENT_ID));
        } else if (intent != null && intent.hasExtra(ONLINE)) {
            onReceiveOnlineState(this, intent.getBooleanExtra(ONLINE, false));
        } else if (intent != null && intent.hasExtra(PAYLOAD)) {
            onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra(TASK_ID),
                    intent.getStringExtra(MESSAGE_ID), intent.getByteArrayExtra(PAYLOAD)));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onReceiveServicePid(Context context, int pid) {
    }

    public void onReceiveClientId(Context context, String clientid) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    public void onReceiveOnlineState(Context context, boolean online) {
    }

    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
