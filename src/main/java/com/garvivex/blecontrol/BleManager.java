/*
 * Runs Bluetooth LE scanning, GATT connections and characteristic operations through one lazily
 * created singleton, and posts almost every result to callers through a main-looper handler. A
 * scan registers a platform ScanCallback whose results are posted to the main thread, filtered by
 * the scan rule's MAC and kept once per address until cancelScan runs, either from the caller, a
 * scan failure or the rule's timeout. Each connect builds a per-device BleBluetooth, which is
 * itself the GATT callback, and stores it by MAC; notify, write, read and setMtu look it up and
 * refuse unless service discovery has succeeded. Inside it, pending operation callbacks are kept
 * per lowercased characteristic UUID, GATT events hop to the main thread to find them, and delayed
 * handler runnables end any operation the device never answers.
 */
package com.garvivex.blecontrol;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garvivex.blecontrol.callback.BleGattCallback;
import com.garvivex.blecontrol.callback.BleMtuChangedCallback;
import com.garvivex.blecontrol.callback.BleNotifyCallback;
import com.garvivex.blecontrol.callback.BleReadCallback;
import com.garvivex.blecontrol.callback.BleScanCallback;
import com.garvivex.blecontrol.callback.BleWriteCallback;
import com.garvivex.blecontrol.data.BleDevice;
import com.garvivex.blecontrol.exception.BleException;
import com.garvivex.blecontrol.exception.OtherException;
import com.garvivex.blecontrol.exception.TimeoutException;
import com.garvivex.blecontrol.scan.BleScanRuleConfig;
import com.garvivex.blecontrol.utils.BleLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The bluetooth LE core: scanning, connecting, and the notify / write / read / MTU operations on a
 * connected device, on top of android.bluetooth. Every callback is delivered on the main thread.
 */
@SuppressLint("MissingPermission")
public class BleManager {

    /**
     * Standard Client Characteristic Configuration descriptor (0x2902), written to switch
     * notifications or indications on and off.
     */
    private static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * Packet size for split writes: the 20 payload bytes that fit the default 23-byte ATT MTU.
     */
    private static final int DEFAULT_SPLIT_WRITE_NUM = 20;

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile BleManager sInstance;

    /**
     * User callbacks and timeouts run through this handler, so callback code runs on the main
     * thread and a timeout is cancelled by removing the same Runnable object.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Live connections by MAC string, guarded by its own monitor because caller threads and the
     * main thread both touch it; connect replaces any existing entry, so there is at most one per
     * MAC.
     */
    private final Map<String, BleBluetooth> mBleMap = new HashMap<>();

    /**
     * Context passed to every connectGatt; set once by the first init with a non-null Application.
     */
    private Application mContext;
    private BluetoothAdapter mBluetoothAdapter;
    private String mAppType;
    /**
     * Default rule built empty; initScanRule replaces it wholesale, and its MAC and timeout are
     * read during scanning.
     */
    private BleScanRuleConfig mScanRuleConfig = new BleScanRuleConfig.Builder().build();
    /**
     * Reconnect attempts allowed when a link drops before service discovery succeeds; 0 means the
     * first drop fails the connect.
     */
    private int mReConnectCount = 0;
    private long mReConnectInterval = 5000;
    /**
     * Milliseconds for the whole connect, measured from connect() until discovery succeeds.
     */
    private long mConnectOverTime = 10000;
    /**
     * Milliseconds to wait for the device to answer a descriptor write, a read, an MTU request or
     * each single write packet.
     */
    private int mOperateTimeout = 5000;

    // scan state
    private BleScanCallback mScanCallback;
    /**
     * Platform callback of the running scan, kept so the same instance can be handed to stopScan.
     */
    private ScanCallback mLeScanCallback;
    /**
     * When true, onScanning fires on every advertisement; otherwise only on the first one from
     * each address.
     */
    private boolean mScanDuplicate;
    /**
     * Distinct devices of the current scan, cleared at each start and copied into onScanFinished.
     */
    private final List<BleDevice> mScanResults = new ArrayList<>();
    /**
     * Held as one Runnable object so cancelScan can remove exactly the posted timeout; an inline
     * method reference at each use would be a new object that removeCallbacks would not match.
     */
    private final Runnable mScanTimeout = this::cancelScan;

