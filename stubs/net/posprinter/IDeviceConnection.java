// Stand-in for the POS printer SDK's IDeviceConnection (vendor jar, not available): a link to a printer.
package net.posprinter;

import net.posprinter.posprinterface.IConnectListener;

public interface IDeviceConnection {
    void connect(String address, IConnectListener listener);

    boolean isConnect();

    void sendData(byte[] data);

    void close();
}
