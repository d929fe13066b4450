// Stand-in for the POS printer SDK's POSConnect (vendor jar, not available). There is no printer to reach: a
// connection attempt reports failure (code 2) on the main thread and data sent is dropped.
package net.posprinter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.posprinter.posprinterface.IConnectListener;

public class POSConnect {
    public static final int DEVICE_TYPE_BLUETOOTH = 2;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static IDeviceConnection createDevice(int type) {
        return new IDeviceConnection() {
            private IConnectListener listener;

            @Override
            public void connect(String address, IConnectListener listener) {
                this.listener = listener;
                MAIN.post(() -> listener.onStatus(2, "connect fail", address));
            }

            @Override
            public boolean isConnect() {
                return false;
            }

            @Override
            public void sendData(byte[] data) {
            }

            @Override
            public void close() {
                listener = null;
            }
        };
    }

    public static void exit() {
        appContext = null;
    }
}
