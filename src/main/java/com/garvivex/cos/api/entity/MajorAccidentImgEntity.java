/*
 * Mutable picture record: an id, a path and an int pictureType, each with a plain getter and
 * setter and no checks. pictureType reads 0 until it is set.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class MajorAccidentImgEntity implements Serializable {

    private String id;
    private String path;
    private int pictureType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPictureType() {
        return pictureType;
    }

    public void setPictureType(int pictureType) {
        this.pictureType = pictureType;
    }

}
