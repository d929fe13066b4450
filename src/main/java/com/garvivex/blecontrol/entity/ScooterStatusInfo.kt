/*
 * Groups status values in one mutable container: an integer type tag plus one nullable slot for
 * each kind of payload, each slot typed by a nested class. Nothing here fills the slots. A caller
 * builds the container, with or without a type, and sets whichever slots apply, so every other
 * slot stays null. Nearly every numeric field in the nested classes starts at -1 or -1f; the
 * exception is the mileage total, which starts at 0.0. The toString methods caption fields in
 * Chinese and nest each slot's own string inside the container's.
 */
package com.garvivex.blecontrol.entity

/**
 * The no-argument constructor leaves type at -1 and every slot null, so any code reading a slot
 * must null-check it first.
 */
class ScooterStatusInfo() {
    /**
     * Stays -1 unless it is assigned directly or passed to the Int constructor; nothing in this
     * class checks it against which slots are filled.
     */
    var type:Int=-1
    var heartData: HeartData?=null
    var updateData: UpdateData?=null
    /**
     * The same VersionData class backs this slot and the next two, so only the slot an instance is
     * stored in tells the three apart.
     */
    var controlVersionData: VersionData?=null
    var batteryVersionData: VersionData?=null
    var meterVersionData: VersionData?=null
    var serialNumberData:SerialNumberData?=null
    var energyRecoveryData: EnergyRecoveryData?=null
    var querySettingControlData: QuerySettingControlData?=null
    var batteryStateData:BatteryStateData?=null
    var controlTemperatureData:ControlTemperatureData?=null
    var batterBMSVersionData:BatterBMSVersionData?=null
    var batterCapacityData:BatterCapacityData?=null
    var batterVoltageData:BatterVoltageData?=null
    var batterElectricityData: BatterElectricityData?=null
    var updateBagResultData: UpdateBagResultData?=null
    var updateResultData: UpdateResultData?=null
    var totalMileageData: TotalMileageData?=null
    var factoryReset:FactoryReset?=null
    var tcsData: TcsData?=null

    /**
     * Calls the empty constructor first, so every slot is still null afterwards and only type
     * differs from a default instance.
     */
    constructor(type: Int) : this() {
        this.type = type
    }

