/*
 * Read-only progress step: content, modifyTime kept as text, a status name and result, an updater,
 * and a doneFlg boolean that reads false when unset.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class MajorProgressEntity implements Serializable {

    private String content;
    private String modifyTime;
    private String processStatusName;
    private String processStatusResult;
    private String updater;
    private boolean doneFlg;

    public String getContent() {
        return content;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getProcessStatusName() {
        return processStatusName;
    }

    public String getProcessStatusResult() {
        return processStatusResult;
    }

    public String getUpdater() {
        return updater;
    }

    /**
     * doneFlg is read through isDoneFlg, the bean-style getter name for a boolean field.
     */
    public boolean isDoneFlg() {
        return doneFlg;
    }

}
