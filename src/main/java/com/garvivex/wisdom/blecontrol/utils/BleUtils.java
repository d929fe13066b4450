/*
 * Static helpers around the default Bluetooth adapter: they format bytes as hex, check adapter
 * state and MAC shape, read the bonded-device set, query GATT connection state, and drive bonding
 * through reflection on BluetoothDevice's createBond, setPin and removeBond.
 * clearBondedDeviceInSystem chains getBleBondedDevices, an address match and unPairDevice. setPin
 * and clearBondedDeviceInSystem catch exceptions and return false, while createBond and
 * unPairDevice throw them to the caller.
 */
package com.garvivex.wisdom.blecontrol.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;

import e.c_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public class BleUtils {

    /**
     * The constructor throws, so even a reflective instantiation fails and the class is used only
     * through its static methods.
     */
    private BleUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 将byte数组转换为十六进制字符串
     * parm：bytes-byte数组
     */
    public static String bytes2String16(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // "%02x" writes each byte as two lowercase digits, with negative bytes shown as their
            // unsigned value: {0x0A, (byte) 0xFF} gives "0aff", and an empty array gives "".
            String hs = String.format("%02x", bytes[i]);
            sb.append(hs);
        }
        return sb.toString();
    }

    /**
     * 通过传入链接设备的mac地址清除在系统中已存在的配对信息
     * param mac 设备的mac
     * return 清除成功返回true ，否则返回false
     */
    public static boolean clearBondedDeviceInSystem(String mac, boolean isClearBonded) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }

        // A true flag ends the call with false before any bond lookup, so only a false flag can
        // reach unpairing.
        if (isClearBonded) {
            return false;
        }

        Set<BluetoothDevice> bondedDevices = null;
        try {
            bondedDevices = getBleBondedDevices();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null or empty bonded set, including one lost to a caught exception above, yields
        // false.
        if (bondedDevices == null || bondedDevices.size() == 0) {
            return false;
        }

        BluetoothDevice bluetoothDevice = null;
        for (BluetoothDevice bondedDevice : bondedDevices) {
            if (bondedDevice == null) {
                continue;
            }

            // The address match is exact and case-sensitive, and the first matching device wins.
            if (TextUtils.equals(bondedDevice.getAddress(), mac)) {
                bluetoothDevice = bondedDevice;
                break;
            }
        }

        try {
            if (bluetoothDevice != null) {
                // Unpairing is tried only while the adapter is STATE_ON, and true is returned once
                // removeBond is invoked without throwing, whatever it returns.
                if (BluetoothAdapter.getDefaultAdapter().getState() == BluetoothAdapter.STATE_ON) {
                    unPairDevice(bluetoothDevice);
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 发起配对
     *
     */
    public static boolean createBond(Class btClass, BluetoothDevice btDevice)
            throws Exception {
        // getMethod finds public methods, inherited ones included, and the invoke result is read
        // as a Boolean.
        Method createBondMethod = btClass.getMethod("createBond");
        Boolean returnValue = (Boolean) createBondMethod.invoke(btDevice);
        c_2.a("配对写入PIN码- createBond-----------" + returnValue.booleanValue());
        return returnValue.booleanValue();
    }

    /**
     * 开启蓝牙，需要权限：{@link android.Manifest.permission#BLUETOOTH_ADMIN}
     *
     * @return boolean值，true表示开启成功
     */
    public static boolean enableBle() {
        return BluetoothAdapter.getDefaultAdapter().enable();
    }

    /**
     * 通过Mac地址获得 蓝牙设备
     */
    public static BluetoothDevice getBleBondedDevice(String mac) {
        BluetoothDevice bleDevice = null;
        Set<BluetoothDevice> bleBondedDevices = getBleBondedDevices();
        // The loop does not stop at a match, so the last device with that address is returned, or
        // null if none matches; mac must be non-null.
        for (BluetoothDevice device : bleBondedDevices) {
            if (mac.equals(device.getAddress())) {
                bleDevice = device;
            }
        }
        return bleDevice;
    }

    /**
     * 获取蓝牙配对列表
     */
    public static Set<BluetoothDevice> getBleBondedDevices() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        return bondedDevices;
    }


    /**
     * 获取 device 的 gatt 连接状态
     */
    public static int getGattDeviceConnectionState(Context context, BluetoothDevice device) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        // The result is one of the BluetoothProfile connection-state constants for this device's
        // GATT link.
        return bluetoothManager.getConnectionState(device, BluetoothProfile.GATT);
    }


    /**
     * 判断蓝牙是否打开
     *
     * @return true 表示开启
     */
    public static boolean isBleEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }


    /**
     * 验证蓝牙MAC地址是否正确
     *
     * @param address 需要验证的蓝牙MAC地址
     * @return true 表示地址由6段组成
     */
    public static boolean isBleMacValid(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        // Only the count of colon-separated parts is checked: "AA:BB:CC:DD:EE:FF" gives six and
        // passes, "AA:BB" fails, and the content of each part is never validated.
        String[] addressGroup = address.split(":");
        return addressGroup != null && addressGroup.length == 6;
    }

    /**
     * 输入配对密码的方法 setpin
     *
     */
    public static boolean setPin(Class<? extends BluetoothDevice> btClass, BluetoothDevice btDevice, String pin) throws Exception {
        try {
            // getDeclaredMethod looks only in btClass itself, unlike the getMethod lookup in
            // createBond; the pin is turned into bytes with the platform default charset, so
            // "1234" becomes four bytes.
            Method setPinMethod = btClass.getDeclaredMethod("setPin", byte[].class);
            Boolean status = (Boolean) setPinMethod.invoke(btDevice, new Object[]{pin.getBytes()});
            c_2.a("配对写入PIN码 setPin：" + status);
            // Boolean.TRUE.equals treats a null result as false.
            return Boolean.TRUE.equals(status);
        } catch (SecurityException e) {
            e.printStackTrace();
            String s = "配对写入PIN码 SecurityException：" + e;
            c_2.a(s);
            return false;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            String s = "配对写入PIN码 IllegalArgumentException：" + e;
            c_2.a(s);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            String s = "配对写入PIN码 exception：" + e;
            c_2.a(s);
            return false;
        }
    }


    // 解除设备配对
    public static void unPairDevice(BluetoothDevice device) throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // removeBond is looked up on the device's runtime class with no parameters, and its return
        // value is ignored.
        Method m = device.getClass().getMethod("removeBond", (Class[]) null);
        m.invoke(device, (Object[]) null);
    }

}
