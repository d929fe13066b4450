/*
 * Left-side entry of a two-level selector: a title, a selected flag, and the list of
 * SimpleSelectorRightEntity items under it. Selection state lives on each object, so keeping only
 * one left entry selected is the caller's job.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class SimpleSelectorLeftEntity implements Serializable {

    private List<SimpleSelectorRightEntity> rightEntities;
    private String title;
    private boolean selected;

    public List<SimpleSelectorRightEntity> getRightEntities() {
        return rightEntities;
    }

    public void setRightEntities(List<SimpleSelectorRightEntity> rightEntities) {
        this.rightEntities = rightEntities;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