    public static BleManager getInstance() {
        // Double-checked locking: the outer check skips the lock once created, the inner one stops
        // two threads that both passed it from each creating an instance.
        if (sInstance == null) {
            synchronized (BleManager.class) {
                if (sInstance == null) {
                    sInstance = new BleManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * @param appType the app kind the vehicle protocol is spoken for
     * @param isDebug turns the library log on
     */
    public void init(Application app, String appType, boolean isDebug) {
        // Only the first call with a non-null Application sets the context and adapter; later
        // calls just update the app type and the log flag. If getSystemService returns null, the
        // adapter is left to the fallback in adapter().
        if (mContext == null && app != null) {
            mContext = app;
            BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) {
                mBluetoothAdapter = manager.getAdapter();
            }
        }
        mAppType = appType;
        BleLog.isPrint = isDebug;
    }

    public String getAppType() {
        return mAppType;
    }

    public BleManager enableLog(boolean enable) {
        BleLog.isPrint = enable;
        return this;
    }

    public BleManager setReConnectCount(int count) {
        // Uses the 5000 ms default interval.
        return setReConnectCount(count, 5000);
    }

    public BleManager setReConnectCount(int count, long interval) {
        // Negative values are clamped to 0, e.g. setReConnectCount(-2, -100) gives no retries and
        // a zero interval.
        mReConnectCount = Math.max(count, 0);
        mReConnectInterval = Math.max(interval, 0);
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        // Non-positive times become 100 ms rather than disabling the deadline, e.g.
        // setConnectOverTime(0) fails any connect not finished within 100 ms.
        mConnectOverTime = time <= 0 ? 100 : time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        // Not range-checked; the value goes straight to postDelayed for each operation timeout.
        mOperateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        // Takes effect at the next scan; a running scan keeps its already posted timeout but uses
        // the new config's MAC filter for each further result.
        mScanRuleConfig = config;
    }

    private BluetoothAdapter adapter() {
        // Falls back to the platform default adapter when init set none; can still be null on
        // hardware without Bluetooth.
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return mBluetoothAdapter;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        // A missing adapter and a disabled one both give false.
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        BluetoothAdapter adapter = adapter();
        if (adapter != null) {
            // The boolean from enable() is ignored and the adapter turns on asynchronously, so
            // isBlueEnable may still be false right after this returns.
            adapter.enable();
        }
    }

    /*---------------------------------- scan ----------------------------------*/

    /**
     * Scans by the current rule; each device is reported once.
     */
    public void scan(BleScanCallback callback) {
        // Repeat advertisements from an already found address are not passed to onScanning.
        startScan(callback, false);
    }

    /**
     * Scans by the current rule, reporting a device every time it advertises.
     */
    public void scanDuplicateDiscovery(BleScanCallback callback) {
        // Repeats reach onScanning too, while the result list still holds each address once.
        startScan(callback, true);
    }

    private synchronized void startScan(BleScanCallback callback, boolean duplicate) {
        // synchronized with cancelScan so a start and a stop cannot interleave over mScanCallback;
        // a null callback is ignored without any report.
        if (callback == null) return;
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        // A non-null mScanCallback means a scan is already running; the second caller gets
        // onScanStarted(false) and the first scan goes on unaffected.
        if (!isBlueEnable() || scanner == null || mScanCallback != null) {
            BleLog.w("scan not started: bluetooth off or a scan is running");
            callback.onScanStarted(false);
            return;
        }
        mScanCallback = callback;
        mScanDuplicate = duplicate;
        mScanResults.clear();
        // Runs on a binder thread and only builds the BleDevice and posts it, so all result
        // handling and mScanResults access happen on the main thread.
        mLeScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // getScanRecord can be null, giving the BleDevice a null record.
                byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                BleDevice device = new BleDevice(result.getDevice(), result.getRssi(), record, result.getTimestampNanos());
                mMainHandler.post(() -> onDeviceFound(device));
            }

            @Override
            public void onScanFailed(int errorCode) {
                BleLog.e("scan failed: " + errorCode);
                // Posted so the stop and onScanFinished happen on the main thread.
                mMainHandler.post(BleManager.this::cancelScan);
            }
        };
        scanner.startScan(mLeScanCallback);
        // Called directly on the caller's thread, unlike the later scan callbacks, which are
        // posted.
        callback.onScanStarted(true);
        long timeOut = mScanRuleConfig.getScanTimeOut();
        // A rule timeout of 0 or less leaves the scan running until cancelScan is called.
        if (timeOut > 0) {
            mMainHandler.postDelayed(mScanTimeout, timeOut);
        }
    }

    private void onDeviceFound(BleDevice device) {
        // Read once into a local; a result posted before a cancel but run after it finds null here
        // and is dropped.
        BleScanCallback callback = mScanCallback;
        if (callback == null || device.getDevice() == null) return;
        // onLeScan sees every result, before the MAC filter and deduplication below.
        callback.onLeScan(device);
        String ruleMac = mScanRuleConfig.getDeviceMac();
        // An empty rule MAC accepts every device; otherwise the match ignores case, so a rule
        // "aa:bb:cc:dd:ee:ff" matches "AA:BB:CC:DD:EE:FF".
        if (!TextUtils.isEmpty(ruleMac) && !ruleMac.equalsIgnoreCase(device.getMac())) {
            return;
        }
        boolean known = false;
        // Linear search by exact MAC string, so cost grows with the number of distinct devices
        // found.
        for (BleDevice result : mScanResults) {
            if (result.getMac().equals(device.getMac())) {
                known = true;
                break;
            }
        }
        if (!known) {
            mScanResults.add(device);
        }
        // New devices always reach onScanning; known ones only in duplicate mode.
        if (!known || mScanDuplicate) {
            callback.onScanning(device);
        }
    }

    /**
     * Stops the running scan; its callback then gets onScanFinished with what was found.
     */
    public synchronized void cancelScan() {
        // Removed first so a queued timeout cannot run a second cancel later; with no scan running
        // the method returns right after this.
        mMainHandler.removeCallbacks(mScanTimeout);
        BleScanCallback callback = mScanCallback;
        if (callback == null) return;
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        // stopScan is skipped while the adapter is off, but the state below is still reset so a
        // new scan can start.
        if (scanner != null && mLeScanCallback != null && adapter.isEnabled()) {
            scanner.stopScan(mLeScanCallback);
        }
        mScanCallback = null;
        mLeScanCallback = null;
        // Copied before posting so clearing mScanResults at the next scan start cannot change the
        // list onScanFinished receives.
        List<BleDevice> results = new ArrayList<>(mScanResults);
        mMainHandler.post(() -> callback.onScanFinished(results));
    }

    /*---------------------------------- connection ----------------------------------*/

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        // A missing callback is an exception here, while the other operations never check theirs.
        if (callback == null) {
            throw new IllegalArgumentException("BleGattCallback can not be Null!");
        }
        if (!isBlueEnable() || bleDevice == null || bleDevice.getDevice() == null) {
            // Reported synchronously on the caller's thread, with the same message whether
            // Bluetooth is off or the device is missing.
            callback.onConnectFail(bleDevice, new OtherException("Bluetooth not enable!"));
            return null;
        }
        BleBluetooth old = getBleBluetooth(bleDevice.getMac());
        // An existing connection to the same MAC is closed before the new one is mapped; close
        // calls none of the old callback's methods.
        if (old != null) {
            old.close();
        }
        BleBluetooth bleBluetooth = new BleBluetooth(bleDevice, callback);
        synchronized (mBleMap) {
            mBleMap.put(bleDevice.getMac(), bleBluetooth);
        }
        // The new BluetoothGatt, or null when connectGatt failed, in which case onConnectFail has
        // already run and the entry is gone.
        return bleBluetooth.connect();
    }

