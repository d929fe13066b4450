/*
 * Holds one snapshot of vehicle and controller state as public, mutable fields that other code
 * assigns directly, and turns that snapshot into a readable multi-line report. Besides the
 * human-readable toString there is no logic, validation or range checking, so each field keeps
 * whatever integer, float or reference was last written to it. Fields without an initializer start
 * at Java defaults: 0 for numbers and null for strings, lists, arrays and the enum. Because
 * nothing is synchronized, sharing one instance between threads needs outside coordination.
 */
package com.garvivex.blecontrol.entity;

import com.garvivex.blecontrol.data.Enums;

import java.util.List;

/**
 * No constructor is declared, so new TtpInfo() runs only the field initializers; laterIotStatus,
 * removeAlarm and batteryBindStatus start at -1 while every other number starts at 0, which
 * toString reports as the 0 state (for example 撤防 for parkingStatus).
 */
public class TtpInfo {
    //    0	撤防
//    2	驻车（P档）
//    其他	设防
    public int parkingStatus;
    /**
     * toString prints 无效值 (invalid value) for any code other than 0 or 1, so a value of 2 shows as
     * 无效值 and not as either mode.
     */
    public int offModeStatus;//0：关机不设防   1：关机自动设防
    //  1开机
//    0关机
    public int onOffStatus;
    //  1开
//    0关
    public int alarmSoundSwitchAfterStatus;
    //    1开
//    0关
    public int pushModeAfterStatus;
    //   1开
//    0关
    public int remainingMileageDebugStatus;
    //    1开
    // 0关
    public int reversingState;

    /**
     * Latitude and longitude are plain doubles, 0.0 until set, and toString leaves both out.
     */
    public double latitude;

    public double longitude;

    /**
     * Null until assigned and not included in toString output.
     */
    public String info;

    /**
     * The array reference is exposed directly, so any code holding the same array sees later
     * writes to its bytes; it stays null until assigned.
     */
    public byte[] rawInfo;

    //长续航
    public int longEnduranceStatus;
    //开机解p
    public int readyP;
    //氛围灯开关
    public int ambientStatus;
    /**
     * Unlike ambientStatus, this colour value is not printed by toString.
     */
    public int ambientColor;
    //氛围灯效果模式
    public int atmosphereShowMode;
    //氛围灯灯效
    public int atmosphereRgb1r;
    /**
     * The six atmosphere RGB fields form two colours, RGB1 and RGB2, each split into r, g and b,
     * and toString prints them in that order with no range check.
     */
    public int atmosphereRgb1g;
    public int atmosphereRgb1b;
    public int atmosphereRgb2r;
    public int atmosphereRgb2g;
    public int atmosphereRgb2b;
    //氛围灯运行模式
    public int atmosphereOperationMode;
    //氛围灯颜色模式
    public int atmosphereColorMode;
    //开机密码
    public int powerOnPwd;
    //衍生品IOT启用
    public int derivatives;
    //座垫开机状态
    public int seatPowerStatus;
    /**
     * Seat heat switch and level are held here but are not part of the toString report.
     */
    public int seatHeatSwitchStatus;
    public int seatHeatLevelStatus;
    //WIFI开启设置反馈
    public int wifiStatus;
    //行车记录仪WIFI开启设置反馈
    public int dvrWifiStatus;
    //  1开
    // 0关
    public int helpCarState;

    /**
     * toString maps 0 to 关 and 1 to 开; any other code prints 无效值.
     */
    public int constSpeedState;

    //  1开
//    0关
    public int steepSlopeState;

    //  1开
//    0关
    public int rampSlopeState;

    //    0	成功
//    1	失败
    public int wifiRestState;

    /**
     * Printed with the same 0/1 mapping as the other switches, falling back to 无效值 for other
     * codes.
     */
    public int bleAutoTurnOnOffStatus;

    /**
     * The gear is printed as its raw number, without a label mapping.
     */
    public int bleAutoTurnOnOffGearStatus;
    //  1开
//    0关
    public int bleKeyStatus;
    /**
     * These BLE key fields (auto-off, seconds, distance level, pairing) are stored but not printed
     * by toString.
     */
    public int bleKeyAutoOffStatus;
    public int bleKeyAutoOffSeconds;
    public int bleKeyDistanceLevel;
    public int bleParingStatus;
    //    1开
//    0关
    public int sideBraceStatus;
    //    1开
//    0关
    public int pushModeStatus;

