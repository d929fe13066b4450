/*
 * Wraps one quality feedback id, as a string, for a read request.
 */
package com.garvivex.cos.api.entity.request;

public class ReadQualityReq {

    /**
     * id : 质量反馈sID
     */

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
