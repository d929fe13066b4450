/*
 * Declares the contract for controlling a vehicle over Bluetooth Low Energy, together with the
 * codes that contract uses: app types, bond statuses, GATT service and characteristic UUIDs,
 * single-byte command and parameter values, and protocol version bytes. init takes the application
 * Context, a notify key and an auto-reconnect flag. toPair handles pairing, notification setup and
 * the encryption choice for a device. carControl, carCustomControl and carBleCustomExternalControl
 * send commands and report back through a CarControlCallback. Vehicle status arrives separately:
 * listeners are added and removed with registerNotifyCallBack and unRegisterNotifyCallBack, and
 * notifications are switched on and off per device with enableCarStatusNotification and
 * disableCarStatusNotification.
 */
package com.garvivex.wisdom.blecontrol.service;

import android.content.Context;

import com.garvivex.wisdom.blecontrol.callback.CarControlCallback;
import com.garvivex.wisdom.blecontrol.callback.CarParingCallback;
import com.garvivex.wisdom.blecontrol.callback.CarStatusNotificationCallback;
import com.garvivex.wisdom.blecontrol.data.BleDevice;

public interface IBleCarControl {
    /**
     * App types are carried as two-character hex strings rather than ints, which matches the
     * String that setAppType takes and getAppType returns; "FF" here is the same text as
     * BOND_STATUE_0XFF.
     */
    String APP_TYPE_0XFF="FF";
    String APP_TYPE_VFLY="00";
    String APP_TYPE_FACTORY="01";
    String APP_TYPE_FIX="10";
    String APP_TYPE_VFLY_IOS="11";
    String APP_TYPE_RESERVE="12";
	//蓝牙绑定类型
	String BOND_STATUE_0XFF="FF";
	/**
	 * Bond statuses use the same two-character string form and are what setBondType and
	 * getBondType pass around; the defined values step by 0x10 from 00 to 30, plus FF.
	 */
	String BOND_STATUE_UNBOND="00";
	String BOND_STATUE_COMPLETE_BOND="10";
	String BOND_STATUE_LIMIT_BOND="20";
	String BOND_STATUE_BONDING="30";

    /**
     * Write and notify characteristics under the first data service; here the notify UUID is one
     * above the write UUID (e7db vs e7da).
     */
    String DATA_SERVICE_UUID = "e7810b82-73ae-499d-8c15-faa9aef0c3f2";
    String DATA_WRITE_CHAR_UUID = "bef8e7da-9c21-4c9e-b632-bd58c1009f9f";
    String DATA_NOTIFY_CHAR_UUID = "bef8e7db-9c21-4c9e-b632-bd58c1009f9f";

    /**
     * A second data service whose ordering is reversed: the write UUID ends e821 and the notify
     * UUID ends e820, so the characteristics of the two sets must not be matched up by numeric
     * position.
     */
    String DATA_SERVICE_NEW_UUID = "e7810bd2-73ae-499d-8c15-faa9aef0c3f2";
    String DATA_WRITE_CHAR_NEW_UUID = "bef8e821-9c21-4c9e-b632-bd58c1009f9f";
    String DATA_NOTIFY_CHAR_NEW_UUID = "bef8e820-9c21-4c9e-b632-bd58c1009f9f";

    /**
     * Pairing has its own service, separate from both data services, with one characteristic for
     * writes and one for notifications.
     */
    String PARING_SERVICE_UUID = "e7810b92-73ae-499d-8c15-faa9aef0c3f2";
    String PARING_CHAR_UUID = "bef8e7e0-9c21-4c9e-b632-bd58c1009f9f";
    String PARING_NOTIFY_CHAR_UUID = "bef8e7e1-9c21-4c9e-b632-bd58c1009f9f";

    /**
     * At -1 this lies outside the 0x00-0xFF range of every other parameter value here, so it
     * cannot be mistaken for a real byte parameter.
     */
    int COMMAND_DEFAULT_PARAMS = -1;

    /**
     * These equal COMMAND_NFC_WRITE_EXIT (0x00) and COMMAND_ON (0x01), so a value means one thing
     * or the other only according to whether it is passed as a command or as params.
     */
    int COMMAND_PARAMS_CLOSE = 0x00;
    int COMMAND_PARAMS_OPEN = 0x01;