    /**
     * toString prints 关 only for 0; any other value prints 开 followed by the raw number, so a
     * value of 1 appears as 开1.
     */
    public int squabSensingStatus;
    //感应座垫环晃动反馈
    public int squabSensingRingStatus;
    /**
     * Lock and door status are not printed by toString.
     */
    public int squabLockStatus;
    public int squabDoorStatus;
    //  1开
//    0关
    public int leaveVehicleAutoLockStatus;

    /**
     * Printed as a raw number, as are the maximum speed mode, default and current values that
     * follow.
     */
    public int leaveVehicleAutoLockTimeStatus;
    //  1开
//    0关
    public int maximumSpeedModeStatus;

    public int maximumSpeedDefault;

    public int maximumSpeedCurrent;

    /**
     * Float fields are printed with Java's default float formatting, so 48.5f appears as 48.5 and
     * 48f as 48.0.
     */
    public float totalBatteryVoltage;

    public float totalBatteryElectricity;
    //电池工作状态0x00：未知工作状态0x01：放电中0x02：充电中0x03：断电放电中（电池移除状态）
    public int batteryWorkingStatus;
    //电池充电状态0x00：未知充电状态0x01：快充中0x02：慢充中
    public int batteryChargingStatus;
    //始终开启充电功率开关 1开0关
    public int batteryChargingPowerStatus;
    //充电功率数值（W）
    public int batteryChargingPowerValue;
    //充电上限数值
    public int batteryChargingLimitValue;
    //电池仓状态控制
//    0x00：未知功能状态0x01：电池仓锁已打开（解锁）0x02：电池仓锁已关闭（锁定）
    public int batteryTankLockStatus;
    //电池仓电池仓开关控制 0x00：未知功能状态 0x01：检测到开启0x02：检测到关闭
    public int batteryTankDoorStatus;
    /**
     * Battery temperature is kept here but not printed by toString.
     */
    public float batteryTemperature;
    //总电池充满剩余时间
    public int tBFullChargeRemainingMin;
    public float remainingMileage;

    /**
     * ODO, TRIP and speed are each printed raw after their own label.
     */
    public float currentOdoValue;
    public float currentTripValue;
    public float currentSpeedValue;

    public float busbarVoltage;

    /**
     * Printed raw right after the busbar voltage line.
     */
    public float busbarCurrent;
    //    脚踏车灯状态
//    0灯光关闭      1						灯光打开
    public int eBikeLightStatus;
    //电单车助力档位
    public int eBikePowerGear;
    //电单车电机温度
    public int eBikeEMachineryTemp;
    //    电单车电机功率
    public int eBikeEMachineryPower;
    //    电单车电机转速
    public int eBikeEMachinerySpeed;
    //   脚踏车骑行功率
    public float eBikeRidingPower;
    //   脚踏车骑行踏频值
    public int eBikeTapFrequency;
    //   脚踏车单次骑行时间--分钟
    public int eBikeRidingTimeMin;
    // 脚踏车单次骑行时间--小时
    public int eBikeRidingTimeHour;
    //   脚踏车总骑行时间--分钟
    public int eBikeRidingTotalTimeMin;
    // 脚踏车总骑行时间--小时
    public int eBikeRidingTotalTimeHour;
    //    电单车电池健康状态  0-100
    public int eBikeBatteryHealth;
    //    终端标定反馈值
//    0	                正常标定
//    1	                取消标定
//    2	                标定成功
//    3	                标定失败
    public int bleRangingState;
    //    标定基准值
    public int bleRangingBaseValue;
    //    标定环境因子
    public int bleRangingEnvironmentalFactor;
    //    电池容量开关
//    0关闭 1							打开
    public int capacitySwitchStatus;
    //    电池容量数值
//    100%          min  20%        max 90%
    public int capacitySettingStatus;

