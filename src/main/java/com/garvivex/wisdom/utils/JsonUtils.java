/*
 * Checks whether a string is valid JSON by parsing it with Gson, and treats null or empty input as
 * not valid.
 */
package com.garvivex.wisdom.utils;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class JsonUtils {

    public static boolean isBadJson(String json) {
        return !isGoodJson(json);
    }

    public static boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json))
            return false;

        try {
            // The parsed tree is thrown away; only whether parsing throws JsonParseException
            // matters.
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }
}
