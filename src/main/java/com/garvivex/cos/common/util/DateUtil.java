package com.garvivex.cos.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the pickers and forms: two-digit parts, parsing and formatting, comparing
 * days and counting days between dates.
 */
public class DateUtil {

    public enum FormatType {
        yyyyMMdd("yyyyMMdd"),
        yyyyMMddHHmmss("yyyyMMddHHmmss");

        private final String pattern;

        FormatType(String pattern) {
            this.pattern = pattern;
        }
    }

    /**
     * 9 → "09"; two-digit numbers stay as they are.
     */
    public static String formateNum(int num) {
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    /**
     * The date the text gives in the pattern, or null when it does not parse.
     */
    public static Date parseTime(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(Date date, FormatType type) {
        return new SimpleDateFormat(type.pattern, Locale.CHINA).format(date);
    }

    /**
     * Today, at midnight.
     */
    public static Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 1 when date1 is before date2, -1 when after, 0 when the same (callers reject a date after today on -1).
     */
    public static int compareDate(Date date1, Date date2) throws ParseException {
        return Integer.signum(date2.compareTo(date1));
    }

    /**
     * The date the given number of days from now, as yyyy-MM-dd (with HH:mm:ss when withTime).
     */
    public static String getLaterTimeByDay(int day, boolean withTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat(withTime ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Whole days from smallDate to bigDate.
     */
    public static int daysBetween(Date smallDate, Date bigDate) {
        return (int) ((bigDate.getTime() - smallDate.getTime()) / (1000L * 3600 * 24));
    }
}
