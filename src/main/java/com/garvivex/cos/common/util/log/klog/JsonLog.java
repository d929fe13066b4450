/*
 * Logs a message at debug level, one entry per line, with headString as the first line. When the
 * message parses as a JSON object or array, it is first reformatted with a 4-space indent. The
 * lines are bracketed by KLogUtil.printLine calls, passing true before them and false after.
 */
package com.garvivex.cos.common.util.log.klog;

import android.util.Log;

import com.garvivex.cos.common.util.log.KLog;
import com.garvivex.cos.common.util.log.KLogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonLog {
    public static void printJson(String tag, String msg, String headString) {

        String message;

        try {
            // Only the first character decides whether parsing is attempted. Text that starts with
            // a brace or bracket but fails to parse is caught and logged unchanged, so a bad
            // payload still gets logged.
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(4);//返回格式化的json字符串，其中的数字4是缩进字符数
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            message = msg;
        }

        KLogUtil.printLine(tag, true);
        message = headString + KLog.LINE_SEPARATOR + message;
        // Splitting on KLog.LINE_SEPARATOR gives every line its own log entry with the box-bar
        // prefix. This covers both headString and each line of the indented JSON.
        String[] lines = message.split(KLog.LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag, "\u2551 " + line);
        }
        KLogUtil.printLine(tag, false);
    }
}
