/*
 * Models one editable problem entry: part type, accessory name, problem mode, count, reason,
 * selected content and detail ids, a picture list, an audio path with its duration, a Uri, and two
 * flags for showing delete and create controls. createEmpty builds a blank entry, and the
 * accessors read and replace fields. The custom writeObject and readObject carry the Uri through
 * Java serialization as text. toString renders the fields as JSON through Gson.
 */
package com.garvivex.cos.api.entity;

import android.net.Uri;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QualityProblemEntity implements Serializable {

    private String partTypeName;

    private String partTypeId;
    /**
     * android.net.Uri does not implement Serializable. The field is therefore transient, and
     * writeObject and readObject carry it as a String instead.
     */
    private transient Uri uri;
    private String audioPath;
    private int duration;

    private String accessoryName = "";
    private String problemMode = "";
    /**
     * The count is text, not a number, and starts as an empty string.
     */
    private String count = "";
    /**
     * Starts as an empty, mutable list. getPicList hands out this same list, so a caller that adds
     * to it changes this entry directly. Java-serializing the entry also serializes every
     * BatteryPicEntity in the list.
     */
    private List<BatteryPicEntity> picList = new ArrayList<>();
    private String reason = "";

    private String selectContentId;

    private String selectDetailId;

    private boolean showDelete;//是否显示删除按钮

    private boolean showCreate = true;//是否显示创建按钮

    /**
     * A bare constructor leaves partTypeName, partTypeId, audioPath, selectContentId and
     * selectDetailId null. This factory sets every String field to an empty string so callers can
     * use them without null checks. uri is left null.
     */
    public static QualityProblemEntity createEmpty() {
        QualityProblemEntity item = new QualityProblemEntity();
        item.accessoryName = "";
        item.problemMode = "";
        item.count = "";
        item.picList.clear();
        item.reason = "";
        item.showDelete = false;
        item.selectContentId = "";
        item.selectDetailId = "";
        item.partTypeId = "";
        item.partTypeName = "";
        item.showCreate = true;
        item.duration = 0;
        item.audioPath = "";
        return item;
    }

    public String getPartTypeName() {
        return partTypeName;
    }

    public void setPartTypeName(String partTypeName) {
        this.partTypeName = partTypeName;
    }

    public String getPartTypeId() {
        return partTypeId;
    }

    public void setPartTypeId(String partTypeId) {
        this.partTypeId = partTypeId;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getAccessoryName() {
        return accessoryName;
    }

    public void setAccessoryName(String accessoryName) {
        this.accessoryName = accessoryName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public boolean isShowCreate() {
        return showCreate;
    }

    public void setShowCreate(boolean showCreate) {
        this.showCreate = showCreate;
    }

    public List<BatteryPicEntity> getPicList() {
        return picList;
    }

    /**
     * Stores the given reference, not a copy. Passing null leaves picList null and discards the
     * empty-list default.
     */
    public void setPicList(List<BatteryPicEntity> picList) {
        this.picList = picList;
    }

    public String getProblemMode() {
        return problemMode;
    }

    public void setProblemMode(String problemMode) {
        this.problemMode = problemMode;
    }

    public String getSelectContentId() {
        return selectContentId;
    }

    public void setSelectContentId(String selectContentId) {
        this.selectContentId = selectContentId;
    }

    public String getSelectDetailId() {
        return selectDetailId;
    }

    public void setSelectDetailId(String selectDetailId) {
        this.selectDetailId = selectDetailId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * After the default fields, writes the Uri as its string form, or null when there is none.
     * readObject must read these values back in the same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(uri == null ? null : uri.toString());
    }

    /**
     * Reads the default fields first, then the extra String written by writeObject. A null string
     * restores a null uri; otherwise Uri.parse rebuilds it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String uriString = (String) in.readObject();
        uri = uriString == null ? null : Uri.parse(uriString);
    }

    /**
     * Serialises the whole object as JSON through its fields, not its getters, leaving out the
     * transient uri. A new Gson is built on every call.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