    private BleBluetooth getBleBluetooth(String mac) {
        synchronized (mBleMap) {
            return mac == null ? null : mBleMap.get(mac);
        }
    }

    private void removeBleBluetooth(BleBluetooth bleBluetooth) {
        synchronized (mBleMap) {
            // Removes only if the map still holds this exact instance, so an older connection
            // closing late cannot drop a newer one for the same MAC.
            if (mBleMap.get(bleBluetooth.mBleDevice.getMac()) == bleBluetooth) {
                mBleMap.remove(bleBluetooth.mBleDevice.getMac());
            }
        }
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && isConnected(bleDevice.getMac());
    }

    public boolean isConnected(String mac) {
        BleBluetooth bleBluetooth = getBleBluetooth(mac);
        // True only after service discovery succeeded; a link that is up but still discovering
        // reads as not connected.
        return bleBluetooth != null && bleBluetooth.mConnected;
    }

    public void disconnect(BleDevice bleDevice) {
        if (bleDevice == null) return;
        BleBluetooth bleBluetooth = getBleBluetooth(bleDevice.getMac());
        if (bleBluetooth != null) {
            // An unknown MAC is a no-op.
            bleBluetooth.disconnect();
        }
    }

    public void disconnectAllDevice() {
        List<BleBluetooth> all;
        synchronized (mBleMap) {
            // Snapshot taken under the lock because disconnect may call close, which removes
            // entries while the loop runs.
            all = new ArrayList<>(mBleMap.values());
        }
        for (BleBluetooth bleBluetooth : all) {
            bleBluetooth.disconnect();
        }
    }

