/*
 * Holds one Bluetooth printer connection for the whole process on top of the POSConnect library,
 * which getInstance initialises once. connect closes any earlier connection, opens a new one,
 * keeps isConnect in step with the status codes and forwards every status to the registered
 * listener. getCpclPrinter then wraps that connection for printing. Because getPrinterStatus reads
 * the cached wrapper directly, it does nothing until getCpclPrinter has been called after the
 * latest connect.
 */
package com.garvivex.cos.tool.printer.manager;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import net.posprinter.IDeviceConnection;
import net.posprinter.POSConnect;
import net.posprinter.posprinterface.IStatusCallback;

/**
 * 打印机
 */
public class PrinterManager {
    private static PrinterManager instance;
    private IDeviceConnection iDeviceConnection;
    private CPCLPrinter cpclPrinter;
    private boolean isConnect;

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public interface ConnectListener {
        void onPrintStatus(int status);

        void onStatus(int code, String msg, String address);
    }

    private ConnectListener connectListener;
    private PrinterManager(Context context) {
        POSConnect.init(context.getApplicationContext());
    }

    /**
     * The application argument matters only on the first call; later calls return the existing
     * manager.
     */
    public static synchronized PrinterManager getInstance(Application application) {
        if (instance == null) {
            instance = new PrinterManager(application);
        }
        return instance;
    }

    /**
     * Created lazily on the current connection. connect and disConnect clear it.
     */
    public CPCLPrinter getCpclPrinter() {
        if (cpclPrinter == null) {
            // Called before any connect, this wraps a null connection.
            cpclPrinter = new CPCLPrinter(iDeviceConnection);
        }
        return cpclPrinter;
    }

    public void connect(String address) {
        if (iDeviceConnection != null) {
            iDeviceConnection.close();
        }
        // device type 2: bluetooth
        iDeviceConnection = POSConnect.createDevice(2);
        // Dropping the cached wrapper makes the next getCpclPrinter bind to the new connection
        // instead of the closed one.
        cpclPrinter = null;
        iDeviceConnection.connect(address, (code, msg, add) -> {
            // Codes other than 1, 2 and 4 leave isConnect unchanged but still reach the listener.
            switch (code) {
                case 1: {
                    // connected
                    isConnect = true;
                    break;
                }
                case 2: {
                    // connect failed
                    isConnect = false;
                    break;
                }
                case 4: {
                    // connection interrupted
                    isConnect = false;
                    break;
                }
            }
            if (connectListener != null) {
                connectListener.onStatus(code, msg, add);
            }
        });
    }

    public void disConnect() {
        if (iDeviceConnection != null) {
            iDeviceConnection.close();
        }
        cpclPrinter = null;
        isConnect = false;
    }

    public void getPrinterStatus() {
        if (cpclPrinter != null) {
            cpclPrinter.printerStatus(status -> {
                Log.d("PrinterManager", "getPrinterStatus: "+ status);
                // disConnect may clear the wrapper before this reply arrives; in that case the
                // status is not forwarded.
                if (cpclPrinter != null && connectListener != null) {
                    connectListener.onPrintStatus(status);
                }
            });
        }
    }

    /**
     * The return value says whether a wrapper exists, not whether the printer is connected; the
     * answer itself arrives through the callback.
     */
    public boolean getPrinterStatus(IStatusCallback iStatusCallback) {
        if (cpclPrinter != null) {
            cpclPrinter.isConnect(iStatusCallback);
        }
        return cpclPrinter != null;
    }

    public void setConnectListener(ConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    public ConnectListener getConnectListener() {
        return connectListener;
    }

    public void unregisterConnectListener() {
        this.connectListener = null;
    }

    /**
     * Shuts the library down but keeps the singleton, so a later getInstance returns this manager
     * without initialising POSConnect again.
     */
    public void release() {
        POSConnect.exit();
    }

}
