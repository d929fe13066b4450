/*
 * Mutable holder gathering the parsed parts of one notification, each part in its own public field
 * next to a timestamp and a token use count.
 */
package com.garvivex.blecontrol.entity;

public class BleNotifyEntity {
    public FaultInfo faultInfo;
    public PanelInfo panelInfo;
    public TtpInfo ttpInfo;
    public ScooterStatusInfo scooterInfo;
    public BoxStatusInfo boxStatusInfo;
    public long timeStamp;
    public int tokenUseNumber;
    public PartsTtpInfo partsTtpInfo;
    public ExternalDeviceTtpInfo externalDeviceTtpInfo;
    public AlipayNfcInfo nfcTtpInfo;

    /**
     * Only six fields are printed; tokenUseNumber, partsTtpInfo, externalDeviceTtpInfo and
     * nfcTtpInfo are left out.
     */
    @Override
    public String toString() {
        return "BleNotifyEntity{" +
                "faultInfo=" + faultInfo +
                ", panelInfo=" + panelInfo +
                ", ttpInfo=" + ttpInfo +
                ", scooterInfo=" + scooterInfo +
                ", boxStatusInfo=" + boxStatusInfo +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
