/*
 * Writes a message to the Android log in pieces of at most MAX_LENGTH characters each, at a
 * priority chosen by an integer code. printDefault does the splitting and passes every piece, in
 * order, to printSub. printSub maps codes 1 to 6 onto verbose, debug, info, warn, error and wtf.
 */
package com.garvivex.cos.common.util.log.klog;

import android.util.Log;

public class BaseLog {
    private static final int MAX_LENGTH = 4000;

    /**
     * msg must be non-null. A message of length 0 to 4000 gives countOfSub 0 and is logged in one
     * call. Subtracting 1 keeps a message of exactly 4000 characters from also producing an empty
     * trailing piece.
     */
    public static void printDefault(int type, String tag, String msg) {
        int index = 0;
        int length = msg.length();
        // Example: 9000 chars gives countOfSub 2, so 0-4000 and 4000-8000 are printed, then the
        // 1000-char rest. An exact multiple, such as 8000, gives countOfSub 1 and ends with the
        // 4000-char rest.
        int countOfSub = (length - 1) / MAX_LENGTH;

        if (countOfSub > 0) {
            for (int i = 0; i < countOfSub; i++) {
                String sub = msg.substring(index, index + MAX_LENGTH);
                printSub(type, tag, sub);
                index += MAX_LENGTH;
            }
            // Because countOfSub leaves at least one character past index, this tail is always
            // between 1 and 4000 characters long.
            printSub(type, tag, msg.substring(index, length));
        } else {
            printSub(type, tag, msg);
        }
    }

    private static void printSub(int type, String tag, String sub) {
        switch (type) {
            case 1:
                Log.v(tag, sub);
                break;
            case 2:
                Log.d(tag, sub);
                break;
            case 3:
                Log.i(tag, sub);
                break;
            case 4:
                Log.w(tag, sub);
                break;
            case 5:
                Log.e(tag, sub);
                break;
            case 6:
                Log.wtf(tag, sub);
                break;
            // Any type outside 1 to 6 drops the piece, so nothing is logged for it.
            default:
                break;
        }
    }
}
