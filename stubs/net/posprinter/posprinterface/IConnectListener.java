// Stand-in for the POS printer SDK's IConnectListener (vendor jar, not available): connection news
// (1 connected, 2 failed, 4 interrupted), with the printer's address, as the printer screen reads it.
package net.posprinter.posprinterface;

public interface IConnectListener {
    void onStatus(int code, String connInfo, String msg);
}
