/*
 * Offers car Bluetooth control as a process-wide singleton that passes each request on to a_2.a()
 * and stores its settings in both a_2.a() and c.a_2.c(). Control, custom-code, notification and
 * pairing requests share taskFlag as a single-slot lock. A request goes ahead only if it can move
 * the flag from 0 to 1, and it passes consumeTask as its completion callback. A request made while
 * the slot is held fails at once with TaskException. Other helpers list connected bonded devices
 * and read the app version.
 */
package com.garvivex.wisdom.blecontrol;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.text.TextUtils;

import com.garvivex.wisdom.blecontrol.callback.CarControlCallback;
import com.garvivex.wisdom.blecontrol.callback.CarParingCallback;
import com.garvivex.wisdom.blecontrol.callback.CarStatusNotificationCallback;
import com.garvivex.wisdom.blecontrol.data.BleDevice;
import com.garvivex.wisdom.blecontrol.exception.TaskException;
import com.garvivex.wisdom.blecontrol.service.IBleCarControl;

import e.c_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class BleCarControl implements IBleCarControl {

    /**
     * 单例类
     */
    public static class Holder {
        /**
         * The nested holder creates the instance the first time get() touches Holder.
         */
        public static BleCarControl INSTANCE = new BleCarControl();
    }

    public static BleCarControl get() {
        return Holder.INSTANCE;
    }

    private static final String TAG = "BleCarControl";

    /**
     * 0 means free and 1 means a task is running; see generateTask and consumeTask.
     */
    private AtomicInteger taskFlag = new AtomicInteger(0);
    private Handler mPairHandler = new Handler();

    /**
     * 是否为配对成功
     */
    private boolean mIsPairingSuccess = false;

    /**
     * 初始化替换appType,获取app版本号
     */
    @Override
    public void init(Context context, String appType, boolean isDebug) {
        String appVersion = getVersion(context);
        c_2.a = isDebug;
        // A null or empty versionName skips the version step, and a single-part version such as
        // "3" is skipped too.
        if (!TextUtils.isEmpty(appVersion)) {
            String[] split = appVersion.split("\\.");
            if (split != null && split.length > 1) {
                // Each of the first two version parts becomes two lowercase hex digits, so
                // "1.12.0" gives "01" and "0c". A part that is not a plain integer makes parseInt
                // throw.
                String appVersion1 = String.format("%02x", Integer.parseInt(split[0]));
                String appVersion2 = String.format("%02x", Integer.parseInt(split[1]));
                c.a_2.c().a(appVersion1, appVersion2);
            }
        }
        setAppType(appType);
    }

    @Override
    public void setBondType(String btType) {
        // The value is written to both a_2.a() and c.a_2.c(), but getBondType reads it back from
        // a_2.a() only.
        a_2.a().b(btType);
        c.a_2.c().e(btType);
    }

    @Override
    public void setAppType(String appType) {
        // As with setBondType, getAppType reads only from a_2.a().
        a_2.a().a(appType);
        c.a_2.c().d(appType);
    }

    @Override
    public String getAppType() {
        return a_2.a().b();
    }

    @Override
    public String getBondType() {
        return a_2.a().c();
    }

    @Override
    public void setIncreaseControlByte(int byteValue) {
        c.a_2.c().c(byteValue);
    }

    @Override
    public void carBleCustomExternalControl(BleDevice bleDevice, String appCustomCode, String customCode, boolean isHex, final CarControlCallback callback) {
        // The slot stays taken until a_2.a() invokes the consumeTask reference passed here. If it
        // never does, every later request fails with TaskException.
        if (generateTask()) {
            a_2.a().a(bleDevice, -1, appCustomCode, callback, this::consumeTask);
        } else {
            // A busy slot with a null callback drops the request without any signal.
            if (callback != null) {
                callback.onControlFailure(new TaskException());
            }
        }
    }

    @Override
    public void carControl(BleDevice bleDevice, int controlNumber, CarControlCallback callback) {
        if (generateTask()) {
            a_2.a().a(bleDevice, controlNumber, -1, callback, new a_2.g_2() {
                @Override
                public void a() {
                    consumeTask();
                }
            });
        } else {
            if (callback != null) {
                callback.onControlFailure(new TaskException());
            }
        }
    }

    @Override
    public void carControl(BleDevice bleDevice, int controlNumber, int controlData, CarControlCallback callback) {
        if (generateTask()) {
            a_2.a().a(bleDevice, controlNumber, controlData, callback,
                    new a_2.g_2() {
                        @Override
                        public void a() {
                            consumeTask();
                        }
                    });
        } else {
            if (callback != null) {
                callback.onControlFailure(new TaskException());
            }
        }
    }

    @Override
    public void carCustomControl(BleDevice bleDevice, String appCustomCode, String customCode, boolean isHex, CarControlCallback callback) {
        if (generateTask()) {
            a_2.a().a(bleDevice, appCustomCode, customCode, isHex, callback,
                    this::consumeTask);
        } else {
            if (callback != null) {
                callback.onControlFailure(new TaskException());
            }
        }
    }

    @Override
    public void enableCarStatusNotification(BleDevice bleDevice, CarStatusNotificationCallback callback) {
        if (generateTask()) {
            a_2.a().a(bleDevice, callback, new a_2.g_2() {
                @Override
                public void a() {
                    consumeTask();
                }
            });
        } else {
            if (callback != null) {
                callback.onNotifyFailure(new TaskException());
            }
        }
    }

    @Override
    public void disableCarStatusNotification(BleDevice bleDevice) {
        // Protocol version 1 uses one service and characteristic UUID pair, and every other
        // version uses the second pair. This call does not take the task slot, so it can run while
        // another request is pending.
        if (bleDevice.getBleProtocolVersionName() == 1) {
            BleManager.getInstance().stopNotify(bleDevice, "e7810bd2-73ae-499d-8c15-faa9aef0c3f2", "bef8e820-9c21-4c9e-b632-bd58c1009f9f");
        } else {
            BleManager.getInstance().stopNotify(bleDevice, "e7810b82-73ae-499d-8c15-faa9aef0c3f2", "bef8e7db-9c21-4c9e-b632-bd58c1009f9f");
        }

    }

    @Override
    public void registerNotifyCallBack(CarStatusNotificationCallback callback) {
        // A null callback is ignored rather than passed on.
        if (callback == null) return;

        a_2.a().a(callback);
    }

    @Override
    public void unRegisterNotifyCallBack(CarStatusNotificationCallback callback) {
        if (callback == null) return;

        a_2.a().b(callback);
    }

    @Override
    public void toPair(BleDevice bleDevice, boolean isAnti, final CarParingCallback callback) {
        if (generateTask()) {
            // Resets only after the slot is won, so a rejected pairing attempt leaves the earlier
            // value in place.
            mIsPairingSuccess = false;
            a_2.a().a(bleDevice, isAnti, callback, new a_2.g_2() {
                @Override
                public void a() {
                    consumeTask();
                }
            });

        } else {
            if (callback != null) {
                callback.onParingFailure(new TaskException());
            }
        }
    }

    private void consumeTask() {
        taskFlag.set(0);
    }

    private boolean generateTask() {
        // compareAndSet lets exactly one of several racing callers win the free slot.
        if (taskFlag.compareAndSet(0, 1)) {
            return true;
        }
        return false;
    }

    /**
     * 获取当前已连接的已配对设备
     */
    public List<BluetoothDevice> getConnectedDevices() {
        List<BluetoothDevice> deviceLists = new ArrayList<>();

        BluetoothAdapter instance = BluetoothAdapter.getDefaultAdapter();
        try {

            //得到connectionState方法的Method对象
            Method declaredMethod = BluetoothAdapter.class.getDeclaredMethod("getConnectionState");
            //调用connectionState方法
            declaredMethod.setAccessible(true);

            int invoke = (int) declaredMethod.invoke(instance);
            // Bonded devices are scanned only when the adapter reports STATE_CONNECTED; otherwise
            // the list comes back empty.
            if (invoke == BluetoothProfile.STATE_CONNECTED) {
                Set<BluetoothDevice> bondedDevices = instance.getBondedDevices();

                for (BluetoothDevice bluetoothDevice : bondedDevices) {

                    //得到isConnected方法的Method对象
                    Method isConnected = BluetoothDevice.class.getDeclaredMethod("isConnected");
                    declaredMethod.setAccessible(true);

                    boolean invoke1 = (boolean) isConnected.invoke(bluetoothDevice);
                    if (invoke1) {
                        deviceLists.add(bluetoothDevice);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing hidden method or no default adapter, is logged, and
            // the devices collected before it are still returned.
            e.printStackTrace();
        }
        return deviceLists;
    }

    /**
     * 获取app版本号
     */
    public String getVersion(Context context) {

        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // Returns versionName, which init splits on dots; null is returned if the package
            // lookup fails.
            return packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

}
