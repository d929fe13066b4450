/*
 * Maps a numeric command code to a frame constant from BleScooterControlCommands and turns it into
 * a ByteArray. There are two parallel lookups. One passes a fresh mutable copy of the chosen
 * constant to CrcUtils.getData, and the other passes it to CrcUtils.getDataNoDencry. Both convert
 * the String result with HexUtil.hexStringToBytes. The two tables share most codes but not all. A
 * single instance is created lazily and handed out by the synchronized companion get(), and the
 * class keeps no state between calls.
 */
package com.garvivex.blecontrol.data

import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.COMMAND_FACTORY_RESET
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_BLE_CONNECT
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_CHECK_BATTER_FIRMWARE_UPDATE
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_CHECK_CONTROL_FIRMWARE_UPDATE
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_CHECK_METER_FIRMWARE_UPDATE
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_CLOSE_CRUISE_CONTROL
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_ENERGY_RECOVERY_MEDIUM
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_ENERGY_RECOVERY_STRONG
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_ENERGY_RECOVERY_WEAK
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_GEAR_1
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_GEAR_2
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_GEAR_3
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_KILOMETER_SYSTEM
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_LOCK
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_MILE_SYSTEM
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_OPEN_CRUISE_CONTROL
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_BATTER
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_BATTERY_BMS_VERSION
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_BATTERY_CAPACITY
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_BATTERY_ELECTRICITY
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_BATTERY_SERIAL_NUMBER
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_BATTERY_VERSION
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_BATTERY_VOLTAGE
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_CONTROL_SERIAL_NUMBER
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_CONTROL_VERSION
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_CRUISE_CONTROL
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_ENERGY_RECOVERY
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_INSTRUMENT_SERIAL_NUMBER
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_METER_VERSION
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_QUERY_TEMPERATURE
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_SETTING_TCS_CLOSE
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_SETTING_TCS_OPEN
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_TOTAL_MILEAGE
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_TURN_OFF_LIGHT
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_TURN_ON_LIGHT
import com.garvivex.blecontrol.data.BleScooterControlCommands.Companion.SCOOTER_COMMAND_UNLOCK
import com.garvivex.blecontrol.data.crc.CrcUtils
import com.garvivex.blecontrol.utils.HexUtil

/**
 * The constructor is private, so the only instance comes from the companion. The class has no
 * fields, so all callers can share that instance without any state carrying over between calls.
 */
class BleScooterCommandManager private constructor() {

