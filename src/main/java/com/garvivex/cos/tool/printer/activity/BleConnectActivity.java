/*
 * Finds nearby Bluetooth printers and connects to one through PrinterManager. initView registers a
 * broadcast receiver, installs a connect listener and asks for the printer status; the status
 * reply, or a failed query, leads to getPermissions, which on grant checks location services and
 * Bluetooth and then calls searchDevices. Discovery starts after 300 ms and is cancelled after a
 * 60-second countdown; ACTION_FOUND broadcasts add printer-like devices to mBleList, skipping
 * duplicate MACs and pinning the last connected MAC to the top. A successful connect stores the
 * MAC under LAST_CONNECT_MAC and closes the screen; Bluetooth state and location changes rerun the
 * permission chain.
 */
package com.garvivex.cos.tool.printer.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityBleBinding;
import com.garvivex.cos.tool.printer.adapter.BleAdapter;
import com.garvivex.cos.tool.printer.entity.BleEntity;
import com.garvivex.cos.tool.printer.factory.PrinterViewModelFactory;
import com.garvivex.cos.tool.printer.manager.PrinterManager;
import com.garvivex.cos.tool.printer.viewmodel.BleViewModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.posprinter.posprinterface.IStatusCallback;

public class BleConnectActivity extends BaseMvvmActivity<ActivityBleBinding, BleViewModel> {

    private BleAdapter bleAdapter;
    private List<BleEntity> mBleList = new ArrayList<>();
    private BluetoothAdapter bluetoothAdapter;
    private PrinterManager printerManager;
    private boolean isBluetoothOn = false;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Used for the delayed permission rechecks and the location debounce; its pending callbacks
     * are removed in onDestroy.
     */
    private final Handler handler = new Handler();
    /**
     * Set when searchDevices finds a scan already running and cancels it; the resulting
     * ACTION_DISCOVERY_FINISHED then restarts the search.
     */
    private boolean isRefresh = false;
    /**
     * Debounce flag: PROVIDERS_CHANGED can arrive several times in a row, and while this is true
     * (500 ms) further broadcasts are ignored.
     */
    private boolean isReceivedGps = false;
    /**
     * Result of the last status query; decides whether the remembered printer is shown as
     * connected when discovery finds it.
     */
    private boolean isPrinterConnect = false;

    @Override
    public int onBindLayout() {
        return R.layout.activity_ble;
    }

