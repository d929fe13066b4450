package com.garvivex.wisdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.blecontrol.VehicleTestSupport;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.vehicle.StandInVehicle;
import com.garvivex.wisdom.ui.WisdomWebActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The smart-vehicle web screen as the tool part's VehicleCheckActivity opens it, driven through its
 * JS bridge the way the page's dsBridge script calls it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WisdomPageTest {

    private static final String MAC = "57:4C:54:10:23:1A";

    private WisdomWebActivity screen;
    private WebView page;
    private Object bridge;

    /** Opens the screen with VehicleCheckActivity's call and loads the page's bridge (dsinit). */
    private void openPage() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WisdomWebActivity.startActivity(caller, "https://vehicle.example/#/?userId=u-1");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        screen = Robolectric.buildActivity(WisdomWebActivity.class, intent).setup().get();
        page = webView(screen.getWindow().getDecorView());
        assertNotNull(page);
        bridge = shadowOf(page).getJavascriptInterface("_dsbridge");
        call("_dsb.dsinit", null);
    }

    /** What the page's dsBridge.call(method, data) does. */
    private String call(String method, String data) throws Exception {
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        JSONObject args = new JSONObject();
        args.put("data", data == null ? JSONObject.NULL : data);
        return (String) call.invoke(bridge, method, args.toString());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The last argument the page's handler got from the app (window._handleMessageFromNative). */
    private static String received(List<String> scripts, String handler) throws Exception {
        String got = null;
        for (String js : scripts) {
            String prefix = "window._handleMessageFromNative(";
            if (!js.startsWith(prefix)) continue;
            JSONObject message = new JSONObject(js.substring(prefix.length(), js.length() - 1));
            if (handler.equals(message.getString("method"))) {
                got = new JSONArray(message.getString("data")).getString(0);
            }
        }
        if (got == null) throw new AssertionError(handler + " not in " + scripts);
        return got;
    }

    // job 3: the page connects to the vehicle through the bridge, powers it on and gets its state
    @Test
    public void pageConnectsAndPowersOnTheVehicle() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        StandInVehicle vehicle = VehicleTestSupport.vehicleInRange(MAC);
        openPage();

        // a command before any connection is refused as disconnected
        call("vehicleinstructions", "startup");
        JSONObject status = new JSONObject(received(VehicleTestSupport.run(100, page), "setBleStatus"));
        assertEquals(2, status.getInt("code"));
        assertEquals("蓝牙断开", status.getString("msg"));

        call("bleConnect", "{\"mac\":\"" + MAC + "\",\"vin\":\"LVIN0001\"}");
        status = new JSONObject(received(VehicleTestSupport.run(3000, page), "setBleStatus"));
        assertEquals(0, status.getInt("code"));
        assertEquals("连接成功", status.getString("msg"));
        assertTrue(vehicle.isPaired());

        call("vehicleinstructions", "startup");
        List<String> scripts = VehicleTestSupport.run(500, page);
        assertEquals("指令发送成功", received(scripts, "setBleDetectRes"));
        assertEquals("1", new JSONObject(received(scripts, "vehicleStatusCompleted")).getString("powerState"));
        assertTrue(vehicle.isPoweredOn());
    }
}