    //   机型标定反馈值
//    0 		正常标定
//    1		取消标定
//    2		标定成功
//    3		标定失败
    public int rangingStatus;
    /**
     * toString prints the five child card values on one line joined by full-width commas with no
     * label, for example 1，0，0，0，0, and the next label follows on the same line.
     */
    public int childCardOneStatus;
    public int childCardTwoStatus;
    public int childCardThreeStatus;
    public int childCardFourStatus;
    public int childCardFiveStatus;
    //    终端自动同步设置的蓝牙标定基准值
    public int autoBleRangingBaseValue;
    //    终端自动同步设置的蓝牙标定环境因子
    public int autoBleRangingEnvironmentalFactor;
    //清空蓝牙钥匙
    public int clearBluetoothKey;
    //添加蓝牙钥匙
    public int addBluetoothKey;
    //家庭账户开关   0关    1开机
    public int familyAccountAutoState;

    //    行车模式
//    0无模式
//    1行 经济模式
//    2行 标准模式
//    4行 运动模式
//    8行 智能模式
    public int workMode;
    /**
     * Calorie and carbon figures and speedGear are not printed by toString.
     */
    public int calorie;
    public float cumulativeCalories;
    public float cumulativeCarbonEmissions;
    public int speedGear;
    /**
     * A separate field from wifiStatus; toString prints only wifiStatus.
     */
    public int wifiStatusNew;

    /**
     * These electric scooter riding fields parallel the eBike ones, but only the eBike set appears
     * in toString.
     */
    public float electricScooterCyclingPower;
    public int electricScooterPedalFrequency;
    public int electricScooterCyclingSingleTimeMin;
    public int electricScooterCyclingSingleTimeHour;
    public int electricScooterCyclingTotalTimeMin;
    public int electricScooterCyclingTotalTimeHour;
    //主电池当前容量
    public float pBElectricitySoc;
    //辅电池当前容量
    public float sBElectricitySoc;
    /**
     * Scooter light, gear and motor temperature are not printed.
     */
    public int electricScooterLightStatus;
    public int electricScooterPowerGear;
    public int electricScooterMotorTemperature;

    public int electricScooterMotorPower;
    // 电机转速
    public int electricScooterMotorSpeed;
    /**
     * Not printed by toString.
     */
    public int waringMode;
    //右侧按键短按
    public int smartKeysShortClickStatus;
    //右侧按键长按
    public int smartKeysLongClickStatus;
    //离车自动落锁时间状态
    public int withOnVehicleTimeStatus;
    //离车自动落锁状态
    public int withOnVehicleStatus;
    //座垫锁状态
    public int trunkLockStatus;
    //座垫锁开关
    public int trunkDoorStatus;
    @Deprecated
    public int headlightDelayOffStatus;
    @Deprecated
    public int headlightDelayOffSeconds;


    /**
     * GSM and GPS status and the settings after them up to vehicleSilenceStatus are not printed.
     */
    public int gsmStatus;
    public int gpsStatus;
    public int whistleMode;
    public int drivingMemory;
    public int cruiseControl;
    public int rideModeAutoParkingStatus;
    public int rideModeAutoParkingSeconds;
    public int metricSystemStatus;
    public int nfcWorkMode;
    public int vehicleSilenceStatus;


    /**
     * Alarm volume, ring and panel theme fields are not printed by toString.
     */
    public int alarmWarningVolumeLevel;
    public int alarmRingThemeCurrent;
    public int alarmRingThemeChangeStatus;
    public int panelThemeCurrent;
    public int panelThemeChangeStatus;
    public int turnToSoundReminders;


    //所有车辆型号
    public int productModel;

    /**
     * The simulated sound wave status, mode, online and volume fields are not printed.
     */
    public int simulatedSoundWaveStatus;
    public int simulatedSoundWaveModeStatus;
    public int simulatedSoundWaveOnlineStatus;
    public int simulatedSoundWaveVolumeStatus;

    public int actualSpeedOfMotor;

    public int alarmWarningMode;

    public int vehiclePowerDownStatus;

    public int vehiclePowerDownTimeStatus;

    public int vehicleLockBatteryPlatformStatus;

    public int vehiclePowerStatus;

    public int vehicleReportLossStatus;

