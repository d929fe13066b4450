package com.garvivex.wisdom.blecontrol.entity;

import java.util.List;

/**
 * Flat holder for vehicle state read over BLE, with public fields and no validation. Most flags
 * start at 0, which the field comments define as off or closed. That means a field that was never
 * filled reads the same as a reported "off". laterIotStatus, batteryBindStatus and removeAlarm
 * start at -1 instead, so an unset value can be told apart from a reported 0.
 */
public class TtpInfo {

    /**
     * 控制器型号
     */
    public int ecuType;
    /**
     * 生产厂家
     */
    public String supplierCode;
    /**
     * 产品型号
     */
    public int productModel;
    /**
     * 软件版本号-主版本号
     */
    public int softwarePrimaryVersionCode;
    /**
     * 软件版本号-次版本号
     */
    public int softwareSecondaryVersionCode;
    /**
     * 配置版本号-主版本号
     */
    public int configVersionMajor;
    /**
     * 配置版本号-次版本号
     */
    public int configVersionMinor;
    /**
     * OTA传输质量检测码
     */
    public int otaCode;
    /**
     * 整车配置结果1byte 0:失败 1:成功
     */
    public int vehicleConfigResult;
    /**
     * 整车配置状态1byte 0:未配置 1:配置中 2:配置完成
     */
    public int vehicleConfigStatus;
    /**
     * 整车配置失败原因1byte 当整车配置结果为失败时，表示整车配置失败原因，为成功时可置为0。
     */
    public int vehicleConfigFailureCause;
    /**
     * 仪表配置结果1byte 0:失败 1:成功
     */
    public int icmConfigFailureResult;
    /**
     * 仪表配置失败原因1byte 当仪表配置结果为失败时，表示仪表配置失败原因，为成功时可置为0。
     */
    public int icmConfigFailureCause;
    /**
     * 电机配置结果1byte 0:失败 1:成功
     */
    public int mcuConfigFailureResult;
    /**
     * 电机配置失败原因1byte 当电机配置结果为失败时，表示电机配置失败原因，为成功时可置为0。
     */
    public int mcuConfigFailureCause;
    /**
     * Same result and cause pair as the other config results above, but with no stated meaning.
     */
    public int almConfigFailureResult;
    public int almConfigFailureCause;
    /**
     * 离车自动落锁状态反馈1byte（打开 1， 关闭 0）
     */
    public int leaveVehicleAutoLockStatus;
    /**
     * 离车自动落锁时间状态反馈1byte（秒）
     */
    public int leaveVehicleAutoLockTimeStatus;
    /**
     * 跟车上车状态反馈1byte（打开 1， 关闭 0）
     */
    public int withOnVehicleStatus;
    /**
     * 跟车上车时间状态反馈1byte（秒）
     */
    public int withOnVehicleTimeStatus;
    /**
     * 无辅车关车状态反馈1byte（打开 1， 关闭 0）
     */
    public int vehiclePowerDownStatus;
    /**
     * 无辅车关车时间状态反馈1byte（秒）
     */
    public int vehiclePowerDownTimeStatus;
    /**
     * 跟车回家状态反馈1byte（打开 1， 关闭 0）
     */
    public int withGoHomeStatus;
    /**
     * 跟车回家时间状态反馈1byte（秒）
     */
    public int withGoHomeTimeStatus;
    /**
     * 无辅车失联断电状态反馈1byte（打开 1， 关闭 0）
     */
    public int vehicleReportLossStatus;
    /**
     * APP静默驾驶状态反馈1byte（打开 1， 关闭 0）
     */
    public int vehicleSilenceStatus;
    /**
     * 联网蓝牙配对状态反馈
     */
    public int bleParingStatus;
    /**
     * 驻车状态（0：撤防，2：驻车（P档），其他：设防）
     */
    public int parkingStatus;
    /**
     * 蓝牙检测发现甩车断电状态反馈1byte（打开 1， 关闭 0）
     */
    public int vehicleLockBatteryPlatformStatus;
    /**
     * GSM配置状态反馈1byte（打开 1， 关闭 0）
     */
    public int gsmStatus;
    /**
     * GPS 定位状态反馈1byte（打开 1， 关闭 0）
     */
    public int gpsStatus;
    /**
     * Free text, null until assigned.
     */
    public String info;
    /**
     * 纬度
     */
    public double latitude;
    /**
     * 经度
     */
    public double longitude;
    /**
     * 后装IOT状态
     */
    public int laterIotStatus = -1;
    /**
     * 主卡一状态反馈 1byte（打开 1， 关闭 0）
     */
    public int primaryCardOneStatus;
    /**
     * 主卡二状态反馈 1byte（打开 1， 关闭 0）
     */
    public int primaryCardTwoStatus;
    /**
     * 子卡一状态反馈 1byte（打开 1， 关闭 0）
     */
    public int childCardOneStatus;
    /**
     * 子卡二状态反馈 1byte（打开 1， 关闭 0）
     */
    public int childCardTwoStatus;
    /**
     * 子卡三状态反馈 1byte（打开 1， 关闭 0）
     */
    public int childCardThreeStatus;
    /**
     * 子卡四状态反馈 1byte（打开 1， 关闭 0）
     */
    public int childCardFourStatus;
    /**
     * 子卡五状态反馈 1byte（打开 1， 关闭 0）
     */
    public int childCardFiveStatus;
    /**
     * NFC工作模式1byte（打开 1， 关闭 0）
     */
    public int nfcWorkMode;
    /**
     * NFC 学习卡模式 1byte
     */
    public int nfcLearningCardMode;
    /**
     * 配置代码1
     */
    public String configCodePart0;
    /**
     * 配置代码2
     */
    public String configCodePart1;
    /**
     * 配置代码3
     */
    public String configCodePart2;
    /**
     * 配置代码4
     */
    public String configCodePart3;
    /**
     * 配置代码5
     */
    public String configCodePart4;
    /**
     * 配置代码6
     */
    public String configCodePart5;
    /**
     * 电池绑定状态
     */
    public int batteryBindStatus = -1;
    /**
     * 车头板设防状态1byte
     */
    public int aplStatus;
    /**
     * 车头板设防灯呼吸控制 1byte
     */
    public int aplBreathStatus;
    /**
     * 车头板设防灯呼吸控制频率1byte
     */
    public int aplBreathFrequency;
    /**
     * 车头板设防灯颜色状态 1byte (1：绿色   2：红色)
     */
    public int aplColorStatus;
    /**
     * 故障码 : 故障码状态字节数 1 byte
     */
    public int faultCodeAmount;
    /**
     * 故障码信息的版本号 高4位1byte (版本类型 0:国标 1:BCI)
     */
    public int faultCodeProtocolVersion1;
    /**
     * 部件个数 低四位1byte
     */
    public int faultCodeProtocolVersion2;
    /**
     * 故障码列表
     */
    public List<String> faultCodes;
    /**
     * 整数类型的故障代码
     */
    public List<Integer> faultIntegerCodes;
    /**
     * 点火锁未完全上锁故障
     */
    public int faultCode0;
    /**
     * 车身锁止罩壳未关闭
     */
    public int faultCode1;
    /**
     * 点火钥匙未插入到位
     */
    public int faultCode2;
    /**
     * Codes 3 to 8 carry no description. Codes 0 to 2 and 9 to 15 are described individually.
     */
    public int faultCode3;
    public int faultCode4;
    public int faultCode5;
    public int faultCode6;
    public int faultCode7;
    public int faultCode8;

