/*
 * Writes one of two fixed frame lines to the debug log under the caller's tag, so a printed block
 * can be opened and closed around its content.
 */
package com.garvivex.cos.common.util.log;

import android.util.Log;

public class KLogUtil {

    /**
     * The top or bottom frame line around a printed block.
     */
    public static void printLine(String tag, boolean isTop) {
        // True picks the opening line and false the closing one; both go out at debug level.
        if (isTop) {
            Log.d(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        } else {
            Log.d(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        }
    }
}
