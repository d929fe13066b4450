/*
 * Builds checksummed frames from lists of byte values. getHexString renders such lists as
 * two-digit hex. CRC16_XMODEM computes a CRC-16 (initial value 0, polynomial 0x1021), which
 * GetCRC_XMODEM_Str turns into four hex digits. getData, getDataNoDencry and getCrc16 append those
 * two bytes to a copy of the input, and getData then XOR-masks every position. getCrc32 appends
 * four CRC32 bytes instead. All methods are static and share no state.
 */
package com.garvivex.blecontrol.data.crc;

import com.garvivex.blecontrol.utils.HexUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CrcUtils {

    /**
     * Null or empty input yields an empty string; each value from 0 to 255 becomes exactly two
     * lowercase digits, e.g. 5 becomes "05" and 171 becomes "ab".
     */
    public static String getHexString(List<Integer> digit){
        StringBuffer hexstring = new StringBuffer();
        if (digit!=null && !digit.isEmpty()){
            Iterator<Integer> iterator = digit.iterator();
            while (iterator.hasNext()){
                String h = Integer.toHexString(iterator.next());
                if (h.length() == 1){
                    hexstring.append("0").append(h);
                }else{
                    hexstring.append(h);
                }
            }
        }
        return hexstring.toString();
    }

    /**
     * The CRC is computed over the unmasked input, appended high byte first, and the mask then
     * covers the two CRC bytes as well.
     */
    public static String getData(List<Integer> digit){
        List<Integer> data = new ArrayList<>(digit);
        String s = GetCRC_XMODEM_Str(getHexString(digit));
        byte[] bytes = HexUtil.hexStringToBytes(s.toUpperCase());
        data.add(HexUtil.unsignedByteToInt(bytes[0]));
        data.add(HexUtil.unsignedByteToInt(bytes[1]));
        return dencry(data);
    }

    //不需要异或加密
    public static String getDataNoDencry(List<Integer> digit){
        List<Integer> data = new ArrayList<>(digit);
        String s = GetCRC_XMODEM_Str(getHexString(digit));
        byte[] bytes = HexUtil.hexStringToBytes(s.toUpperCase());
        data.add(HexUtil.unsignedByteToInt(bytes[0]));
        data.add(HexUtil.unsignedByteToInt(bytes[1]));
        return getHexString(data);
    }

    //CRC16
    public static List<Integer> getCrc16(List<Integer> data){
        List<Integer> crcList = new ArrayList<>(data);
        String s = GetCRC_XMODEM_Str(getHexString(data));
        byte[] bytes = HexUtil.hexStringToBytes(s.toUpperCase());
        crcList.add(HexUtil.unsignedByteToInt(bytes[0]));
        crcList.add(HexUtil.unsignedByteToInt(bytes[1]));
        return crcList;
    }

    //CRC32
    public static List<Integer> getCrc32(byte[] crcBytes, List<Integer> data){
        List<Integer> crcList = new ArrayList<>(data);
        String s = GetCRC32_Str(crcBytes);
        byte[] bytes = HexUtil.hexStringToBytes(s.toUpperCase());
        crcList.add(HexUtil.unsignedByteToInt(bytes[0]));
        crcList.add(HexUtil.unsignedByteToInt(bytes[1]));
        crcList.add(HexUtil.unsignedByteToInt(bytes[2]));
        crcList.add(HexUtil.unsignedByteToInt(bytes[3]));
        return crcList;
    }

    public static String dencry(List<Integer> digit) {
        List<Integer> encrypted = new ArrayList<>();
        for(int i=0;i<digit.size();i++){
            // Example: [1, 2] becomes [1^10, 2^11] = [11, 9], rendered as "0b09".
            encrypted.add(digit.get(i)^(10+i));
        }
        return getHexString(encrypted);
    }

    public static String GetCRC_XMODEM_Str(String str) {
        String strXmodemCRC = Integer.toHexString(CRC16_XMODEM(HexUtil.hexStringToBytes(str)));
        // Together the two paddings make any 16-bit value four digits: 0x5 becomes "05" then
        // "0005", and 0x123 becomes "0123".
        if (strXmodemCRC.length() % 2 > 0) strXmodemCRC = "0" + strXmodemCRC;
        if (strXmodemCRC.length() == 2) strXmodemCRC = "00" + strXmodemCRC;
        return strXmodemCRC;
    }

    public static int CRC16_XMODEM(byte[] bytes) {
        int crc = 0x00;           // initial value
        int polynomial = 0x1021;   // poly value
        for (byte b : bytes) {
            for (int i = 0; i < 8; i++) {
                boolean bit = ((b >> (7 - i) & 1) == 1);
                boolean c15 = ((crc >> 15 & 1) == 1);
                // Only bit 15 is tested, so bits shifted above it never affect later steps and are
                // cleared by the final mask.
                crc <<= 1;
                if (c15 ^ bit) crc ^= polynomial;
            }
        }
        crc &= 0xffff;
        return crc;
    }

    public static String GetCRC32_Str(byte[] str) {
        Long checksum = Crc32Utils.CRC32_MPEG_2(str, 0, str.length);
        // %08x gives eight digits for any int, which is the four bytes getCrc32 reads.
        String checkstring = String.format("%08x", checksum.intValue());
        if (checkstring.length() % 2 > 0) checkstring = "0" + checkstring;
        if (checkstring.length() == 6) checkstring = "00" + checkstring;
        return checkstring;
    }

}
