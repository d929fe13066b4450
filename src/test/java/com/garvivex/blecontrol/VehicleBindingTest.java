/*
 * Drives one binding through the library against the StandInVehicle that VehicleTestSupport puts
 * in range, recording the device the scan reports and every pairing result. After the simulated
 * time it sends a control command to that device and lets more time pass. It then expects exactly
 * one pairing result, a success.
 */
package com.garvivex.blecontrol;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.blecontrol.callback.BleBicycleBindingCallBack;
import com.garvivex.blecontrol.connect.BleConnectManager;
import com.garvivex.blecontrol.control.BleControlManager;
import com.garvivex.blecontrol.data.BleDevice;
import com.garvivex.blecontrol.scan.BleScanRuleConfig;
import com.garvivex.cos.common.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding a vehicle: scan, connect, pair, then wait for the status that shows it powered on. A class
 * of its own, as the library keeps the first test's bluetooth adapter (one JVM per test class).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VehicleBindingTest {

    private static final String MAC = "57:4C:54:10:23:1A";

    @Test
    public void bindingAnInternationalVehicleEndsWhenItReportsParkingStatus2() {
        // Set up before init and the bind call, so the shadowed adapter is on and the vehicle is
        // already advertising when scanning starts.
        VehicleTestSupport.vehicleInRange(MAC);
        BleManager.getInstance().init(ApplicationProvider.getApplicationContext(), "10", true);
        BleManager.getInstance().initScanRule(new BleScanRuleConfig.Builder().setScanTimeOut(10000).build());
        BleDevice device = new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC));
        // A one-element array and a list, because the anonymous callback can only capture
        // effectively final locals; the callbacks fill them.
        BleDevice[] found = new BleDevice[1];
        List<Boolean> results = new ArrayList<>();
        BleConnectManager.Companion.get().bindingBicycleBinding(true, device, new BleBicycleBindingCallBack() {
            public void start() {}
            public void startScan() {}
            public void fondDevice(BleDevice bleDevice) { found[0] = bleDevice; }
            public void noFondDevice() {}
            public void startBleConnect() {}
            public void bleConnectResult(boolean isSuccess) {}
            public void startPair() {}
            public void pairResult(boolean isSuccess) { results.add(isSuccess); }
        });
        // Three seconds of main-thread clock, well under the 10 s scan timeout, for scanning,
        // connecting and pairing.
        VehicleTestSupport.run(3000, null);
        // powered on, the vehicle reports parking status 2 (P)
        BleControlManager.Companion.get().bicycleControl(found[0], 1, 0, null);
        VehicleTestSupport.run(500, null);

        // List.of(true) fails on a failed pairing, a missing one or a repeated one.
        assertEquals(List.of(true), results);
    }
}
