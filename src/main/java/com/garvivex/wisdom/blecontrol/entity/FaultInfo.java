/*
 * Plain holder for a decoded fault report: protocol version, on/off and fence status bytes, fault
 * codes kept both as strings and as integers, plus the notify data string.
 */
package com.garvivex.wisdom.blecontrol.entity;

import java.util.List;

public class FaultInfo {

    /**
     * 协议版本号 1byte
     */
    public int protocolVersion;
    /**
     * 开关机状态1byte
     */
    public int onOffStatus;
    /**
     * 围栏状态 1byte : //0代表进入围栏，1代表驶出围栏
     */
    public int fenceStatus;
    /**
     * 故障代码 2byte *
     */
    public List<String> faultCodes;
    /**
     * 整数类型的故障代码
     */
    public List<Integer> faultIntegerCodes;
    /**
     * notify 数据
     */
    public String data;

    @Override
    public String toString() {
        // Prints the three status ints and the string fault codes; faultIntegerCodes and data are
        // left out.
        return "FaultInfo{" +
                "protocolVersion=" + protocolVersion +
                ", onOffStatus=" + onOffStatus +
                ", fenceStatus=" + fenceStatus +
                ", faultCodes=" + faultCodes +
                '}';
    }
}
