package com.garvivex.wisdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.blecontrol.VehicleTestSupport;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.order.OrderTestSupport;
import com.garvivex.cos.tool.activity.VehicleCheckActivity;
import com.garvivex.vehicle.StandInVehicle;
import com.garvivex.wisdom.qrscan.core.QRCodeView;
import com.garvivex.wisdom.ui.ScanActivity;
import com.garvivex.wisdom.ui.WisdomWebActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;

/**
 * The smart-vehicle web screen as the tool tab's 智能车服 opens it, driven through its JS bridge the
 * way the page's dsBridge script calls it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WisdomPageTest {

    private static final String MAC = "57:4C:54:10:23:1A";

    private WisdomWebActivity screen;
    private WebView page;
    private Object bridge;

    /**
     * The screen as the user opens it: logged in, the tool tab's 智能车服 (VehicleCheckActivity,
     * which opens it once its permissions are given and Bluetooth is on).
     */
    static WisdomWebActivity open() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADMIN);
        View tools = OrderTestSupport.mainTab("T0001", "工具").getWindow().getDecorView();
        OrderTestSupport.idleUntil(() -> Flow.findText(OrderTestSupport.laidOut(tools), "智能车服") != null);
        Flow.tap(tools, "智能车服");
        assertTrue(OrderTestSupport.started() instanceof VehicleCheckActivity);
        return OrderTestSupport.started();
    }

    /** Opens the screen and loads the page's bridge (dsinit). */
    private void openPage() throws Exception {
        screen = open();
        page = webView(screen.getWindow().getDecorView());
        assertNotNull(page);
        bridge = shadowOf(page).getJavascriptInterface("_dsbridge");
        call("_dsb.dsinit", null);
    }

    /** What the page's dsBridge.call(method, data) does; the native side must have run it. */
    private void call(String method, String data) throws Exception {
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        JSONObject args = new JSONObject();
        args.put("data", data == null ? JSONObject.NULL : data);
        String answer = (String) call.invoke(bridge, method, args.toString());
        assertEquals(answer, 0, new JSONObject(answer).getInt("code"));
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The last argument the page's handler got from the app (window._handleMessageFromNative). */
    private static String received(List<String> scripts, String handler) throws Exception {
        String got = null;
        for (String js : scripts) {
            String prefix = "window._handleMessageFromNative(";
            if (!js.startsWith(prefix)) continue;
            JSONObject message = new JSONObject(js.substring(prefix.length(), js.length() - 1));
            if (handler.equals(message.getString("method"))) {
                got = new JSONArray(message.getString("data")).getString(0);
            }
        }
        if (got == null) throw new AssertionError(handler + " not in " + scripts);
        return got;
    }

    // the page connects to the vehicle through the bridge, powers it on and gets its state
    @Test
    public void pageConnectsAndPowersOnTheVehicle() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        StandInVehicle vehicle = VehicleTestSupport.vehicleInRange(MAC);
        openPage();

        // a command before any connection is refused as disconnected
        call("vehicleinstructions", "startup");
        JSONObject status = new JSONObject(received(VehicleTestSupport.run(100, page), "setBleStatus"));
        assertEquals(2, status.getInt("code"));
        assertEquals("蓝牙断开", status.getString("msg"));

        call("bleConnect", "{\"mac\":\"" + MAC + "\",\"vin\":\"LVIN0001\"}");
        status = new JSONObject(received(VehicleTestSupport.run(3000, page), "setBleStatus"));
        assertEquals(0, status.getInt("code"));
        assertEquals("连接成功", status.getString("msg"));
        assertTrue(vehicle.isPaired());

        call("vehicleinstructions", "startup");
        List<String> scripts = VehicleTestSupport.run(500, page);
        assertEquals("指令发送成功", received(scripts, "setBleDetectRes"));
        assertEquals("1", new JSONObject(received(scripts, "vehicleStatusCompleted")).getString("powerState"));
        assertTrue(vehicle.isPoweredOn());
    }

    // the page asks for a QR scan; the scanner reads the code its camera sees and the page gets it
    @Test
    public void scannedCodeReachesThePage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openPage();

        call("scanCode", null);
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan.intent).setup().get();
        VehicleTestSupport.run(200, null);
        Field cameraField = QRCodeView.class.getDeclaredField("mCamera");
        cameraField.setAccessible(true);
        Camera camera = (Camera) cameraField.get(scanner.findViewById(R.id.qrScan));
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frameShowing("YD0A032398", size.width, size.height));
        assertTrue(scanner.isFinishing());

        shadowOf(screen).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        JSONObject result = new JSONObject(received(VehicleTestSupport.run(100, page), "setScanCodeResult"));
        assertEquals(0, result.getInt("code"));
        assertEquals("YD0A032398", result.getString("data"));
    }

    // the page asks whether the app may use Bluetooth before it connects
    @Test
    public void pageIsToldBluetoothPermissionIsMissing() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        openPage();

        call("checkBleEnable", null);
        assertEquals("1", new JSONObject(received(VehicleTestSupport.run(100, page), "bleEnableComplete")).getString("enable"));

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        call("checkBleEnable", null);
        assertEquals("0", new JSONObject(received(VehicleTestSupport.run(100, page), "bleEnableComplete")).getString("enable"));
    }

    // the page lets screenshots be taken again; its calls come on the WebView's bridge thread, not the main one
    @Test
    public void pageClearsTheSecureFlag() throws Exception {
        openPage();

        FutureTask<Void> onBridgeThread = new FutureTask<>(() -> {
            call("setScreenFlagSecure", "{\"params\":\"0\"}");
            return null;
        });
        new Thread(onBridgeThread).start();
        onBridgeThread.get();
        VehicleTestSupport.run(100, page);
        assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    // a link within the page's site opens in it, a link to another site in the browser
    @Test
    public void pageSendsOtherSitesToTheBrowser() throws Exception {
        openPage();
        String own = shadowOf(page).getLastLoadedUrl().replace("#/", "#/list");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, own);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/");
        assertEquals(own, shadowOf(page).getLastLoadedUrl());
        assertEquals("https://other.example/", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    // opened by a user id, the screen loads its page over https
    @Test
    public void pageOfAUserIdIsLoadedOverHttps() throws Exception {
        WisdomWebActivity byId = Robolectric.buildActivity(WisdomWebActivity.class, new android.content.Intent(
                ApplicationProvider.getApplicationContext(), WisdomWebActivity.class).putExtra("key_id", "T0001")).setup().get();
        assertTrue(shadowOf(webView(byId.getWindow().getDecorView())).getLastLoadedUrl().startsWith("https://"));
    }

    // a scanned code and its name both reach the page
    @Test
    public void scanResultCarriesTheCodeAndItsName() throws Exception {
        openPage();
        ((com.garvivex.wisdom.webview.view.GarvivexWebView) screen.findViewById(R.id.web)).setScanCodeResult("YD0A032398", "车架", "成功");
        JSONObject data = new JSONObject(received(VehicleTestSupport.run(100, page), "setScanCodeResult")).getJSONObject("data");
        assertEquals("YD0A032398 车架", data.getString("vin") + " " + data.getString("name"));
    }

    // a Bluetooth permission refused for good fails the connection the page asked for
    @Test
    public void refusedBluetoothPermissionFailsTheConnection() throws Exception {
        openPage();
        call("bleConnect", "{\"mac\":\"" + MAC + "\"}");
        screen.onRequestPermissionsResult(102, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("蓝牙连接失败", new JSONObject(received(VehicleTestSupport.run(100, page), "setBleStatus")).getString("msg"));
    }

    /** A camera preview frame (NV21) with a QR code of text in its middle. */
    private static byte[] frameShowing(String text, int width, int height) throws Exception {
        int side = Math.min(width, height) * 3 / 4;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 0x80);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x >= left && x < left + side && y >= top && y < top + side && code.get(x - left, y - top);
                frame[y * width + x] = (byte) (dark ? 0x10 : 0xF0);
            }
        }
        return frame;
    }
}
