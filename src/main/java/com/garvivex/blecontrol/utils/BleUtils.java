/*
 * Static helpers around the default Bluetooth adapter. They look up bonded devices by MAC address,
 * remove and create bonds through reflection, read the GATT connection state, check MAC text and
 * convert bytes to hex. clearBondedDeviceInSystem finds the device through getBleBondedDevices and
 * hands it to unPairDevice. The class cannot be instantiated.
 */
package com.garvivex.blecontrol.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public class BleUtils {
    private BleUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Clear a bonded device in system setting
     *
     * @param force true skips the removal and returns false
     * @hide
     */
    public static boolean clearBondedDeviceInSystem(String macAddress, boolean force) {
        // Returns true only when all four hold: force is false, a bonded device's address equals
        // macAddress, the adapter is on, and removeBond throws nothing. Exceptions, including a
        // missing adapter, are caught and give false.
        if (TextUtils.isEmpty(macAddress)) return false;
        boolean bool = false;
        if (!force) {
            Set<BluetoothDevice> deviceSet = null;
            try {
                deviceSet = getBleBondedDevices();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null == deviceSet || 0 == deviceSet.size()) return false;
            BluetoothDevice target = null;
            // Stops at the first exact match; TextUtils.equals compares case-sensitively.
            for (BluetoothDevice b : deviceSet) {
                if (null == b) continue;
                if (TextUtils.equals(b.getAddress(), macAddress)) {
                    target = b;
                    break;
                }
            }
            try {
                if (null != target && BluetoothAdapter.getDefaultAdapter().getState() == BluetoothAdapter.STATE_ON) {
                    unPairDevice(target);
                    bool = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                bool = false;
            }
        }
        return bool;
    }

    /**
     * 获取系统已配对的蓝牙列表
     *
     * @return Set<BluetoothDevice>
     */
    public static Set<BluetoothDevice> getBleBondedDevices() {
        // getDefaultAdapter returns null on hardware without Bluetooth, in which case this throws
        // NullPointerException.
        return BluetoothAdapter.getDefaultAdapter().getBondedDevices();
    }

    /**
     * 根据mac地址获取系统的蓝牙配对信息
     *
     * @param address 蓝牙的mac地址
     * @return
     */
    @SuppressLint("MissingPermission")
    public static BluetoothDevice getBleBondedDevice(String address) {
        // The loop keeps scanning after a match, so the last bonded device with that address wins.
        // A null address or an empty set returns null.
        Set<BluetoothDevice> allBondedDevices = getBleBondedDevices();
        BluetoothDevice bluetoothDevice = null;
        if (allBondedDevices == null || allBondedDevices.isEmpty())
            return bluetoothDevice;
        for (BluetoothDevice device : allBondedDevices) {
            if (address != null
                    && device.getAddress() != null
                    && device.getAddress().equals(address))
                bluetoothDevice = device;
        }
        return bluetoothDevice;
    }

    /** 获取连接状态 */
    public static int getGattDeviceConnectionState(Context context, BluetoothDevice device) {
        // Goes through the application context's BluetoothManager and returns one of the
        // BluetoothProfile.STATE_* values for GATT.
        android.bluetooth.BluetoothManager bluetoothManager = (android.bluetooth.BluetoothManager) context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        return bluetoothManager.getConnectionState(device, BluetoothProfile.GATT);
    }

    /**
     * Un pair the device from android platform
     *
     * @hide
     */
    public static void unPairDevice(BluetoothDevice device) throws NoSuchMethodException,
            IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // Looks up the public no-argument removeBond by name. Its result is discarded, and
        // reflection exceptions propagate to the caller.
        Method m = device.getClass().getMethod("removeBond", (Class[]) null);
        m.invoke(device, (Object[]) null);
    }

    /**
     * 简单验证当前字符串是否是一个蓝牙的mac地址
     * 真实环境可能另外一个处理方式
     *
     * @param bleMac 蓝牙设备的mac地址
     * @return boolean
     */
    public static boolean isBleMacValid(String bleMac) {
        if (TextUtils.isEmpty(bleMac)) return false;

        // Only counts colon-separated parts, so "AA:BB:CC:DD:EE:FF" passes while digits and part
        // lengths go unchecked.
        String[] mac = bleMac.split(":");
        return mac != null && mac.length == 6;
    }

    /**
     * 将byte[]转换为16进制的字符串
     *
     * @param b
     * @return
     */
    public static String bytes2String16(byte[] b) {
        String str = "";
        for (int i = 0; i < b.length; i++) {
            // With a Byte argument, %02x prints the unsigned value, so (byte)0xF0 gives f0. Each
            // byte adds two lowercase characters, and a null array throws NullPointerException.
            String s = String.format("%02x", b[i]);
            str += s;
        }
        return str;
    }

    /**
     * 手机是否打开蓝牙
     *
     * @return
     */
    public static boolean isBleEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    /**
     * 执行打开蓝牙操作
     */
    public static boolean enableBle() {
        return BluetoothAdapter.getDefaultAdapter().enable();
    }

    /**
     * Invokes a method declared directly on btClass that takes byte[], passing str's bytes in the
     * default charset. It returns true only for a Boolean TRUE result. Every exception is logged
     * and returned as false.
     */
    public static boolean setPin(Class<? extends BluetoothDevice> btClass, BluetoothDevice btDevice, String str) throws Exception {
        try {
            Method removeBondMethod = btClass.getDeclaredMethod("", new Class[]{byte[].class});
            Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice, new Object[]{str.getBytes()});
            new StringBuilder().append("").append(returnValue);
            BleLog.d("配对写入PIN码 ：" + returnValue);
            return returnValue != null && returnValue;
        } catch (SecurityException e) {
            e.printStackTrace();
            BleLog.d("配对写入PIN码 SecurityException：" + e);

        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
            BleLog.d("配对写入PIN码 IllegalArgumentException：" + e);

        }
        catch (Exception e) {
            e.printStackTrace();
            BleLog.d("配对写入PIN码 exception：" + e);

        }
        return false;
    }

    @SuppressLint("MissingPermission")
    public static boolean createBond(Class btClass, BluetoothDevice btDevice)
            throws Exception {
        // Invokes the public no-argument createBond and unboxes its Boolean result; reflection
        // exceptions go to the caller.
        Method createBondMethod = btClass.getMethod("createBond");
        boolean returnValue = (Boolean) createBondMethod.invoke(btDevice);
        BleLog.d("配对写入PIN码- createBond-----------" + returnValue);
        return returnValue;
    }
}
