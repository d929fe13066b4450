/*
 * Turns a received scooter frame, already sorted by a numeric type code, into a ScooterStatusInfo
 * with the one matching nested section filled in. parseScooterStatus picks a branch by type and
 * reads fields at fixed byte offsets through the extractor helpers below. Each helper pulls a bit
 * group, a single byte, or a multi-byte value out of the array. Each extractor returns 0 instead
 * of throwing when the array is null or the highest offset it reads lies past the end, so a short
 * frame gives zero-valued fields. No state is kept between calls; each call builds a fresh result.
 */
package com.garvivex.blecontrol.utils;

import com.garvivex.blecontrol.entity.ScooterStatusInfo;

/**
 * 描述: 蓝牙数据解析
 */
public class ScooterParseUtils {

    /**
     * 解析整车仪表上传信息
     */
    public static ScooterStatusInfo parseScooterStatus(int type, byte[] bytes) {

        // The result always carries the type; when the type matches no branch, no section is set
        // and only the type is returned.
        ScooterStatusInfo scooterStatusInfo = new ScooterStatusInfo(type);
        //心跳信息以及电池、速度、故障相关信息
        if (type == 0x01) {

            ScooterStatusInfo.HeartData heartData = new ScooterStatusInfo.HeartData();
            // Byte 5 is taken whole as an unsigned value.
            heartData.setBattery(oneByteInvalid(bytes, 5));//电池电量

            // Byte 6 is shared: its bit 7 is read here on its own, while the next line joins bytes
            // 6 and 7 for the speed.
            heartData.setSpeedShowType(oneBitInvalid(bytes, 6, 7));//仪表车速
            // The 0x7f mask keeps only the lowest seven bits of the joined two-byte value, so the
            // speed is limited to 0..127 whatever the other bits hold.
            heartData.setSpeed(twoByteInvalidDisplacement(bytes, 6, 7, 0x7f));

            heartData.setCruiseControl(oneBitInvalid(bytes, 8, 6));//定速巡航开关
            heartData.setBritishMile(oneBitInvalid(bytes, 8, 5));//英制
            // The gear is the three-bit group at bits 0 to 2 of byte 8; e.g. byte 0x63 (0110 0011)
            // gives gear 3, cruise control bit 6 = 1 and imperial bit 5 = 1.
            heartData.setGear(threeBitInvalid(bytes, 8, 0));//仪表档位

            heartData.setUnderVoltage(oneBitInvalid(bytes, 9, 7));//欠压提示显示
            heartData.setPowerState(oneBitInvalid(bytes, 9, 6));//车辆电源状态
            heartData.setCruiseState(oneBitInvalid(bytes, 9, 5));//巡航状态
            heartData.setChargingState(oneBitInvalid(bytes, 9, 4));//充电状态
            heartData.setHandleState(oneBitInvalid(bytes, 9, 3));//车把状态
            heartData.setElectronicBrake(oneBitInvalid(bytes, 9, 2));//电子制动
            heartData.setMechanicalBrake(oneBitInvalid(bytes, 9, 1));//机械制动
            heartData.setMotorRunningState(oneBitInvalid(bytes, 9, 0));//车辆行驶状态

            heartData.setTrumpetState(oneBitInvalid(bytes, 10, 7));//喇叭状态
            heartData.setStartMethodState(oneBitInvalid(bytes, 10, 6));//起步方式状态
            heartData.setLockCarState(oneBitInvalid(bytes, 10, 5));//锁车提示
            heartData.setImplementMode(oneBitInvalid(bytes, 10, 4));//执行模式
            heartData.setHeadlightSwitch(oneBitInvalid(bytes, 10, 3));//前大灯状态
            // Bits 0 to 2 of byte 10 form a three-bit value, so the single flags above sit at bits
            // 3 to 7 and do not overlap it.
            heartData.setOnOffState(threeBitInvalid(bytes, 10, 0));//电机开关机状态

            heartData.setBatteryFailure(oneBitInvalid(bytes, 11, 6));//电池故障
            heartData.setControllerFailure(oneBitInvalid(bytes, 11, 5));//控制器故障
            heartData.setMotorPhaseLineOrMOSTubeShortCircuitFault(oneBitInvalid(bytes, 11, 4));//电机相线/MOS管短路故障
            heartData.setHallFaultMotor(oneBitInvalid(bytes, 11, 3));//电机霍尔故障
            heartData.setBrakeFailure(oneBitInvalid(bytes, 11, 2));//刹车故障
            heartData.setHandleFailure(oneBitInvalid(bytes, 11, 1));//车把故障
            heartData.setCommunicationFailure(oneBitInvalid(bytes, 11, 0));//通讯故障

            // Bytes 12 and 13 are joined whole, so bit 0 of byte 12 also feeds the value read for
            // the TCS flag on the next line.
            heartData.setBatteryVoltage(twoByteInvalid(bytes, 12, 13));//电池电压

            heartData.setTcsState(oneBitInvalid(bytes, 12, 0));//TCS开关状态

            // Each branch attaches its section to the shared result only after all of its fields
            // are read.
            scooterStatusInfo.setHeartData(heartData);
        }
        //版本升级状态上报
        else if (type == 0xE0) {

            // The readiness status is byte 5 taken whole.
            ScooterStatusInfo.UpdateData updateData = new ScooterStatusInfo.UpdateData();
            updateData.setReadyStatus(oneByteInvalid(bytes, 5));
            scooterStatusInfo.setUpdateData(updateData);
        }
        //查询版本信息
        else if (type == 0x11) {

            // One VersionData is built first and then stored in the control or meter slot
            // depending on byte 1.
            ScooterStatusInfo.VersionData versionData = new ScooterStatusInfo.VersionData();
            //控制代号
            StringBuilder sbVersionCode = new StringBuilder();
            // Bytes 5 to 8 are cast to chars one by one, forming a four-character code; a byte
            // past the frame end reads as 0 and becomes the NUL character.
            sbVersionCode.append((char) oneByteInvalid(bytes, 5))
                    .append((char) oneByteInvalid(bytes, 6))
                    .append((char) oneByteInvalid(bytes, 7))
                    .append((char) oneByteInvalid(bytes, 8));
            versionData.setControlCode(sbVersionCode.toString());
            //硬件
            versionData.setHardwareVersionCode(oneByteInvalid(bytes, 9) + "." + oneByteInvalid(bytes, 10));

            // Each version string joins two decimal bytes with a dot; e.g. bytes 11 = 2 and 12 =
            // 10 give "2.10".
            versionData.setSoftwareVersionCode(oneByteInvalid(bytes, 11) + "." + oneByteInvalid(bytes, 12));

            //存在控制扩展码
            if (bytes.length > 15) {
                // Extension characters start at byte 13 and stop before the last two bytes; e.g.
                // an 18-byte frame appends bytes 13, 14 and 15, and a 16-byte frame appends only
                // byte 13.
                for (int j = 13; j < bytes.length - 2; j++) {
                    sbVersionCode.append((char) oneByteInvalid(bytes, j));
                }
                // The control code is set again because the builder now holds the four base
                // characters plus the extension.
                versionData.setControlCode(sbVersionCode.toString());
            }
            //控制
            if (oneByteInvalid(bytes, 1) == 0xB1) {
                // When byte 1 is neither value, the parsed version data is dropped and the result
                // carries only the type.
                scooterStatusInfo.setControlVersionData(versionData);
            }
            //仪表
            else if (oneByteInvalid(bytes, 1) == 0xB3) {
                scooterStatusInfo.setMeterVersionData(versionData);
            }
        }
        else if (type == 0x10) {
            // Frames shorter than 9 bytes leave the battery version unset.
            if(bytes.length >= 9){
                ScooterStatusInfo.VersionData versionData = new ScooterStatusInfo.VersionData();
                StringBuilder sbVersionCode = new StringBuilder();
                // Characters run from byte 6 up to, but not including, the last two bytes; a
                // 9-byte frame reads only byte 6, a 12-byte frame reads bytes 6 to 9.
                for (int j = 6; j < bytes.length - 2; j++) {
                    sbVersionCode.append((char) oneByteInvalid(bytes, j));
                }
                versionData.setControlCode(sbVersionCode.toString());
                scooterStatusInfo.setBatteryVersionData(versionData);
            }
        }
        //查询序列号
        else if (type == 0x1D) {

            ScooterStatusInfo.SerialNumberData serialNumberData = new ScooterStatusInfo.SerialNumberData();
            // Byte 5 names the queried object; the serial text follows it from byte 6.
            serialNumberData.setQueryObject(oneByteInvalid(bytes, 5));

            // Byte 4 minus one gives the character count; e.g. byte 4 = 11 reads ten characters
            // from bytes 6 to 15, while byte 4 = 0 gives -1 and an empty serial number.
            int number = oneByteInvalid(bytes, 4) - 1;
            StringBuilder sbSerialNumber = new StringBuilder();
            for (int j = 0; j < number; j++) {
                // Offsets beyond the frame read as 0, so a count larger than the data appends NUL
                // characters instead of failing.
                sbSerialNumber.append((char) oneByteInvalid(bytes, j + 6));
            }
            serialNumberData.setSerialNumber(sbSerialNumber.toString());

            scooterStatusInfo.setSerialNumberData(serialNumberData);
        }
        //动能回收状态
        else if (type == 0x1A) {

            ScooterStatusInfo.EnergyRecoveryData energyRecoveryData = new ScooterStatusInfo.EnergyRecoveryData();
            energyRecoveryData.setEnergyRecoveryState(oneByteInvalid(bytes, 5));
            scooterStatusInfo.setEnergyRecoveryData(energyRecoveryData);
        }
        //读取设置控制信息
        else if (type == 0x02) {

            ScooterStatusInfo.QuerySettingControlData querySettingControlData = new ScooterStatusInfo.QuerySettingControlData();
            // Bit 2 of byte 6 gates bit 2 of byte 5: the cruise setting is copied only when the
            // gate bit is 1, otherwise the field keeps the default of QuerySettingControlData.
            if (oneBitInvalid(bytes, 6, 2) == 1) {
                querySettingControlData.setCruiseControl(oneBitInvalid(bytes, 5, 2));
            }

            scooterStatusInfo.setQuerySettingControlData(querySettingControlData);
        }
        //电池状态信息
        else if (type == 0x20) {

            ScooterStatusInfo.BatteryStateData batteryStateData = new ScooterStatusInfo.BatteryStateData();
            //电池系统状态
            batteryStateData.setBatteryType(oneBitInvalid(bytes, 5, 7));//电池类型
            // Of byte 5, only bits 7, 3, 2 and 1 are read; bit 0 and bits 4 to 6 are ignored.
            batteryStateData.setBatteryShortCircuitState(oneBitInvalid(bytes, 5, 3));//电池短路状态
            batteryStateData.setChargerConnectionState(oneBitInvalid(bytes, 5, 2));//充电器连接状态
            batteryStateData.setBatterChargeMOSState(oneBitInvalid(bytes, 5, 1));//电池充电MOS开关状态
            //电池过流状态
            batteryStateData.setBatteryChargeState(oneBitInvalid(bytes, 6, 7));//电池充电状态
            batteryStateData.setBatteryChargeOverCurrentProtectionStatus(oneBitInvalid(bytes, 6, 6));//电池充电过流保护状态
            batteryStateData.setBatteryDischargeState(oneBitInvalid(bytes, 6, 5));//电池放电状态
            batteryStateData.setBatteryDischargeOverCurrentProtectionStatus(oneBitInvalid(bytes, 6, 4));//电池放电过流保护状态
            //过电压 欠电压
            batteryStateData.setBatteryOverVoltageWarningStatus(oneBitInvalid(bytes, 6, 3));//电池过电压预警
            batteryStateData.setBatteryOverVoltageProtectionStatus(oneBitInvalid(bytes, 6, 2));//电池过电压保护
            batteryStateData.setBatteryLowVoltageWarningStatus(oneBitInvalid(bytes, 6, 1));//电池低电压预警
            batteryStateData.setBatteryUnderVoltageProtectionStatus(oneBitInvalid(bytes, 6, 0));//电池欠电压保护状态
            //过温 低温
            batteryStateData.setBatteryDischargeOverTemperatureWarningStatus(oneBitInvalid(bytes, 7, 7));//电池放电过温预警
            batteryStateData.setBatteryDischargeOverTemperatureProtectionStatus(oneBitInvalid(bytes, 7, 6));//电池放电过温保护
            batteryStateData.setBatteryDischargeUnderTemperatureWarningStatus(oneBitInvalid(bytes, 7, 5));//电池放电低温预警
            batteryStateData.setBatteryDischargeUnderTemperatureProtectionStatus(oneBitInvalid(bytes, 7, 4));//电池放电低温保护
            batteryStateData.setBatteryDischargeHighTemperatureWarningStatus(oneBitInvalid(bytes, 7, 3));//电池充电过温预警
            batteryStateData.setBatteryDischargeHighTemperatureProtectionStatus(oneBitInvalid(bytes, 7, 2));//电池充电过温保护
            batteryStateData.setBatteryDischargeLowTemperatureWarningStatus(oneBitInvalid(bytes, 7, 1));//电池充电低温预警
            batteryStateData.setBatteryDischargeLowTemperatureProtectionStatus(oneBitInvalid(bytes, 7, 0));//电池充电低温保护
            //电池电量
            batteryStateData.setBattery(oneByteInvalid(bytes, 8));

            scooterStatusInfo.setBatteryStateData(batteryStateData);
        }
        //控制温度
        else if (type == 0x0A) {

            // Byte 5 is split into two nibbles, the high four bits giving the device type and the
            // low four the temperature code; the temperature is byte 6 minus 60, so a raw 85 means
            // 25 and the range is -60 to 195.
            ScooterStatusInfo.ControlTemperatureData controlTemperatureData = new ScooterStatusInfo.ControlTemperatureData();
            //设备类型
            controlTemperatureData.setDeviceType(fourBitInvalid(bytes, 5, 4));
            //温度代号
            controlTemperatureData.setTemperatureCode(fourBitInvalid(bytes, 5, 0));
            //温度
            controlTemperatureData.setTemperature(oneByteInvalid(bytes, 6) - 60);

            scooterStatusInfo.setControlTemperatureData(controlTemperatureData);
        }
        //电池BMS版本
        else if (type == 0x2A) {

            ScooterStatusInfo.BatterBMSVersionData batterBMSVersionData = new ScooterStatusInfo.BatterBMSVersionData();
            // The BMS version is two decimal bytes joined by a dot, in the same form as the
            // version strings of type 0x11.
            batterBMSVersionData.setVersionCode(oneByteInvalid(bytes, 5) + "." + oneByteInvalid(bytes, 6));
            scooterStatusInfo.setBatterBMSVersionData(batterBMSVersionData);

        }
        //电池容量
        else if (type == 0x0D) {
            // Unlike the two-byte joins in the heartbeat branch, capacity, voltage and current
            // read bytes 6 and 7 through twoByteHighInvalid.
            ScooterStatusInfo.BatterCapacityData batterCapacityData = new ScooterStatusInfo.BatterCapacityData();
            //电池类型
            batterCapacityData.setBatteryType(oneBitInvalid(bytes, 5, 0));
            //电池容量
            batterCapacityData.setBatterCapacity(twoByteHighInvalid(bytes, 6, 7));

            scooterStatusInfo.setBatterCapacityData(batterCapacityData);
        }
        //电池电压
        else if (type == 0x0C) {

            // The voltage is the raw two-byte value scaled by 0.1; e.g. raw 365 becomes about
            // 36.5, not exactly, since it is a float.
            ScooterStatusInfo.BatterVoltageData batterVoltageData = new ScooterStatusInfo.BatterVoltageData();
            //电池类型
            batterVoltageData.setBatteryType(oneBitInvalid(bytes, 5, 0));
            //电池电压 = 位移结果 * 0.1
            batterVoltageData.setBatterVoltage(twoByteHighInvalid(bytes, 6, 7) * 0.1f);

            scooterStatusInfo.setBatterVoltageData(batterVoltageData);
        }
        //电池电流
        else if (type == 0x0B) {

            // Current is scaled the same way, so a raw 123 gives about 12.3.
            ScooterStatusInfo.BatterElectricityData batterElectricityData = new ScooterStatusInfo.BatterElectricityData();
            //电池类型
            batterElectricityData.setElectricType((oneBitInvalid(bytes, 5, 0)));
            //电池电流 = 位移结果 * 0.1
            batterElectricityData.setElectric(twoByteHighInvalid(bytes, 6, 7) * 0.1f);

            scooterStatusInfo.setBatterElectricityData(batterElectricityData);
        }
        //升级包状态
        else if (type == 0xE1) {

            ScooterStatusInfo.UpdateBagResultData updateBagResultData = new ScooterStatusInfo.UpdateBagResultData();
            updateBagResultData.setState(oneByteInvalid(bytes, 5));
            // Bytes 6 and 7 form the package index, read with the same two-byte join as the
            // heartbeat battery voltage.
            updateBagResultData.setIndex(twoByteInvalid(bytes, 6, 7));

            scooterStatusInfo.setUpdateBagResultData(updateBagResultData);
        }
        //升级结果
        else if (type == 0xE2) {

            ScooterStatusInfo.UpdateResultData updateResultData = new ScooterStatusInfo.UpdateResultData();
            updateResultData.setResult(oneByteInvalid(bytes, 5));

            scooterStatusInfo.setUpdateResultData(updateResultData);
        }
        else if(type == 0x09){

            ScooterStatusInfo.TotalMileageData totalMileageData = new ScooterStatusInfo.TotalMileageData();
            // The four-byte value is divided by 10f, keeping one decimal; e.g. a raw 12345 gives
            // 1234.5.
            float mileage = (fourByteInvalid(bytes, 5, 6, 7, 8)/10f);
            totalMileageData.setTotalMileage(mileage);
            scooterStatusInfo.setTotalMileageData(totalMileageData);
        }
        else if(type == 0x03){

            ScooterStatusInfo.FactoryReset factoryReset = new ScooterStatusInfo.FactoryReset();
            // Only bit 0 of byte 5 is kept, so the reset result is 0 or 1.
            int resetResult = oneBitInvalid(bytes, 5,0);
            factoryReset.setResult(resetResult);
            scooterStatusInfo.setFactoryReset(factoryReset);
        }
        return scooterStatusInfo;
    }