    class UpdateData{
        /**
         * The status is an Int starting at -1, so an instance that was never assigned is visible
         * as -1 in its string.
         */
        var readyStatus=-1//是否准备好升级
        override fun toString(): String {
            return "UpdateData(是否准备好升级=$readyStatus)"
        }

    }
    /**
     * Each flag is a separate Int starting at -1 and set on its own; the class does not tie them
     * together, so a partly filled instance shows -1 for any flag left unset.
     */
    class BatteryStateData{
        var batteryType=-1 //电池类型
        var batteryShortCircuitState=-1// 电池短路状态
        var chargerConnectionState=-1 //充电器连接状态
        var batterChargeMOSState=-1 //电池充电MOS状态
        var batteryDischargeMOSState=-1// 电池放电MOS状态
        var batteryChargeState=-1//电池充电状态
        var batteryChargeOverCurrentProtectionStatus=-1 //充电过流保护状态
        var batteryDischargeState=-1//电池放电状态
        var batteryDischargeOverCurrentProtectionStatus=-1// 放电过流保护状态
        var batteryOverVoltageWarningStatus=-1//电池过压警告状态
        var batteryOverVoltageProtectionStatus=-1//电池过压保护状态
        var batteryLowVoltageWarningStatus=-1//电池低压警告状态
        var batteryUnderVoltageProtectionStatus=-1 //电池欠压保护状态
        var batteryDischargeOverTemperatureWarningStatus=-1 //放电过温警告状态
        var batteryDischargeOverTemperatureProtectionStatus=-1//放电过温保护状态
        var batteryDischargeUnderTemperatureWarningStatus=-1 //放电欠温警告状态
        var batteryDischargeUnderTemperatureProtectionStatus=-1//放电欠温保护状态
        var batteryDischargeHighTemperatureWarningStatus=-1//放电高温警告状态
        var batteryDischargeHighTemperatureProtectionStatus=-1//放电高温保护状态
        var batteryDischargeLowTemperatureWarningStatus=-1//放电低温警告状态
        var batteryDischargeLowTemperatureProtectionStatus=-1//放电低温保护状态
        /**
         * This field has no comment, but toString captions it as 电池电量, the charge level.
         */
        var battery=-1
        override fun toString(): String {
            return "BatteryStateData(电池类型=$batteryType, 电池短路状态=$batteryShortCircuitState, 充电器连接状态=$chargerConnectionState, 电池充电MOS状态=$batterChargeMOSState, 电池放电MOS状态=$batteryDischargeMOSState, 电池充电状态=$batteryChargeState, 电池充电过流保护状态=$batteryChargeOverCurrentProtectionStatus, 电池放电状态=$batteryDischargeState, 电池放电过流保护状态=$batteryDischargeOverCurrentProtectionStatus, 电池过压警告状态=$batteryOverVoltageWarningStatus, 电池过压保护状态=$batteryOverVoltageProtectionStatus, 电池低压警告状态=$batteryLowVoltageWarningStatus, 电池欠压保护状态=$batteryUnderVoltageProtectionStatus, 电池放电过温警告状态=$batteryDischargeOverTemperatureWarningStatus, 电池放电过温保护状态=$batteryDischargeOverTemperatureProtectionStatus, 电池放电欠温警告状态=$batteryDischargeUnderTemperatureWarningStatus, 电池放电欠温保护状态=$batteryDischargeUnderTemperatureProtectionStatus, 电池放电高温警告状态=$batteryDischargeHighTemperatureWarningStatus, 电池放电高温保护状态=$batteryDischargeHighTemperatureProtectionStatus, 电池放电低温警告状态=$batteryDischargeLowTemperatureWarningStatus, 电池放电低温保护状态=$batteryDischargeLowTemperatureProtectionStatus, 电池电量=$battery)"
        }


    }
    class SerialNumberData{
        var queryObject=-1//查询对象
        /**
         * Stays null until assigned, and toString then prints the word null in its place.
         */
        var serialNumber:String?=null
        override fun toString(): String {
            return "SerialNumberData(查询对象=$queryObject, 序列号=$serialNumber)"
        }

    }
    /**
     * Both fields start at -1 and are set independently; nothing here checks that index is
     * non-negative or that state matches it.
     */
    class UpdateBagResultData{
        var state=-1//数据接收状态
        var index=-1//数据包号
        override fun toString(): String {
            return "UpdateBagResultData(数据接收状态=$state, 数据包号=$index)"
        }

    }
    class EnergyRecoveryData{
        var energyRecoveryState=-1// 能量回收状态
        override fun toString(): String {
            return "EnergyRecoveryData(能量回收=$energyRecoveryState)"
        }

    }
    /**
     * HeartData carries its own tcsState as well, and this class does not keep the two values in
     * step.
     */
    class TcsData{
        var tcsState=-1// TCS设置
        override fun toString(): String {
            return "EnergyRecoveryData(TCS设置=$tcsState)"
        }

    }
    /**
     * HeartData has a separate cruiseControl field too; the two are independent copies.
     */
    class QuerySettingControlData{
        var cruiseControl=-1//定速巡航
        override fun toString(): String {
            return "QuerySettingControlData(定速巡航=$cruiseControl)"
        }

    }
    class UpdateResultData{
        var result=-1//升级结束应答
        override fun toString(): String {
            return "UpdateResultData(升级结束应答=$result)"
        }

    }
    /**
     * All three fields are Ints, so temperature can hold only whole values.
     */
    class ControlTemperatureData{
        var deviceType=-1//设备类型
        var temperatureCode=-1//温度编号
        var temperature=-1//温度
        override fun toString(): String {
            return "ControlTemperatureData(设备类型=$deviceType, 温度编号=$temperatureCode, 温度=$temperature)"
        }

    }
    class BatterBMSVersionData{
        var versionCode:String?=null//电池固件版本号
        override fun toString(): String {
            return "BatterBMSVersionData(电池BMS固件版本号=$versionCode)"
        }

    }
    class BatterCapacityData{
        var batteryType=-1//电池类型
        /**
         * This field is an Int, while the voltage and current classes below store Float readings
         * that default to -1f.
         */
        var batterCapacity=-1
        override fun toString(): String {
            return "BatterCapacityData(电池类型=$batteryType, 电池总容量=$batterCapacity)"
        }

    }
    class BatterVoltageData{
        var batteryType=-1//电池类型
        /**
         * Defaults to -1f, which keeps it apart from any non-negative voltage stored here.
         */
        var batterVoltage=-1f
        override fun toString(): String {
            return "BatterVoltageData(电池类型=$batteryType, 电池电压=$batterVoltage)"
        }

    }
    class BatterElectricityData{
        var electricType=-1//电流类型
        /**
         * This Float also starts at -1f, but unlike voltage a current could itself be negative, so
         * -1f here does not prove the field was never set.
         */
        var electric=-1f
        override fun toString(): String {
            return "BatterElectricityData(电流类型=$electricType, 电流=$electric)"
        }

    }
    /**
     * All three fields are nullable strings and none is parsed; toString prints null for any field
     * left unset.
     */
    class VersionData{
        var controlCode:String?=null
        var hardwareVersionCode:String?=null
        var softwareVersionCode:String?=null
        override fun toString(): String {
            return "VersionData(控制器代码（车型）=$controlCode, 硬件版本号=$hardwareVersionCode, 软件版本号=$softwareVersionCode)"
        }
    }
    /**
     * This class holds the largest set of independent status and fault fields, each an Int
     * starting at -1. toString lists them in declaration order with Chinese captions and adds
     * tcsState last.
     */
    class HeartData{
        var battery=-1 //电量
        var speedShowType=-1//速度显示切换
        var speed=-1//车辆实时速度
        var cruiseControl=-1//定速巡航功能
        var britishMile=-1//公英里制单位切换
        var gear=-1//档位
        var underVoltage=-1//欠压状态
        var powerState=-1 //助力状态
        var cruiseState=-1//巡航状态
        var chargingState=-1 //充电状态
        var handleState=-1//转把有效状态
        var electronicBrake=-1//电子刹车状态
        var mechanicalBrake=-1//机械刹车状态
        var motorRunningState=-1//电机运行状态
        var trumpetState=-1//喇叭状态
        var startMethodState=-1//启动方式
        var lockCarState=-1//锁车状态
        /**
         * This field has no comment, but toString captions it as 推行模式.
         */
        var implementMode=-1
        var headlightSwitch=-1//大灯开关
        var onOffState=-1//开关机状态
        var batteryFailure=-1//电池故障
        var controllerFailure=-1//控制器故障
        var motorPhaseLineOrMOSTubeShortCircuitFault=-1//电机相线或者MOS管短路故障
        var hallFaultMotor=-1//电机霍尔故障
        var brakeFailure=-1//刹车故障
        var handleFailure=-1//转把故障
        var communicationFailure=-1//通讯故障
        /**
         * Stored as an Int, unlike BatterVoltageData.batterVoltage, which is a Float.
         */
        var batteryVoltage=-1//电池实时电压
        var tcsState=-1
        override fun toString(): String {
            return "HeartData{" +
                    "电池电量=" + battery +
                    ", 速度显示切换=" + speedShowType +
                    ", 车辆实时速度=" + speed +
                    ", 定速巡航功能=" + cruiseControl +
                    ", 公英里制单位切换=" + britishMile +
                    ", 档位=" + gear +
                    ", 欠压状态=" + underVoltage +
                    ", 助力状态=" + powerState +
                    ", 巡航状态=" + cruiseState +
                    ", 充电状态=" + chargingState +
                    ", 转把有效状态=" + handleState +
                    ", 电子刹车状态=" + electronicBrake +
                    ", 机械刹车状态=" + mechanicalBrake +
                    ", 电机运行状态=" + motorRunningState +
                    ", 喇叭状态=" + trumpetState +
                    ", 启动方式=" + startMethodState +
                    ", 锁车状态=" + lockCarState +
                    ", 推行模式=" + implementMode +
                    ", 大灯开关=" + headlightSwitch +
                    ", 开关机状态=" + onOffState +
                    ", 电池故障=" + batteryFailure +
                    ", 控制器故障=" + controllerFailure +
                    ", 电机相线或者MOS管短路故障=" + motorPhaseLineOrMOSTubeShortCircuitFault +
                    ", 电机霍尔故障=" + hallFaultMotor +
                    ", 刹车故障=" + brakeFailure +
                    ", 转把故障=" + handleFailure +
                    ", 通讯故障=" + communicationFailure +
                    ", 电池实时电压=" + batteryVoltage +
                    "tcs=" + tcsState +
                    '}';
        }
    }