    public int vehicleFunctionalLimitBatteryStringModificationStatus;
    /**
     * Printed by toString under the IOT防拆 label.
     */
    public int iotRemoveAlarm;
    public int nfcLearningCardMode;

    /**
     * Primary card and DVR format statuses are not printed, unlike the child card values.
     */
    public int primaryCardOneStatus;
    public int primaryCardTwoStatus;
    public int dvrFormatStatus;

    //    存活
    public int laterIotStatus = -1;

    //    防拆报警
    public int removeAlarm = -1;

    /**
     * Not printed by toString.
     */
    public int liftSpeedLimitModeStatus;
    /**
     * Sleep mode, brightness switch, blue light and brightness value are printed raw in the radar
     * section of toString.
     */
    public int sleepModeSwitch;
    public int brightnessAdjustSwitch;
    public int blueLightSwitch;
    public int brightnessAdjustValue;
    /**
     * Printed in the radar section as OTD设置.
     */
    public int otdSwitch;
    /**
     * The custom long and short press functions, sound clear, sound switch and one-key enable are
     * printed raw at the end of toString.
     */
    public int customFunctionLong;
    public int customFunctionShort;
    public int customSoundClear;
    public int customSoundSwitch;
    public int oneKeyEnable;
    /**
     * This and the slide-mode and go-home fields after it are not printed.
     */
    public int turnSignalReturnsAutomaticallyStatus;
    public int slideModePowerRecoverStatus;
    public int slideModePowerRecoverCurrent;
    public int withGoHomeTimeStatus;
    public int withGoHomeStatus;

    /**
     * Starts at -1 rather than 0, so an instance nobody has written to does not report the 0 state
     * for this field.
     */
    public int batteryBindStatus = -1;


    /**
     * Not printed by toString.
     */
    public int alarmSensitivityStatus;
    //侧撑状态
    public int sideBraceCurrent;
    //1开启，0关闭
    public int sideBraceRingStatus;
    //1开启，0关闭
    public int automaticHeadlightFunctionStatus;
    /**
     * Headlight and high beam status are not printed.
     */
    public int headlightStatus;
    public int highBeamStatus;

    public int brakeSwitchStatus;

    public int quickBrakeLightStatus;
    public int tPowerStatus;

    /**
     * The fields from here to voltageSettingStatus are stored without any toString output.
     */
    public int ODOResidualZeroTimesStatus;
    public int absFunctionStatus;
    public int accountPermissions;
    public int activateX;
    public int alarmTurnSignalStatus;
    public int aplStatus;
    public int aplColorStatus;
    public int aplBreathStatus;
    public int aplBreathFrequency;
    public int brakeModePowerRecoverFunctionStatus;
    public int brakeModePowerRecoverGearStatus;
    public int brakePowerDownFunctionStatus;
    public int customDriveSwitchStatus;
    public int customDriveLevelStatus;
    public int customizeThrottleSensitivity;
    public int electronicTapLockSensorStatus;
    public int maxSpeedLimitMode;
    public int passwordUnlockStatus;
    public int passwordUnlockSettingResult;
    public int realKeyStatus;
    public int removeOverSpeedPromptStatus;
    public int syncTimeResult;
    public int syncTimeResultStatus;
    public int templeSettingStatus;
    public int voltageSettingStatus;


    /**
     * The vehicle, ALM, ICM and MCU configuration fields are not printed by toString; an unset
     * field reads 0, which is none of the codes listed beside them.
     */
    public int vehicleConfigStatus;//车机配置状态，0x01:未配置，0x02:部分配置，0x03:已配置完成
    public int vehicleConfigResult;//车机配置结果，0x01:配置成功，0x02:配置失败
    public int vehicleConfigFailureCause;//车机配置失败原因，失败原因值，待定。
    public int almConfigFailureResult;;//ALM配置结果，0x01:配置成功，0x02:配置失败
    public int almConfigFailureCause;//ALM配置失败原因,失败原因值，待定。
    public int icmConfigFailureResult;//ICM配置结果，0x01:配置成功，0x02:配置失败
    public int icmConfigFailureCause;// Byte ICM配置失败原因,失败原因值，待定。
    public int mcuConfigFailureResult;//MCU配置结果，0x01:配置成功，0x02:配置失败
    public int mcuConfigFailureCause;// Byte MCU配置失败原因,失败原因值，待定。

