/*
 * Static helpers with no shared state. They cover null-like checks that also treat the literal
 * text "null" as missing, and joining lists or pairs of strings with separators. They also color
 * matched text, trim known suffixes and format numbers. Others copy to the clipboard, parse
 * version values from URLs and bracketed ids from text, and turn strings into Base64 AES
 * ciphertext and back using a key derived from a password.
 */
package com.garvivex.cos.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;

import com.garvivex.cos.common.BaseApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringUtils {

    public static boolean isNotNull(String s) {
        return s != null && !s.equals("") && !s.equals("null");
    }

    public static boolean objectIsNotNull(Object object) {
        // String.valueOf means an object whose toString gives "" or "null" also counts as missing.
        return object != null && StringUtils.isNotNull(String.valueOf(object));
    }

    public static String getStrings(List<String> zoneTypes) {
        return splicingStrings(zoneTypes, ",");
    }

    public static String getStrings2(List<String> zoneTypes) {
        return splicingStrings(zoneTypes, "、");
    }

    public static String splicingStrings(List<String> zoneTypes, String separator) {
        if (zoneTypes == null) return "";
        StringBuilder builder = new StringBuilder();
        int size = zoneTypes.size();
        for (int index = 0; index < size; index++) {
            String str = zoneTypes.get(index);
            // Empty items are skipped, but the separator test uses the item's position, so
            // ["a","b",""] joins to "a,b," with a trailing separator.
            if (!TextUtils.isEmpty(str)) {
                builder.append(str);
                if (index < size - 1) builder.append(separator);
            }
        }
        return builder.toString();
    }


    public static void copyTextContent(String paste) {
        // Uses the application context, so it can be called without an Activity at hand.
        ClipboardManager cmb = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, paste));
        ToastUtil.showToast("复制成功");
    }


    public static String getTwoString(String max, String min) {
        // Joins with "/" only when both parts are non-empty; otherwise it returns whichever part
        // is present, or "" when neither is.
        if (TextUtils.isEmpty(max) && !TextUtils.isEmpty(min)) {
            return min;
        } else if (!TextUtils.isEmpty(max) && TextUtils.isEmpty(min)) {
            return max;
        } else if (!TextUtils.isEmpty(max) && !TextUtils.isEmpty(min)) {
            return max + "/" + min;
        } else {
            return "";
        }
    }


    public static String getTwoString(String max, String min, String s) {
        if (TextUtils.isEmpty(max) && !TextUtils.isEmpty(min)) {
            return min;
        } else if (!TextUtils.isEmpty(max) && TextUtils.isEmpty(min)) {
            return max;
        } else if (!TextUtils.isEmpty(max) && !TextUtils.isEmpty(min)) {
            return max + s + min;
        } else {
            return "";
        }
    }

    public static String handleString(String string) {
        if (string == null || "null".equals(string)) {
            return "";
        } else {
            return string;
        }
    }

    public static boolean isEmptyStr(String str) {
        // For non-null input the trim check alone decides the result, so whitespace-only text such
        // as "  " counts as empty.
        return str == null || TextUtils.isEmpty(str) || str.length() == 0 || str.trim().isEmpty();
    }

    public static SpannableString setTextColorInText(String text, int textColor, String... subStrings) {
        SpannableString spannableString = new SpannableString(text);
        for (String subString : subStrings) {
            if (subString != null && !subString.isEmpty()) {
                // Each search resumes at the end of the previous match, so in "aaa" the substring
                // "aa" colors only the first two characters.
                int startIndex = text.indexOf(subString);
                while (startIndex != -1) {
                    int endIndex = startIndex + subString.length();
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
                    spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    startIndex = text.indexOf(subString, endIndex);
                }
            }
        }

        return spannableString;
    }


    public static boolean isDefaultZero(String s) {
        return s == null || s.equals("0");
    }


    public static String removeSuffixStrings(String text) {
        // Each check runs on the already trimmed text: "XA2A1" drops "A1" and then "A2" to become
        // "X", while "XA1A2" only drops "A2" and becomes "XA1".
        if (text.endsWith("A1")) {
            text = text.substring(0, text.length() - 2);
        }
        if (text.endsWith("A2")) {
            text = text.substring(0, text.length() - 2);
        }
        if (text.endsWith("A3")) {
            text = text.substring(0, text.length() - 2);
        }
        return text;
    }


    public static String encryptAES256(String plainText, String password) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        // The key is the SHA-256 digest of the UTF-8 password. It is always 32 bytes, so a
        // password of any length yields an AES-256 key. decryptAES256 derives its key the same way
        // and needs the same password.
        byte[] keyBytes = sha.digest(password.getBytes(StandardCharsets.UTF_8)); // 32 bytes

        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

        // Base64.DEFAULT wraps long output with line breaks.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    public static String decryptAES256(String cipherText, String password) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        byte[] keyBytes = sha.digest(password.getBytes(StandardCharsets.UTF_8)); // 32 bytes

        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);

        // Expects text produced by encryptAES256. A wrong password or altered text normally makes
        // doFinal throw on the padding check.
        byte[] decoded = Base64.decode(cipherText, Base64.DEFAULT);
        byte[] decrypted = cipher.doFinal(decoded);

        return new String(decrypted, StandardCharsets.UTF_8);
    }


    /**
     * 千分符处理
     */
    public static String getThousandthNum(String str) {
        if (str != null && !str.isEmpty()) {
            try {
                // Only whole numbers in long range are grouped: "1234567" becomes "1,234,567" and
                // "-1234" becomes "-1,234". Decimals, other text or overflow return the input
                // unchanged.
                long number = Long.parseLong(str);
                DecimalFormat formatter = new DecimalFormat("#,###");
                return formatter.format(number);
            } catch (NumberFormatException e) {
                return str;
            }
        }
        return "";
    }


    /**
     * 获取版本号
     */
    public static String getVersionFromUrl(String url) {
        Uri uri = Uri.parse(url);
        // Returns null when the URL has no version parameter.
        return uri.getQueryParameter("version");
    }


    public static boolean compareVersions(String version1, String version2) {
        int ver1 = 0;  // 默认版本号
        if (!TextUtils.isEmpty(version1)) {
            // Dots are removed and the remaining digits are read as one integer, so "1.2.3"
            // compares as 123 and an empty value as 0. Any non-digit part throws
            // NumberFormatException.
            ver1 = Integer.parseInt(version1.replace(".", ""));
        }

        int ver2 = 0;
        if (!TextUtils.isEmpty(version2)) {
            ver2 = Integer.parseInt(version2.replace(".", ""));
        }

        return ver1 > ver2;
    }

    public static String getOrderId(String str) {
        // 定义正则表达式模式来匹配【 】括号内部的内容
        Pattern pattern = Pattern.compile("\\【([A-Za-z0-9]+)\\】");
        Matcher matcher = pattern.matcher(str);

        // 如果找到匹配项，返回括号内的内容
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return "";
        }
    }


}
