/*
 * Holds the fixed identifiers the BLE control code shares: GATT service and characteristic UUID
 * strings, integer command codes, parameter values for those commands, two-character OTA type
 * strings and protocol version markers. Nothing here runs or keeps state, and every member is a
 * compile-time constant in the companion object, read as BleBicycleControlConstant.NAME. Kotlin
 * inlines such constants into the code that reads them, so a changed value only reaches callers
 * once they are recompiled. Codes are grouped by feature rather than sorted, and several groups
 * reuse the same numbers, so a value is meaningful only together with the group it was taken from.
 */
package com.garvivex.blecontrol.control

/**
 * Has no instance members, so an instance offers nothing the companion object does not already
 * expose.
 */
class BleBicycleControlConstant {
    companion object {
        /**
         * The DATA_* UUIDs come in families of a service plus a write and a notify characteristic:
         * this base set, a NEW set, a RUXIN set and an OTA set. Within a family the write and
         * notify strings differ in one hex digit of the first group (here e7da for write, e7db for
         * notify), so a single mistyped digit points at the other characteristic.
         */
        const val DATA_SERVICE_UUID = "e7810b82-73ae-499d-8c15-faa9aef0c3f2"
        const val DATA_WRITE_CHAR_UUID = "bef8e7da-9c21-4c9e-b632-bd58c1009f9f"
        const val DATA_NOTIFY_CHAR_UUID = "bef8e7db-9c21-4c9e-b632-bd58c1009f9f"
        /**
         * These four use the Bluetooth SIG base UUID with the standard 16-bit assignments: 0x180A
         * is the Device Information service, and 0x2A26, 0x2A27 and 0x2A29 are its Firmware
         * Revision, Hardware Revision and Manufacturer Name string characteristics.
         */
        const val DATA_DEVICE_INFORMATION_UUID = "0000180a-0000-1000-8000-00805f9b34fb"
        const val DATA_FIRMWARE_REVISION_UUID = "00002a26-0000-1000-8000-00805f9b34fb"
        const val DATA_HARDWARE_REVISION_UUID = "00002a27-0000-1000-8000-00805f9b34fb"
        const val DATA_MANUFACTURER_NAME_UUID = "00002a29-0000-1000-8000-00805f9b34fb"
        /**
         * The NEW family keeps the three-UUID pattern but puts notify at e820, one below write at
         * e821, the reverse of the base family's order.
         */
        const val DATA_SERVICE_NEW_UUID = "e7810bd2-73ae-499d-8c15-faa9aef0c3f2"
        const val DATA_WRITE_CHAR_NEW_UUID = "bef8e821-9c21-4c9e-b632-bd58c1009f9f"
        const val DATA_NOTIFY_CHAR_NEW_UUID = "bef8e820-9c21-4c9e-b632-bd58c1009f9f"
        const val DATA_SERVICE_RUXIN_UUID = "616c6970-6179-626f-7869-62656f706f6c"
        const val DATA_WRITE_RUXIN_UUID = "616c6971-6179-626f-7869-62656f706f6c"
        const val DATA_NOTIFY_RUXIN_UUID = "616c6972-6179-626f-7869-62656f706f6c"
        /**
         * The two OTA characteristics are named only C1 and C2, matching the ffc1 and ffc2 in
         * their first group, with no write or notify label.
         */
        const val DATA_SERVICE_OTA_UUID = "f000ffc0-0451-4000-b000-000000000000"
        const val DATA_SERVICE_OTA_C1_UUID = "f000ffc1-0451-4000-b000-000000000000"
        const val DATA_SERVICE_OTA_C2_UUID = "f000ffc2-0451-4000-b000-000000000000"

        /**
         * The pairing service follows the same layout, with the plain characteristic at e7e0 and
         * the notify one at e7e1.
         */
        const val PARING_SERVICE_UUID = "e7810b92-73ae-499d-8c15-faa9aef0c3f2"
        const val PARING_CHAR_UUID = "bef8e7e0-9c21-4c9e-b632-bd58c1009f9f"
        const val PARING_NOTIFY_CHAR_UUID = "bef8e7e1-9c21-4c9e-b632-bd58c1009f9f"

        /**
         * Command codes are plain Ints, not Bytes. Kotlin's Byte is signed, so a code such as 0x80
         * becomes -128 after toByte(), and both sides of a comparison must use the same form.
         */
        const val CLEAR_BLUETOOTH_KEY = 0x01
        const val INSERT_BLUETOOTH_KEY = 0x02
        const val QUERY_BLUETOOTH_KEY = 0x03
        const val CHARGER_MODE = 0x04
        const val CHARGER_PERMISSION = 0x05
        const val COMMAND_DETECT = 0x06
        /**
         * COMMAND_WHISTLE shares 0x05 with CHARGER_PERMISSION, and COMMAND_LOCK and COMMAND_UNLOCK
         * below share 0x03 and 0x04 with QUERY_BLUETOOTH_KEY and CHARGER_MODE. A when or map keyed
         * on the number alone therefore cannot tell these names apart.
         */
        const val COMMAND_WHISTLE = 0x05

        const val COMMAND_LOCK = 0x03
        const val COMMAND_UNLOCK = 0x04

        /**
         * The tail box, seat and battery pairs share one layout: unlock takes the odd code and
         * lock the next even one, giving 0x07/0x08, 0x09/0x0A and 0x0B/0x0C.
         */
        const val COMMAND_UNLOCK_TAIL_BOX = 0x07
        const val COMMAND_LOCK_TAIL_BOX = 0x08

        const val COMMAND_UNLOCK_SQUAB = 0x09
        const val COMMAND_LOCK_SQUAB = 0x0A

        // BatteryLock electro-mechanical lock
        const val COMMAND_UNLOCK_BATTERY = 0x0B
        const val COMMAND_LOCK_BATTERY = 0x0C

        /**
         * NFC write modes reuse 0x00 to 0x02, the same numbers as the alarm themes and
         * COMMAND_PARAMS_CLOSE/OPEN, so the value alone does not show which list it came from.
         */
        const val COMMAND_NFC_WRITE_EXIT = 0x00
        const val COMMAND_NFC_WRITE_PRIMARY = 0x01
        const val COMMAND_NFC_WRITE_CHILD = 0x02


        /**
         * Each pair from here to 0x26 puts on at the lower code and off at the next one up, for
         * example side brace 0x0F on and 0x10 off. The 0x1B to 0x1E pairs are declared further
         * down.
         */
        const val COMMAND_BLE_KEY_ON = 0x0D
        const val COMMAND_BLE_KEY_OFF = 0x0E

        const val COMMAND_SIDE_BRACE_ON = 0x0F
        const val COMMAND_SIDE_BRACE_OFF = 0x10

        const val COMMAND_PUSH_MODE_ON = 0x11
        const val COMMAND_PUSH_MODE_OFF = 0x12

        /**
         * 0x013 is the same value as 0x13, because a leading zero in a hex literal has no effect.
         * The same holds for 0x038 and the other padded literals below.
         */
        const val COMMAND_SLIDE_POWER_RECOVER_ON = 0x013
        const val COMMAND_SLIDE_POWER_RECOVER_OFF = 0x14

        const val COMMAND_BRAKE_POWER_RECOVER_ON = 0x15
        const val COMMAND_BRAKE_POWER_RECOVER_OFF = 0x16

        const val COMMAND_SPEED_LIMIT_ON = 0x17
        const val COMMAND_SPEED_LIMIT_OFF = 0x18

        const val COMMAND_SIDE_BRACE_RING_ON = 0x1F
        const val COMMAND_SIDE_BRACE_RING_OFF = 0x20

        const val COMMAND_SQUAB_SENSING_RING_ON = 0x21
        const val COMMAND_SQUAB_SENSING_RING_OFF = 0x22

        const val COMMAND_DIRECTION_LIGHT_RESET_ON = 0x23
        const val COMMAND_DIRECTION_LIGHT_RESET_OFF = 0x24

        const val COMMAND_AUTO_HEADLIGHT_ON = 0x25
        const val COMMAND_AUTO_HEADLIGHT_OFF = 0x26

        /**
         * The bond type codes 0x27 to 0x2B form one consecutive run of five alternatives rather
         * than on/off pairs.
         */
        const val COMMAND_BACK_BOND_TYPE_UN_BOND = 0x27
        const val COMMAND_BACK_BOND_TYPE_ALL_BOND = 0x28
        const val COMMAND_BACK_BOND_TYPE_LIMIT_BOND = 0x29
        const val COMMAND_BACK_BOND_TYPE_REQUEST_BOND = 0x2A
        const val COMMAND_BACK_BOND_TYPE_PULL_ACTIVE_BOND = 0x2B

        const val COMMAND_KNOB_LOCK_ON = 0x2C
        const val COMMAND_KNOB_LOCK_OFF = 0x2D

        const val COMMAND_ALARM_VOICE_THEME = 0x2E

        /**
         * The semicolons ending these lines are optional in Kotlin and change nothing.
         */
        const val COMMAND_BIKE_NFC_WRITE_MODEL = 0x038;
        const val COMMAND_BIKE_INIT_MESSAGE_REQUEST = 0x039;
        const val COMMAND_BIKE_MAX_SPEED_RESET = 0x03A;
        const val COMMAND_BIKE_DISABLE_SPEED_LIMIT = 0x03B;

        const val COMMAND_BIKE_SLIDE_POWER_RECOVER_GRADE = 0x03C;
        const val COMMAND_BIKE_BRAKE_POWER_RECOVER_GRADE = 0x03D;

        const val COMMAND_BIKE_PANEL_THEME_TYPE = 0x03F;
        const val COMMAND_BIKE_PANEL_THEME_RESET = 0x040;
        const val COMMAND_BIKE_RIDE_AUTO_PARKING_TIME = 0x041;
        const val COMMAND_BIKE_KEY_AUTO_OFFLINE_TIME = 0x042;
        const val COMMAND_BIKE_LIGHT_DELAY_OFFLINE_TIME = 0x043;
        const val COMMAND_BIKE_ALARM_THEME_VOICE_RESET = 0x044;
        const val COMMAND_BIKE_ALARM_WARNING_MODEL = 0x45;
        const val COMMAND_BIKE_ALARM_WARNING_VOLUME = 0x46;
        const val COMMAND_BIKE_ALARM_WARNING_VOLUME_RESET = 0x47;

        const val COMMAND_BIKE_MILEAGE_DEBUG_MODEL = 0x048;
        const val COMMAND_BIKE_SWITCH_MOTOR_CYCLE_GRADLE = 0x049;
        /**
         * COMMAND_ODO_RESET and the run 0x32 to 0x37 are declared after the 0x38 to 0x49 block.
         * Declaration order has no effect; only the values matter.
         */
        const val COMMAND_ODO_RESET = 0x31;

        const val COMMAND_BIKE_LIGHT_ON = 0x32;
        const val COMMAND_BIKE_LIGHT_OFF = 0x33;
        const val COMMAND_BIKE_STATUS_CHECK = 0x34;
        const val COMMAND_BIKE_SILENCE = 0x35;
        const val COMMAND_BIKE_MAX_SPEED_CONTROL = 0x36;

        const val COMMAND_BIKE_NEARBY_BLE_UNLOCK = 0x037;


        /**
         * These fill 0x1B to 0x1E, between the speed limit pair at 0x17/0x18 and the side brace
         * ring pair at 0x1F/0x20.
         */
        const val COMMAND_BLE_KEY_AUTO_OFF_ON = 0x1B
        const val COMMAND_BLE_KEY_AUTO_OFF_OFF = 0x1C
        const val COMMAND_HEADLIGHT_DELAY_OFF_ON = 0x1D
        const val COMMAND_HEADLIGHT_DELAY_OFF_OFF = 0x1E

        const val COMMAND_ELECTRIC_CUSHION_ON = 0x4A
        const val COMMAND_ELECTRIC_CUSHION_OFF = 0x4B

        /**
         * Breathing lamp codes run 0x4D to 0x52 in this order: static on, static off, colour,
         * breath on, breath off, frequency. COMMAND_BIKE_ATMOSPHERE_LAMP sits just before them at
         * 0x4C.
         */
        const val COMMAND_BREATHING_LAMP_STATIC_ON = 0x4D
        const val COMMAND_BREATHING_LAMP_STATIC_OFF = 0x4E
        const val COMMAND_BREATHING_LAMP_COLOR = 0x4F
        const val COMMAND_BREATHING_LAMP_BREATH_ON = 0x50
        const val COMMAND_BREATHING_LAMP_BREATH_OFF = 0x51
        const val COMMAND_BREATHING_LAMP_BREATH_FREQUENCY = 0x52
        const val COMMAND_BIKE_ATMOSPHERE_LAMP = 0x4C

        const val COMMAND_LEAVE_THE_CAR_AUTO_LOCK_ON = 0x53
        const val COMMAND_LEAVE_THE_CAR_AUTO_LOCK_OFF = 0x54
        const val COMMAND_LEAVE_THE_CAR_AUTO_LOCK_TIME = 0x55

        const val COMMAND_VEHICLE_LOCK_BATTERY_PLATFORM_LOCK = 0x56
        const val COMMAND_VEHICLE_LOCK_BATTERY_PLATFORM_UNLOCK = 0x57

        const val COMMAND_VEHICLE_LOSS_REPORTING_FUNCTION_ON = 0x58
        const val COMMAND_VEHICLE_LOSS_REPORTING_FUNCTION_OFF = 0x59

        const val COMMAND_VEHICLE_FUNCTION_LIMITATION_BATTERY_STRING_MODIFICATION_ON = 0x5A
        const val COMMAND_VEHICLE_FUNCTION_LIMITATION_BATTERY_STRING_MODIFICATION_OFF = 0x5B

        const val COMMAND_ALARM_SENSITIVITY_GEAR = 0x5F

        const val COMMAND_BLE_AUTO_LOCK_UNLOCK_OPEN = 0x5C
        const val COMMAND_BLE_AUTO_LOCK_UNLOCK_CLOSE = 0x5D
        const val COMMAND_BLE_AUTO_LOCK_UNLOCK_GEAR = 0x5E



        const val COMMAND_WARING_SOUND_OPEN = 0x62
        const val COMMAND_WARING_SOUND_CLOSE = 0x63


        const val COMMAND_IMPLEMENTATION_MODEL_OPEN = 0x64
        const val COMMAND_IMPLEMENTATION_MODEL_CLOSE = 0x65


        /**
         * Each card gets three consecutive codes for open, stop and delete. Each card's block
         * starts three above the previous one: 0x66, 0x69, then child cards at 0x6C, 0x6F, 0x72,
         * 0x75 and 0x78. For example, child card three opens at 0x66 + 4 × 3 = 0x72 and deletes at
         * 0x72 + 2 = 0x74. The values are written out rather than computed, so a new card's three
         * codes have to be added by hand.
         */
        const val COMMAND_PRIMARY_CARD_ONE_OPEN = 0x66
        const val COMMAND_PRIMARY_CARD_ONE_STOP = 0x67
        const val COMMAND_PRIMARY_CARD_ONE_DELETE = 0x68


        const val COMMAND_PRIMARY_CARD_TWO_OPEN = 0x69
        const val COMMAND_PRIMARY_CARD_TWO_STOP = 0x6A
        const val COMMAND_PRIMARY_CARD_TWO_DELETE = 0x6B


        const val COMMAND_CHILD_CARD_ONE_OPEN = 0x6C
        const val COMMAND_CHILD_CARD_ONE_STOP = 0x6D
        const val COMMAND_CHILD_CARD_ONE_DELETE = 0x6E


        const val COMMAND_CHILD_CARD_TWO_OPEN = 0x6F
        const val COMMAND_CHILD_CARD_TWO_STOP = 0x70
        const val COMMAND_CHILD_CARD_TWO_DELETE = 0x71

        const val COMMAND_CHILD_CARD_THREE_OPEN = 0x72
        const val COMMAND_CHILD_CARD_THREE_STOP = 0x73
        const val COMMAND_CHILD_CARD_THREE_DELETE = 0x74

        const val COMMAND_CHILD_CARD_FOUR_OPEN = 0x75
        const val COMMAND_CHILD_CARD_FOUR_STOP = 0x76
        const val COMMAND_CHILD_CARD_FOUR_DELETE = 0x77

        const val COMMAND_CHILD_CARD_FIVE_OPEN = 0x78
        const val COMMAND_CHILD_CARD_FIVE_STOP = 0x79
        const val COMMAND_CHILD_CARD_FIVE_DELETE = 0x7A

        const val COMMAND_VEHICLE_MANDATORY_POWER_DOWN_OPEN = 0x7B
        const val COMMAND_VEHICLE_MANDATORY_POWER_DOWN_CLOSE = 0x7C
        const val COMMAND_VEHICLE_MANDATORY_POWER_DOWN_TIME = 0x7D


        const val COMMAND_SMART_KEYS_LONG_CLICK  = 0x7E
        const val COMMAND_SMART_KEYS_SHORT_CLICK  = 0x7F

        /**
         * Open and close are not always in ascending order here. Go home opens at 0x83 and closes
         * at 0x84, on-vehicle opens at 0x86 and closes at 0x87, and the off-mode pair puts auto
         * lock at 0x8E above no lock at 0x8D.
         */
        const val COMMAND_WITH_GO_HOME_CLOSE  = 0x84
        const val COMMAND_WITH_GO_HOME_OPEN  = 0x83
        const val COMMAND_WITH_GO_HOME_TIME_SETTING  = 0x85
        const val COMMAND_WITH_ON_VEHICLE_CLOSE  = 0x87
        const val COMMAND_WITH_ON_VEHICLE_OPEN  = 0x86
        const val COMMAND_WITH_ON_VEHICLE_TIME_SETTING  = 0x88
        const val COMMAND_METRIC_SYSTEM_SETTING  = 0x89
        const val COMMAND_BRITISH_SYSTEM_SETTING  = 0x8A
        const val COMMAND_RESTORE_OVER_SPEED_PROMPT  = 0x8B
        const val COMMAND_REMOVE_OVER_SPEED_PROMPT  = 0x8C
        const val COMMAND_OFF_MODE_AUTO_LOCK  = 0x8E
        const val COMMAND_OFF_MODE_NO_LOCK  = 0x8D
        const val COMMAND_DRIVING_MODE_SWITCH = 0x8F

        const val COMMAND_ACTIVATE_OPEN  =  0x90
        const val COMMAND_ACTIVATE_CLOSE  =  0x91
        const val COMMAND_CRUISE_CONTROL_OPEN = 0x92
        const val COMMAND_CRUISE_CONTROL_CLOSE  =  0x93

        const val COMMAND_WORK_MODE_SET  = 0x94

        const val COMMAND_SIMULATED_SOUND_WAVE_OPEN  = 0x95
        const val COMMAND_SIMULATED_SOUND_WAVE_CLOSE  = 0x96
        const val COMMAND_SIMULATED_SOUND_WAVE_MODE_SET  = 0x97
        const val COMMAND_SIMULATED_SOUND_WAVE_VOLUME_SET  = 0x98
        const val COMMAND_ABS_OPEN  = 0x99
        const val COMMAND_ABS_CLOSE  = 0x9A
        const val COMMAND_BRAKE_POWER_DOWN_OPEN  = 0x9B
        const val COMMAND_BRAKE_POWER_DOWN_CLOSE  = 0x9C
        const val COMMAND_TCS_SIGNAL_SWITCH  = 0x9D
        const val COMMAND_MOTOR_ANGLE_MARKER_LEARNING_VALID  = 0x9E
        const val COMMAND_MOTOR_ANGLE_MARKER_LEARNING_INVALID  = 0x9F
        const val COMMAND_TILT_WARNING_OPEN  = 0xA0
        const val COMMAND_TILT_WARNING_CLOSE  = 0xA1
        const val COMMAND_BLE_NEAR_OPEN = 0xA2
        const val COMMAND_BLE_NEAR_CLOSE = 0xA3
        const val COMMAND_MILEAGE_OPEN = 0xA4
        const val COMMAND_MILEAGE_CLOSE = 0xA5
        const val COMMAND_REVERSING_OPEN  = 0xA6
        const val COMMAND_REVERSING_CLOSE  = 0xA7
        const val COMMAND_HELP_CAR_OPEN  = 0xA8
        const val COMMAND_HELP_CAR_CLOSE  = 0xA9
        const val COMMAND_CONST_SPEED_OPEN  = 0xAA
        const val COMMAND_CONST_SPEED_CLOSE  = 0xAB
        const val COMMAND_CONST_STEEP_SLOP_OPEN  = 0xAE
        const val COMMAND_CONST_STEEP_SLOP_CLOSE  = 0xAF
        const val COMMAND_CONST_RAMP_SLOP_OPEN  = 0xB0
        const val COMMAND_CONST_RAMP_SLOP_CLOSE  = 0xB1
        const val COMMAND_CONST_GROUP_BRACE_LOCKED_CLOSE  = 0xAC
        const val COMMAND_RESET_WIFI  = 0xAD
        /**
         * By their names, the five ranging distances of 1, 3, 5, 7 and 9 m take consecutive codes
         * 0xB2 to 0xB6. The interrupt, end, base value and clear codes that follow (0xB7 to 0xBA)
         * carry no distance.
         */
        const val COMMAND_CONST_BLE_RANGING_1M = 0xB2
        const val COMMAND_CONST_BLE_RANGING_3M = 0xB3
        const val COMMAND_CONST_BLE_RANGING_5M = 0xB4
        const val COMMAND_CONST_BLE_RANGING_7M = 0xB5
        const val COMMAND_CONST_BLE_RANGING_9M = 0xB6
        const val COMMAND_CONST_BLE_RANGING_INTERRUPT = 0xB7
        const val COMMAND_CONST_BLE_RANGING_END = 0xB8
        const val COMMAND_CONST_CLEAR_BLE_RANGING = 0xBA
        const val COMMAND_CONST_RANGING_BASE_VALUE = 0xB9
        const val COMMAND_CONST_RANGING_SETTING = 0xD7
        const val COMMAND_CONST_TIME_SYNC = 0xC0
        const val COMMAND_CONST_TIME_SYNC_STATUS = 0xC1
        const val COMMAND_CONST_RANGING_BASE_VALUE_AND_ENVIRONMENT_FACTOR = 0xD6
        const val COMMAND_CONST_CAPACITY_SETTING = 0xCD
        const val COMMAND_CONST_CAPACITY_SWITCH_SETTING = 0xD4
        const val COMMAND_CONST_CHARGING_POWER_STATE_SETTING = 0xC9
        const val COMMAND_CONST_CHARGING_POWER_VALUE_SETTING = 0xCA
        const val COMMAND_CONST_CHARGING_LIMIT_VALUE_SETTING = 0xCB
        /**
         * The MULTI_ prefix sets this constant and MULTI_COMMAND_CONST_FAMILY_ACCOUNT apart by
         * name only. Their values, 0xC8 and 0xE3, sit in the same one-byte range as the other
         * commands.
         */
        const val MULTI_COMMAND_CONST_CUSTOMIZE_SETTING = 0xC8
        const val COMMAND_CONST_AMBIENT_COLOR = 0xC2
        const val COMMAND_CONST_AMBIENT_STATUS = 0xC3

        const val COMMAND_CONST_LIGHT_BELT_COLOR = 0xC4
        const val COMMAND_CONST_LIGHT_BELT_STATUS = 0xC5
        const val COMMAND_CONST_VOLTAGE_SETTING = 0xC6
        const val COMMAND_CONST_TEMPLE_SETTING = 0xC7
        const val MULTI_COMMAND_CONST_FAMILY_ACCOUNT = 0xE3
        const val COMMAND_ACCOUNT_ADAPTIVE_SWITCH = 0xE2
        const val COMMAND_CURRENT_ACCOUNT_ID = 0xE1
        const val COMMAND_ALIPAY_NFC_DEVICE_REPORT = 0xDF
        const val COMMAND_ALIPAY_NFC_BURIED_POINT = 0xE0
        const val COMMAND_SCOOTER_MAIN_PROTOCOL_VERSION = 0xE6
        const val COMMAND_SCOOTER_SECONDARY_PROTOCOL_VERSION = 0xE5
        const val COMMAND_SCOOTER_MAIN_SOFTWARE_VERSION = 0xE8
        const val COMMAND_SCOOTER_SECONDARY_SOFTWARE_VERSION = 0xE7
        const val COMMAND_SCOOTER_ACCOUNT_STATUS = 0xEA
        const val COMMAND_SCOOTER_APP_TYPE = 0xE9
        const val COMMAND_SCOOTER_BLE_NEAR_UNLOCKING_GEAR = 0xEC
        const val COMMAND_SCOOTER_ENERGY_RECOVERY = 0xED
        const val COMMAND_SCOOTER_ENERGY_RECOVERY_GEAR = 0xEF
        const val COMMAND_SCOOTER_CRUISE_FUNCTION = 0xF0
        const val COMMAND_SCOOTER_AUTO_HEADLIGHTS = 0xF1
        const val COMMAND_SCOOTER_METRIC_IMPERIAL = 0xF2
        const val COMMAND_SCOOTER_DRIVING_MODE = 0xF3
        const val COMMAND_SCOOTER_FIND_CAR = 0xF4

        const val COMMAND_READY_P = 0xE4

        const val COMMAND_BATTERY_MUTUAL_RECOGNITION = 0xFB
        const val COMMAND_OPEN_WIFI_P2P = 0xFC
        const val COMMAND_OPEN_WIFI_P2P_NEW = 0xFD
        const val COMMAND_VEHICLE_SPEED_LIMIT = 0xFE
        /**
         * COMMAND_SEAT_POWER_UP is 0x0FB1, too wide for one byte. Narrowed with toByte(), it keeps
         * only its low byte 0xB1, which is the value of COMMAND_CONST_RAMP_SLOP_CLOSE.
         */
        const val COMMAND_SEAT_POWER_UP = 0x0FB1
        const val IOT_REMOVE_ALARM = 0xFA
        const val BLE_SCOOTER_CONFIG_BLE_NEAR_UNLOCKING = 0xEB
        const val ATMOSPHERE_CONFIG = 0xF7

        const val DERIVATIVES_SWITCH = 0xF9
        /**
         * Written in decimal unlike its neighbours: 220 is 0xDC, a value no other constant here
         * uses.
         */
        const val COMMAND_START_CONNECT_BT_MEDIA = 220
        /**
         * DERIVATIVES_*_ENABLE values 0x10 to 0x15 are the same numbers as COMMAND_SIDE_BRACE_OFF
         * through COMMAND_BRAKE_POWER_RECOVER_ON, so they cannot be told apart from those by value
         * alone.
         */
        const val DERIVATIVES_AMBIENT_LIGHT_ENABLE = 0x10
        const val DERIVATIVES_FRONT_RADAR_ENABLE = 0x11
        const val DERIVATIVES_REAR_RADAR_ENABLE = 0x12
        const val DERIVATIVES_FRONT_CAMERA_ENABLE = 0x13
        const val DERIVATIVES_MIDDLE_CAMERA_ENABLE = 0x14
        const val DERIVATIVES_REAR_CAMERA_ENABLE = 0x15

        /**
         * Tyre warnings use 0x0A to 0x0F: front low pressure, high pressure and high temperature,
         * then the same three for the rear. These overlap COMMAND_LOCK_SQUAB through
         * COMMAND_SIDE_BRACE_ON.
         */
        const val FRONT_TIRES_LOW_PRESSURE_WARN = 0x0A
        const val FRONT_TIRES_HIGH_PRESSURE_WARN = 0x0B
        const val FRONT_TIRES_HIGH_TEMP_WARN = 0x0C
        const val REAR_TIRES_LOW_PRESSURE_WARN = 0x0D
        const val REAR_TIRES_HIGH_PRESSURE_WARN = 0x0E
        const val REAR_TIRES_HIGH_TEMP_WARN = 0x0F

        const val LONG_ENDURANCE_SETTING = 0xDD
        const val COMMAND_TURN_TO_SOUND_REMINDERS = 0xD8
        const val COMMAND_QUICK_BRAKE_LIGHT_SWITCH = 0xD9
        const val COMMAND_DVR_FORMAT = 0xDA
        const val COMMAND_CUSTOM_ACCELERATION_SENSITIVITY_SETTING = 0xDB
        const val COMMAND_BIKE_STATIC_INFO_CHECK = 0xDE
        /**
         * The 0x012C to 0x013C block is wider than one byte. Narrowed with toByte(), each constant
         * keeps only its low byte, so 0x0134 would become 0x34, equal to
         * COMMAND_BIKE_STATUS_CHECK. These values need at least two bytes to stay distinct.
         */
        const val BRIGHTNESS_ADJUST_VALUE = 0x0134
        const val BRIGHTNESS_ADJUST_SWITCH = 0x0135
        const val BLE_LIGHT_SWITCH = 0x0136
        const val COMMAND_CLEAR_CUSTOM_SOUND = 0x0137
        const val COMMAND_SWITCH_CUSTOM_SOUND = 0x0138
        const val COMMAND_DVR_WIFI_P2P = 0x0139
        const val COMMAND_DERIVATIVES_IOT_BIND = 0x013A
        const val COMMAND_DERIVATIVES_IOT_UNBIND = 0x013B
        const val COMMAND_BATTERY_BIND = 0x013C
        const val SLEEP_MODE_SWITCH = 0x0133
        const val COMMAND_CUSTOM_FUNCTION_LONG = 0x0130
        const val COMMAND_CUSTOM_FUNCTION_SHORT = 0x0131
        const val COMMAND_OTD_SWITCH = 0x0132
        const val COMMAND_RADAR_FCW = 0x012C
        const val COMMAND_RADAR_RCW = 0x012D
        const val COMMAND_RADAR_BSD = 0x012E
        const val COMMAND_RADAR_ALARM = 0x012F

        /**
         * Password unlock codes 0x80 to 0x82 fill the gap between the smart key clicks at
         * 0x7E/0x7F and the go home block starting at 0x83.
         */
        const val COMMAND_PASSWORD_UNLOCK_OPEN  = 0x80
        const val COMMAND_PASSWORD_UNLOCK_CLOSE  = 0x81
        const val COMMAND_PASSWORD_UNLOCK_SETTING  = 0x82

        /**
         * These combined codes name several features at once, but each is its own single value
         * (0xCE and 0xD5), not a sum or bit mask of the individual on codes.
         */
        const val COMMAND_SIDE_BRACE_ON_AND_PUSH_MODE_ON_AND_AUTO_LOCK_ON = 0xCE
        const val COMMAND_SIDE_BRACE_ON_AND_AUTO_LOCK_ON = 0xD5
        const val COMMAND_CUSTOM_DRIVE_SWITCH_SETTING = 0xD0
        const val COMMAND_CUSTOM_DRIVE_LEVEL_SETTING = 0xD1
        const val COMMAND_SEAT_HEAT_SWITCH_SETTING = 0xD2
        const val COMMAND_SEAT_HEAT_LEVEL_SETTING = 0xD3
        const val COMMAND_T_POWER_SETTING = 0xCF
        /**
         * At -1, this sits below every other value here, all of which are zero or positive, so it
         * cannot collide with any of them.
         */
        const val COMMAND_DEFAULT_PARAMS = -1
        /**
         * Alarm themes 0 and 1 share numbers with COMMAND_PARAMS_CLOSE and COMMAND_PARAMS_OPEN
         * below.
         */
        const val COMMAND_PARAMS_ALARM_THEME_0 = 0x00
        const val COMMAND_PARAMS_ALARM_THEME_1 = 0x01
        const val COMMAND_PARAMS_ALARM_THEME_2 = 0x02

        /**
         * There are two on/off encodings. COMMAND_PARAMS_OPEN/CLOSE use 1 and 0, while
         * COMMAND_ON/OFF use 1 and 2. Both use 1 for on, but off is 0 in one and 2 in the other,
         * so an off value from one pair does not match the other pair's off.
         */
        const val COMMAND_PARAMS_OPEN = 0x01
        const val COMMAND_PARAMS_CLOSE = 0x00

        const val COMMAND_ON = 0x01
        const val COMMAND_OFF = 0x02


        /**
         * OTA type codes are two-character hex strings, not numbers, so they compare as text: "E7"
         * and "e7" are different strings.
         */
        const val OTA_MODULE_TYPE_BLE = "00"

        const val OTA_PRODUCT_TYPE_IOT = "07"
        const val OTA_PRODUCT_TYPE_BLE = "97"
        const val OTA_PRODUCT_TYPE_ICM = "47"
        const val OTA_PRODUCT_TYPE_MCU = "27"
        const val OTA_PRODUCT_TYPE_BMS0 = "17"
        const val OTA_PRODUCT_TYPE_BMS1 = "77"
        const val OTA_PRODUCT_TYPE_PCU = "67"
        const val OTA_PRODUCT_TYPE_CHG = "57"
        const val OTA_PRODUCT_TYPE_OBD = "87"
        const val OTA_PRODUCT_TYPE_NFC = "E7"
        const val OTA_PRODUCT_TYPE_ALM = "37"

        const val OTA_FIRMWARE_TYPE_BLE = "01"

        /**
         * These repeat DATA_SERVICE_NEW_UUID and DATA_WRITE_CHAR_NEW_UUID in upper case. As
         * strings they are not ==, but java.util.UUID.fromString parses both spellings to the same
         * UUID.
         */
        const val NAVI_SERVICE_UUID = "E7810BD2-73AE-499D-8C15-FAA9AEF0C3F2"
        const val NAVI_WRITE_UUID = "BEF8E821-9C21-4C9E-B632-BD58C1009F9F"

        /**
         * 0xFF is the highest one-byte value, and the other markers are 1, 0xF0 and 0xF1, so none
         * of them equals INVALID.
         */
        const val PROTOCOL_VERSION_INVALID = 0xFF
        const val PROTOCOL_VERSION_TTP = 1
        const val PROTOCOL_VERSION_F0 = 0xF0
        const val PROTOCOL_VERSION_F1 = 0xF1
    }
}
