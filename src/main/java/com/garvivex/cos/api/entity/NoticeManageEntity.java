package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class NoticeManageEntity implements Serializable {

    private int flag;
    private int type;

    public NoticeManageEntity(int flag, int type) {
        this.flag = flag;
        this.type = type;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    /**
     * Flag 1 means the notice (and its push sound) is switched on.
     */
    public boolean isOpen() {
        return flag == 1;
    }

    /**
     * The label follows type, one per push sound the app plays.
     */
    public String getNoticeName() {
        switch (type) {
            case 1:
                return "\u65b0\u5de5\u5355\u63d0\u9192";
            case 2:
                return "\u5de5\u5355\u53d6\u6d88\u63d0\u9192";
            case 3:
                return "\u5de5\u5355\u5173\u95ed\u63d0\u9192";
            case 4:
                return "\u4e09\u5305\u63d0\u9192";
            case 5:
                return "\u8d28\u91cf\u53cd\u9988\u63d0\u9192";
            default:
                return "";
        }
    }
}
