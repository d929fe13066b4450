/*
 * Describes one quality feedback submission: a header with vehicle, creator, store, merchant and
 * date details, holding a list of parts, where each part holds its failure details and a list of
 * attachments. Callers fill the three levels through setters, nesting attachment beans inside part
 * beans and part beans inside the request, before handing the request on. Every level implements
 * Serializable and overrides toString to produce JSON through Gson. Only departmentType,
 * creatorType and feedbackType have starting values; every other field, including both lists, is
 * null until set.
 */
package com.garvivex.cos.api.entity.request;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class CreateQualityFeedbackReq implements Serializable {

    /**
     * departmentType : 部门类型 (0:培训部1：市场部 2：服务技术部 3：品质部)
     * vinNo : vin号
     * vinType : vin码类型(0：入库（默认）1：出库 2：购买 3：维修)
     * creatorType : 创建人类型（0：经销商 1：门店、默认经销商0）
     * feedbackType : 反馈类型(0：购买 1：维修；默认购买0)
     * createUserId : 创建人Id
     * creator : 创建人姓名
     * storeCode : 门店编码
     * storeName : 门店名称
     * merchantCode : 维修商户编码
     * hasQualityIssue : 是否质量问题
     * merchantPhone : 商户电话
     * workOrderNo : 工单号
     * purchaseDate : 购买日期
     * merchantName : 维修商户名称
     * produceLocation : 制造地点
     * produceDate : 制造时间
     * happenDate : 发生日期
     * partDtoList : 零件信息
     * feedbackMan : 反馈人姓名
     * feedbackPhone : 反馈人电话
     */

    private String departmentType = "";
    /**
     * Stored as entered; nothing here checks its length or characters.
     */
    private String vinNo;
    /**
     * Unlike creatorType and feedbackType, this type code has no starting value and stays null
     * until set.
     */
    private String vinType;
    private String creatorType = "0"; //0经销商 1 门店
    private String feedbackType = "0";//0购买 1维修
    private String createUserId;
    private String creator;
    private String storeCode;
    private String storeName;
    private String merchantCode;
    /**
     * Kept as text rather than a boolean, so the caller chooses the encoding and nothing here
     * converts it.
     */
    private String hasQualityIssue;
    private String merchantPhone;
    private String workOrderNo;
    /**
     * This and the other dates are plain strings; no format is parsed or enforced, so the sender
     * and the receiver must agree on one.
     */
    private String purchaseDate;
    private String merchantName;
    private String produceLocation;
    private String produceDate;
    private String happenDate;
    private String feedbackMan;
    private String feedbackPhone;
    /**
     * Null until setPartDtoList is called; the setter keeps the caller's list object itself, so
     * later changes to that list show up in this request.
     */
    private List<PartDtoListBean> partDtoList;

    public String getDepartmentType() {
        return departmentType;
    }

    public void setDepartmentType(String departmentType) {
        this.departmentType = departmentType;
    }

    public String getCreatorType() {
        return creatorType;
    }

    /**
     * Accepts any string; the codes listed above are not checked here.
     */
    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public String getVinType() {
        return vinType;
    }

    public void setVinType(String vinType) {
        this.vinType = vinType;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getHasQualityIssue() {
        return hasQualityIssue;
    }

    public void setHasQualityIssue(String hasQualityIssue) {
        this.hasQualityIssue = hasQualityIssue;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getProduceLocation() {
        return produceLocation;
    }

    public void setProduceLocation(String produceLocation) {
        this.produceLocation = produceLocation;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(String produceDate) {
        this.produceDate = produceDate;
    }

    public String getHappenDate() {
        return happenDate;
    }

    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller editing it changes this request.
     */
    public List<PartDtoListBean> getPartDtoList() {
        return partDtoList;
    }

    public void setPartDtoList(List<PartDtoListBean> partDtoList) {
        this.partDtoList = partDtoList;
    }


    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getFeedbackMan() {
        return feedbackMan;
    }

    public void setFeedbackMan(String feedbackMan) {
        this.feedbackMan = feedbackMan;
    }

    public String getFeedbackPhone() {
        return feedbackPhone;
    }

    public void setFeedbackPhone(String feedbackPhone) {
        this.feedbackPhone = feedbackPhone;
    }


    /**
     * Gson walks the whole object graph by reflection, so nested parts and attachments appear
     * inside this JSON; their own toString overrides are not what produces it.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * One part entry in the submission; several can be attached through the outer partDtoList.
     */
    public static class PartDtoListBean implements Serializable{


        /**
         * voice : 语音
         * partName : 零件名称
         * partId：零件Id
         *  failureId :故障Id
         * failureMode : 故障模式(L:线路H：高温 O：操作M：其它)
         * partTypeId:零件类型Id
         *quantity : 数量
         * failureDesc : 故障描述
         * attachmentList : 附件
         */

        private String voice;
        /**
         * The part name travels alongside partId and partTypeName; the fields are set separately
         * and nothing keeps names consistent with ids.
         */
        private String partName;
        private String partId;
        private String failureId;
        /**
         * Holds one of the single-letter codes listed above as a string; any other value passes
         * through unchecked.
         */
        private String failureMode;
        private String partTypeId;
        /**
         * Type name set alongside partTypeId; nothing derives one from the other.
         */
        private String partTypeName;
        /**
         * Quantity is text, so a value such as "2" is sent as given and never parsed or
         * range-checked here.
         */
        private String quantity;
        private String failureDesc;
        /**
         * Null until set; a part with no attachments can keep it null or hold an empty list, and
         * Gson leaves out the first but writes [] for the second.
         */
        private List<AttachmentListBean> attachmentList;

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public String getPartId() {
            return partId;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }

        public String getFailureId() {
            return failureId;
        }

        public void setFailureId(String failureId) {
            this.failureId = failureId;
        }

        public String getFailureMode() {
            return failureMode;
        }

        public void setFailureMode(String failureMode) {
            this.failureMode = failureMode;
        }

        public String getPartTypeId() {
            return partTypeId;
        }

        public void setPartTypeId(String partTypeId) {
            this.partTypeId = partTypeId;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getPartTypeName() {
            return partTypeName;
        }

        public void setPartTypeName(String partTypeName) {
            this.partTypeName = partTypeName;
        }

        public String getFailureDesc() {
            return failureDesc;
        }

        public void setFailureDesc(String failureDesc) {
            this.failureDesc = failureDesc;
        }

        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public void setAttachmentList(List<AttachmentListBean> attachmentList) {
            this.attachmentList = attachmentList;
        }

        /**
         * Lets a single part be logged as JSON on its own, with its attachments nested inside.
         */
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }

        /**
         * One attached file with its cover image, both kept as plain strings.
         */
        public static class AttachmentListBean implements Serializable {
            /**
             * attachment : 附件
             * coverImage : 封面
             */

            private String attachment;
            /**
             * Set independently of attachment; nothing ties the cover to the file.
             */
            private String coverImage;

            public String getAttachment() {
                return attachment;
            }

            public void setAttachment(String attachment) {
                this.attachment = attachment;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            /**
             * Same Gson rendering as the outer types, for printing one attachment alone.
             */
            @Override
            public String toString() {
                return new Gson().toJson(this);
            }
        }




    }
}
