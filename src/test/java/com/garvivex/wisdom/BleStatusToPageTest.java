/*
 * Checks that a Bluetooth-off broadcast reaches the smart-vehicle page. The test opens the screen,
 * finds the platform WebView inside the GarvivexWebView, and fakes the page's ready call through
 * the injected "_dsbridge" interface. It then broadcasts STATE_OFF and reads the last script run
 * on the WebView. The ready call must come before the broadcast.
 */
package com.garvivex.wisdom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garvivex.cos.common.BaseApplication;
import com.garvivex.wisdom.ui.WisdomWebActivity;
import com.garvivex.wisdom.webview.view.GarvivexWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/**
 * The smart-vehicle page is told when Bluetooth goes off: the screen's receiver hands the state to
 * the JS bridge, which calls the page's setBleStatus handler once the page's bridge is ready.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BleStatusToPageTest {

    /**
     * Depth-first search that checks the view itself before its children; returns the first
     * WebView found, or null if there is none.
     */
    private static WebView systemWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = systemWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void bluetoothOffReachesThePage() throws Exception {
        WisdomWebActivity activity = WisdomPageTest.open();
        GarvivexWebView page = activity.findViewById(R.id.web);
        // The wrapper's view may hold the WebView deeper down, so its subtree is searched for the
        // WebView whose shadow records interfaces and scripts.
        WebView webView = systemWebView(page.getWebView());
        assertNotNull(webView);
        ShadowWebView shadow = shadowOf(webView);

        // The page's dsBridge script says it is ready, as it does after loading.
        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        // The bridge object's class is not visible to the test, so call is found by reflection and
        // made accessible.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "_dsb.dsinit", "{\"data\":{}}");
        // Runs whatever the init posted to the main thread before the broadcast is sent.
        ShadowLooper.idleMainLooper();

        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        ShadowLooper.idleMainLooper();

        // Only the last evaluated script is checked, so the setBleStatus message must be the final
        // one run.
        String js = shadow.getLastEvaluatedJavascript();
        assertNotNull(js);
        assertTrue(js, js.contains("_handleMessageFromNative") && js.contains("setBleStatus") && js.contains("蓝牙断开"));
    }
}
