/*
 * Row model pairing a title and content with arrow and highlight flags, a click listener and an
 * optional View. Unlike the other entities it is not Serializable and holds a listener and a View,
 * so passing it to Java serialization throws NotSerializableException.
 */
package com.garvivex.cos.api.entity;

import android.view.View;

public class BranchInfoListEntity {

    private String content;
    private View.OnClickListener listener;
    private boolean showHighLight;
    private boolean showRightArrow;
    private String title;
    private View view;

    /**
     * view stays null with this constructor, and listener may be null as nothing checks it.
     */
    public BranchInfoListEntity(String title, String content, boolean showRightArrow, boolean showHighLight, View.OnClickListener listener) {
        this.title = title;
        this.content = content;
        this.showRightArrow = showRightArrow;
        this.showHighLight = showHighLight;
        this.listener = listener;
    }

    /**
     * Calls the five-argument constructor first and then stores view, so both paths set the shared
     * fields the same way.
     */
    public BranchInfoListEntity(String title, String content, boolean showRightArrow, boolean showHighLight, View.OnClickListener listener, View view) {
        this(title, content, showRightArrow, showHighLight, listener);
        this.view = view;
    }

    public String getContent() {
        return content;
    }

    /**
     * The only field that can change after construction.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public boolean getShowHighLight() {
        return showHighLight;
    }

    public boolean getShowRightArrow() {
        return showRightArrow;
    }

    public String getTitle() {
        return title;
    }

    public View getView() {
        return view;
    }

}
