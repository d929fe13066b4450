/*
 * Asks for camera, coarse location and Bluetooth permissions. Once all are granted and Bluetooth
 * is on, or can be switched on, it opens the vehicle check page in WisdomWebActivity with the
 * stored login user id and closes itself. login makes one request, and its subscriber counts
 * grants in grantedCount until every permission has been granted. A denial of any permission
 * closes the activity with a hint toast.
 */
package com.garvivex.cos.tool.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityVehicleCheckBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel;
import com.garvivex.wisdom.ui.WisdomWebActivity;

public class VehicleCheckActivity extends BaseMvvmActivity<ActivityVehicleCheckBinding, ToolViewModel> {
    /**
     * Set once the activity has navigated or has given up on switching Bluetooth on, so the
     * Bluetooth step does not run again.
     */
    private boolean isJumpToWebView = false;

    /**
     * Number of granted permission results received so far.
     */
    private int grantedCount = 0;

    @Override
    public int onBindLayout() {
        return R.layout.activity_vehicle_check;
    }

    @Override
    public Class<ToolViewModel> onBindViewModel() {
        return ToolViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.buryPoint("54");
        // Records this activity's marker under the activity_info_pause preference before any
        // permission is asked for.
        SPUtils.put(this, "activity_info_pause", "VehicleCheckActivity.pause");
        login();
    }


    private void login() {
        // BLUETOOTH_CONNECT exists from Android 12 on. Earlier versions always deny it, so it is
        // asked for only there.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADMIN
        } : new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_ADMIN
        };

        // requestEach emits one result per permission, so this block runs once for each. The
        // page opens only once every permission is granted, and the flag keeps the navigation to
        // a single run.
        new RxPermissions(this).requestEach(permissions)
                .subscribe(permission -> {
                            if (permission.granted) {
                                // The pre-increment counts this grant before the comparison. With
                                // three permissions, the third grant is the first one that
                                // matches.
                                if (++grantedCount == permissions.length && !isJumpToWebView) {
                                    // 检查蓝牙是否开启
                                    BluetoothManager bluetoothManager =
                                            (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
                                    // If there is no Bluetooth service, nothing happens and the
                                    // activity stays open.
                                    if (bluetoothManager != null) {
                                        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
                                        try {
                                            // isEnabled and enable may throw SecurityException
                                            // when a Bluetooth permission is missing at runtime.
                                            // The catch turns that into a toast and leaves the
                                            // activity open.
                                            if (bluetoothAdapter.isEnabled()) {
                                                Log.e("VehicleActivity", "所有权限都已开启");
                                                String userId = SPUtils.get(VehicleCheckActivity.this, "login_user", "").toString();
                                                Log.e("VehicleActivity", "用户id:" + userId);
                                                // The stored user id is appended as it is. An empty
                                                // value gives a URL that ends in "userId=".
                                                String targetUrl = "https://vehicle.example/#/?userId=" + userId;
                                                WisdomWebActivity.startActivity(VehicleCheckActivity.this, targetUrl);
                                                Log.e("VehicleActivity", "访问地址: " + targetUrl);
                                                isJumpToWebView = true;
                                                finish(); // 关闭当前活动
                                            } else {
                                                // 强制打开蓝牙
                                                @SuppressLint("MissingPermission")
                                                boolean bluetoothEnabled = bluetoothAdapter.enable();
                                                // enable returns false when the request to turn
                                                // Bluetooth on cannot be started. The activity then
                                                // closes and shows a failure toast.
                                                if (!bluetoothEnabled) {
                                                    finish();
                                                    isJumpToWebView = true;
                                                    Toast.makeText(VehicleCheckActivity.this, "蓝牙打开失败！", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Log.e("VehicleActivity", "所有权限都已开启");
                                                    String userId = SPUtils.get(VehicleCheckActivity.this, "login_user", "").toString();
                                                    Log.e("VehicleActivity", "用户id:" + userId);
                                                    String targetUrl = "https://vehicle.example/#/?userId=" + userId;
                                                    // Same navigation as the already-enabled branch,
                                                    // followed by a toast saying Bluetooth was turned
                                                    // on.
                                                    WisdomWebActivity.startActivity(VehicleCheckActivity.this, targetUrl);
                                                    Log.e("VehicleActivity", "访问地址: " + targetUrl);
                                                    isJumpToWebView = true;
                                                    finish(); // 关闭当前活动

                                                    Toast.makeText(VehicleCheckActivity.this, "蓝牙已打开！", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } catch (SecurityException e) {
                                            Log.e("VehicleActivity", "蓝牙权限异常: " + e.getMessage());
                                            Toast.makeText(VehicleCheckActivity.this, "请在系统设置中开启'附近的设备'权限", Toast.LENGTH_SHORT).show();
                    }
                }
            }
                        } else {
                            // shouldShowRequestPermissionRationale is true when the user denied
                            // without choosing not to be asked again. Both branches show the same
                            // message and finish; only the order of the two steps differs.
                            if (permission.shouldShowRequestPermissionRationale) {
                                // Only CAMERA has its own message. Location and both Bluetooth
                                // permissions share the location hint.
                                if (permission.name.equals(Manifest.permission.CAMERA)) {
                                    Toast.makeText(VehicleCheckActivity.this, "扫码需打开相机权限", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(VehicleCheckActivity.this, "请打开手机定位、并且允许智慧服务获取定位！", Toast.LENGTH_SHORT).show();
                                }
                                finish();
                            } else {
                                finish();
                                if(permission.name.equals(Manifest.permission.CAMERA)) {
                                    Toast.makeText(VehicleCheckActivity.this, "扫码需打开相机权限", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(VehicleCheckActivity.this, "请打开手机定位、并且允许智慧服务获取定位！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    },
                    throwable -> Log.e("VehicleActivity", "权限请求异常: " + throwable.getMessage())
                );
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
