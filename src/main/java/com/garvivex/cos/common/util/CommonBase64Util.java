/*
 * Base64-encodes and decodes strings with java.util.Base64, using the platform default charset for
 * the bytes.
 */
package com.garvivex.cos.common.util;

import android.os.Build;

import java.util.Base64;

public class CommonBase64Util {

    /**
     * 编码
     */
    public static String encoder(String str) {
        String encoded = null;
        // java.util.Base64 exists only from API 26, so both methods return null on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            encoded = Base64.getEncoder().encodeToString(str.getBytes());
        }
        return encoded;
    }

    /**
     * 解码
     */
    public static String decoder(String encodedStr) {
        String decoded = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            byte[] decoder = Base64.getDecoder().decode(encodedStr);
            decoded = new String(decoder);
        }
        return decoded;
    }
}
