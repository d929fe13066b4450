// Stand-in for the GeTui push SDK's PushManager (not served): the push client. Initialised, it hands its client id
// to the app's push receiver (the service of the app's manifest that extends GTIntentService) and reports itself
// online to it; once an alias is bound, it asks the push host (the backend stand-in that the system property
// cos.api.base names; without it nothing comes) for the messages waiting for that alias and, while push is on, hands
// each to the receiver, as the push service starts the receiver on a phone. The on/off switch and the alias are kept
// locally.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import com.igexin.base.api.GTBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean pushOn = true;
    private String alias;
    private final String clientId = UUID.randomUUID().toString().replace("-", "");

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        GTBase.context = context.getApplicationContext();
        deliver(new Intent().putExtra(GTIntentService.CLIENT_ID, clientId));
        deliver(new Intent().putExtra(GTIntentService.ONLINE, true));
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public boolean bindAlias(Context context, String alias, String sn) {
        this.alias = alias;
        String host = System.getProperty("cos.api.base");
        if (host != null) {
            new Thread(() -> receive(host, alias)).start();
        }
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft, String sn) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        return true;
    }

    /** Binds the alias to this client at the push host and hands over the messages it answers with. */
    private void receive(String host, String alias) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(host + "/getui/alias/bind").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject().put("cid", clientId).put("alias", alias).toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            JSONArray messages = new JSONArray(body.toString("UTF-8"));
            for (int i = 0; i < messages.length() && pushOn; i++) {
                JSONObject message = messages.getJSONObject(i);
                deliver(new Intent().putExtra(GTIntentService.TASK_ID, message.getString("taskId"))
                        .putExtra(GTIntentService.MESSAGE_ID, message.getString("messageId"))
                        .putExtra(GTIntentService.PAYLOAD, message.getString("payload").getBytes(StandardCharsets.UTF_8)));
            }
        } catch (IOException | JSONException e) {
            Log.w("PushManager", "push host: " + e);
        }
    }

    /** Starts the app's push receiver with the delivery. */
    private void deliver(Intent delivery) {
        Context context = GTBase.context;
        try {
            for (ServiceInfo service : context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services) {
                if (GTIntentService.class.isAssignableFrom(Class.forName(service.name, false, context.getClassLoader()))) {
                    context.startService(delivery.setClassName(context, service.name));
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.w("PushManager", "no push receiver: " + e);
        }
    }
}
