/*
 * Reports whether any entry of strArr equals one of the comma-separated, trimmed values in
 * targetValue. For example, ["a","b"] with " b, c" yields true through "b".
 */
package com.garvivex.cos.common.util;

import android.text.TextUtils;

public class CommonArrayUtil {
    public static boolean isContain(String[] strArr, String targetValue) {
        // targetValue must be non-null. When it holds only commas, split returns no pieces, and
        // the first branch compares the untrimmed whole string instead.
        String[] split = targetValue.split(",");
        String[] strArrValue = new String[split.length];
        for (int i = 0; i < split.length; i++) {
            strArrValue[i] = split[i].trim();
        }
        int index = -1;
        if (strArrValue.length == 0) {
            for (int i = 0; i < strArr.length; i++) {
                if (TextUtils.equals(strArr[i], targetValue)) {
                    index = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < strArr.length; i++) {
                boolean isFind = false;
                for (int j = 0; j < strArrValue.length; j++) {
                    if (TextUtils.equals(strArr[i], strArrValue[j])) {
                        index = i;
                        isFind = true;
                        break;
                    }
                }
                if (isFind) {
                    break;
                }
            }
        }
        return index >= 0;
    }
}