    /**
     * 电池高温预警
     */
    public int faultCode9;
    /**
     * 电池低温预警
     */
    public int faultCode10;
    /**
     * 单体电压过高预警
     */
    public int faultCode11;
    /**
     * 单体电压过低预警
     */
    public int faultCode12;
    /**
     * 压差过大预警
     */
    public int faultCode13;
    /**
     * SOC偏高预警
     */
    public int faultCode14;
    /**
     * SOC偏低预警
     */
    public int faultCode15;

    public int remainingMileageDebugStatus;//剩余里程调试反馈 0关闭 1开启
    /**
     * A -1 here means the value was never assigned, since valid reports per the comments are 0 or
     * higher.
     */
    public int removeAlarm = -1; //防拆报警上报状态
    @Deprecated
    public int headlightDelayOffStatus;//大灯延时关闭状态反馈 2 byte
    @Deprecated
    public int headlightDelayOffSeconds;//大灯延时关闭时间状态反馈 2 byte （秒）
    public int actualSpeedOfMotor;//电机实际转速阈值 2byte （转/分）
    /**
     * io 口状态数据
     */
    public int squabDoorStatus;//坐垫锁开关信号 1byte
    public int trunkDoorStatus;//后厢锁开关信号 1byte
    public int realKeyStatus;//真钥匙信号 1byte
    public int trunkLockStatus;//后厢锁信号 1byte
    public int squabLockStatus;//坐垫锁信号 1byte
    public int brakeSwitchStatus;//刹车开关信号（普通刹车开关信号） 1byte
    /**
     * The default 0 matches none of the listed capacities.
     */
    public int capacitySwitchStatus;//容量选择开关信号 （1:32ah 2:36ah 3:55ah 4:60ah）  1byte
    public int capacitySettingStatus;//电池容量设置状态反馈
    /**
     * The default 0 matches neither listed voltage.
     */
    public int voltageSettingStatus;//电压设置开关信号 （1:48V 2:60V） 1byte
    public int bleKeyAutoOffStatus;//BLE 蓝牙钥匙自动关闭状态反馈 1byte
    public int bleKeyAutoOffSeconds;//BLE 蓝牙钥匙自动关闭（秒） 1byte
    public int turnSignalReturnsAutomaticallyStatus;//转向灯回正状态反馈 1byte
    public int maximumSpeedCurrent;//最高车速限速的当前值
    public int cruiseControl; //巡航
    /**
     * io 口状态数据
     */
    public int alarmSensitivityStatus;//报警灵敏度测试状态反馈 1byte
    public int sideBraceRingStatus;//边撑锁环开关信号 1byte
    /**
     * Stored as float even though the comment gives a byte width. Any scaling from raw bytes
     * happens before assignment.
     */
    public float currentOdoValue;//ODO 当前值（公里） 4byte
    public float currentTripValue;//TRIP 当前值（公里） 4byte
    /**
     * Takes 2 bytes on the wire but is stored as float.
     */
    public float currentSpeedValue;//车速 当前值 2byte （公里/小时）
    public int smartKeysShortClickStatus;//记忆钥匙短击状态反馈 1byte
    public int smartKeysLongClickStatus;//记忆钥匙长击状态反馈 1byte
    public int electronicTapLockSensorStatus;//电子拧把锁传感器接通信号 1byte
    public int passwordUnlockStatus;//密码解锁状态反馈 1byte
    public int passwordUnlockSettingResult;//密码解锁设置结果
    public int bleKeyStatus;//BLE 蓝牙钥匙状态反馈 1byte
    public int alarmWarningMode;//报警模式状态反馈 1byte
    /**
     * A separate field from alarmWarningMode, and it is not printed by toString.
     */
    public int waringMode;
    public int alarmRingThemeCurrent;//报警铃声主题当前值 1byte
    public int panelThemeCurrent;//仪表主题当前值 1byte
    public int slideModePowerRecoverStatus;//滑行模式功率回收状态反馈 1byte
    public int slideModePowerRecoverCurrent;//滑行模式功率回收当前值 2byte
    public int brakeModePowerRecoverFunctionStatus;//刹车模式功率回收通用 状态反馈 1byte
    public int brakeModePowerRecoverGearStatus;//刹车模式功率回收通用 档位状态反馈 1byte
    public int alarmTurnSignalStatus;//报警转向灯状态反馈 1byte
    public int bleKeyDistanceLevel;//记忆钥匙靠近解锁距离 状态反馈 2byte
    public float remainingMileage;//仪表剩余里程 2byte （公里）
    /**
     * The default 0 reads as standard mode.
     */
    public int workMode;//工作模式状态反馈 1byte （0：标准模式 1：C模式）
    public int panelThemeChangeStatus;//仪表主题切换状态反馈 1byte
    /**
     * Here 1 means not activated, so the default 0 matches neither state.
     */
    public int activateX;//是否激活 X 状态反馈 1byte (1:未激活 2:已激活)
    public int alarmRingThemeChangeStatus;//报警铃声主题切换状态反馈 1byte
    public int vehicleFunctionalLimitBatteryStringModificationStatus;//整车功能限制电池串型修改状态反馈 1byte
    public int whistleMode;//车头板喇叭模式 1byte
    /**
     * BLE工程模式反馈 */
    public float totalBatteryVoltage;//总电池电压 4byte （V）
    public float totalBatteryElectricity;//总电池电流 4byte （A）
    public float batteryTemperature;//电池温度 4byte （℃）
    public int batteryWorkingStatus;//电池工作状态 1byte （0：电池关闭 1：电池开启）
    public int batteryChargingStatus;//电池充电状态 1byte （0：放电 1：充电）
    public int tBFullChargeRemainingMin;//总电池满充剩余时间 2byte （min 分钟）
    public float busbarVoltage;//母线电压 4byte （V）
    public float busbarCurrent;//母线电流 4byte （A）
    /**
     * Not included in toString.
     */
    public float pBElectricitySoc;
    public float sBElectricitySoc;
    public int speedGear; //车速档位  1 byte
    public int electricScooterPowerGear;    //电助力档位  1 byte
    public int electricScooterLightStatus; //电动车灯光状态 : 0：关，1：常亮    1 byte；
    public int electricScooterMotorTemperature;    //电动车电机温度； 1 byte；
    public int electricScooterMotorPower; //电动车电机功率；  2 byte；
    public int electricScooterMotorSpeed; //电动车电机转速；  2 byte；
    public float electricScooterCyclingPower; //电动车骑行功率；  4 byte；
    public int electricScooterPedalFrequency; //电动车脚踏频率值；  1 byte；
    public int electricScooterCyclingSingleTimeHour; //电动车单次骑行时间 小时;  1 byte；
    public int electricScooterCyclingSingleTimeMin; //电动车单次骑行时间；2 byte；
    public int electricScooterCyclingTotalTimeHour; //电动车总骑行时间 小时；  1 byte；
    public int electricScooterCyclingTotalTimeMin; //电动车总骑行时间 2 byte；
    public int eBikeLightStatus; //电踏车灯状态
    public int eBikePowerGear; //电踏车助力档位
    public int eBikeEMachineryTemp; //电踏车电机温度
    public int eBikeEMachineryPower; //电踏车电机功率
    public int eBikeEMachinerySpeed; //电踏车电机转速
    public float eBikeRidingPower; //电踏车骑行功率
    public int eBikeTapFrequency; //电踏车骑行踏频值
    public int eBikeRidingTimeMin; //电踏车单次骑行时间--分钟
    public int eBikeRidingTimeHour; //电踏车单次骑行时间--小时
    public int eBikeRidingTotalTimeMin; //电踏车总骑行时间--分钟
    public int eBikeRidingTotalTimeHour; //电踏车总骑行时间--小时
    public int eBikeBatteryHealth; //电单车电池健康状态
    /**
     * io 口状态数据
     */
    public int whistleCurrentStatus;    //车头板使用电流1byte
    public int batteryTankDoorStatus;   // 电池仓门状态 ：0：关，1：开    1byte
    public int sideBraceStatus;    //边撑状态反馈：0：关，1：开    1byte
    public int sideBraceCurrent;    //侧撑过电流阈值
    public int positionLampStatus;    //  位置灯状态反馈：0：关，1：开    1byte
    public int headlightStatus;    //   大灯状态反馈：0：关，1：开    1byte
    public int highBeamStatus; //   远光灯状态反馈：0：关，1：开    1byte
    public int automaticHeadlightFunctionStatus;    //   自动大灯功能状态反馈
    /**
     * 电动车IO设置TTP部分
     */
    public int squabSensingStatus;    // 坐垫感应开关当前状态反馈：0：关，1：开    1byte
    public int vehiclePowerStatus;    //    无辅车开关机功能状态反馈：0：关，1：开    1byte
    public int batteryTankLockStatus; //   电池仓门解锁功能状态反馈：0：关，1：开    1byte
    public int alarmWarningVolumeLevel;    // 报警音量等级    1byte
    public int squabSensingRingStatus;  // 仪表坐垫感应回音状态反馈：0：关，1：开    1byte
    /**
     * The default 0 reads as imperial.
     */
    public int metricSystemStatus; //   仪表公制系统状态反馈：0：关（英制），1：开（公制）    2byte
    public int drivingMemory;    //    仪表行驶次里程记忆状态反馈：0：关，1：开    1byte
    /**
     * toString prints values other than 0 and 1 as invalid.
     */
    public int offModeStatus;    //    关机模式状态反馈：0：关机不设防，1：关机自动设防    1byte
    public int maximumSpeedDefault;    //     APP设置电子限速模式速度值的默认值    1byte
    public int maximumSpeedModeStatus;    //    APP设置电子限速模式状态反馈    1byte
    public int removeOverSpeedPromptStatus;    //     解除超速提醒状态反馈      2byte
    public int pushModeStatus;    //      推行模式状态反馈    1byte
    public int pushModeAfterStatus;    //   推行模式（后装）状态反馈    1byte
    public int alarmSoundSwitchAfterStatus;    //   报警声音开关（后装）
    public int onOffStatus;    //   开机状态
    public int bleAutoTurnOnOffStatus;    //   BLE自动上下电功能状态反馈
    public int bleAutoTurnOnOffGearStatus;    //   BLE自动上下电功能档位状态反馈
    public int liftSpeedLimitModeStatus;
    public int rideModeAutoParkingStatus;
    public int rideModeAutoParkingSeconds;
    public int simulatedSoundWaveStatus;
    public int simulatedSoundWaveModeStatus;
    public int simulatedSoundWaveVolumeStatus;
    /**
     * Not included in toString.
     */
    public int ODOResidualZeroTimesStatus;   //    ODO剩余清零反馈    2byte