    /**
     * 取数据 ：获取单个字节数据的某一bit位
     */
    public static int oneBitInvalid(byte[] bytes, int index, int displacement) {
        // A null array or an offset at or past the end gives 0, which callers cannot tell apart
        // from a real cleared bit.
        if (bytes != null && bytes.length > index) {
            // The mask 1 << displacement isolates one bit and the shift moves it down to bit 0;
            // e.g. byte 0xA4 with displacement 5 gives 0xA4 & 0x20 = 0x20, shifted to 1.
            int i = HexUtil.unsignedByteToInt(bytes[index]) & (0x0001 << displacement);
            return (i >> displacement);
        } else {
            return 0;
        }
    }

    /**
     * 取数据 ：获取单个字节数据的某两个bit位
     */
    public static int twoBitInvalid(byte[] bytes, int index, int displacement) {
        if (bytes != null && bytes.length > index) {
            // The mask 3 covers two bits starting at displacement; e.g. displacement 6 on 0xC0
            // gives 0xC0 >> 6 = 3.
            int i = HexUtil.unsignedByteToInt(bytes[index]) & (0x0003 << displacement);
            return (i >> displacement);
        } else {
            return 0;
        }
    }

    /**
     * 取数据 ：获取单个字节数据的某三个bit位
     */
    public static int threeBitInvalid(byte[] bytes, int index, int displacement) {
        if (bytes != null && bytes.length > index) {
            // The mask 7 selects three bits, so the result is 0..7.
            int i = HexUtil.unsignedByteToInt(bytes[index]) & (0x0007 << displacement);
            return (i >> displacement);
        } else {
            return 0;
        }
    }

