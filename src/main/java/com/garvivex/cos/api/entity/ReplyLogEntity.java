/*
 * One entry of a reply log: a title, time text, reply content, an int type and a resolve flag.
 * Every field has a setter, so callers can build entries themselves. type reads 0 and resolve
 * reads false until they are set.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class ReplyLogEntity implements Serializable {

    private String replyContent;
    private String time;
    private String title;
    private int type;
    private boolean resolve;

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isResolve() {
        return resolve;
    }

    public void setResolve(boolean resolve) {
        this.resolve = resolve;
    }

}
