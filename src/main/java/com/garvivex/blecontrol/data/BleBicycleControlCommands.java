/*
 * Groups fixed three-byte vehicle command frames as interface constants, next to an empty nested
 * group that declares none.
 */
package com.garvivex.blecontrol.data;

public interface BleBicycleControlCommands {

    interface TtpCommands {
    }

    interface ClassicCommands {
        /**
         * Every frame here shares the leading bytes 0x07, 0x01 and differs only in its third byte.
         */
        byte[] CAR_COMMAND_ON = new byte[]{0x07, 0x01, 0x04};//开机
        byte[] CAR_COMMAND_OFF = new byte[]{0x07, 0x01, 0x0E};//关机

        byte[] CAR_COMMAND_LOCK = new byte[]{0x07, 0x01, 0x01};
        byte[] CAR_COMMAND_UNLOCK = new byte[]{0x07, 0x01, 0x02};

        byte[] CAR_COMMAND_WHISTLE = new byte[]{0x07, 0x01, 0x03};//鸣笛

        byte[] CAR_COMMAND_DETECT = new byte[]{0x07, 0x01, 0x0D};//侦测

        byte[] CAR_COMMAND_ODO_RESET = new byte[]{0x07, 0x01, 0x0A};//ODO清零

        byte[] CAR_COMMAND_CUSHION = new byte[]{0x07, 0x01, 0x09};//坐包开锁

    }
}