    /**
     * 取数据 ：获取单个字节数据的某四个bit位
     */
    public static int fourBitInvalid(byte[] bytes, int index, int displacement) {
        if (bytes != null && bytes.length > index) {
            // With mask 0xF and displacement 4, byte 0x5A yields 5; with displacement 0 it yields
            // 10.
            int i = HexUtil.unsignedByteToInt(bytes[index]) & (0x000F << displacement);
            return (i >> displacement);
        } else {
            return 0;
        }
    }

    /**
     * 取数据 ：获取单个字节数据的某五个bit位
     */
    public static int fiveBitInvalid(byte[] bytes, int index, int displacement) {
        if (bytes != null && bytes.length > index) {
            // The mask 0x1F selects five bits, so the result is 0..31.
            int i = HexUtil.unsignedByteToInt(bytes[index]) & (0x001F << displacement);
            return (i >> displacement);
        } else {
            return 0;
        }
    }

    /**
     * 取数据 ：获取单个字节数据的某六个bit位
     */
    public static int sixBitInvalid(byte[] bytes, int index, int displacement) {
        if (bytes != null && bytes.length > index) {
            // The mask 0x3F selects six bits, so the result is 0..63.
            int i = HexUtil.unsignedByteToInt(bytes[index]) & (0x0003F << displacement);
            return (i >> displacement);
        } else {
            return 0;
        }
    }

