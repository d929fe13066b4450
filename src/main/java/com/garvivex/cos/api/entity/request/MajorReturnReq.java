/*
 * Carries a return-to-factory update: the record id, the return date and pictures of the logistics
 * order. All of these are set through setters only.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;
import java.util.List;

public class MajorReturnReq implements Serializable {

    private String id;
    private List<LogisticsOrderPictureBean> logisticsOrderPicture;
    private String returnFactoryDate;

    public void setId(String id) {
        this.id = id;
    }

    public void setLogisticsOrderPicture(List<LogisticsOrderPictureBean> logisticsOrderPicture) {
        this.logisticsOrderPicture = logisticsOrderPicture;
    }

    public void setReturnFactoryDate(String returnFactoryDate) {
        this.returnFactoryDate = returnFactoryDate;
    }

    /**
     * Wraps each picture as one attachment string. It is distinct from
     * MajorAgreementReq.ProtocolPictureBean even though the field is the same.
     */
    public static class LogisticsOrderPictureBean implements Serializable {
        private String attachment;

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

    }

}
