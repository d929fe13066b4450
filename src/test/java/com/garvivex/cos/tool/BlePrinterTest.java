/*
 * Starts the label printer connect screen directly, feeds it fake Bluetooth devices through
 * ACTION_FOUND broadcasts, and checks that only printers are listed, with the remembered MAC
 * first. It then taps connect twice. The remembered printer is not paired, so the first tap shows
 * a failure toast and the screen stays. After a second printer is paired, the next tap connects,
 * stores its MAC under LAST_CONNECT_MAC and finishes the screen. Permissions, Bluetooth and GPS
 * are all set up before the screen is built.
 */
package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolTestSupport.findText;
import static com.garvivex.cos.tool.ToolTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.printer.activity.BleConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

/**
 * The label printer screen (nothing in the app opens it; started directly): the scan keeps
 * only printers, pins the remembered one on top with its label, and connecting goes through the POS
 * printer stand-in, where only a printer paired with the phone answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BlePrinterTest {

    /**
     * Builds a device through Robolectric's shadow; the name set here is what the list shows and
     * what the printer filter is checked against.
     */
    private static BluetoothDevice device(String mac, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        return device;
    }

    @Test
    public void scanPinsTheRememberedPrinterAndConnectsToAPairedOne() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Grants both the location permissions and the Bluetooth permissions, old and new, that a
        // scan or connect may ask for.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Stores MAC 02 as the last connected printer before the screen starts, so the scan can
        // pin it.
        SPUtils.put(app, "LAST_CONNECT_MAC", "AA:BB:CC:DD:EE:02");

        BleConnectActivity screen = Robolectric.buildActivity(BleConnectActivity.class).setup().get();
        idle();
        // Two printers and a headset are found, and the remembered 02 arrives last; the headset is
        // expected to be dropped and 02 to move to position 0.
        for (BluetoothDevice d : new BluetoothDevice[]{device("AA:BB:CC:DD:EE:01", "GP-2120"),
                device("AA:BB:CC:DD:EE:03", "Headset"), device("AA:BB:CC:DD:EE:02", "XP-P323B")}) {
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, d));
        }
        idle();

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(findText(screen, "XP-P323B"));
        assertEquals(null, findText(screen, "Headset"));
        View first = list.getLayoutManager().findViewByPosition(0);
        // The pinned row shows the remembered MAC with the MAC- prefix.
        assertNotNull(findText(first, "MAC-AA:BB:CC:DD:EE:02"));

        first.findViewById(R.id.img_connect).performClick();
        idle();
        // No device is bonded yet, so connecting to 02 fails and the screen stays open.
        assertEquals("连接失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());

        // a printer paired with the phone connects, is remembered for the next scan, and the screen closes
        shadowOf(adapter).setBondedDevices(java.util.Collections.singleton(device("AA:BB:CC:DD:EE:01", "GP-2120")));
        // With 02 pinned at position 0, position 1 holds 01, which is now bonded.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.img_connect).performClick();
        idle();
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());
        // A successful connect replaces the remembered MAC with 01.
        assertEquals("AA:BB:CC:DD:EE:01", SPUtils.get(app, "LAST_CONNECT_MAC", ""));
        assertTrue(screen.isFinishing());
    }
}
