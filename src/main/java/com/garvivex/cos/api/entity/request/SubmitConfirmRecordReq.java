/*
 * Sends a confirmation message with a record id and a list of per-part entries. Each entry holds a
 * confirm state, a disposal, an id and a part id.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;
import java.util.List;

public class SubmitConfirmRecordReq implements Serializable {

    private String confirmMsg;
    private List<EntriesBean> entries;
    /**
     * The record id is a primitive long that defaults to 0, while each entry's id is a String, so
     * the two are not interchangeable.
     */
    private long id;

    public void setConfirmMsg(String confirmMsg) {
        this.confirmMsg = confirmMsg;
    }

    public void setEntries(List<EntriesBean> entries) {
        this.entries = entries;
    }

    public void setId(long id) {
        this.id = id;
    }

    public static class EntriesBean implements Serializable {
        /**
         * confirmState is an int that reads 0 until it is set. It is the only entry field with a
         * getter.
         */
        private int confirmState;
        private String disposal;
        private String id;
        private String partId;

        public int getConfirmState() {
            return confirmState;
        }

        public void setConfirmState(int confirmState) {
            this.confirmState = confirmState;
        }

        public void setDisposal(String disposal) {
            this.disposal = disposal;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }

    }

}
