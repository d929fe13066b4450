/*
 * Carries an update for a signed agreement: the record id, the signing date, the updater and
 * pictures of the agreement. All of these are set through setters only.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;
import java.util.List;

public class MajorAgreementReq implements Serializable {

    private String id;
    private List<ProtocolPictureBean> protocolPicture;
    private String protocolSignDate;
    private String updater;

    public void setId(String id) {
        this.id = id;
    }

    public void setProtocolPicture(List<ProtocolPictureBean> protocolPicture) {
        this.protocolPicture = protocolPicture;
    }

    public void setProtocolSignDate(String protocolSignDate) {
        this.protocolSignDate = protocolSignDate;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    /**
     * Wraps one picture as a single attachment string. The request holds a list of these wrappers,
     * not a list of plain strings.
     */
    public static class ProtocolPictureBean implements Serializable {
        private String attachment;

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

    }

}
