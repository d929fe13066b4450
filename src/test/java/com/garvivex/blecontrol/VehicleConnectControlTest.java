/*
 * Runs the library end to end against a StandInVehicle and checks a few of its encoders and
 * parsers with fixed bytes. The first test records connection state and notifications through one
 * BleConnectDataCallBack field and connects and pairs the way the bridge does. It then sends a
 * control command and checks both the vehicle's state and the one notification that command
 * caused. The remaining tests call single helpers directly, with no device.
 */
package com.garvivex.blecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.cos.common.BaseApplication;

import com.garvivex.blecontrol.callback.BleConnectDataCallBack;
import com.garvivex.blecontrol.callback.CarControlCallback;
import com.garvivex.blecontrol.connect.BleConnectManager;
import com.garvivex.blecontrol.control.BleControlManager;
import com.garvivex.blecontrol.data.BleBicycleCommandManager;
import com.garvivex.blecontrol.data.BleDevice;
import com.garvivex.blecontrol.entity.BleNotifyEntity;
import com.garvivex.blecontrol.entity.ExtendedParamsEntity;
import com.garvivex.blecontrol.enums.ConnectType;
import com.garvivex.blecontrol.exception.BleException;
import com.garvivex.blecontrol.scan.BleScanRuleConfig;
import com.garvivex.blecontrol.utils.BleCommandHelper2;
import com.garvivex.blecontrol.utils.CommandBean;
import com.garvivex.blecontrol.utils.CommandUtils;
import com.garvivex.blecontrol.utils.ScooterParseUtils;
import com.garvivex.blecontrol.utils.TtpParseUtils;
import com.garvivex.vehicle.StandInVehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The bluetooth vehicle library connects to a vehicle, pairs, sends a control command and
 * gets the vehicle's status notification, called the way the smart-vehicle page's bridge calls it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VehicleConnectControlTest {

    private static final String MAC = "57:4C:54:10:23:1A";

    private BleDevice connected;
    /**
     * Filled only by onNotifyDataCallBack; onExternalNotifyDataCallBack is left empty, so external
     * notifications are not counted.
     */
    private final List<BleNotifyEntity> notified = new ArrayList<>();
    private final BleConnectDataCallBack listener = new BleConnectDataCallBack() {
        @Override
        public void onNotifyDataCallBack(BleNotifyEntity data) {
            notified.add(data);
        }

        @Override
        public void onExternalNotifyDataCallBack(BleNotifyEntity data) {
        }

        @Override
        public void onConnectStateChange(BleDevice bleDevice, int state, int disconnectType) {
            // Holds the device only while the reported state is 2; any other state clears it, so a
            // drop after connecting fails the asserts below.
            connected = state == 2 ? bleDevice : null;
        }
    };

    @Test
    public void connectsPairsPowersOnAndHearsTheStatus() {
        StandInVehicle vehicle = VehicleTestSupport.vehicleInRange(MAC);

        // as WisdomJsBridegApi.initBle and bleConnect call the library
        BleManager.getInstance().init(ApplicationProvider.getApplicationContext(), "10", true);
        // The 5000 and 20000 ms values exceed the 3000 ms run below, so the connection has to come
        // up within that run without any of them elapsing.
        BleManager.getInstance().enableLog(true).setReConnectCount(1, 5000).setConnectOverTime(20000).setOperateTimeout(5000);
        BleManager.getInstance().initScanRule(new BleScanRuleConfig.Builder().setScanTimeOut(10000).setDeviceMac(MAC).build());
        BleControlManager.Companion.get().setBondType("20");
        ExtendedParamsEntity params = new ExtendedParamsEntity();
        params.setMac(MAC);
        params.setConnectType(ConnectType.APP_TYPE_BUSINESS);
        List<ExtendedParamsEntity> list = new ArrayList<>();
        list.add(params);
        BleConnectManager.Companion.get().connectBicycle(MAC, "20", true, null, list);
        BleConnectManager.Companion.get().registerBleConnectManager(listener);
        VehicleTestSupport.run(3000, null);

        assertNotNull("connected", connected);
        assertEquals(MAC, connected.getMac());
        assertTrue(vehicle.isPaired());
        // The string "20" given to setBondType and connectBicycle reaches the vehicle as 0x20
        // (32), read as hex rather than as decimal 20.
        assertEquals(0x20, vehicle.bondType());
        // These come from the device information the StandInVehicle was built with in
        // vehicleInRange.
        assertEquals("GARVIVEX", connected.getManufacturerName());
        assertEquals("HW-A1", connected.getHardwareRevision());

        // A one-element array so that the anonymous callback can set it.
        boolean[] sent = new boolean[1];
        BleControlManager.Companion.get().bicycleControl(connected, 1, 0, new CarControlCallback() {
            @Override
            public void onControlSuccess(BleDevice device, int command) {
                sent[0] = true;
            }

            @Override
            public void onControlFailure(BleException exception) {
            }
        });
        // Cleared just before time runs, so the size check counts only what arrived after the
        // command, not notifications from connecting and pairing.
        notified.clear();
        VehicleTestSupport.run(500, null);

        assertTrue(sent[0]);
        assertTrue(vehicle.isPoweredOn());
        assertEquals(1, notified.size());
        // 1 means the onOffStatus of that single notification reads as powered on.
        assertEquals(1, BleCommandHelper2.INSTANCE.isPowerOn(notified.get(0).ttpInfo.onOffStatus));
    }

    @Test
    public void configKeepsTwoParametersOfOneByte() {
        List<CommandBean> commands = Arrays.asList(new CommandBean(5, 6, new kotlin.ranges.IntRange(0, 3)),
                new CommandBean(3, 6, new kotlin.ranges.IntRange(4, 7)));
        // "35" is one byte holding 3 in bits 4–7 and 5 in bits 0–3 (3 × 16 + 5 = 0x35), following
        // the two bit ranges; characters 2–3 of the generated string hold it.
        assertEquals("35", CommandUtils.INSTANCE.generateCommandList(commands).substring(2, 4));
    }

    @Test
    public void scooterBatteryVersionReplyIsKept() {
        byte[] frame = {0x5A, (byte) 0xA5, 0x10, 0x00, 0x04, 0x00, 'V', '1', '2', 0x00, 0x00};
        // The expected control code is the three character bytes carried in the frame, without the
        // zero bytes after them.
        assertEquals("V12", ScooterParseUtils.parseScooterStatus(0x10, frame).getBatteryVersionData().getControlCode());
    }

    @Test
    public void commandType61LeavesTheOtherBitsOfItsByteAsOnes() {
        // command byte 7 (frame byte 16): params 0 in bits 0-2, bits 3-7 stay ones
        assertEquals((byte) 0xF8, BleBicycleCommandManager.getInstance().generateBleCommand(61, 0, 1)[16]);
    }

    @Test
    public void aOneBitSwitchThatIsOnReadsAsOne() {
        // 0x04 has only bit 2 set and 0xFB has every bit but bit 2, so the result follows bit 2
        // alone and not its neighbours.
        assertEquals(1, TtpParseUtils.oneBitInvalid(new byte[]{0x04}, 0, 2));
        assertEquals(0, TtpParseUtils.oneBitInvalid(new byte[]{(byte) 0xFB}, 0, 2));
    }
}