    /**
     * Config major and minor version are stored as separate integers and not printed.
     */
    public int configVersionMajor;
    public int configVersionMinor;

    /**
     * The six config code parts are separate strings, each null until assigned.
     */
    public String configCodePart0;    //配置代码
    public String configCodePart1;    //配置代码
    public String configCodePart2;    //配置代码
    public String configCodePart3;    //配置代码
    public String configCodePart4;    //配置代码
    public String configCodePart5;    //配置代码

    /**
     * Not printed by toString.
     */
    public int otaCode;

    /**
     * Both lists have no initializer and stay null until assigned, so iterating either before then
     * throws NullPointerException.
     */
    public List<String> faultCodes;
    public List<Integer> faultIntegerCodes;

    /**
     * Protocol version, amount and sixteen fixed slots faultCode0 to faultCode15 are held as plain
     * ints next to the lists; none of them is printed.
     */
    public int faultCodeProtocolVersion1;
    public int faultCodeProtocolVersion2;
    public int faultCodeAmount;
    public int faultCode0;
    public int faultCode1;
    public int faultCode2;
    public int faultCode3;
    public int faultCode4;
    public int faultCode5;
    public int faultCode6;
    public int faultCode7;
    public int faultCode8;
    public int faultCode9;
    public int faultCode10;
    public int faultCode11;
    public int faultCode12;
    public int faultCode13;
    public int faultCode14;
    public int faultCode15;

    /**
     * The front and rear radar fields and bsdRadar are printed raw in the radar section of
     * toString, each after its own label.
     */
    public int fcmRadarEnable;
    public int fcmRadarSwitch;
    public int fcwRadarMode;
    public int fcwRadarWorking;
    public int rcwRadarEnable;
    public int rcwRadarSwitch;
    public int rcwRadarMode;
    public int rcwRadarWorking;
    public int bsdRadar;

    /**
     * Not printed by toString.
     */
    public int tiltWarningStatus;

    /**
     * Null until assigned and not printed.
     */
    public String supplierCode;
    //    软件主版本号
    public int softwarePrimaryVersionCode;
    //    软件次版本号
    public int softwareSecondaryVersionCode;
    //    协议主版本号
    public int protocolPrimaryVersionCode;
    //    协议次版本号
    public int protocolSecondaryVersionCode;

    /**
     * ECU type, battery mutual recognition and Wi-Fi P2P status are not printed.
     */
    public int ecuType;

    public int batteryMutualRecognition;

    public int wifiP2pStatus;

    //     0：关闭；1：打开
    public int lightBeltStatus;

    //光带颜色
    public int lightBeltColor;

    //  喇叭电流状态
    public int whistleCurrentStatus;

    /**
     * An enum reference that is null until assigned and left out of toString.
     */
    public Enums.CarNaviType carNaviType;

    //车辆静止灯开关  0 灯光关闭      1                     灯光打开
    public int positionLampStatus;

    /**
     * This and the following TCS, energy and motor angle learning fields are not printed.
     */
    public int tcsWorkMode;

    public int customizeTcs;

    public int customizeEnergyState;

    public int customizeEnergyLevel;

    public int motorAngleMarkerLearningSupportState;

    //电机转角学习状态
    public int motorAngleMarkerLearningState;