    /**
     * Command codes are single bytes; 0x01 and 0x02 are reused below as NFC write sub-codes, so
     * they are distinct from these only by context.
     */
    int COMMAND_ON = 0x01;
    int COMMAND_OFF = 0x02;
    int COMMAND_DETECT = 0x06;
    /**
     * 主卡写卡
     */
    int COMMAND_NFC_WRITE_PRIMARY = 0x01;
    /**
     * 子卡写卡
     */
    int COMMAND_NFC_WRITE_CHILD = 0x02;
    /**
     * 退出写卡
     */
    int COMMAND_NFC_WRITE_EXIT = 0x00;
    int COMMAND_LOCK = 0x03;
    int COMMAND_UNLOCK = 0x04;
    int COMMAND_WHISTLE = 0x05;
    /**
     * Tail box, seat and battery follow unlock-then-lock order, so lock is the higher value in
     * each pair (0x07/0x08, 0x09/0x0A, 0x0B/0x0C); COMMAND_LOCK 0x03 and COMMAND_UNLOCK 0x04 are
     * the other way round.
     */
    int COMMAND_UNLOCK_TAIL_BOX = 0x07;
    int COMMAND_LOCK_TAIL_BOX = 0x08;
    int COMMAND_UNLOCK_SQUAB = 0x09;
    int COMMAND_LOCK_SQUAB = 0x0A;
    int COMMAND_UNLOCK_BATTERY = 0x0B;
    int COMMAND_LOCK_BATTERY = 0x0C;
    /**
     * From 0x0D through 0x24 the switches come in on/off pairs with on always odd and off one
     * above it, e.g. BLE key 0x0D/0x0E and direction light reset 0x23/0x24.
     */
    int COMMAND_BLE_KEY_ON = 0x0D;
    int COMMAND_BLE_KEY_OFF = 0x0E;
    int COMMAND_SIDE_BRACE_ON = 0x0F;
    int COMMAND_SIDE_BRACE_OFF = 0x10;
    int COMMAND_PUSH_MODE_ON = 0x11;
    int COMMAND_PUSH_MODE_OFF = 0x12;
    int COMMAND_SLIDE_POWER_RECOVER_ON = 0x13;
    int COMMAND_SLIDE_POWER_RECOVER_OFF = 0x14;
    int COMMAND_BRAKE_POWER_RECOVER_ON = 0x15;
    int COMMAND_BRAKE_POWER_RECOVER_OFF = 0x16;
    int COMMAND_SPEED_LIMIT_ON = 0x17;
    int COMMAND_SPEED_LIMIT_OFF = 0x18;
    int COMMAND_RIDE_AUTO_PARKING_ON = 0x19;
    int COMMAND_RIDE_AUTO_PARKING_OFF = 0x1A;
    int COMMAND_BLE_KEY_AUTO_OFF_ON = 0x1B;
    int COMMAND_BLE_KEY_AUTO_OFF_OFF = 0x1C;
    int COMMAND_HEADLIGHT_DELAY_OFF_ON = 0x1D;
    int COMMAND_HEADLIGHT_DELAY_OFF_OFF = 0x1E;
    int COMMAND_SIDE_BRACE_RING_ON = 0x1F;
    int COMMAND_SIDE_BRACE_RING_OFF = 0x20;
    int COMMAND_SQUAB_SENSING_RING_ON = 0x21;
    int COMMAND_SQUAB_SENSING_RING_OFF = 0x22;
    int COMMAND_DIRECTION_LIGHT_RESET_ON = 0x23;
    int COMMAND_DIRECTION_LIGHT_RESET_OFF = 0x24;
    /**
     * These are declared before the headlight pair 0x25/0x26 even though their values are higher,
     * so the list is not in numeric order.
     */
    int COMMAND_BACK_BOND_TYPE_UN_BOND = 0x27;
    int COMMAND_BACK_BOND_TYPE_ALL_BOND = 0x28;
    int COMMAND_BACK_BOND_TYPE_LIMIT_BOND = 0x29;
    int COMMAND_BACK_BOND_TYPE_REQUEST_BOND = 0x2A;
    int COMMAND_AUTO_HEADLIGHT_ON = 0x25;
    int COMMAND_AUTO_HEADLIGHT_OFF = 0x26;
    int COMMAND_KNOB_LOCK_ON = 0x2C;
    int COMMAND_KNOB_LOCK_OFF = 0x2D;
    int COMMAND_ALARM_VOICE_THEME = 0x2E;
    int COMMAND_BIKE_LIGHT_ON = 0x32;
    int COMMAND_BIKE_LIGHT_OFF = 0x33;
    int COMMAND_ODO_RESET = 0x31;
    int COMMAND_BIKE_STATUS_CHECK = 0x34;
    int COMMAND_BIKE_SILENCE = 0x35;
    /**
     * 最高限速重置命令
     */
    int COMMAND_BIKE_MAX_SPEED_RESET = 0x3A;
    /**
     * Declared after 0x3A although its value is lower; the commands 0x36-0x38 and 0x41-0x48 appear
     * further down.
     */
    int COMMAND_BIKE_INIT_MESSAGE_REQUEST = 0x39;
    int COMMAND_BIKE_DISABLE_SPEED_LIMIT = 0x3B;
    int COMMAND_BIKE_SLIDE_POWER_RECOVER_GRADE = 0x3C;
    int COMMAND_BIKE_BRAKE_POWER_RECOVER_GRADE = 0x3D;
    int COMMAND_BIKE_ATMOSPHERE_LAMP = 0x4C;