    /**
     * 取数据 ：获取单个字节数据的所有bit位
     */
    public static int oneByteInvalid(byte[] bytes, int index) {
        if (bytes != null && bytes.length > index) {
            // Reads one byte after the same null and length check as the bit extractors, returning
            // the value from HexUtil.unsignedByteToInt.
            return HexUtil.unsignedByteToInt(bytes[index]);
        } else {
            return 0;
        }
    }

    /**
     * 取数据 ：按第三个参数的掩码获取两个字节数据中的bit位
     */
    public static int twoByteInvalidDisplacement(byte[] bytes, int... index) {
        // Exactly three ints are needed, two byte offsets and a mask; only the second offset is
        // checked against the length, so callers pass the larger offset second.
        if (bytes != null && index != null && index.length == 3 && bytes.length > index[1]) {
            return (HexUtil.unsignedBytesToInt(bytes[index[0]], bytes[index[1]])) & index[2];
        } else {
            return 0;
        }
    }

    /**
     * 取数据 ：获取两个字节数据中的所有bit位
     */
    public static int twoByteInvalid(byte[] bytes, int... index) {
        // Exactly two offsets are required, and only the last is checked against the length, so
        // offsets are passed in ascending order, as each caller here does.
        if (bytes != null && index != null && index.length == 2 && bytes.length > index[index.length - 1]) {
            return HexUtil.unsignedBytesToInt(bytes[index[0]], bytes[index[1]]);
        } else {
            return 0;
        }
    }

