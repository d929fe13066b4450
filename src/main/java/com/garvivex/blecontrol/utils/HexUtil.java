/*
 * Static helpers that turn byte arrays into lowercase hex text and back, decode hex-coded UTF-8
 * text, and combine two to four bytes into an unsigned int. The hex writers differ on null:
 * encodeHexStr gives an empty string, while formatHexString gives null.
 */
package com.garvivex.blecontrol.utils;

import java.util.List;

/**
 * Conversions between bytes and hex text, and unsigned reads of little-/big-endian values.
 */
public class HexUtil {

    private static final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String encodeHexStr(byte[] data) {
        if (data == null) return "";
        // Two characters per byte, so the output is twice the input length.
        char[] out = new char[data.length << 1];
        for (int i = 0, j = 0; i < data.length; i++) {
            // The high nibble is written first. Masking before the unsigned shift keeps a negative
            // byte in range: (byte)0xA5 becomes 0xA0, then index 10, then "a".
            out[j++] = DIGITS_LOWER[(0xF0 & data[i]) >>> 4];
            out[j++] = DIGITS_LOWER[0x0F & data[i]];
        }
        return new String(out);
    }

    public static String formatHexString(byte[] data) {
        return formatHexString(data, false);
    }

    /**
     * Hex text of the bytes, each byte separated by a space when addSpace.
     */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null || data.length < 1) return null;
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Masking with 0xFF turns a negative byte into 128..255, so (byte)-1 gives "ff" and
            // not "ffffffff".
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex);
            if (addSpace) sb.append(" ");
        }
        // trim removes the space that addSpace leaves after the last byte.
        return sb.toString().trim();
    }

    /**
     * Hex text of a list of byte values (0..255), two digits each.
     */
    public static String getHexString(List<Integer> data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (Integer value : data) {
                // Only the low eight bits of each value are used, so 256 gives "00". A null list
                // gives an empty string.
                String hex = Integer.toHexString(value & 0xFF);
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // Upper-casing lets lowercase digits match the table in charToByte.
        hexString = hexString.trim().toUpperCase();
        // An odd count of digits drops the last one: "ABC" gives the single byte 0xAB.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    private static byte charToByte(char c) {
        // indexOf gives the digit's value, 0..15, or -1 for any other character.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * Text of hex-coded UTF-8 bytes.
     */
    public static String hexToString(String hex) {
        byte[] bytes = hexStringToBytes(hex);
        // Null or empty hex gives an empty string rather than null.
        if (bytes == null) return "";
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static int unsignedByteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * Little-endian: b0 is the low byte.
     */
    public static int unsignedBytesToInt(byte b0, byte b1) {
        // Example: b0 0x34 and b1 0x12 give 0x1234.
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) << 8);
    }

    public static int unsignedBytesToInt(byte b0, byte b1, byte b2) {
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) << 8) + (unsignedByteToInt(b2) << 16);
    }

    public static int unsignedBytesToInt(byte b0, byte b1, byte b2, byte b3) {
        // With b3 of 0x80 or more, the top bit lands in the int's sign bit and the result is
        // negative.
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) << 8) + (unsignedByteToInt(b2) << 16) + (unsignedByteToInt(b3) << 24);
    }

    /**
     * Big-endian: b0 is the high byte.
     */
    public static int unsignedHighBytesToInt(byte b0, byte b1) {
        // Example: b0 0x12 and b1 0x34 give 0x1234, the reverse byte order of unsignedBytesToInt.
        return (unsignedByteToInt(b0) << 8) + unsignedByteToInt(b1);
    }
}