    /**
     * 电动坐垫电机震动功能
     */
    int COMMAND_ELECTRIC_CUSHION_ON = 0x4A;
    /**
     * Unlike the 0x0D-0x24 range, on is even here: 0x4A turns the cushion on and 0x4B turns it
     * off.
     */
    int COMMAND_ELECTRIC_CUSHION_OFF = 0x4B;
    /**
     * 马达循环转动
     */
    int COMMAND_BIKE_SWITCH_MOTOR_CYCLE_GRADLE = 0x49;

    /**
     * 常见的设置
     * 设置面板主题
     */
    int COMMAND_BIKE_PANEL_THEME_TYPE = 0x3f;
    /**
     * 设置面板主题的复位
     */
    int COMMAND_BIKE_PANEL_THEME_RESET = 0x40;

    /**
     * 呼吸灯
     */
    int COMMAND_BREATHING_LAMP_STATIC_ON = 0x4D;
    /**
     * Static and breath modes each have an on/off pair, starting at 0x4D and at 0x50, and each
     * pair is followed directly by its setting code: COLOR 0x4F and FREQUENCY 0x52.
     */
    int COMMAND_BREATHING_LAMP_STATIC_OFF = 0x4E;
    int COMMAND_BREATHING_LAMP_COLOR = 0x4F;
    int COMMAND_BREATHING_LAMP_BREATH_ON = 0x50;
    int COMMAND_BREATHING_LAMP_BREATH_OFF = 0x51;
    int COMMAND_BREATHING_LAMP_BREATH_FREQUENCY = 0x52;
    /**
     * 离车自动落锁
     */
    int COMMAND_LEAVE_THE_CAR_AUTO_LOCK_ON = 0x53;
    /**
     * The layout is on, off, then a TIME value code, the same as the breathing lamp groups above.
     */
    int COMMAND_LEAVE_THE_CAR_AUTO_LOCK_OFF = 0x54;
    int COMMAND_LEAVE_THE_CAR_AUTO_LOCK_TIME = 0x55;

    /**
     * 车辆失联上报功能
     */
    int COMMAND_VEHICLE_LOSS_REPORTING_FUNCTION_ON = 0x58;
    int COMMAND_VEHICLE_LOSS_REPORTING_FUNCTION_OFF = 0x59;
    /**
     * 电池串改功能
     */
    int COMMAND_VEHICLE_FUNCTION_LIMITATION_BATTERY_STRING_MODIFICATION_ON = 0x5A;
    int COMMAND_VEHICLE_FUNCTION_LIMITATION_BATTERY_STRING_MODIFICATION_OFF = 0x5B;
    /**
     * 蓝牙常开自动解锁
     */
    int COMMAND_BLE_AUTO_LOCK_UNLOCK_OPEN = 0x5C;
    int COMMAND_BLE_AUTO_LOCK_UNLOCK_CLOSE = 0x5D;
    /**
     * 蓝牙常开设置档位
     */
    int COMMAND_BLE_AUTO_LOCK_UNLOCK_GEAR = 0x5E;

    /**
     * 车辆落锁前来确定车辆是否锁电池平台
     */
    int COMMAND_VEHICLE_LOCK_BATTERY_PLATFORM_LOCK = 0x56;
    /**
     * 车辆落锁前来确定车辆是否锁电池平台
     */
    int COMMAND_VEHICLE_LOCK_BATTERY_PLATFORM_UNLOCK = 0x57;

