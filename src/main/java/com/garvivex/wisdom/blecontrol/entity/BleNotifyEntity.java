/*
 * Carries a TtpInfo, an ExternalDeviceTtpInfo and a long timestamp as public fields, with no
 * logic.
 */
package com.garvivex.wisdom.blecontrol.entity;

public class BleNotifyEntity {
    public TtpInfo ttpInfo;
    public long timeStamp;
    public ExternalDeviceTtpInfo externalDeviceTtpInfo;

    @Override
    public String toString() {
        // Prints ttpInfo and timeStamp only; externalDeviceTtpInfo is left out.
        return "BleNotifyEntity{" +
                ", ttpInfo=" + ttpInfo +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
