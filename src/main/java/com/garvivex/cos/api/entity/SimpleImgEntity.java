/*
 * An image entry with a type, a URL and a sample value, built once and then read-only.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class SimpleImgEntity implements Serializable {

    private String id;
    private int pictureType;
    private String sample;
    private int type;
    private String url;

    public SimpleImgEntity(int type, String url, String sample) {
        this.type = type;
        this.url = url;
        this.sample = sample;
    }

    /**
     * Passes the first three values to the short constructor, then adds id and pictureType.
     * Objects built with the short constructor keep id null and pictureType 0.
     */
    public SimpleImgEntity(int type, String url, String sample, String id, int pictureType) {
        this(type, url, sample);
        this.id = id;
        this.pictureType = pictureType;
    }

    public String getId() {
        return id;
    }

    public int getPictureType() {
        return pictureType;
    }

    public String getSample() {
        return sample;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

}
