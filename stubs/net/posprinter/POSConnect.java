// Stand-in for the POS printer SDK's POSConnect (vendor jar, not available). A printer paired with the phone
// answers: a connection to it reports success (code 1) on the main thread, one to any other address failure
// (code 2); data sent is dropped.
package net.posprinter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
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
            private boolean connected;

            @Override
            public void connect(String address, IConnectListener listener) {
                this.listener = listener;
                connected = paired(address);
                MAIN.post(() -> listener.onStatus(connected ? 1 : 2, address, connected ? "connect success" : "connect fail"));
            }

            @Override
            public boolean isConnect() {
                return connected;
            }

            @Override
            public void sendData(byte[] data) {
            }

            @Override
            public void close() {
                listener = null;
                connected = false;
            }
        };
    }

    private static boolean paired(String address) {
        BluetoothAdapter adapter = ((BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (device.getAddress().equalsIgnoreCase(address)) {
                return true;
            }
        }
        return false;
    }

    public static void exit() {
        appContext = null;
    }
}
