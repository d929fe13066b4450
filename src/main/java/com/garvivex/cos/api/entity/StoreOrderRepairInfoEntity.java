/*
 * A repair info item with an id, a title and content, all settable, plus a noPreRepair flag. The
 * flag is a primitive boolean, so it reads false unless set to true.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class StoreOrderRepairInfoEntity implements Serializable {

    private String content;
    private String id;
    private String title;
    private boolean noPreRepair;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isNoPreRepair() {
        return noPreRepair;
    }

    public void setNoPreRepair(boolean noPreRepair) {
        this.noPreRepair = noPreRepair;
    }

}
