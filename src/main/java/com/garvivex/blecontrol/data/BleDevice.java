/*
 * Wraps one scanned Bluetooth device together with its RSSI, raw advertisement bytes and scan
 * timestamp, and decodes capability flags from those bytes once, inside the four-argument
 * constructor. Parsing turns the raw bytes into a hex string to find marker sequences. It uses
 * parse32BitServiceUuids to walk the advertisement's length-type structures for 32-bit service
 * UUIDs, and reads single bytes at fixed offsets for version and feature bits. Values learned
 * later, such as manufacturer, firmware, hardware and auth details, are only stored through
 * setters. Parcel transport carries just the device, scan record, RSSI and timestamp.
 */
package com.garvivex.blecontrol.data;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garvivex.blecontrol.utils.BleLog;
import com.garvivex.blecontrol.utils.HexUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BleDevice implements Parcelable {

    private BluetoothDevice mDevice;
    private byte[] mScanRecord;
    private int mRssi;
    private long mTimestampNanos;
    /**
     * These five int fields are filled only by parseAdvertisementData from the block found via
     * "1AFF"; without that block, or after the Parcel constructor, they keep 0.
     */
    private int mSoftwareArchitecture;
    private int mOtaProtocolVersionName;
    private int mBleProtocolVersionName;
    private int mIsSupportBleKey;
    private int mParkingStatus;


    /**
     * Not derived from scan data; these two change only through setIsAuthVersion2 and
     * setRequiresFlashKey.
     */
    private boolean isAuthVersion2;
    private boolean requiresFlashKey;

    private String mRealMac;

    /**
     * isScooter is set when the advertisement carries the device's own MAC right after the
     * "09FF5900" marker; isBox is set when the device name starts with "Hi-B".
     */
    private boolean isScooter;
    private boolean isBox;


    /**
     * Callers fill the first four fields through setters; isSupportToken is the exception, set
     * only by the advertisement parse.
     */
    private int authVersion;
    private String manufacturerName;
    private String firmwareRevision;
    private String hardwareRevision;//硬件版本
    private boolean isSupportToken;


    /**
     * No scan record is parsed here, so every advertisement-derived flag keeps its default.
     */
    public BleDevice(BluetoothDevice device) {
        this.mDevice = device;
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        this.mDevice = device;
        this.mScanRecord = scanRecord;
        this.mRssi = rssi;
        this.mTimestampNanos = timestampNanos;
        // Box detection uses only the advertised name; a null device or null name leaves isBox
        // false.
        if (device != null) {
            String name = device.getName();
            if (name != null && !TextUtils.isEmpty(name) && name.startsWith("Hi-B")) {
                isBox = true;
            }
        }
        // Runs after mDevice is assigned because the MAC comparison inside calls getMac().
        parseAdvertisementData(scanRecord);
    }


    /**
     * Decodes three independent sections from the same bytes; a null or empty record returns
     * before any of them, leaving every derived field untouched.
     */
    private void parseAdvertisementData(byte[] scanRecord) {
        if (null == scanRecord) {
            return;
        }
        // Hex indexes found below are turned into byte indexes by halving, which relies on two
        // characters per byte.
        String adv = HexUtil.encodeHexStr(scanRecord);
        if (TextUtils.isEmpty(adv)) {
            return;
        }

        if (adv.toUpperCase().contains("09FF5900")) {//广播包
            // Adding 8 skips the four marker bytes, eight hex characters; e.g. a marker at hex
            // index 10 gives startIndex 18, and characters 18 to 29, six bytes, are compared
            // against the MAC with colons removed.
            int startIndex = adv.toUpperCase().indexOf("09FF5900") + 8;
            // The length check keeps substring in range when the marker sits near the end; a null
            // or empty MAC skips the test.
            if (!TextUtils.isEmpty(getMac()) && adv.length() >= startIndex + 12) {
                // The comparison is exact against uppercased hex, so it only matches when the MAC
                // string is also uppercase.
                if (getMac().replace(":", "").equals(adv.toUpperCase().substring(startIndex, startIndex + 12))) {
                    isScooter = true;
                }
            }
        }

        List<String> serviceUuids = parse32BitServiceUuids(scanRecord);
        // Reset before the lookup so the flag reflects only this record.
        isSupportToken = false;
        //扫描包判断是否支持Token服务
        if (serviceUuids.contains("920B81E7")) {
            isSupportToken = true;
        }

        //0x1A
        if (adv.toUpperCase().contains("1AFF") && adv.toUpperCase().indexOf("1AFF") % 2 == 0) {
            // Halving gives the byte index of the 0x1A length byte, and the offsets below count
            // from it; e.g. hex index 20 gives byte 10, so byte 12 of the block is scanRecord[22].
            int startIndex = adv.toUpperCase().indexOf("1AFF") / 2;//把广播包转读单字节下标
            // Requires 27 bytes from startIndex, the length byte plus the 26 bytes it announces,
            // which covers every offset read below.
            if (scanRecord.length >= startIndex + 26 + 1) {
                BleLog.i("广播包：" + adv);

                // Byte 12 splits into nibbles: for 0x35 the high nibble gives 3 here and the low
                // nibble gives 5 on the next line.
                mOtaProtocolVersionName = (HexUtil.unsignedByteToInt(scanRecord[startIndex + 12]) & 0xf0) / 16;
                mSoftwareArchitecture = HexUtil.unsignedByteToInt(scanRecord[startIndex + 12]) & 0x0f;

                // Byte 13 packs flags: for 0x2B (binary 00101011) bit 3 gives 1 here and bits 0 to
                // 2 give 3 on the next line.
                mIsSupportBleKey = (HexUtil.unsignedByteToInt(scanRecord[startIndex + 13]) & 0x08) >> 3;
                mBleProtocolVersionName = HexUtil.unsignedByteToInt(scanRecord[startIndex + 13]) & 0x07;


                // Offset 12 + 13 is byte 25 of the block, read whole as an unsigned value from 0
                // to 255.
                mParkingStatus = HexUtil.unsignedByteToInt(scanRecord[startIndex + 12 + 13]);


                // Bit 4 of byte 12 is also the low bit of the high nibble read above. For byte 13
                // = 0x2B, accountManage takes bits 1 and 2 (binary 01, so 1), dataPrivacy bit 4
                // (0) and dataPackage bit 5 (1).
                isSupportHandshake = getBit(HexUtil.unsignedByteToInt(scanRecord[startIndex + 12]), 4);//握手模式
                accountManage = (HexUtil.unsignedByteToInt(scanRecord[startIndex + 13]) >> 1) & 0x03;//账号管理
                dataPrivacy = getBit(HexUtil.unsignedByteToInt(scanRecord[startIndex + 13]), 4);//数据删除
                dataPackage = getBit(HexUtil.unsignedByteToInt(scanRecord[startIndex + 13]), 5);//数据打包
            }

        }

    }


    @Override
    public String toString() {
        // Leaves out the scan record, the name, the boolean flags and the fields set after
        // scanning.
        return "BleDevice{" +
                "mDevice=" + mDevice +
                ", mRssi=" + mRssi +
                ", mTimestampNanos=" + mTimestampNanos +
                ", mSoftwareArchitecture=" + mSoftwareArchitecture +
                ", mOtaProtocolVersionName=" + mOtaProtocolVersionName +
                ", mBleProtocolVersionName=" + mBleProtocolVersionName +
                ", mIsSupportUnlockWithoutKey=" + mIsSupportBleKey +
                ", mParkingStatus=" + mParkingStatus +
                '}';
    }

    /**
     * Reads in the same order writeToParcel writes; nothing is re-parsed, so the decoded flags,
     * isScooter and isBox keep their defaults after transport.
     */
    protected BleDevice(Parcel in) {
        mDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        mScanRecord = in.createByteArray();
        mRssi = in.readInt();
        mTimestampNanos = in.readLong();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor, so a new field has to be added to both in
        // the same position.
        dest.writeParcelable(mDevice, flags);
        dest.writeByteArray(mScanRecord);
        dest.writeInt(mRssi);
        dest.writeLong(mTimestampNanos);
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    ///////////////////////////////////////////////////////////Getter///////////////////////////////////////////////////////////

    public String getName() {
        return mDevice != null ? mDevice.getName() : null;
    }

    public String getMac() {
        return mDevice != null ? mDevice.getAddress() : null;
    }

    //获取唯一标识mMac
    public String getKey() {
        // Unlike getMac, yields an empty string rather than null when no device is set.
        return mDevice != null ? mDevice.getAddress() : "";
    }

    public boolean isRuXinOldVersion() {
        // True only for a non-empty name starting with "GARVIVEX#"; a null device or name gives
        // false.
        if (getName() != null && !TextUtils.isEmpty(getName())) {
            return getName().startsWith("GARVIVEX#");
        }

        return false;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }


    public void setDevice(BluetoothDevice device) {
        this.mDevice = device;
    }


    public byte[] getScanRecord() {
        return mScanRecord;
    }


    public void setScanRecord(byte[] scanRecord) {
        this.mScanRecord = scanRecord;
    }


    public int getRssi() {
        return mRssi;
    }


    public void setRssi(int rssi) {
        this.mRssi = rssi;
    }


    public long getTimestampNanos() {
        return mTimestampNanos;
    }


    public void setTimestampNanos(long timestampNanos) {
        this.mTimestampNanos = timestampNanos;
    }

    public int getSoftwareArchitecture() {
        return mSoftwareArchitecture;
    }

    public void setSoftwareArchitecture(int mSoftwareArchitecture) {
        this.mSoftwareArchitecture = mSoftwareArchitecture;
    }

    public int getOtaProtocolVersionName() {
        return mOtaProtocolVersionName;
    }

    public void setOtaProtocolVersionName(int mOtaProtocolVersionName) {
        this.mOtaProtocolVersionName = mOtaProtocolVersionName;
    }

    public int getBleProtocolVersionName() {
        return mBleProtocolVersionName;
    }

    public void setmBleProtocolVersionName(int mBleProtocolVersionName) {
        this.mBleProtocolVersionName = mBleProtocolVersionName;
    }

    public int getIsSupportBleKey() {
        return mIsSupportBleKey;
    }

    public void setmIsSupportBleKey(int mIsSupportBleKey) {
        this.mIsSupportBleKey = mIsSupportBleKey;
    }

    public int getParkingStatus() {
        return mParkingStatus;
    }

    public void setmParkingStatus(int mParkingStatus) {
        this.mParkingStatus = mParkingStatus;
    }

    public boolean isScooter() {
        return isScooter;
    }

    public void setScooter(boolean scooter) {
        isScooter = scooter;
    }

    public boolean isBox() {
        return isBox;
    }

    public void setBox(boolean box) {
        isBox = box;
    }


    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public String getHardwareRevision() {
        return hardwareRevision;
    }

    public void setHardwareRevision(String hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }

    public boolean getIsSupportToken() {
        return isSupportToken;
    }

    public int getAuthVersion() {
        return authVersion;
    }

    public void setAuthVersion(int authVersion) {
        this.authVersion = authVersion;
    }

    public boolean isAuthVersion2() {
        return isAuthVersion2;
    }

    public void setIsAuthVersion2(boolean isAuthVersion2) {
        this.isAuthVersion2 = isAuthVersion2;
    }

    public boolean requiresFlashKey() {
        return requiresFlashKey;
    }

    public void setRequiresFlashKey(boolean requiresFlashKey) {
        this.requiresFlashKey = requiresFlashKey;
    }


    /**
     * Set by the advertisement parse: three of these hold 0 or 1 from getBit, and accountManage
     * holds 0 to 3.
     */
    private int isSupportHandshake;//握手默认密钥1/否0
    private int accountManage;//账号管理
    private int dataPrivacy;//开启1、关闭0  授权删除用户数据
    private int dataPackage;//开启1、关闭0 授权打包用户数据

    public int getIsSupportHandshake() {
        return isSupportHandshake;
    }

    public int getDataPrivacy() {
        return dataPrivacy;
    }

    public int getAccountManage() {
        return accountManage;
    }

    public int getDataPackage() {
        return dataPackage;
    }


    /**
     * 从广播包中提取并解析32位服务UUID数据。
     * 该方法遍历广播数据包，查找类型为32位服务UUID的规则
     * （数据类型码0x04），并将解析出的UUID以十六进制字符串形式返回。
     *
     * @param scanRecord 广播数据包字节数组，包含各种广播规则
     * @return 包含所有提取到的32位服务UUID的列表，每个UUID以十六进制字符串形式表示
     */
    public static List<String> parse32BitServiceUuids(byte[] scanRecord) {
        // Walks length-type-data structures: each length byte counts the type byte plus its data,
        // so the next structure starts at offset + length + 1.
        List<String> serviceUuidList = new ArrayList<>();
        try {
            int offset = 0;
            while (offset < scanRecord.length) {
                int length = scanRecord[offset] & 0xFF;
                // A zero length ends the data, and a structure whose last byte, at offset +
                // length, would lie past the array stops the walk instead of being read.
                if (length == 0 || offset + length >= scanRecord.length) break;

                int type = scanRecord[offset + 1] & 0xFF;

                // Type 0x04 holds 32-bit UUIDs as consecutive four-byte groups; a length of at
                // least 5 guarantees one full group after the type byte.
                if (type == 0x04 && length >= (4 + 1)) { // 32位UUID至少需要 4 字节
                    int uuidDataLength = length - 1;
                    // 检查 UUID 数据长度是否足够
                    for (int i = 0; i <= uuidDataLength - 4; i += 4) {
                        // Data starts two bytes in, after length and type; with length 9 there are
                        // 8 data bytes and i takes 0 and 4, while a trailing remainder shorter
                        // than four bytes is ignored.
                        int index = offset + 2 + i;
                        if (index + 4 <= scanRecord.length) {
                            int byte0 = scanRecord[index] & 0xFF;
                            int byte1 = scanRecord[index + 1] & 0xFF;
                            int byte2 = scanRecord[index + 2] & 0xFF;
                            int byte3 = scanRecord[index + 3] & 0xFF;
                            // Bytes are formatted in received order, not reversed, so 11 22 33 44
                            // becomes "11223344"; UUID strings matched against this list must use
                            // the same order.
                            String serviceUuid = String.format(Locale.getDefault(),
                                    "%02X%02X%02X%02X", byte0, byte1, byte2, byte3);
                            // 添加到列表中
                            serviceUuidList.add(serviceUuid.toUpperCase(Locale.getDefault()));
                        }
                    }
                }
                offset += length + 1;// 移动到下一个数据块
            }
        } catch (Throwable e) {
            // A null record throws at scanRecord.length and lands here, giving an empty list; any
            // other failure returns the UUIDs collected so far.
            e.printStackTrace();
        }
        return serviceUuidList;
    }


    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private boolean readIsTokenAuth;//是否手机端认证 true 是

    public void setReadIsTokenAuth(boolean readIsTokenAuth) {
        this.readIsTokenAuth = readIsTokenAuth;
    }

    public boolean isReadIsTokenAuth() {
        return readIsTokenAuth;
    }
    //////////////////////////////////////////////////Private Methods//////////////////////////////////////////////////////


    private int getBit(int value, int bitIndex) {
        // Returns 0 or 1; e.g. value 0x35 with bitIndex 4 shifts to 3 and masks to 1.
        return (value >> bitIndex) & 0x01;
    }

}
