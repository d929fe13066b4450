/*
 * Name and content pair with a show flag. The name and the flag are fixed at construction, while
 * content can be replaced later through its setter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class AppriseItemEntity implements Serializable {

    private String content;
    private String name;
    private boolean show;

    /**
     * Leaves show at its default false, so items built this way read as not shown.
     */
    public AppriseItemEntity(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public AppriseItemEntity(String name, String content, boolean show) {
        this.name = name;
        this.content = content;
        this.show = show;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return show;
    }

}
