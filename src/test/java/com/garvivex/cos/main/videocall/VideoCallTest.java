package com.garvivex.cos.main.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.common.videocall.IncomingCallFloatManager;
import com.garvivex.cos.common.videocall.model.IncomingCallInfo;
import com.garvivex.cos.gtpush.MyGTIntentService;
import com.garvivex.cos.main.LoginActivity2;
import com.garvivex.cos.main.R;
import com.google.gson.JsonObject;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Main jobs 9 and 10: an RTC invite pushed by GeTui shows the incoming-call banner; the call screen
 * joins the channel through the DingRTC stand-in, reports heartbeats and hangs up.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    private final Context app = ApplicationProvider.getApplicationContext();
    private JsonObject call;

    @Before
    public void setUp() {
        Backend.start();
        com.garvivex.cos.main.Flow.routeFrom(ApplicationProvider.getApplicationContext());
        // the stand-in lives as long as the JVM: the call is put in once
        call = Backend.get().find("rtcCalls", "callId", "C1");
        if (call == null) {
            call = new JsonObject();
            call.addProperty("callId", "C1");
            call.addProperty("groupId", "G1");
            call.addProperty("callerUserId", "support-1");
            call.addProperty("calleeUserId", "10001");
            Backend.get().insert("rtcCalls", call);
        }
        call.remove("state");
    }

    @Test
    public void rtcInviteShowsTheIncomingCallBanner() {
        Robolectric.buildActivity(LoginActivity2.class).setup();
        String invite = "{\\\"event\\\":\\\"RTC_INVITE\\\",\\\"callId\\\":\\\"C1\\\",\\\"groupId\\\":\\\"G1\\\","
                + "\\\"calleeUserId\\\":\\\"10001\\\",\\\"callerUserId\\\":\\\"support-1\\\",\\\"callerName\\\":\\\"售后专员\\\"}";
        String payload = "{\"type\":\"RTC\",\"msg\":\"" + invite + "\"}";
        Robolectric.setupService(MyGTIntentService.class)
                .onReceiveMessageData(app, new GTTransmitMessage("t", "m", payload.getBytes(StandardCharsets.UTF_8)));
        com.garvivex.cos.main.Flow.await(() -> IncomingCallFloatManager.getInstance().isShowing());
    }

    @Test
    public void callScreenJoinsReportsAndHangsUp() {
        IncomingCallInfo info = new IncomingCallInfo();
        info.callId = "C1";
        info.channelId = "G1";
        info.localUserId = "10001";
        info.remoteUserId = "support-1";
        info.token = "t";
        info.appId = "rtc-stand-in";
        Intent intent = new Intent(app, VideoCallActivity.class).putExtra(IncomingCallInfo.EXTRA_INFO, info);
        VideoCallActivity screen = Robolectric.buildActivity(VideoCallActivity.class, intent).setup().get();

        // the first beat goes out 5 s after the join: the clock runs on while waiting
        com.garvivex.cos.main.Flow.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return call.has("state") && "heartbeat".equals(call.get("state").getAsString());
        });
        screen.findViewById(R.id.btn_hangup).performClick();
        com.garvivex.cos.main.Flow.await(() -> "hangup".equals(call.get("state").getAsString()));
        assertEquals("G1", call.get("groupId").getAsString());
        assertTrue(screen.isFinishing());
    }
}
