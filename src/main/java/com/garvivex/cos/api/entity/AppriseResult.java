/*
 * Read-only outcome made of a result flag, a reason text and historyOverflow; unset booleans read
 * false and an unset reason reads null.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class AppriseResult implements Serializable {

    private boolean historyOverflow;
    private String reason;
    private boolean result;

    public boolean getHistoryOverflow() {
        return historyOverflow;
    }

    public String getReason() {
        return reason;
    }

    public boolean isResult() {
        return result;
    }

}