    /**
     * Builds the report as one concatenated string. Each switch with two known codes goes through
     * a nested ternary that gives a fallback for other values, mostly 无效值 and "void" for the two
     * slope states. Most other fields, floats included, are printed raw. Newlines start only some
     * labels, so groups such as the ambient light values run together on one line. Fields not
     * named in the expression never appear.
     */
    @Override
    public String toString() {
        // parkingStatus maps 0 to 撤防 and 2 to 驻车（P档）, and every other value, including 1 or 5,
        // falls through to 设防.
        return "驻车状态：" + (parkingStatus == 0 ? "撤防" : (parkingStatus == 2 ? "驻车（P档）" : "设防")) +
                "\n关机模式：" + (offModeStatus == 0 ? "关机不设防" : (offModeStatus == 1 ? "关机自动设防" : "无效值")) +
                "\n开机状态：" + (onOffStatus) + "" +
                "\n报警声音开关（后装）：" + (alarmSoundSwitchAfterStatus == 0 ? "关" : (alarmSoundSwitchAfterStatus == 1 ? "开" : "无效值")) +
                "\n推行模式（后装）：" + (pushModeAfterStatus == 0 ? "关" : (pushModeAfterStatus == 1 ? "开" : "无效值")) +
                "\n剩余里程显示开关：" + (remainingMileageDebugStatus == 0 ? "关" : (remainingMileageDebugStatus == 1 ? "开" : "无效值")) +
                "\n车辆倒车开关：" + (reversingState == 0 ? "关" : (reversingState == 1 ? "开" : "无效值")) +
                "\n推行模式开关：" + (helpCarState == 0 ? "关" : (helpCarState == 1 ? "开" : "无效值")) +
                "\n陡坡缓降功能状态反馈：" + (steepSlopeState == 1 ? "开" : (steepSlopeState == 0 ? "关" : ("void"))) +
                "\n坡道驻停功能状态反馈：" + (rampSlopeState == 1 ? "开" : (rampSlopeState == 0 ? "关" : ("void"))) +
                "\n低压恒速开关：" + (constSpeedState == 0 ? "关" : (constSpeedState == 1 ? "开" : "无效值")) +
                "\nwifi重置结果:" + (wifiRestState == 0 ? "成功" : (wifiRestState == 1 ? "失败" : "无效值")) +
                "\nBLE自动上下电功能状态反馈：" + (bleAutoTurnOnOffStatus == 0 ? "关" : (bleAutoTurnOnOffStatus == 1 ? "开" : "无效值")) +
                "\nBLE自动上下电功能档位状态反馈：" + (bleAutoTurnOnOffGearStatus) +
                "\n靠近解锁功能：" + (bleKeyStatus == 0 ? "关" : (bleKeyStatus == 1 ? "开" : "无效值")) +
                "\n边撑保护功能状态反馈：" + (sideBraceStatus == 0 ? "关" : ("开")) +
                "\n推行模式功能状态反馈：" + (pushModeStatus == 0 ? "关" : ("开")) + pushModeStatus +
                "\n坐垫感应开关当前状态反馈：" + (squabSensingStatus == 0 ? "关" : ("开")) + squabSensingStatus +
                "\n离车自动落锁功能状态反馈：" + (leaveVehicleAutoLockStatus == 0 ? "关" : ("开")) + leaveVehicleAutoLockStatus +
                "\n离车自动落锁时间状态反馈：" + (leaveVehicleAutoLockTimeStatus) +
                "\n最高车速限速模式反馈：" + (maximumSpeedModeStatus) +
                "\n最高车速默认值：" + (maximumSpeedDefault) +
                "\n最高车速当前值：" + (maximumSpeedCurrent) +
                "\n总电池电压：" + (totalBatteryVoltage) +
                "\n总电池电流：" + (totalBatteryElectricity) +
                "\n电池工作状态：" + (batteryWorkingStatus) +
                "\n电池充电状态：" + (batteryChargingStatus) +
                "\n充电功率开关状态：" + (batteryChargingPowerStatus) +
                "\n充电功率数值：" + (batteryChargingPowerValue) +
                "\n充电上限数值：" + (batteryChargingLimitValue) +
                "\n总电池剩余充满时间：" + (tBFullChargeRemainingMin) +
                "\n剩余里程：" + (remainingMileage) +
                "\nODO 当前值：" + (currentOdoValue) +
                "\nTRIP 当前值：" + (currentTripValue) +
                "\n车速 当前值：" + (currentSpeedValue) +
                "\n母线电压：" + (busbarVoltage) +
                "\n母线电流：" + (busbarCurrent) +
                "\n电踏车灯状态：" + (eBikeLightStatus == 0 ? "关" : ("开")) +
                "\n电踏车助力档位：" + (eBikePowerGear) + "档" +
                "\n电踏车电机温度：" + (eBikeEMachineryTemp) +
                "\n电踏车电机功率：" + (eBikeEMachineryPower) +
                "\n电踏车电机转速：" + (eBikeEMachinerySpeed) +
                "\n电踏车骑行功率：" + (eBikeRidingPower) +
                "\n电踏车骑行踏频值：" + (eBikeTapFrequency) +
                "\n电踏车单次骑行时间：" + (eBikeRidingTimeMin) +
                "\n电踏车单次骑行时间--小时：" + (eBikeRidingTimeHour) +
                "\n电踏车总骑行时间--分钟：" + (eBikeRidingTotalTimeMin) +
                "\n电踏车总骑行时间--小时：" + (eBikeRidingTotalTimeHour) +
                "\n电单车电池健康状态：" + (eBikeBatteryHealth) +
                "\n标定档位值：" + (bleRangingState) +
                "\n标定基准值：" + (bleRangingBaseValue) +
                "\n标定环境因子：" + (bleRangingEnvironmentalFactor) +
                "\n电池容量开关：" + (capacitySwitchStatus) +
                "\n电池容量数值：" + (capacitySettingStatus) +
                "\n" + (childCardOneStatus) + "，" + (childCardTwoStatus) + "，" + (childCardThreeStatus) + "，" + (childCardFourStatus) + "，" + (childCardFiveStatus) +
                "机型标定反馈值： " + (rangingStatus) +
                "自动同步设置的蓝牙标定基准值： " + (autoBleRangingBaseValue) +
                "自动同步设置的蓝牙标定环境因子： " + (autoBleRangingEnvironmentalFactor) +
                "清空蓝牙钥匙： " + (clearBluetoothKey) +
                "添加蓝牙钥匙： " + (addBluetoothKey) +
                "家庭账户开关： " + (familyAccountAutoState) +
                "\n续航模式： " + (longEnduranceStatus) +
                "开机解p： " + (readyP) +
                "\n氛围灯开关： " + (ambientStatus) +
                "氛围灯灯效模式： " + (atmosphereShowMode) +
                "氛围灯RGB1-r： " + (atmosphereRgb1r) +
                "氛围灯RGB1-g： " + (atmosphereRgb1g) +
                "氛围灯RGB1-b： " + (atmosphereRgb1b) +
                "氛围灯RGB2-r： " + (atmosphereRgb2r) +
                "氛围灯RGB2-g： " + (atmosphereRgb2g) +
                "氛围灯RGB2-b： " + (atmosphereRgb2b) +
                "氛围灯运行模式： " + (atmosphereOperationMode) +
                "氛围灯颜色模式： " + (atmosphereColorMode) +
                "\n开机密码： " + (powerOnPwd) +
                "衍生品IOT启用： " + (derivatives) +
                "WIFI开启设置反馈： " + (wifiStatus) +
                "座垫开机状态：" + (seatPowerStatus) +
                "WIFI开启设置反馈： " + (wifiStatus) +
                "行车记录仪WIFI开启设置反馈： " + (dvrWifiStatus) +
                "IOT防拆： " + (iotRemoveAlarm) +
                "\n雷达信息：前雷达是否可设置" + (fcmRadarEnable) + "，前雷达开关" + (fcmRadarSwitch) + "，前雷达报警模式" +
                (fcwRadarMode) + "，前雷达是否工作" + (fcwRadarWorking) + "，后雷达是否可设置" + (rcwRadarEnable) + "，后雷达开关" +
                (rcwRadarSwitch) + "，后雷达报警模式" + (rcwRadarMode) + "，后雷达是否工作" + (rcwRadarWorking) + "，后雷达BSD是否开启" + (bsdRadar) +
                "，OTD设置" + (otdSwitch) + "，休眠模式" + (sleepModeSwitch) + "，背光亮度值" + (brightnessAdjustValue) +
                "，背光亮度调节开关" + (brightnessAdjustSwitch) + "\n，辅助驾驶小蓝灯" + (blueLightSwitch) + ",自定义功能-长按：" + (customFunctionLong) +
                ",自定义功能-短按：" + (customFunctionShort) + ",自定义音效清除状态： "
                + (customSoundClear) + "   自定义音效开关：" + (customSoundSwitch) + " 是否可以一键开机：" + (oneKeyEnable)
                + "\n开机密码： " + (powerOnPwd) + "IOT防拆： " + (iotRemoveAlarm);
    }
}
