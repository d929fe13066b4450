package com.garvivex.cos.api.util;

/**
 * Number parsing for values the server sends as strings.
 */
public class NumberUtil {

    /**
     * Returns defaultValue when the text is null, blank or not an integer.
     */
    public static int parseInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
