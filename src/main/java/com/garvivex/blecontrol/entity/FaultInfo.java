/*
 * Public mutable record of fault state: version, on/off and fence status, fault codes held both as
 * strings and as integers, and a free-text info field, all printed by toString.
 */
package com.garvivex.blecontrol.entity;

import java.util.List;

public class FaultInfo {
    public int protocolVersion;
    public int onOffStatus;
    public int fenceStatus;
    public List<String> faultCodes;
    public List<Integer> faultIntegerCodes;
    public String info;

    @Override
    public String toString() {
        return "FaultInfo{" +
                "protocolVersion=" + protocolVersion +
                ", onOffStatus=" + onOffStatus +
                ", fenceStatus=" + fenceStatus +
                ", faultCodes=" + faultCodes +
                ", faultIntegerCodes=" + faultIntegerCodes +
                ", info=" + info +
                '}';
    }
}
