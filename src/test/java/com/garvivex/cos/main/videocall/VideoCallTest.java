package com.garvivex.cos.main.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.common.videocall.IncomingCallFloatManager;
import com.garvivex.cos.gtpush.MyGTIntentService;
import com.garvivex.cos.main.Flow;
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
 * Main jobs 9 and 10: an RTC invite pushed by GeTui shows the incoming-call banner; its accept opens the call screen, which
 * joins the channel through the DingRTC stand-in, reports heartbeats and hangs up.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    private final Context app = ApplicationProvider.getApplicationContext();
    private JsonObject call;

    @Before
    public void setUp() {
        Backend.start();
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

    /** Job 9: signed in, an RTC invite pushed by GeTui shows the incoming-call banner. */
    @Test
    public void rtcInviteShowsTheIncomingCallBanner() throws Exception {
        Flow.logIn("T0001", "Test@1234");
        invite();
    }

    /** Pushes the invite of call C1 as GeTui delivers it; returns the incoming-call banner once it is on the screen. */
    private View invite() {
        String invite = "{\\\"event\\\":\\\"RTC_INVITE\\\",\\\"callId\\\":\\\"C1\\\",\\\"groupId\\\":\\\"G1\\\","
                + "\\\"calleeUserId\\\":\\\"10001\\\",\\\"callerUserId\\\":\\\"support-1\\\",\\\"callerName\\\":\\\"售后专员\\\"}";
        String payload = "{\"type\":\"RTC\",\"msg\":\"" + invite + "\"}";
        Robolectric.setupService(MyGTIntentService.class)
                .onReceiveMessageData(app, new GTTransmitMessage("t", "m", payload.getBytes(StandardCharsets.UTF_8)));
        Flow.await(() -> IncomingCallFloatManager.getInstance().isShowing()
                && Flow.<View>field(IncomingCallFloatManager.getInstance(), "mBannerView") != null
                && Flow.<View>field(IncomingCallFloatManager.getInstance(), "mBannerView").isAttachedToWindow());
        return Flow.field(IncomingCallFloatManager.getInstance(), "mBannerView");
    }

    /** Job 10: the banner's accept opens the call screen, which joins the channel, reports heartbeats and hangs up. */
    @Test
    public void callScreenJoinsReportsAndHangsUp() throws Exception {
        Flow.logIn("T0001", "Test@1234");
        invite().findViewById(com.garvivex.cos.common.R.id.iv_accept).performClick();
        VideoCallActivity screen = Flow.start(Flow.nextStarted());

        // the first beat goes out 5 s after the join: the clock runs on while waiting
        Flow.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return call.has("state") && "heartbeat".equals(call.get("state").getAsString());
        });
        screen.findViewById(R.id.btn_hangup).performClick();
        Flow.await(() -> "hangup".equals(call.get("state").getAsString()));
        assertEquals("G1", call.get("groupId").getAsString());
        assertTrue(screen.isFinishing());
    }
}
