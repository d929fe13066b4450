/*
 * Pairs a title with the click handler to run for it, both fixed at construction. It is not
 * Serializable because it holds a live View.OnClickListener.
 */
package com.garvivex.cos.api.entity;

import android.view.View;

public class QualityFeedBackListEntity {

    private View.OnClickListener listener;
    private String title;

    public QualityFeedBackListEntity(String title, View.OnClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public String getTitle() {
        return title;
    }

}
