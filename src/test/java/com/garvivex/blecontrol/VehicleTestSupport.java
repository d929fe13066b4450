package com.garvivex.blecontrol;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.SystemClock;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.vehicle.StandInVehicle;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The vehicle as a device for the bluetooth tests: Robolectric's bluetooth shadows carry the app's
 * scan and GATT calls, the stand-in vehicle (stubs/com/garvivex/vehicle) answers them.
 */
public final class VehicleTestSupport {

    private VehicleTestSupport() {
    }

    /** Bluetooth on, and the vehicle advertising in range, answering each GATT connection the app opens to it. */
    public static StandInVehicle vehicleInRange(String mac) {
        Application app = ApplicationProvider.getApplicationContext();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        StandInVehicle vehicle = new StandInVehicle(mac, "GARVIVEX", "V1.2.3", "HW-A1");
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = Shadow.extract(gatt);
            for (BluetoothGattService service : vehicle.services()) link.addDiscoverableService(service);
            for (BluetoothGattCharacteristic c : vehicle.notifiable()) link.allowCharacteristicNotification(c);
            link.setGattCallback(vehicle.serve(link.getGattCallback()));
            link.notifyConnection(mac);
        });
        shadowOf(adapter.getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, null, -55, SystemClock.elapsedRealtimeNanos()));
        return vehicle;
    }

    /**
     * Lets ms of clock time pass on the main thread, task by task; returns every script that
     * reached the page meanwhile (none when page is null).
     */
    public static List<String> run(long ms, WebView page) {
        List<String> scripts = new ArrayList<>();
        ShadowLooper looper = shadowMainLooper();
        String last = page == null ? null : shadowOf(page).getLastEvaluatedJavascript();
        for (long t = 0; t <= ms; t += 10) {
            while (!looper.isIdle()) {
                looper.runOneTask();
                String js = page == null ? null : shadowOf(page).getLastEvaluatedJavascript();
                if (js != null && js != last) {
                    scripts.add(js);
                    last = js;
                }
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        }
        return scripts;
    }
}
