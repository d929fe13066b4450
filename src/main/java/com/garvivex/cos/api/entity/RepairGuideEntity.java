/*
 * Holds a boolean flag and two Strings, entranceImage and entranceGif, each read and written
 * through a plain getter and setter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class RepairGuideEntity implements Serializable {
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean messageFlag;

    private String entranceImage;

    private String entranceGif;

    public boolean isMessageFlag() {
        return messageFlag;
    }

    public void setMessageFlag(boolean messageFlag) {
        this.messageFlag = messageFlag;
    }

    public String getEntranceImage() {
        return entranceImage;
    }

    public void setEntranceImage(String entranceImage) {
        this.entranceImage = entranceImage;
    }

    public String getEntranceGif() {
        return entranceGif;
    }

    public void setEntranceGif(String entranceGif) {
        this.entranceGif = entranceGif;
    }
}
