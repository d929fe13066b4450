package com.garvivex.cos.message;

import com.garvivex.backend.Backend;
import com.google.gson.JsonElement;

/** Counts what the stand-in stored for the signed-in repair man T0001. */
final class MessageEndpointsRows {

    private MessageEndpointsRows() {
    }

    static int count(String table) {
        return count(table, null, 0);
    }

    /** Rows of T0001 in the table, only those whose flag has the value when flag is not null. */
    static int count(String table, String flag, int value) {
        int n = 0;
        for (JsonElement row : Backend.get().table(table)) {
            if (row.getAsJsonObject().get("repairManCode").getAsString().equals("T0001")
                    && (flag == null || row.getAsJsonObject().get(flag).getAsInt() == value)) {
                n++;
            }
        }
        return n;
    }
}