    /**
     * Human-readable dump for logs. It reads only primitive fields, so the null-by-default lists
     * and config strings never take part. Several flags are tested only against 0, so any non-zero
     * value prints as "on". Some lines also append the raw number after the label.
     */
    @Override
    public String toString() {
        // Parking state mapping: 0 is disarmed, 2 is parked in P, and every other value, including
        // unknown ones, prints as armed. A fresh instance therefore prints disarmed.
        return "驻车状态：" + (parkingStatus == 0 ? "撤防" : (parkingStatus == 2 ? "驻车（P档）" : "设防")) +
                "\n关机模式：" + (offModeStatus == 0 ? "关机不设防" : (offModeStatus == 1 ? "关机自动设防" : "无效值")) +
                "\n开机状态：" + onOffStatus + "" +
                "\n报警声音开关（后装）：" + (alarmSoundSwitchAfterStatus == 0 ? "关" : (alarmSoundSwitchAfterStatus == 1 ? "开" : "无效值")) +
                "\n推行模式（后装）：" + (pushModeAfterStatus == 0 ? "关" : (pushModeAfterStatus == 1 ? "开" : "无效值")) +
                "\nBLE自动上下电功能状态反馈：" + (bleAutoTurnOnOffStatus == 0 ? "关" : (bleAutoTurnOnOffStatus == 1 ? "开" : "无效值")) +
                "\nBLE自动上下电功能档位状态反馈：" + bleAutoTurnOnOffGearStatus +
                "\n靠近解锁功能：" + (bleKeyStatus == 0 ? "关" : (bleKeyStatus == 1 ? "开" : "无效值")) +
                "\n边撑保护功能状态反馈：" + (sideBraceStatus == 0 ? "关" : "开") +
                "\n推行模式功能状态反馈：" + (pushModeStatus == 0 ? "关" : "开") + pushModeStatus +
                "\n坐垫感应开关当前状态反馈：" + (squabSensingStatus == 0 ? "关" : "开") + squabSensingStatus +
                "\n离车自动落锁功能状态反馈：" + (leaveVehicleAutoLockStatus == 0 ? "关" : "开") + leaveVehicleAutoLockStatus +
                "\n离车自动落锁时间状态反馈：" + leaveVehicleAutoLockTimeStatus +
                "\n最高车速限速模式反馈：" + maximumSpeedModeStatus +
                "\n最高车速默认值：" + maximumSpeedDefault +
                "\n最高车速当前值：" + maximumSpeedCurrent +
                "\n总电池电压：" + totalBatteryVoltage +
                "\n总电池电流：" + totalBatteryElectricity +
                "\n电池工作状态：" + batteryWorkingStatus +
                "\n电池充电状态：" + batteryChargingStatus +
                "\n总电池剩余充满时间：" + tBFullChargeRemainingMin +
                "\n剩余里程：" + remainingMileage +
                "\nODO 当前值：" + currentOdoValue +
                "\nTRIP 当前值：" + currentTripValue +
                "\n车速 当前值：" + currentSpeedValue +
                "\n母线电压：" + busbarVoltage +
                "\n母线电流：" + busbarCurrent +
                "\n电踏车灯状态：" + (eBikeLightStatus == 0 ? "关" : "开") +
                "\n电踏车助力档位：" + eBikePowerGear + "档" +
                "\n电踏车电机温度：" + eBikeEMachineryTemp +
                "\n电踏车电机功率：" + eBikeEMachineryPower +
                "\n电踏车电机转速：" + eBikeEMachinerySpeed +
                "\n电踏车骑行功率：" + eBikeRidingPower +
                "\n电踏车骑行踏频值：" + eBikeTapFrequency +
                "\n电踏车单次骑行时间：" + eBikeRidingTimeMin +
                "\n电踏车单次骑行时间--小时：" + eBikeRidingTimeHour +
                "\n电踏车总骑行时间--分钟：" + eBikeRidingTotalTimeMin +
                "\n电踏车总骑行时间--小时：" + eBikeRidingTotalTimeHour +
                "\n电单车电池健康状态：" + eBikeBatteryHealth +
                "\n" + childCardOneStatus + "，" + childCardTwoStatus +
                "，" + childCardThreeStatus + "，" + childCardFourStatus + "，" + childCardFiveStatus +
                "防拆 ：" + removeAlarm +
                "后装iot ： " + laterIotStatus + "电池绑定 ： " + batteryBindStatus;
    }


}
