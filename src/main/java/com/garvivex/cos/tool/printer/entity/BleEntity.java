package com.garvivex.cos.tool.printer.entity;

/**
 * One printer found by the scan: its name and MAC, whether it is connected now and whether it is
 * the printer remembered as LAST_CONNECT_MAC.
 */
public class BleEntity {
    private String name;
    private String mac;
    private boolean isConnected;
    private boolean isLastConnect;

    public BleEntity(String name, String mac, boolean isConnected, boolean isLastConnect) {
        this.name = name;
        this.mac = mac;
        this.isConnected = isConnected;
        this.isLastConnect = isLastConnect;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public boolean isLastConnect() {
        return isLastConnect;
    }
}
