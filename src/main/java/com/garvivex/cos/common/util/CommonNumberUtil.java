package com.garvivex.cos.common.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class CommonNumberUtil {

    /**
     * An 11-digit mobile number starting with 1.
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && Pattern.matches("^1\\d{10}$", phone);
    }
}
