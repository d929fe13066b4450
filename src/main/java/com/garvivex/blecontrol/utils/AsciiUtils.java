/*
 * Turns a slice of a byte array into a printable ASCII string. The bytes are decoded as US-ASCII
 * and everything outside 32–126 is dropped. Bad bounds return null, and so does a slice with
 * nothing printable, so callers must check for null rather than an empty string.
 */
package com.garvivex.blecontrol.utils;

import java.nio.charset.StandardCharsets;

public class AsciiUtils {

    public static String toAscii(byte[] bytes, int offset, int length) {
        if (bytes == null || offset < 0 || length <= 0 || offset + length > bytes.length) {
            return null;
        }
        // Bytes above 127 decode to the replacement character, which the filter removes;
        // {0x41,0x0A,0x42} gives "AB".
        return filterNonPrintable(new String(bytes, offset, length, StandardCharsets.US_ASCII));
    }

    public static String toAscii(byte[] bytes, int offset) {
        if (bytes == null || offset < 0 || offset >= bytes.length) {
            return null;
        }
        return toAscii(bytes, offset, 1);
    }

    /**
     * 过滤不可打印字符（保留32-126的ASCII字符）
     */
    private static String filterNonPrintable(String input) {
        StringBuilder filtered = new StringBuilder();
        for (char c : input.toCharArray()) {
            if (isPrintableAscii(c)) {
                filtered.append(c);
            }
        }
        return filtered.length() > 0 ? filtered.toString() : null;
    }

    private static boolean isPrintableAscii(char c) {
        return c >= 32 && c <= 126;
    }
}
