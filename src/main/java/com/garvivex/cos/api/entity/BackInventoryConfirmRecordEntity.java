/*
 * Read-only record of one confirmation entry, with its code, count, state, creation time, id and
 * overview text.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class BackInventoryConfirmRecordEntity implements Serializable {

    private String confirmCode;
    /**
     * confirmCount is text, not a number, while confirmState is a boxed Long that reads null
     * rather than 0 when absent, so unboxing it needs a null check.
     */
    private String confirmCount;
    private Long confirmState;
    private String createTime;
    private String id;
    private String overview;

    public String getConfirmCode() {
        return confirmCode;
    }

    public String getConfirmCount() {
        return confirmCount;
    }

    public Long getConfirmState() {
        return confirmState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getOverview() {
        return overview;
    }

}