    public void destroy() {
        // Stops any scan first; the map is cleared before the closes, so each close's own removal
        // finds nothing, and close calls no user callback.
        cancelScan();
        List<BleBluetooth> all;
        synchronized (mBleMap) {
            all = new ArrayList<>(mBleMap.values());
            mBleMap.clear();
        }
        for (BleBluetooth bleBluetooth : all) {
            bleBluetooth.close();
        }
    }

    /*---------------------------------- operations ----------------------------------*/

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        BleBluetooth bleBluetooth = getBleBluetooth(bleDevice == null ? null : bleDevice.getMac());
        // An unknown device and one still discovering services get the same failure, before any
        // GATT call.
        if (bleBluetooth == null || !bleBluetooth.mConnected) {
            callback.onNotifyFailure(new OtherException("This device not connect!"));
            return;
        }
        bleBluetooth.enableNotify(uuidService, uuidNotify, callback);
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        BleBluetooth bleBluetooth = getBleBluetooth(bleDevice == null ? null : bleDevice.getMac());
        // False for an unknown device; otherwise the result of disableNotify.
        return bleBluetooth != null && bleBluetooth.disableNotify(uuidService, uuidNotify);
    }

    /**
     * Writes data, split into packets of 20 bytes.
     */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        write(bleDevice, uuidService, uuidWrite, data, true, callback);
    }

    /**
     * Writes data; when split, in packets of 20 bytes, one after the other.
     */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, boolean split, BleWriteCallback callback) {
        // Empty data is refused before the connection lookup, so a disconnected device also
        // reports this message.
        if (data == null || data.length == 0) {
            callback.onWriteFailure(new OtherException("the data to be written is empty"));
            return;
        }
        BleBluetooth bleBluetooth = getBleBluetooth(bleDevice == null ? null : bleDevice.getMac());
        if (bleBluetooth == null || !bleBluetooth.mConnected) {
            callback.onWriteFailure(new OtherException("This device not connect!"));
            return;
        }
        List<byte[]> packets = new ArrayList<>();
        // Example: 45 bytes with split on gives i = 0, 20, 40 and packets of 20, 20 and 5 bytes;
        // 20 bytes or fewer, or split off, go as one packet.
        if (split && data.length > DEFAULT_SPLIT_WRITE_NUM) {
            for (int i = 0; i < data.length; i += DEFAULT_SPLIT_WRITE_NUM) {
                packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + DEFAULT_SPLIT_WRITE_NUM)));
            }
        } else {
            packets.add(data);
        }
        bleBluetooth.write(uuidService, uuidWrite, packets, callback);
    }

    /**
     * Writes the data as one packet, whatever its length.
     */
    public void writeRawData(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        // Data longer than 20 bytes is sent in one write, so whether it fits depends on the
        // negotiated MTU.
        write(bleDevice, uuidService, uuidWrite, data, false, callback);
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, BleReadCallback callback) {
        BleBluetooth bleBluetooth = getBleBluetooth(bleDevice == null ? null : bleDevice.getMac());
        if (bleBluetooth == null || !bleBluetooth.mConnected) {
            callback.onReadFailure(new OtherException("This device not connect!"));
            return;
        }
        bleBluetooth.read(uuidService, uuidRead, callback);
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        BleBluetooth bleBluetooth = getBleBluetooth(bleDevice == null ? null : bleDevice.getMac());
        if (bleBluetooth == null || !bleBluetooth.mConnected) {
            callback.onSetMTUFailure(new OtherException("This device not connect!"));
            return;
        }
        // Checked only after the connection, so a bad MTU on a disconnected device reports "not
        // connect"; e.g. 22 or 513 are refused, 23 and 512 pass.
        if (mtu > 512 || mtu < 23) {
            callback.onSetMTUFailure(new OtherException("requiredMtu should be between 23 and 512"));
            return;
        }
        bleBluetooth.setMtu(mtu, callback);
    }

    private static String key(String uuid) {
        // Locale.ROOT keeps lowercasing independent of the device locale; UUID.toString() is
        // lowercase, so keys from caller strings and from GATT events match.
        return uuid.toLowerCase(Locale.ROOT);
    }

    /**
     * One GATT connection and the callbacks of its pending operations, keyed by characteristic.
     */
    private class BleBluetooth extends BluetoothGattCallback {

        /**
         * One instance per connect call, both the platform GATT callback and owner of that link's
         * pending operations; its callback maps are guarded by the instance monitor because caller
         * threads register entries and main-thread runnables consume them.
         */
        final BleDevice mBleDevice;
        private final BleGattCallback mGattCallback;
        /**
         * Replaced on reconnect and on STATE_CONNECTED, so operations use the latest handle.
         */
        private BluetoothGatt mGatt;
        volatile boolean mConnected;
        /**
         * Set by disconnect; passed to onDisConnected and stops reconnect attempts.
         */
        private boolean mActiveDisconnect;
        /**
         * Reconnects already tried, compared against mReConnectCount.
         */
        private int mRetried;
        /**
         * At most one pending callback per characteristic in each map; a new registration replaces
         * the old one.
         */
        private final Map<String, BleNotifyCallback> mNotifyCallbacks = new HashMap<>();
        private final Map<String, WriteJob> mWriteJobs = new HashMap<>();
        private final Map<String, BleReadCallback> mReadCallbacks = new HashMap<>();
        private BleMtuChangedCallback mMtuCallback;
        /**
         * Fails the connect if service discovery has not succeeded within mConnectOverTime.
         */
        private final Runnable mConnectTimeout = () -> failConnect(new TimeoutException());
        /**
         * Reconnects the same device with this callback and replaces mGatt; the failed handle was
         * closed before this was posted.
         */
        private final Runnable mReconnect = () -> mGatt = BleBluetooth.this.mBleDevice.getDevice().connectGatt(mContext, false, this, BluetoothDevice.TRANSPORT_LE);

        BleBluetooth(BleDevice bleDevice, BleGattCallback callback) {
            mBleDevice = bleDevice;
            mGattCallback = callback;
        }

        BluetoothGatt connect() {
            mGattCallback.onStartConnect();
            // Posted once per connect; reconnects reuse it, so retries and their waits all count
            // against this one deadline.
            mMainHandler.postDelayed(mConnectTimeout, mConnectOverTime);
            mGatt = mBleDevice.getDevice().connectGatt(mContext, false, this, BluetoothDevice.TRANSPORT_LE);
            if (mGatt == null) {
                // Synchronous failure: onConnectFail runs and the entry is removed before connect
                // returns null.
                failConnect(new OtherException("GATT connect exception occurred!"));
            }
            return mGatt;
        }

        private void failConnect(BleException exception) {
            // Both pending runnables are cancelled so neither a timeout nor a queued reconnect
            // runs after the failure is reported.
            mMainHandler.removeCallbacks(mConnectTimeout);
            mMainHandler.removeCallbacks(mReconnect);
            if (mGatt != null) {
                mGatt.close();
            }
            removeBleBluetooth(this);
            mGattCallback.onConnectFail(mBleDevice, exception);
        }

        void disconnect() {
            // Set before the GATT disconnect so the resulting state change is reported as active
            // and is not retried.
            mActiveDisconnect = true;
            if (mGatt != null) {
                mGatt.disconnect();
            }
            // Before discovery succeeded the link is closed and unmapped at once instead of
            // waiting for a state change.
            if (!mConnected) {
                close();
            }
        }

        void close() {
            mMainHandler.removeCallbacks(mConnectTimeout);
            mMainHandler.removeCallbacks(mReconnect);
            // Cleared first so isConnected and the operations refuse this device at once.
            mConnected = false;
            if (mGatt != null) {
                mGatt.close();
            }
            removeBleBluetooth(this);
        }

        private BluetoothGattCharacteristic characteristic(String uuidService, String uuidCharacteristic) {
            // Null when there is no handle, the service is absent or it lacks the characteristic;
            // a malformed UUID string makes UUID.fromString throw.
            if (mGatt == null) return null;
            BluetoothGattService service = mGatt.getService(UUID.fromString(uuidService));
            return service == null ? null : service.getCharacteristic(UUID.fromString(uuidCharacteristic));
        }

        void enableNotify(String uuidService, String uuidNotify, BleNotifyCallback callback) {
            BluetoothGattCharacteristic characteristic = characteristic(uuidService, uuidNotify);
            // setCharacteristicNotification only enables local delivery; the descriptor write
            // below is what asks the device to send.
            if (characteristic == null || !mGatt.setCharacteristicNotification(characteristic, true)) {
                callback.onNotifyFailure(new OtherException("this characteristic not support notify!"));
                return;
            }
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(CLIENT_CHARACTERISTIC_CONFIG));
            if (descriptor == null) {
                callback.onNotifyFailure(new OtherException("descriptor equals null"));
                return;
            }
            String key = key(uuidNotify);
            // Reset so onDescriptorWrite treats this enable as new and reports it once.
            callback.isStart = false;
            synchronized (this) {
                mNotifyCallbacks.put(key, callback);
            }
            // Indications only when the characteristic supports them and not notifications; one
            // supporting both gets notifications.
            boolean indicate = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
                    && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0;
            descriptor.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            Runnable timeout = () -> {
                if (removeNotify(key, callback)) {
                    callback.onNotifyFailure(new TimeoutException());
                }
            };
            // The timeout is armed only if the write was accepted; on rejection the callback is
            // unregistered so no later event reaches it.
            if (!mGatt.writeDescriptor(descriptor)) {
                removeNotify(key, callback);
                callback.onNotifyFailure(new OtherException("gatt writeDescriptor fail"));
                return;
            }
            // The "#notify" suffix is the id onDescriptorWrite uses to cancel it.
            mPendingTimeouts.put(key + "#notify", timeout);
            mMainHandler.postDelayed(timeout, mOperateTimeout);
        }

        /**
         * Pending timeout runnables by id: lowercased UUID plus "#notify" or "#read", or "#mtu"
         * alone; a later registration with the same id replaces the entry.
         */
        private final Map<String, Runnable> mPendingTimeouts = new HashMap<>();

        private void clearTimeout(String id) {
            // Removing returns the posted Runnable, which is what removeCallbacks needs to cancel
            // it.
            Runnable timeout = mPendingTimeouts.remove(id);
            if (timeout != null) {
                mMainHandler.removeCallbacks(timeout);
            }
        }

        private synchronized boolean removeNotify(String key, BleNotifyCallback callback) {
            // Identity check so a timeout or failure from an earlier enable cannot remove a newer
            // callback for the same characteristic; true only when this callback was removed.
            if (mNotifyCallbacks.get(key) == callback) {
                mNotifyCallbacks.remove(key);
                return true;
            }
            return false;
        }

        boolean disableNotify(String uuidService, String uuidNotify) {
            BluetoothGattCharacteristic characteristic = characteristic(uuidService, uuidNotify);
            synchronized (this) {
                // Dropped before any GATT call, so no further values are delivered even when the
                // calls below fail.
                mNotifyCallbacks.remove(key(uuidNotify));
            }
            if (characteristic == null || !mGatt.setCharacteristicNotification(characteristic, false)) {
                return false;
            }
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(CLIENT_CHARACTERISTIC_CONFIG));
            // With no descriptor only local delivery was switched off, which counts as success.
            if (descriptor == null) return true;
            // This value clears both the notify and indicate bits, so it switches off either mode.
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            return mGatt.writeDescriptor(descriptor);
        }

        void write(String uuidService, String uuidWrite, List<byte[]> packets, BleWriteCallback callback) {
            BluetoothGattCharacteristic characteristic = characteristic(uuidService, uuidWrite);
            // Only existence is checked, not the write properties; an unwritable characteristic
            // fails in writeCharacteristic instead.
            if (characteristic == null) {
                callback.onWriteFailure(new OtherException("this characteristic not support write!"));
                return;
            }
            WriteJob job = new WriteJob(characteristic, packets, callback);
            synchronized (this) {
                // Replaces any job still running for this characteristic, after which acks for
                // this key reach the new job.
                mWriteJobs.put(key(uuidWrite), job);
            }
            // The first packet goes out on the caller's thread; later ones go out from the main
            // thread as each is acknowledged.
            job.writeNext();
        }

        void read(String uuidService, String uuidRead, BleReadCallback callback) {
            BluetoothGattCharacteristic characteristic = characteristic(uuidService, uuidRead);
            if (characteristic == null || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
                callback.onReadFailure(new OtherException("this characteristic not support read!"));
                return;
            }
            String key = key(uuidRead);
            boolean busy;
            synchronized (this) {
                // Check and insert under one lock so only one read per characteristic is pending;
                // a second read fails at once and the first is untouched.
                busy = mReadCallbacks.containsKey(key);
                if (!busy) mReadCallbacks.put(key, callback);
            }
            if (busy) {
                callback.onReadFailure(new OtherException("a read of this characteristic is pending"));
                return;
            }
            // A rejected request unregisters the callback so the key is free for a retry.
            if (!mGatt.readCharacteristic(characteristic)) {
                synchronized (this) {
                    mReadCallbacks.remove(key);
                }
                callback.onReadFailure(new OtherException("gatt readCharacteristic fail"));
                return;
            }
            // Reports only if the same callback is still pending; a result that arrived first
            // removed it and this does nothing.
            Runnable timeout = () -> {
                boolean pending;
                synchronized (this) {
                    pending = mReadCallbacks.remove(key) == callback;
                }
                if (pending) callback.onReadFailure(new TimeoutException());
            };
            // deliverRead cancels it through this id.
            mPendingTimeouts.put(key + "#read", timeout);
            mMainHandler.postDelayed(timeout, mOperateTimeout);
        }

        void setMtu(int mtu, BleMtuChangedCallback callback) {
            // Set before requestMtu so an early reply finds it; a second request replaces the slot
            // and the first callback then hears nothing.
            mMtuCallback = callback;
            if (!mGatt.requestMtu(mtu)) {
                mMtuCallback = null;
                callback.onSetMTUFailure(new OtherException("gatt requestMtu fail"));
                return;
            }
            Runnable timeout = () -> {
                if (mMtuCallback == callback) {
                    mMtuCallback = null;
                    callback.onSetMTUFailure(new TimeoutException());
                }
            };
            // A single id, matching the single MTU callback slot.
            mPendingTimeouts.put("#mtu", timeout);
            mMainHandler.postDelayed(timeout, mOperateTimeout);
        }

        /*------------------------- BluetoothGattCallback (binder thread) -------------------------*/

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // All handling is posted to the main thread so it is ordered with the timeouts and
            // user callbacks.
            mMainHandler.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // Keeps this event's handle, which after a reconnect is the one from the
                    // newest connectGatt.
                    mGatt = gatt;
                    if (!gatt.discoverServices()) {
                        failConnect(new OtherException("GATT discover services exception occurred!"));
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Example with mReConnectCount 2: drops before discovery are retried twice,
                    // each after mReConnectInterval, and a third drop calls failConnect; a drop
                    // after discovery closes and reports onDisConnected with no retry.
                    if (mConnected) {
                        close();
                        mGattCallback.onDisConnected(mActiveDisconnect, mBleDevice, gatt, status);
                    } else if (!mActiveDisconnect && mRetried < mReConnectCount) {
                        mRetried++;
                        // The failed handle is closed before scheduling so the retry starts from a
                        // fresh connectGatt.
                        gatt.close();
                        mMainHandler.postDelayed(mReconnect, mReConnectInterval);
                    } else {
                        failConnect(new OtherException("GATT exception occurred!", status, "status " + status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mMainHandler.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Discovery success is when the connection counts as made, so the deadline is
                    // cancelled only here.
                    mMainHandler.removeCallbacks(mConnectTimeout);
                    mConnected = true;
                    mGattCallback.onConnectSuccess(mBleDevice, gatt, status);
                } else {
                    failConnect(new OtherException("GATT discover services exception occurred!", status, "status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Older callback form: the value is copied on the binder thread because the
            // characteristic object can be overwritten before the posted runnable runs.
            byte[] value = characteristic.getValue();
            deliverChanged(characteristic, value == null ? null : value.clone());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            // Newer callback form hands the value over directly.
            deliverChanged(characteristic, value);
        }

        private void deliverChanged(BluetoothGattCharacteristic characteristic, byte[] value) {
            // The lookup happens later on the main thread, so a callback removed by stopNotify in
            // between gets nothing.
            String key = key(characteristic.getUuid().toString());
            mMainHandler.post(() -> {
                BleNotifyCallback callback;
                synchronized (this) {
                    callback = mNotifyCallbacks.get(key);
                }
                if (callback != null) {
                    // Values arriving while the enabling descriptor write is pending are still
                    // delivered, since the callback is registered before the write.
                    callback.onCharacteristicChanged(value);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            String key = key(descriptor.getCharacteristic().getUuid().toString());
            // Computed from the written value so a disable write reports nothing to a callback.
            boolean enabling = !Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            mMainHandler.post(() -> {
                // Cleared for any descriptor write on this characteristic, whatever its value.
                clearTimeout(key + "#notify");
                BleNotifyCallback callback;
                synchronized (this) {
                    callback = mNotifyCallbacks.get(key);
                }
                // isStart keeps one enable from reporting success twice.
                if (callback == null || !enabling || callback.isStart) return;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.isStart = true;
                    callback.onNotifySuccess();
                } else {
                    // A failed enable unregisters the callback so later values and the timeout do
                    // not reach it.
                    removeNotify(key, callback);
                    callback.onNotifyFailure(new OtherException("GATT exception occurred!", status, "status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Acks are matched to a job by characteristic only, so writes to different
            // characteristics run independently.
            String key = key(characteristic.getUuid().toString());
            mMainHandler.post(() -> {
                WriteJob job;
                synchronized (this) {
                    job = mWriteJobs.get(key);
                }
                if (job != null) {
                    job.onWritten(key, status);
                }
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Copied for the same reason as changed values: the characteristic may hold another
            // value before the main thread runs.
            byte[] value = characteristic.getValue();
            deliverRead(characteristic, value == null ? null : value.clone(), status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            deliverRead(characteristic, value, status);
        }

        private void deliverRead(BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            String key = key(characteristic.getUuid().toString());
            mMainHandler.post(() -> {
                clearTimeout(key + "#read");
                BleReadCallback callback;
                synchronized (this) {
                    // Removed, not just read, so the key is free for the next read and the timeout
                    // finds nothing.
                    callback = mReadCallbacks.remove(key);
                }
                if (callback == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onReadSuccess(value);
                } else {
                    callback.onReadFailure(new OtherException("GATT exception occurred!", status, "status " + status));
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            mMainHandler.post(() -> {
                clearTimeout("#mtu");
                // Taken and cleared together so the timeout finds no pending request and does not
                // report as well.
                BleMtuChangedCallback callback = mMtuCallback;
                mMtuCallback = null;
                if (callback == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onMtuChanged(mtu);
                } else {
                    callback.onSetMTUFailure(new OtherException("GATT exception occurred!", status, "status " + status));
                }
            });
        }

        /**
         * The packets of one write, sent one after the other as each is acknowledged.
         */
        private class WriteJob {
            /**
             * mIndex is the packet being sent and advances only on a successful ack, so packets go
             * out strictly one at a time.
             */
            private final BluetoothGattCharacteristic mCharacteristic;
            private final List<byte[]> mPackets;
            private final BleWriteCallback mCallback;
            private int mIndex = 0;
            private final Runnable mTimeout = new Runnable() {
                @Override
                public void run() {
                    // The job is removed before the failure is reported, so the callback can start
                    // a new write to the same characteristic.
                    finish(key(mCharacteristic.getUuid().toString()));
                    mCallback.onWriteFailure(new TimeoutException());
                }
            };

            WriteJob(BluetoothGattCharacteristic characteristic, List<byte[]> packets, BleWriteCallback callback) {
                mCharacteristic = characteristic;
                mPackets = packets;
                mCallback = callback;
            }

            void writeNext() {
                // The packet at mIndex becomes the characteristic's value just before the write is
                // queued.
                mCharacteristic.setValue(mPackets.get(mIndex));
                if (!mGatt.writeCharacteristic(mCharacteristic)) {
                    finish(key(mCharacteristic.getUuid().toString()));
                    mCallback.onWriteFailure(new OtherException("gatt writeCharacteristic fail"));
                    return;
                }
                // One timeout per packet; onWritten cancels it, so each packet gets the full
                // mOperateTimeout.
                mMainHandler.postDelayed(mTimeout, mOperateTimeout);
            }

            void onWritten(String key, int status) {
                // Cancelled first so the timeout cannot fire after this ack is handled.
                mMainHandler.removeCallbacks(mTimeout);
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    finish(key);
                    mCallback.onWriteFailure(new OtherException("GATT exception occurred!", status, "status " + status));
                    return;
                }
                byte[] justWrite = mPackets.get(mIndex);
                mIndex++;
                // Example with 3 packets: acks one and two report (1, 3) and (2, 3) and send the
                // next packet; the third makes mIndex 3, finishes the job and reports (3, 3) with
                // the last packet.
                if (mIndex >= mPackets.size()) {
                    // Finished before onWriteSuccess so a new write started from that callback for
                    // the same characteristic is not removed afterwards.
                    finish(key);
                }
                mCallback.onWriteSuccess(mIndex, mPackets.size(), justWrite);
                if (mIndex < mPackets.size()) {
                    writeNext();
                }
            }

            private void finish(String key) {
                synchronized (BleBluetooth.this) {
                    // Identity check so a job replaced by a newer write cannot remove the newer
                    // one.
                    if (mWriteJobs.get(key) == this) {
                        mWriteJobs.remove(key);
                    }
                }
            }
        }
    }
}