    @Override
    public Class<BleViewModel> onBindViewModel() {
        return BleViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return PrinterViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // A refresh reruns the whole chain from the status query, so it also rechecks permissions,
        // location and Bluetooth before scanning again.
        mViewModel.postRefreshClickEvent().observe(this, v -> {
           getPrinterState();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();

        // getAdapter can return null on hardware without Bluetooth; setBluetooth checks this
        // before any scan.
        bluetoothAdapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();

        mCompositeDisposable = new CompositeDisposable();
        // The receiver is registered before initPrinter because the status query can lead straight
        // into discovery, whose ACTION_FOUND results arrive through that receiver.
        initFilter();
        initPrinter();
        initRecyclerView();
    }

    private void initPrinter() {
        printerManager = PrinterManager.getInstance(getApplication());
        printerManager.setConnectListener(new PrinterManager.ConnectListener() {
            @Override
            public void onStatus(int type, String address, String name) {
                // 1:连接成功 2:连接失败
                if (type == 1) {
                    // A success report with an empty address is ignored: nothing is saved and the
                    // screen stays open.
                    if (!TextUtils.isEmpty(address)) {
                        setBleConnect(address);
                        // The saved MAC is compared with upper-cased addresses in ACTION_FOUND to
                        // pin that printer to the top of later scans.
                        SPUtils.put(BleConnectActivity.this, "LAST_CONNECT_MAC", address);
                        ToastUtil.showToast("连接成功");
                        finishActivity();
                    }
                } else if (type == 2) {
                    ToastUtil.showToast("连接失败");
                }
            }

            @Override
            public void onPrintStatus(int code) {}
        });

        getPrinterState();
    }

    private void getPrinterState() {
        // A false return means the status could not be queried, so the permission chain still
        // runs, just without updating isPrinterConnect.
        if (!printerManager.getPrinterStatus(new IStatusCallback() {
            @Override
            public void receive(int status) {
                // Only status 1 counts as connected; any other value clears the flag.
                if (status == 1) {
                    isPrinterConnect = true;
                } else {
                    isPrinterConnect = false;
                }
                getPermissions();
            }
        })) {
            getPermissions();
        }
    }

    private void initRecyclerView() {
        if (bleAdapter == null) {
            bleAdapter = new BleAdapter(mBleList);
            bleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // A connected row is simply disconnected and unmarked. Otherwise every row is
                // unmarked and the current printer disconnected before connecting to mac, so at
                // most one row shows as connected; the outcome arrives later through
                // ConnectListener.onStatus.
                if (view.getId() == R.id.img_connect) {
                    String mac = mBleList.get(position).getMac();
                    if (mBleList.get(position).isConnected()) {
                        printerManager.disConnect();
                        mBleList.get(position).setConnected(false);
                        bleAdapter.notifyDataSetChanged();
                    } else {
                        setBleDisconnect();
                        printerManager.connect(mac);
                    }
                }
            });
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(bleAdapter);
    }

    private void initFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);

        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);

        registerReceiver(mBroadcastReceiver, filter);
    }

    /**
     * 权限获取
     */
    @SuppressLint("CheckResult")
    private void getPermissions() {
        // Reached from delayed handler posts and async status callbacks, so the check stops a
        // permission request from starting on an activity that is closing.
        if (!isFinishing() && !isDestroyed()) {
            RxPermissions rxPermission = new RxPermissions(this);
            Observable<Boolean> observable;
            // Android 12 and above also need the runtime Bluetooth permissions; older versions ask
            // only for location. RxPermissions emits a single true only when every requested
            // permission is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                observable = rxPermission.request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_ADVERTISE);
            } else {
                observable = rxPermission.request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            observable.subscribe(granted -> {
                if (granted) {
                    // Discovery needs location services on here; isGpsOpen accepts either the GPS
                    // or the network provider being enabled.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!isGpsOpen()) {
                            initDataByState(0, "请打开蓝牙或GPS服务后再连接打印机");
                            return;
                        }
                    }
                    setBluetooth();
                } else {
                    ToastUtil.showToast("缺少蓝牙或者定位权限，请打开设置确保系统连接打印机");
                }
            });
        }
    }

    private boolean isGpsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }

    private void setBluetooth() {
        if (bluetoothAdapter == null) {
            ToastUtil.showToast("当前设备不支持蓝牙！");
            return;
        }

        // With Bluetooth off only a prompt is shown; switching it on fires ACTION_STATE_CHANGED,
        // which reruns getPermissions and so reaches searchDevices.
        if (!bluetoothAdapter.isEnabled()) {
            initDataByState(0, "请打开蓝牙或GPS服务后再连接打印机");
        } else {
            searchDevices();
        }
    }

    /**
     * 根据状态显示不同界面
     *
     * @param state 0、2:显示提示内容 1:显示设备列表
     * @param content 内容
     */
    private void initDataByState(int state, String content) {
        // States 0 and 2 render identically (message group shown, list hidden); state 1 hides the
        // message and shows the list.
        if (state == 0) {
            mBinding.group.setVisibility(View.VISIBLE);
            mBinding.txtState.setText(content);
            mBinding.txtSearch.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.GONE);
        } else if (state == 1) {
            mBinding.group.setVisibility(View.GONE);
            mBinding.txtSearch.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            mBinding.group.setVisibility(View.VISIBLE);
            mBinding.txtState.setText(content);
            mBinding.txtSearch.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    private void searchDevices() {
        // The list is emptied before each scan, so isAddressExist starts fresh and stale devices
        // disappear.
        runOnUiThread(() -> {
            mBleList.clear();
            if (bleAdapter != null) {
                bleAdapter.notifyDataSetChanged();
            }
        });

        // On Android 11 and above, returning here leaves the list cleared with no scan started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 没有蓝牙权限则不能查找
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        // If a scan is already running, it is cancelled and isRefresh set; the
        // ACTION_DISCOVERY_FINISHED that follows calls searchDevices again, which then takes the
        // else branch and starts a clean scan.
        if (bluetoothAdapter.isDiscovering()) {
            isRefresh = true;
            cancelDiscovery();
        } else {
            isRefresh = false;
            initDataByState(0, "查找设备中...");
            // 延迟启动搜索蓝牙
            Disposable startDisposable = Flowable.timer(300, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> {
                        if (bluetoothAdapter != null) {
                            bluetoothAdapter.startDiscovery();
                        }
                    });
            mCompositeDisposable.add(startDisposable);
            // 60s之后停止查找
            Disposable disposable = Flowable.intervalRange(0, 60, 1, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (aLong == 59) {
                                cancelDiscovery();
                            }
                        }
                    });
            mCompositeDisposable.add(disposable);
        }
    }

    private void cancelDiscovery() {
        mBinding.txtSearch.setVisibility(View.GONE);
        // The empty-result message is shown only when nothing was found; otherwise the found list
        // stays visible.
        if (mBleList.size() == 0) {
            initDataByState(0,"暂无可用设备");
        }

        // clear disposes the pending start timer and countdown but leaves the container usable for
        // the next search, unlike dispose in onDestroy.
        mCompositeDisposable.clear();

        // 没有蓝牙权限则不能取消查找
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    // BLE状态监听
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // 没有蓝牙扫描权限则不处理
                        if (ActivityCompat.checkSelfPermission(BleConnectActivity.this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                    }

                    // Unnamed devices become "none", which fails the name filter below, so they
                    // are never listed.
                    String name = device.getName();
                    if (TextUtils.isEmpty(name)) {
                        name = "none";
                    }

                    // Only names that contain "Printer" or start with XP, DL or GP are kept; for
                    // example "XP123" is listed and "Phone" is dropped.
                    if (!name.contains("Printer") && !name.startsWith("XP") && !name.startsWith("DL") && !name.startsWith("GP")) {
                        return;
                    }

                    String macAddress = device.getAddress();
                    if (TextUtils.isEmpty(macAddress)) {
                        return;
                    }

                    // Upper-casing gives one spelling per address for the duplicate check and for
                    // the comparison with the saved MAC.
                    macAddress = macAddress.toUpperCase();
                    if (!isAddressExist(macAddress)) {
                        String connMac = (String) SPUtils.get(BleConnectActivity.this, "LAST_CONNECT_MAC", "");
                        // The remembered printer goes to index 0 and is marked connected only if
                        // the last status query returned 1; the fourth constructor argument is
                        // true only for this entry.
                        if (!TextUtils.isEmpty(connMac) && connMac.equals(macAddress)) {
                            if (isPrinterConnect) {
                                mBleList.add(0, new BleEntity(name, macAddress, true, true));
                            } else {
                                mBleList.add(0, new BleEntity(name, macAddress, false, true));
                            }
                        } else {
                            mBleList.add(new BleEntity(name, macAddress, false, false));
                        }

                        // After an add the list holds at least one entry, so the view switches to
                        // the list and the adapter refreshes.
                        if (mBleList.size() >= 1) {
                            initDataByState(1, "");
                            bleAdapter.notifyDataSetChanged();
                        }

                        if (mBleList.size() == 0) {
                            mBinding.group.setVisibility(View.VISIBLE);
                            mBinding.recyclerView.setVisibility(View.GONE);
                        } else {
                            mBinding.group.setVisibility(View.GONE);
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }

            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // Every state other than STATE_ON, including the ERROR default, counts as off.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON) {
                    isBluetoothOn = true;
                } else {
                    isBluetoothOn = false;
                }

                // After 500 ms the whole chain reruns, so switching Bluetooth on starts a scan and
                // switching it off shows the prompt.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPermissions();
                    }
                }, 500);

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Restarts only after a cancel made inside searchDevices; the normal 60-second end
                // leaves isRefresh false, so it does not loop.
                if (isRefresh) {
                    searchDevices();
                }
            } else if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
                if (!isReceivedGps) {
                    isReceivedGps = true;
                    getPermissions();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isReceivedGps = false;
                        }
                    }, 500);
                }
            }
        }
    };

    // 判断是否已经存在该设备，避免重复添加
    public synchronized boolean isAddressExist(String address) {
        // Linear scan over mBleList with exact string comparison; callers pass an upper-cased
        // address.
        boolean bResult = false;

        for (BleEntity entity : mBleList) {
            if (address.equals(entity.getMac())) {
                bResult = true;
                break;
            }
        }

        return bResult;
    }

    /**
     * Marks only the first row with the matching MAC; if none matches, no row changes but the
     * adapter still refreshes.
     */
    public void setBleConnect(String mac) {
        for (BleEntity entity : mBleList) {
            if (mac.equals(entity.getMac())) {
                entity.setConnected(true);
                break;
            }
        }

        bleAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the connected mark on every row and also disconnects the current printer, so it is
     * called before each new connect.
     */
    public void setBleDisconnect() {
        for (BleEntity entity : mBleList) {
            entity.setConnected(false);
        }

        printerManager.disConnect();
        bleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Pending delayed callbacks are dropped first so a queued getPermissions cannot run during
        // teardown.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

        // Discovery is cancelled here only on Android 11 and above and only with the BLUETOOTH
        // permission granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 有蓝牙权限时才取消查找
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED) {
                if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                    bluetoothAdapter.cancelDiscovery();
                }
            }
        }

        if (mCompositeDisposable != null) {
            // dispose, unlike clear, also makes the container reject any disposable added later.
            mCompositeDisposable.dispose(); // 解除所有订阅
        }

        if (mBroadcastReceiver != null) {
            // Paired with the registerReceiver call in initFilter.
            unregisterReceiver(mBroadcastReceiver);
        }

        // Removes the listener so later connection results no longer call back into this activity.
        printerManager.unregisterConnectListener();
    }
}
