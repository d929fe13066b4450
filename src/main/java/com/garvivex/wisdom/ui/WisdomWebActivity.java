/*
 * Hosts a web page with a JavaScript bridge and passes native events to that page. The start
 * address comes from the default plus an optional id extra, or is replaced entirely by a url
 * extra. A broadcast receiver for Bluetooth events pushes a disconnect status to the page. Scan
 * results returned under FOR_RESULT_SCAN are wrapped as JSON for the bridge. Permission results
 * are routed to the callbacks waiting in PermissionHelper's list, matched by request code. The
 * window is marked secure and the back key is ignored.
 */
package com.garvivex.wisdom.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.garvivex.net.provider.AppType;
import com.garvivex.net.provider.YNetManager;
import com.garvivex.wisdom.R;
import com.garvivex.wisdom.bean.PermissionBean;
import com.garvivex.wisdom.bridge.WisdomJsBridegApi;
import com.garvivex.wisdom.receiver.BleStatusReceiver;
import com.garvivex.wisdom.support.PermissionHelper;
import com.garvivex.wisdom.utils.JsonUtils;
import com.garvivex.wisdom.webview.view.GarvivexWebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WisdomWebActivity extends AppCompatActivity {
    private GarvivexWebView webView;
    private BleStatusReceiver receiver;
    private WisdomJsBridegApi wisdomJsBridegApi;
    /**
     * Start address for the page; onCreate may append the id extra to it or replace it with the
     * url extra.
     */
    private String baseUrl = "https://uat.app.example:8975/#/?userId=";
    private BleStatusReceiver mBleChangeReceiver = null;

    /**
     * Request code that onActivityResult matches to treat the returned intent as a scan result.
     */
    public static int FOR_RESULT_SCAN = 100;

    /**
     * @Description 调试代码区域测试蓝牙连接代码
     */
    private void initDemo() {
        EditText StvBLEMac = findViewById(R.id.et_main);
        TextView StvBLEMain = findViewById(R.id.tv_main);
        TextView StvNFC = findViewById(R.id.tv_nfc_main);
        TextView txtInfo = findViewById(R.id.txt_info);
        StvBLEMac.setText("57:4C:54:10:23:1A");
        StvBLEMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the bridge's JSON argument by string concatenation from the typed address
                // and a fixed sn value.
                wisdomJsBridegApi.bleConnect("{\"mac\":\"" + StvBLEMac.getText().toString() + "\",\"sn\":\"YD0A032398\"}");
            }
        });
        StvNFC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wisdomJsBridegApi.bicycleControl(56, 1);
            }
        });
        findViewById(R.id.img_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wisdomJsBridegApi.bicycleControl(56, 1);
            }
        });
    }

    private void initNetWork() {
        YNetManager.INSTANCE.init(getApplication(), AppType.APP_TYPE_CLEVER_SERVICE, false);
    }

    /**
     * 权限回调
     *
     * @param requestCode 请求码
     * @param isPass      是否通过
     */
    private void permissionCallback(int requestCode, boolean isPass) {
        // Calls the callback of each pending entry whose code matches and removes it, so each is
        // answered once. Removing through the iterator avoids a ConcurrentModificationException,
        // and entries with other codes stay queued.
        Iterator<PermissionBean> it = PermissionHelper.permissionBeans.iterator();
        while (it.hasNext()) {
            PermissionBean bean = it.next();
            if (bean.requestCode == requestCode) {
                bean.permissionCallBack.callBack(requestCode, isPass);
                it.remove();
            }
        }
    }

    private void registerReceiver() {
        // The status argument is not read: any broadcast the receiver reports becomes code 2,
        // "蓝牙断开". The null check is needed because onCreate registers the receiver before the
        // bridge is constructed.
        mBleChangeReceiver = new BleStatusReceiver(status -> {
            if (wisdomJsBridegApi != null) {
                wisdomJsBridegApi.setBleStatus(wisdomJsBridegApi.createJson(2, "蓝牙断开", null));
            }
        });

        // 设置广播信息过滤
        IntentFilter intentFilter = new IntentFilter();
        // Pairing, adapter state, bonding, ACL connect/disconnect and discovery start/finish
        // broadcasts are all delivered to the same receiver.
        intentFilter.addAction("android.bluetooth.device.action.PAIRING_REQUEST");
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        registerReceiver(mBleChangeReceiver, intentFilter);
    }


    public static void startActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, WisdomWebActivity.class);
        // onCreate gives "key_url" precedence over "key_id" when both are present.
        intent.putExtra("key_url", url);
        activity.startActivity(intent);
    }

    public static void startActivityByID(Activity activity, String id) {
        Intent intent = new Intent(activity, WisdomWebActivity.class);
        intent.putExtra("key_id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not resultCode. A missing intent or an empty
        // "key_date" gives code 1; otherwise code 0 carries the raw text as data.
        if (requestCode == FOR_RESULT_SCAN) {
            if (wisdomJsBridegApi != null) {
                if (data != null) {
                    Log.d("wisdomRain", "onActivityResult:data" + data.getStringExtra("key_date"));
                    String date = data.getStringExtra("key_date");
                    if (TextUtils.isEmpty(date)) {
                        wisdomJsBridegApi.setScanCodeResult(wisdomJsBridegApi.createJson(1, "扫描失败", null));
                    } else {
                        if (JsonUtils.isGoodJson(date)) {
                            wisdomJsBridegApi.setScanCodeResult(wisdomJsBridegApi.createJson(0, "扫描成功", date));
                        }
                        else {
                            wisdomJsBridegApi.setScanCodeResult(wisdomJsBridegApi.createJson(0, "扫描成功", date));
                        }
                    }
                } else {
                    wisdomJsBridegApi.setScanCodeResult(wisdomJsBridegApi.createJson(1, "扫描失败", null));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and display of this window on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_wisdom_web);
        // Registered before the bridge exists, which is why the receiver callback guards against
        // null.
        registerReceiver();
        View webLayout = findViewById(R.id.rl_web);
        ImmersionBar.with(this).titleBar(webLayout).statusBarDarkFont(true).statusBarColor(R.color.color_fff).init();
        String url = getIntent().getStringExtra("key_url");
        String id = getIntent().getStringExtra("key_id");
        // Example: id "42" alone gives the default address ending "userId=42"; if a url extra is
        // also present it replaces the whole address.
        if (!TextUtils.isEmpty(id)) {
            baseUrl = baseUrl + id;
        }
        if (!TextUtils.isEmpty(url)) {
            baseUrl = url;
        }

        webView = findViewById(R.id.web);
        wisdomJsBridegApi = new WisdomJsBridegApi(this, getApplication(), webView.getWebView());
        // Loads the page with the bridge attached, so the page and onActivityResult share this
        // bridge instance.
        webView.initWebView(baseUrl, wisdomJsBridegApi);
        initNetWork();
    }

    /**
     * Consumes the back key without calling super, so it never closes the activity.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the web view's cache each time the activity is destroyed.
        webView.clearCache();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty permissions array invokes no callback, so the matching entry stays in
        // PermissionHelper's list.
        if (permissions.length == 0) {
            return;
        }
        boolean isPass = PermissionHelper.hasAllPermissionsGranted(grantResults);
        if (!isPass) {
            List<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // Counts only denied permissions for which PermissionHelper.hasRefusePermission
                // returns true.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED && PermissionHelper.hasRefusePermission(this, permissions[i])) {
                    deniedPermissions.add(permissions[i]);
                }
            }
            if (deniedPermissions.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < deniedPermissions.size(); i++) {
                    // Joins distinct readable names with "、" and trims the last separator.
                    // Example: names A, B, A → "A、B、" → "A、B"; a permission with an empty name is
                    // skipped.
                    if (PermissionHelper.getChinesePermissionName(deniedPermissions.get(i)).length() > 0 && !sb.toString().contains(PermissionHelper.getChinesePermissionName(deniedPermissions.get(i)))) {
                        sb.append(PermissionHelper.getChinesePermissionName(deniedPermissions.get(i))).append("、");
                    }
                }
                String result = sb.toString();
                if (result.lastIndexOf("、") > -1) {
                    result = result.substring(0, result.lastIndexOf("、"));
                }
                // Both denial paths report false to the waiting callbacks; only the all-granted
                // path below reports true.
                permissionCallback(requestCode, false);
            } else {
                permissionCallback(requestCode, false);
            }
        } else {
            permissionCallback(requestCode, true);
        }
    }
}
