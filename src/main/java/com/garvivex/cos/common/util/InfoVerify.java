package com.garvivex.cos.common.util;

import java.util.regex.Pattern;

public class InfoVerify {

    /**
     * An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isValidMobiNumber(String mobiles) {
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }
}