    /**
     * 报警前，车辆模拟车喇叭不同声音类型
     */
    int COMMAND_PARAMS_ALARM_THEME_0 = 0x00;//未报警或报警恢复时调用，正常寻车声音
    int COMMAND_PARAMS_ALARM_THEME_1 = 0x01;
    int COMMAND_PARAMS_ALARM_THEME_2 = 0x02;

    /**
     * 报警器不同模式进行复位
     */
    int COMMAND_BIKE_ALARM_THEME_VOICE_RESET = 0x44;
    /**
     * 车辆报警后，车辆模拟车喇叭,你是鸣响1声还是鸣响2声
     */
    int COMMAND_BIKE_ALARM_WARNING_MODEL = 0x45;
    /**
     * 设置报警模式喇叭的音量
     */
    int COMMAND_BIKE_ALARM_WARNING_VOLUME = 0x46;
    /**
     * 设置报警模式喇叭的音量的复位
     */
    int COMMAND_BIKE_ALARM_WARNING_VOLUME_RESET = 0x47;
    /**
     * 里程调试模式设置;
     */
    int COMMAND_BIKE_MILEAGE_DEBUG_MODEL = 0x48;
    /**
     * 客户免密的设置
     */
    int COMMAND_BIKE_NEARBY_BLE_UNLOCK = 0x37;
    /**
     * 蓝牙主卡，子卡密钥写卡
     */
    int COMMAND_BIKE_NFC_WRITE_MODEL = 0x38;

    /**
     * 设置车辆当前最高速度
     */
    int COMMAND_BIKE_MAX_SPEED_CONTROL = 0x36;

    /**
     * 蓝牙按键自动熄火
     */
    int COMMAND_BIKE_KEY_AUTO_OFFLINE_TIME = 0x42;
    /**
     * 车灯延迟熄火
     */
    int COMMAND_BIKE_LIGHT_DELAY_OFFLINE_TIME = 0x43;
    /**
     * 骑行自动停车
     */
    int COMMAND_BIKE_RIDE_AUTO_PARKING_TIME = 0x41;

    /**
     * 脚撑告警
     */
    int COMMAND_IMPLEMENTATION_MODEL_OPEN = 0x64;
    int COMMAND_IMPLEMENTATION_MODEL_CLOSE = 0x65;
    /**
     * 警告提示音开启
     */
    int COMMAND_WARING_SOUND_OPEN = 0x62;
    /**
     * 警告提示音关闭
     */
    int COMMAND_WARING_SOUND_CLOSE = 0x63;
    /**
     * 主卡解锁
     */
    int COMMAND_PRIMARY_CARD_ONE_OPEN = 0x66;
    /**
     * Card commands come in triples of open, stop and delete, one triple per card. They run
     * without gaps from 0x66 to 0x7A: primary cards one and two, then child cards one to five, 7
     * cards times 3 making 21 values.
     */
    int COMMAND_PRIMARY_CARD_ONE_STOP = 0x67;
    int COMMAND_PRIMARY_CARD_ONE_DELETE = 0x68;
    /**
     * 副卡2
     */
    int COMMAND_PRIMARY_CARD_TWO_OPEN = 0x69;
    int COMMAND_PRIMARY_CARD_TWO_STOP = 0x6A;
    int COMMAND_PRIMARY_CARD_TWO_DELETE = 0x6B;

    /**
     * 儿童卡1
     */
    int COMMAND_CHILD_CARD_ONE_OPEN = 0x6C;
    int COMMAND_CHILD_CARD_ONE_STOP = 0x6D;
    int COMMAND_CHILD_CARD_ONE_DELETE = 0x6E;