    /**
     * Has no toString override, so the container's string shows the default class name and hash
     * code for this slot.
     */
    class FactoryReset{
        var result=-1
    }

    /**
     * Builds the text from each slot's own toString, so a null slot prints as null and a filled
     * one expands inline.
     */
    override fun toString(): String {
        return "ScooterStatusInfo(type=$type, heartData=$heartData, updateData=$updateData, controlVersionData=$controlVersionData, batteryVersionData=$batteryVersionData, meterVersionData=$meterVersionData, serialNumberData=$serialNumberData, energyRecoveryData=$energyRecoveryData, querySettingControlData=$querySettingControlData, batteryStateData=$batteryStateData, controlTemperatureData=$controlTemperatureData, batterBMSVersionData=$batterBMSVersionData, batterCapacityData=$batterCapacityData, batterVoltageData=$batterVoltageData, batterElectricityData=$batterElectricityData, updateBagResultData=$updateBagResultData, updateResultData=$updateResultData, totalMileageData=$totalMileageData,factoryReset=$factoryReset)"
    }

    class TotalMileageData{
        /**
         * Starts at 0.0 rather than -1, so an instance that was never assigned reads the same as a
         * real zero total.
         */
        var totalMileage=0.toDouble()//总里程
        override fun toString(): String {
            return "TotalMileageData(总里程=$totalMileage)"
        }

    }
}
