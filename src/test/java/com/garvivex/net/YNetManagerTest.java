package com.garvivex.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.cos.common.BaseApplication;
import com.garvivex.blecontrol.network.BleSecretKeyCallback;
import com.garvivex.blecontrol.network.NetTokenHelper;
import com.garvivex.net.provider.AppType;
import com.garvivex.net.provider.NetProvider;
import com.garvivex.net.provider.YNetManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The net library as the bluetooth library uses it: init, then a gateway call through
 * Retrofit/OkHttp and its interceptors, answered by a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class YNetManagerTest {

    /** One port for every test: the library keeps its Retrofit, and so the first base url, for the process. */
    private static int port;
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private final List<String> appIds = new ArrayList<>();
    private boolean drop;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = server.getAddress().getPort();
        server.createContext("/api/app/iot-auth/ble/secret-key/get", exchange -> {
            String body = read(exchange.getRequestBody());
            requests.add(exchange.getRequestURI().getPath());
            appIds.add(exchange.getRequestHeaders().getFirst("GatewayAppId"));
            if (drop) throw new java.io.IOException("connection dropped");
            String mac = URLDecoder.decode(body.replace("mac=", ""), "UTF-8");
            byte[] reply = ("{\"code\":\"200\",\"msg\":\"ok\",\"data\":\"key-of-" + mac + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    @Test
    public void initThenRequestGoesThroughTheStack() throws Exception {
        String key = secretKey();

        assertEquals("key-of-AA:BB:CC:DD:EE:FF", key);
        assertEquals(1, requests.size());
        // CommonHeadersInterceptor put the gateway app id on the request.
        assertNotNull(appIds.get(0));
        // CommonConfiguration gave the client its disk cache.
        assertNotNull(NetProvider.INSTANCE.getClient().cache());
        assertTrue(NetProvider.INSTANCE.getClient().interceptors().size() >= 3);
    }

    @Test
    public void aDroppedRequestIsSentOnceAndReported() throws Exception {
        drop = true;
        String key = secretKey();

        assertTrue(String.valueOf(key), String.valueOf(key).startsWith("error "));
        // The server got the request once: it was not sent again after the failure.
        assertEquals(1, requests.size());
    }

    /** Starts the library against the test's server and asks it for a BLE secret key: the reply, or "error ..." */
    private String secretKey() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        YNetManager.INSTANCE.init(app, AppType.APP_TYPE_SMARTMOTO, true);
        YNetManager.updateGlobalBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/app/");

        String[] key = new String[1];
        NetTokenHelper.getBleSecretKey("AA:BB:CC:DD:EE:FF", false, new BleSecretKeyCallback() {
            @Override
            public void onSuccess(String resp) {
                key[0] = resp;
            }

            @Override
            public void onError(Object error) {
                key[0] = "error " + error;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (key[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return key[0];
    }
}
