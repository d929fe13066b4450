/*
 * Holds one integer constant identifying a single data write.
 */
package com.garvivex.blecontrol.data;

public class BleWriteState {
    public static final int DATA_WRITE_SINGLE = 0X01;                   // 单次数据写入。
}
