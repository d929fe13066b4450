/*
 * Builds and parses the hex text of fixed-size command frames. Most builders start with FF filler
 * bytes, then write at a position set by the length or pos argument. What they write is one whole
 * byte, one byte with chosen bits set from a value and the rest left at 1, or a multi-byte number.
 * They then pad with FF to a fixed total. The LowFont variants write multi-byte numbers least
 * significant byte first, and getCommandReturnToInt/Long undo that order. parseMultiByte and
 * getCommandMultiByte build bytes from comma-separated string entries.
 */
package com.garvivex.blecontrol.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BleCommandHelper {

    /**
     * Index i of the eight-character string is bit i of the byte, counting from the least
     * significant. Bits pos..endBit take value and the other bits stay 1. Output is
     * (length-4)*2 hex F's, then that byte, then F padding to 56 hex chars when length is below
     * 31. A non-numeric value is logged and sent as 0.
     */
    public static String getExternalCommand(int length, String value, int pos, int endBit) {
        // With length 10 this is 12 F's, so the built byte lands at byte offset length-4 = 6. A
        // length below 4 gives a negative array size and throws NegativeArraySizeException.
        String base = new String(new char[(length-4) * 2]).replace("\0", "F");
        int c = endBit - pos + 1;
        int i;
        try {
            i = Integer.parseInt(value);
        } catch (Exception e) {
            BleLog.e(" 发送错误:" + e.getMessage() + "   " + base);
            i = 0;
        }
        //⭐步骤1：固定字节生成与位替换
        String rev = String.format("%" + c + "s", Integer.toBinaryString(i)).replace(' ', '0');
        String byteString = "11111111";
        StringBuilder stringBuilder = new StringBuilder(byteString).replace(pos, endBit + 1, new StringBuilder(rev).reverse().toString());

        //⭐步骤2：二进制转十六进制
        base=base + String.format("%2s", Integer.toHexString(Integer.parseInt(new StringBuilder(stringBuilder.toString()).reverse().toString(), 2))).replace(' ', '0');
        // Below 31 the total is (length-4)*2 + 2 + (31-length)*2 = 56 hex characters. From 31 up
        // nothing is appended after the byte.
        if(length<31)
            base=base + new String(new char[(31-length) * 2]).replace("\0", "F");
        return base.toUpperCase();
    }

    /**
     * Same frame as the bit-field overload, but the parsed value fills the whole byte. It should
     * lie in 0..255, since %02x prints more digits outside it: 300 gives 12c, and -1 gives
     * ffffffff.
     */
    public static String getExternalCommand(int length, String value) {
        String base = new String(new char[(length-4) * 2]).replace("\0", "F");
        int i;
        try {
            i = Integer.parseInt(value);
        } catch (Exception e) {
            BleLog.e(" 发送错误:" + e.getMessage() + "   " + base);
            i = 0;
        }
        base += String.format("%02x", i);
        if(length<31)
            base=base + new String(new char[(31-length) * 2]).replace("\0", "F");
        return base.toUpperCase();
    }

    /**
     * Same bit technique, with the byte at offset length-5 and padding to 30, giving 52 hex
     * characters below length 30. Example: length 7, value 1, pos 0, endBit 1 reverses "01" to
     * "10", so the bits "10111111" read back as FD. The result is FFFF, FD, then 46 F's.
     */
    public static String getCommand(int length, int value, int pos, int endBit) {
        String base = new String(new char[(length-5) * 2]).replace("\0", "F");

        int c = endBit - pos + 1;

        //⭐步骤1：固定字节生成与位替换
        String rev = String.format("%" + c + "s", Integer.toBinaryString(value)).replace(' ', '0');
        String byteString = "11111111";
        StringBuilder stringBuilder = new StringBuilder(byteString).replace(pos, endBit + 1, new StringBuilder(rev).reverse().toString());

        //⭐步骤2：二进制转十六进制
        base += String.format("%2s", Integer.toHexString(Integer.parseInt(new StringBuilder(stringBuilder.toString()).reverse().toString(), 2))).replace(' ', '0');

        if(length<30)
        base=base + new String(new char[(30-length) * 2]).replace("\0", "F");
        return base.toUpperCase();
    }

    /**
     * Whole-byte form of the method above: byte offset length-5, 52 hex characters below length
     * 30, and value in 0..255.
     */
    public static String getCommand(int length, int value) {
        String base = new String(new char[(length-5) * 2]).replace("\0", "F");

        base += String.format("%02x", value);
        if(length<30)
            base=base + new String(new char[(30-length) * 2]).replace("\0", "F");
        return base.toUpperCase();
    }

    /**
     * Writes value big-endian over bytes pos..length, with the same minus-5 offset, then pads to
     * 52 hex characters. Example: pos 6, length 7, value 0x1F gives FF, 001F, then 46 F's. value
     * must fit in length-pos+1 bytes.
     */
    public static String getCommandCombineByte(int pos, int length, int value) {
        String base = new String(new char[(pos-5) * 2]).replace("\0", "F");

        String h = Integer.toHexString(value);

        base += String.format("%" + ((length - pos + 1)*2) +"s", h).replace(' ', '0').toUpperCase();

        if(length < 30)
            base=base + new String(new char[(30-length) * 2]).replace("\0", "F");

        return base.toUpperCase();
    }

    /**
     * Same layout as getCommandCombineByte, but the field's bytes go least significant first, so
     * 0xCE1F over two bytes becomes 1FCE.
     */
    public static String getCommandCombineByteLowFont(int pos, int length, int value) {
        String base = new String(new char[(pos-5) * 2]).replace("\0", "F");
        // 原始十六进制字符串，e.g. "CE1F"

        String h = Integer.toHexString(value);

        String originalHex = String.format("%" + ((length - pos + 1)*2) +"s", h).replace(' ', '0').toUpperCase();

        // 步骤1：将字符串拆分为2字符一组的List
        List<String> hexParts = new ArrayList<>();
        for (int i = 0; i < originalHex.length(); i += 2) {
            hexParts.add(originalHex.substring(i, Math.min(i + 2, originalHex.length())));
        }

        // 步骤2：逆序排列
        Collections.reverse(hexParts);

        // 步骤3：合并回字符串
        base +=String.join("", hexParts);

        if(length < 30)
            base=base + new String(new char[(30-length) * 2]).replace("\0", "F");
        return base;
    }

    /**
     * Only the little-endian field, with no filler or padding; pos 3, length 4, value 0x1F gives
     * "1F00".
     */
    public static String getSingleCombineByteLowFont(int pos, int length, int value) {
        String base = "";
        // 原始十六进制字符串，e.g. "CE1F"

        String h = Integer.toHexString(value);

        String originalHex = String.format("%" + ((length - pos + 1)*2) +"s", h).replace(' ', '0').toUpperCase();

        // 步骤1：将字符串拆分为2字符一组的List
        List<String> hexParts = new ArrayList<>();
        for (int i = 0; i < originalHex.length(); i += 2) {
            hexParts.add(originalHex.substring(i, Math.min(i + 2, originalHex.length())));
        }

        // 步骤2：逆序排列
        Collections.reverse(hexParts);

        // 步骤3：合并回字符串
        base +=String.join("", hexParts);

        return base;
    }

    /**
     * Here the field width is given directly in bytes; length 3, value 0x1234 gives "341200".
     */
    public static String getSingleCombineByteLowFont(int length, int value) {
        String base = "";
        // 原始十六进制字符串，e.g. "CE1F"

        String h = Integer.toHexString(value);

        String originalHex = String.format("%" + ((length)*2) +"s", h).replace(' ', '0').toUpperCase();

        // 步骤1：将字符串拆分为2字符一组的List
        List<String> hexParts = new ArrayList<>();
        for (int i = 0; i < originalHex.length(); i += 2) {
            hexParts.add(originalHex.substring(i, Math.min(i + 2, originalHex.length())));
        }

        // 步骤2：逆序排列
        Collections.reverse(hexParts);

        // 步骤3：合并回字符串
        base +=String.join("", hexParts);

        return base;
    }

    /**
     * Reverses the order of the byte pairs and parses the result as hex, undoing the LowFont
     * encoders: "1FCE" becomes CE1F = 52767. An empty string throws NumberFormatException, as does
     * anything above 7FFFFFFF such as "FFFFFFFF".
     */
    public static int getCommandReturnToInt(String commandHex) {
        List<String> hexParts = new ArrayList<>();
        for (int i = 0; i < commandHex.length(); i += 2) {
            hexParts.add(commandHex.substring(i, Math.min(i + 2, commandHex.length())));
        }
        Collections.reverse(hexParts);
        return Integer.parseInt(String.join("", hexParts), 16);
    }

    /**
     * Same decoding into a long, so "FFFFFFFF" reads as 4294967295.
     */
    public static long getCommandReturnToLong(String commandHex) {
        List<String> hexParts = new ArrayList<>();
        for (int i = 0; i < commandHex.length(); i += 2) {
            hexParts.add(commandHex.substring(i, Math.min(i + 2, commandHex.length())));
        }
        Collections.reverse(hexParts);
        return Long.parseLong(String.join("", hexParts), 16);
    }

    /**
     * 多个位依次标注
     * 数值，开始位，结束位
     * @param valueList [数值，开始位，结束位]...
     * @return 两位十六进制字符串，出错时返回FF
     */
    public static String parseMultiByte(String[] valueList) {
        // Entries are applied in order to one bit string, so a later overlapping entry overwrites
        // earlier bits. {"0,0,0","2,4,5"} clears bit 0, writes 10 into bits 5..4 and yields EE. An
        // error also yields FF, which cannot be told apart from an all-ones byte.
        try {
            String byteString = "11111111";
            StringBuilder stringBuilder = new StringBuilder(byteString);

            String rev;
            int value, start, end;

            for (String s : valueList) {
                String[] ss = s.split(",");
                value = Integer.parseInt(ss[0]);
                start = Integer.parseInt(ss[1]);
                end = Integer.parseInt(ss[2]);

                rev = String.format("%" + (end - start + 1) + "s", Integer.toBinaryString(value)).replace(' ', '0');
                // 在原来的stringBuilder基础上进行替换二进制
                stringBuilder.replace(start, end + 1, new StringBuilder(rev).reverse().toString());

            }
            return String.format("%2s",
                    Integer.toHexString(Integer.parseInt(new StringBuilder(stringBuilder.toString()).reverse().toString(), 2)))
                    .replace(' ', '0').toUpperCase();
        } catch (Throwable e){
            return "FF";
        }
    }

    public static String getCommandMultiByte(String[] valueList) {
        StringBuilder base = new StringBuilder();
        // Entries are "index,hex"; this first pass only finds the highest index, which sizes the
        // frame.
        int maxLength = 0;
        for (int i=0;i<valueList.length;i++) {
            String s = valueList[i];
            String[] ss = s.split(",");
            int index = Integer.parseInt(ss[0]);
            if (maxLength < index) {
                maxLength = index;
            }
        }
        // Up to index 34 the frame is always 30 bytes of FF; otherwise it grows to cover the
        // highest index.
        if (maxLength < 35) {
            base.append(new String(new char[60]).replace("\0", "F")); // 全部填充FF
        } else {
            // From index 35 the frame holds exactly index-4 bytes, ending at the highest index;
            // index 40 gives 72 hex characters.
            maxLength = maxLength - 4;
            base.append(new String(new char[(maxLength) * 2]).replace("\0", "F")); //按数量填充FF
        }
        String bt;
        int index;
        for (int i=0;i<valueList.length;i++) {
            String s = valueList[i];
            String[] ss = s.split(",");
            bt = ss[1];
            index = Integer.parseInt(ss[0]);
            // Index 5 is the first byte, hence the offset (index-5)*2. The hex part should be two
            // characters, and a repeated index keeps its last value. An index below 5 throws
            // StringIndexOutOfBoundsException. Example: {"5,0A","7,B1"} gives 0AFFB1 followed by
            // 54 F's.
            base.replace((index - 5) * 2, (index - 5) * 2 + 2, bt);
        }
        return base.toString().toUpperCase();
    }

    // 辅助方法：二进制转十六进制
    private static String binaryToHexadecimal(String binaryString) {
        return String.format("%2s",
                        Integer.toHexString(Integer.parseInt(binaryString, 2)))
                .replace(' ', '0');
    }

    // 辅助方法：字符串反转
    private static String reverse(String str) {
        return new StringBuilder(str).reverse().toString();
    }

    // 辅助方法：二进制补零
    private static String toBinaryString(int value, int length) {
        return String.format("%" + length + "s", Integer.toBinaryString(value))
                .replace(' ', '0');
    }

}