    /**
     * 取数据 ：按高位在前获取两个字节数据中的所有bit位
     */
    public static int twoByteHighInvalid(byte[] bytes, int... index) {
        // Same checks as twoByteInvalid, but the bytes go to HexUtil.unsignedHighBytesToInt, a
        // different join from unsignedBytesToInt.
        if (bytes != null && index != null && index.length == 2 && bytes.length > index[index.length - 1]) {
            return HexUtil.unsignedHighBytesToInt(bytes[index[0]], bytes[index[1]]);
        } else {
            return 0;
        }
    }

    /**
     * 取数据 ：获取三个字节数据中的所有bit位
     */
    public static int threeByteInvalid(byte[] bytes, int... index) {
        // Needs exactly three offsets, and only the last one is checked against the length.
        if (bytes != null && index != null && index.length == 3 && bytes.length > index[index.length - 1]) {
            return HexUtil.unsignedBytesToInt(bytes[index[0]], bytes[index[1]], bytes[index[2]]);
        } else {
            return 0;
        }
    }

    /**
     * 取数据 ：获取四个字节数据中的所有bit位
     */
    public static int fourByteInvalid(byte[] bytes, int... index) {
        // Needs exactly four offsets; a wrong count returns 0 instead of throwing, just like an
        // array that is too short.
        if (bytes != null && index != null && index.length == 4 && bytes.length > index[index.length - 1]) {
            return HexUtil.unsignedBytesToInt(bytes[index[0]], bytes[index[1]], bytes[index[2]], bytes[index[3]]);
        } else {
            return 0;
        }
    }

}
