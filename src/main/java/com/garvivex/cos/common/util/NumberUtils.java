package com.garvivex.cos.common.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Checks on typed numbers, phone numbers and passwords, and money rounding.
 */
public class NumberUtils {

    /**
     * A decimal number, optionally negative, e.g. "12", "-3.5".
     */
    public static boolean isNumber(String str) {
        return !TextUtils.isEmpty(str) && Pattern.matches("-?\\d+(\\.\\d+)?", str);
    }

    public static boolean isInteger(String str) {
        return !TextUtils.isEmpty(str) && Pattern.matches("-?\\d+", str);
    }

    /**
     * True when the text is not an 11-digit mobile number starting with 1.
     */
    public static boolean isNotPhone(String phone) {
        return TextUtils.isEmpty(phone) || !Pattern.matches("^1\\d{10}$", phone);
    }

    /**
     * The number rounded half-up to the given decimals; empty or non-numeric text is returned
     * unchanged.
     */
    public static String keepPrecision(String number, int precision) {
        if (!isNumber(number)) {
            return number;
        }
        return new BigDecimal(number).setScale(precision, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 8 to 15 characters with at least two of: digits, letters, symbols.
     */
    public static boolean regCheckPassword(String password) {
        if (password == null || password.length() < 8 || password.length() > 15) {
            return false;
        }
        int kinds = 0;
        if (Pattern.compile("\\d").matcher(password).find()) {
            kinds++;
        }
        if (Pattern.compile("[a-zA-Z]").matcher(password).find()) {
            kinds++;
        }
        if (Pattern.compile("[^a-zA-Z\\d]").matcher(password).find()) {
            kinds++;
        }
        return kinds >= 2;
    }
}
