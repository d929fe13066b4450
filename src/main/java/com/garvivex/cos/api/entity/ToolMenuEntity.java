/*
 * A read-only menu item pairing an image string with a title.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class ToolMenuEntity implements Serializable {

    private String img;
    private String title;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

}
