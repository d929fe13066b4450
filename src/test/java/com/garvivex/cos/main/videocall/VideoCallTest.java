package com.garvivex.cos.main.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.common.videocall.IncomingCallFloatManager;
import com.garvivex.cos.gtpush.MyGTIntentService;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.main.R;
import com.garvivex.cos.order.OrderTestSupport;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The seed's call ringing for T0006 comes as GeTui's RTC invite once he has logged in (his push
 * client binds his alias) and shows the incoming-call banner; its accept opens the call screen, which joins the
 * channel through the DingRTC stand-in, reports heartbeats and hangs up.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void seedCallRingsOnTheBannerAndItsAcceptOpensTheCallScreen() throws Exception {
        JsonObject call = Backend.get().find("rtcCalls", "calleeUserId", "10006");
        Flow.logInOnTheForm("T0006", "Test@1234");
        pushes(); // the push client, started with the login, hands its client id to the app before the answer comes
        Flow.start(Flow.nextStarted());
        Flow.await(() -> {
            pushes();
            return IncomingCallFloatManager.getInstance().isShowing()
                    && Flow.<View>field(IncomingCallFloatManager.getInstance(), "mBannerView") != null
                    && Flow.<View>field(IncomingCallFloatManager.getInstance(), "mBannerView").isAttachedToWindow();
        });
        Flow.<View>field(IncomingCallFloatManager.getInstance(), "mBannerView")
                .findViewById(com.garvivex.cos.common.R.id.iv_accept).performClick();
        VideoCallActivity screen = Flow.start(OrderTestSupport.nextStarted()); // past the main screen's notice
        assertEquals("accept", call.get("state").getAsString());
        // the small window tapped before the caller's video comes (as the SDK reports it): that video fills the large window
        screen.findViewById(R.id.remote_pip_container).performClick();
        screen.onRemoteTrackAvailable(call.get("callerUserId").getAsString(), 1, 1);
        assertTrue(((android.view.ViewGroup) screen.findViewById(R.id.local_video_container)).getChildAt(0) instanceof android.view.TextureView);

        // the first beat goes out 5 s after the join: the clock runs on while waiting
        Flow.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return "heartbeat".equals(call.get("state").getAsString());
        });
        screen.findViewById(R.id.btn_hangup).performClick();
        Flow.await(() -> "hangup".equals(call.get("state").getAsString()));
        assertTrue(screen.isFinishing());
    }

    /** The system starts the app's push receiver for each delivery of the push client (Robolectric leaves that to the test). */
    private void pushes() {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (MyGTIntentService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(MyGTIntentService.class, started).create().startCommand(0, 1);
            }
        }
    }
}