    //生成指令，带加密
    fun generateBleCommand(commandType: Int, commandParam: Int): ByteArray {
        // cmd starts empty, and only a matching branch below replaces it with the String returned
        // by CrcUtils.getData. That String is what gets converted at the end.
        var cmd = "";
        // Branches match by exact value and every code here is distinct, so their order has no
        // effect; 13 sitting after 21, or 227 among the thirties, changes nothing. Codes 27, 28,
        // 32 and 33 have no branch in this method and fall to the else.
        when (commandType) {
            // Each branch copies the constant with toMutableList() before handing it over.
            // Additions, removals or replacements that getData makes in its list therefore never
            // reach the shared constant, and the next call starts from the same contents.
            1 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_LOCK.toMutableList())
            2 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_UNLOCK.toMutableList())
            3 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_GEAR_1.toMutableList())
            4 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_GEAR_2.toMutableList())
            5 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_GEAR_3.toMutableList())
            6 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_KILOMETER_SYSTEM.toMutableList())
            7 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_MILE_SYSTEM.toMutableList())
            // Example: commandType 8 selects SCOOTER_COMMAND_TURN_ON_LIGHT, getData turns its copy
            // into a String stored in cmd, and control leaves the when for the conversion below.
            8 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_TURN_ON_LIGHT.toMutableList())
            9 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_TURN_OFF_LIGHT.toMutableList())
            10 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_BLE_CONNECT.toMutableList())
            11 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_BATTER.toMutableList())
            12 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_CONTROL_VERSION.toMutableList())
            14 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_METER_VERSION.toMutableList())
            15 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_ENERGY_RECOVERY_WEAK.toMutableList())
            16 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_ENERGY_RECOVERY_MEDIUM.toMutableList())
            17 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_ENERGY_RECOVERY_STRONG.toMutableList())
            18 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_ENERGY_RECOVERY.toMutableList())
            19 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_OPEN_CRUISE_CONTROL.toMutableList())
            20 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_CLOSE_CRUISE_CONTROL.toMutableList())
            21 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_TEMPERATURE.toMutableList())
            13 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_CONTROL_SERIAL_NUMBER.toMutableList())
            22 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_BATTERY_SERIAL_NUMBER.toMutableList())
            23 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_BATTERY_BMS_VERSION.toMutableList())
            24 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_BATTERY_CAPACITY.toMutableList())
            25 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_BATTERY_VOLTAGE.toMutableList())
            26 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_BATTERY_ELECTRICITY.toMutableList())
            29 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_CHECK_CONTROL_FIRMWARE_UPDATE.toMutableList())
            30 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_CHECK_METER_FIRMWARE_UPDATE.toMutableList())
            31 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_CRUISE_CONTROL.toMutableList())
            // 227 is the only code above 38. It maps to the same instrument serial-number query as
            // code 227 in generateBleCommandNoDencry.
            227 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_INSTRUMENT_SERIAL_NUMBER.toMutableList())
            // Factory reset is reachable only through this method; code 38 has no branch in
            // generateBleCommandNoDencry.
            38 -> cmd = CrcUtils.getData(COMMAND_FACTORY_RESET.toMutableList())
            34 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_TOTAL_MILEAGE.toMutableList())
            35 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_QUERY_BATTERY_VERSION.toMutableList())
            36 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_SETTING_TCS_OPEN.toMutableList())
            37 -> cmd = CrcUtils.getData(SCOOTER_COMMAND_SETTING_TCS_CLOSE.toMutableList())
            else -> return HexUtil.hexStringToBytes(cmd)
        }
        // Every matched branch ends here: the String from CrcUtils goes through
        // HexUtil.hexStringToBytes and that ByteArray is returned. An unmatched code never calls
        // CrcUtils and returns from the else with cmd still as initialised.
        return HexUtil.hexStringToBytes(cmd)
    }

    //生成指令，不带加密
    fun generateBleCommandNoDencry(commandType: Int, commandParam: Int): ByteArray {
        // Same flow as generateBleCommand, except that each branch calls CrcUtils.getDataNoDencry.
        // cmd again keeps its initial value unless a branch matches.
        var cmd = "";
        // The code set differs from generateBleCommand: 33 maps to the battery firmware update
        // check, and 38 has no branch. Codes 27, 28, 32 and 38 all fall to the else.
        when (commandType) {
            // Branch order differs from the other method (227 first, 35 before 29), but every
            // value is distinct, so matching is unaffected. When adding a code, keep it unique,
            // because in a when only the first equal branch ever runs.
            227 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_INSTRUMENT_SERIAL_NUMBER.toMutableList())
            1 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_LOCK.toMutableList())
            2 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_UNLOCK.toMutableList())
            3 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_GEAR_1.toMutableList())
            4 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_GEAR_2.toMutableList())
            5 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_GEAR_3.toMutableList())
            6 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_KILOMETER_SYSTEM.toMutableList())
            7 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_MILE_SYSTEM.toMutableList())
            8 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_TURN_ON_LIGHT.toMutableList())
            9 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_TURN_OFF_LIGHT.toMutableList())
            10 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_BLE_CONNECT.toMutableList())
            11 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_BATTER.toMutableList())
            12 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_CONTROL_VERSION.toMutableList())
            14 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_METER_VERSION.toMutableList())
            15 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_ENERGY_RECOVERY_WEAK.toMutableList())
            16 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_ENERGY_RECOVERY_MEDIUM.toMutableList())
            17 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_ENERGY_RECOVERY_STRONG.toMutableList())
            18 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_ENERGY_RECOVERY.toMutableList())
            19 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_OPEN_CRUISE_CONTROL.toMutableList())
            20 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_CLOSE_CRUISE_CONTROL.toMutableList())
            21 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_TEMPERATURE.toMutableList())
            13 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_CONTROL_SERIAL_NUMBER.toMutableList())
            22 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_BATTERY_SERIAL_NUMBER.toMutableList())
            23 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_BATTERY_BMS_VERSION.toMutableList())
            24 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_BATTERY_CAPACITY.toMutableList())
            25 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_BATTERY_VOLTAGE.toMutableList())
            26 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_BATTERY_ELECTRICITY.toMutableList())
            35 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_BATTERY_VERSION.toMutableList())
            29 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_CHECK_CONTROL_FIRMWARE_UPDATE.toMutableList())
            30 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_CHECK_METER_FIRMWARE_UPDATE.toMutableList())
            31 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_QUERY_CRUISE_CONTROL.toMutableList())
            34 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_TOTAL_MILEAGE.toMutableList())
            36 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_SETTING_TCS_OPEN.toMutableList())
            37 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_SETTING_TCS_CLOSE.toMutableList())
            // Only this method builds the battery firmware update check. Passing 33 to
            // generateBleCommand reaches its else instead.
            33 -> cmd = CrcUtils.getDataNoDencry(SCOOTER_COMMAND_CHECK_BATTER_FIRMWARE_UPDATE.toMutableList())
            else -> return HexUtil.hexStringToBytes(cmd)
        }
        // Example: commandType 33 passes a copy of SCOOTER_COMMAND_CHECK_BATTER_FIRMWARE_UPDATE to
        // getDataNoDencry, and the resulting String is converted and returned here.
        return HexUtil.hexStringToBytes(cmd)
    }

    companion object {

        /**
         * The custom getter creates the instance on first read and stores it in the backing field,
         * so later reads get the same object and the getter never yields null. The property is
         * private and is read only from get().
         */
        private var instance: BleScooterCommandManager? = null
            get() {
                if (field == null) {
                    field = BleScooterCommandManager()
                }
                return field
            }

        @Synchronized
        fun get(): BleScooterCommandManager {
            // The !! cannot throw, because the getter fills the field before returning it.
            return instance!!
        }
    }
}
