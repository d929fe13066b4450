/*
 * Holds one message category row for an Android view. The constructor sets title, tip, image URL,
 * badge and a click listener together, and only badge can change afterwards, through setBadge. The
 * class does not implement Serializable, and the listener field is a View.OnClickListener.
 */
package com.garvivex.cos.api.entity;

import android.view.View;

public class MessageTypeListEntity {

    private String badge;
    private View.OnClickListener clickListener;
    private String imgUrl;
    private String tip;
    private String title;

    public MessageTypeListEntity(String title, String tip, String imgUrl, String badge, View.OnClickListener clickListener) {
        this.title = title;
        this.tip = tip;
        this.imgUrl = imgUrl;
        this.badge = badge;
        this.clickListener = clickListener;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getBadge() {
        return badge;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

}