    /**
     * 儿童卡2
     */
    int COMMAND_CHILD_CARD_TWO_OPEN = 0x6F;
    int COMMAND_CHILD_CARD_TWO_STOP = 0x70;
    int COMMAND_CHILD_CARD_TWO_DELETE = 0x71;
    /**
     * 儿童卡3
     */
    int COMMAND_CHILD_CARD_THREE_OPEN = 0x72;
    int COMMAND_CHILD_CARD_THREE_STOP = 0x73;
    int COMMAND_CHILD_CARD_THREE_DELETE = 0x74;
    /**
     * 儿童卡4
     */
    int COMMAND_CHILD_CARD_FOUR_OPEN = 0x75;
    int COMMAND_CHILD_CARD_FOUR_STOP = 0x76;
    int COMMAND_CHILD_CARD_FOUR_DELETE = 0x77;
    /**
     * 儿童卡5
     */
    int COMMAND_CHILD_CARD_FIVE_OPEN = 0x78;
    int COMMAND_CHILD_CARD_FIVE_STOP = 0x79;
    int COMMAND_CHILD_CARD_FIVE_DELETE = 0x7A;
    //电池绑定
    int COMMAND_BATTERY_BIND = 0x97;
    //衍生品 IoT 绑定/解绑
    int COMMAND_DERIVATIVES_IOT_BIND = 0x95;
    /**
     * Bind 0x95 and unbind 0x96 are adjacent, with battery binding at 0x97 and
     * COMMAND_WORK_MODE_SET at 0x94 next to them.
     */
    int COMMAND_DERIVATIVES_IOT_UNBIND=0x96;

    /**
     * 车辆运行模式设置
     */
    int COMMAND_WORK_MODE_SET = 0x94;
    /**
     * Vsp 固定补电管理
     */
    int COMMAND_CONST_CAPACITY_SETTING = 0xCD;

    /**
     * Protocol version bytes; 0xFF is set aside as the invalid marker, so it must not be given to
     * a real version.
     */
    int PROTOCOL_VERSION_INVALID = 0xFF;
    int PROTOCOL_VERSION_TTP = 0x01;
    int PROTOCOL_VERSION_F0 = 0xF0;
    int PROTOCOL_VERSION_F1 = 0xF1;

    /**
     * 初始化
     *
     * @param application
     * @param initKey notify key
     * @param autoReconnect    need autoReconnect
     */
    void init(Context application, String initKey,boolean autoReconnect);
    /**
     * Returns the app type in the same two-character string form as the APP_TYPE_ constants.
     */
    String getAppType();

    /**
     * Accepts any String; nothing in the signature limits it to the APP_TYPE_ values.
     */
    void setAppType(String mAppType);
	/**
     * 说明：设置绑定类型，切换不同车型的自动连接，TTC重联的时候需要这个绑定标志，如果调用接口连接可忽略
     */
	void setBondType(String bondType);
	/**
     * 说明：获取绑定类型，切换不同车型的自动连接，和设置比较是否需要重联
     */
	String getBondType();

    /**
     * 控车
     *
     * @param device
     * @param command
     * @param params
     * @param callback
     */
    void carControl(BleDevice device, int command, int params, CarControlCallback callback);

    /**
     * 控车 F0
     *
     * @param device
     * @param command
     * @param callback
     */
    public void carControl(BleDevice device, int command, CarControlCallback callback);

    /**
     * 自定义控车 FF
     *
     * @param device
     * @param command 00
     * @param params  0f
     * @param callback
     */
    void carCustomControl(BleDevice device, String command, String params,boolean needAc, CarControlCallback callback);

    /**
     * 整车厂外部控车 FF
     *
     * @param device
     * @param command 00
     * @param params  0f
     * @param callback
     */
    void carBleCustomExternalControl(BleDevice device, String command, String params,boolean needAc, CarControlCallback callback);

    /**
     * 和车辆配对 or 配置通知 or 配置是否加密通讯
     *
     * @param device
     * @param createBond true if need createBond
     * @param pairingCallback

     */
    void toPair(BleDevice device, boolean createBond, CarParingCallback pairingCallback);

    /**
     * adv id 版本兼容
     *
     * @param appType adv id 类型 FF的时候用
     */
    void setIncreaseControlByte(int appType);

    /**
     * 注册获取车辆状态的通知
     * @param statusNotificationCallback
     */
    void registerNotifyCallBack(CarStatusNotificationCallback statusNotificationCallback);

    /**
     * 取消车辆状态的通知
     * @param statusNotificationCallback
     */
    void unRegisterNotifyCallBack(CarStatusNotificationCallback statusNotificationCallback);

    /**
     * 进行Notification通知
     * @param mBleDevice
     * @param remindCallback
     */
    void enableCarStatusNotification(BleDevice mBleDevice, final CarStatusNotificationCallback remindCallback);
    /**
     * 关闭Notification通知
     * @param mBleDevice
     */
    void disableCarStatusNotification(BleDevice mBleDevice);
}
