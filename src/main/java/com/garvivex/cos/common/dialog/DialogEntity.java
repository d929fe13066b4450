/*
 * Serializable holder for everything HintDialog shows, carried in fragment arguments under one
 * key. By default the negative button and close icon are shown and the remark box is hidden. A few
 * fields use sentinel values instead of null to mean "not set".
 */
package com.garvivex.cos.common.dialog;

import java.io.Serializable;

public class DialogEntity implements Serializable {
    private String title;
    private String content;
    private String positiveText;
    private String negativeText;
    private String remark;
    /**
     * Defaults to true; the positive-only factories of HintDialog turn it off.
     */
    private  boolean isNeedNegativeBtn = true;
    private boolean isNeedCloseImg = true;
    /**
     * When true, HintDialog shows the remark box and passes its text with positive and print
     * clicks.
     */
    private boolean isNeedRemark = false;
    private String hintRemark;
    private String total ;
    /**
     * -1 means no gravity; HintDialog applies it only when it is greater than 0.
     */
    private int gravity = -1;
    private String date;
    /**
     * Non-empty text shows the print button in HintDialog.
     */
    private String printText;
    private String remarkTitle;
    /**
     * 0 means no override; a positive value replaces HintDialog's maxLength limit on the remark
     * input.
     */
    private int remarkLength;

    public int getRemarkLength() {
        return remarkLength;
    }

    public void setRemarkLength(int remarkLength) {
        this.remarkLength = remarkLength;
    }

    public String getRemarkTitle() {
        return remarkTitle;
    }

    public void setRemarkTitle(String remarkTitle) {
        this.remarkTitle = remarkTitle;
    }

    public String getPrintText() {
        return printText;
    }

    public void setPrintText(String printText) {
        this.printText = printText;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHintRemark() {
        return hintRemark;
    }

    public void setHintRemark(String hintRemark) {
        this.hintRemark = hintRemark;
    }

    public boolean getIsNeedRemark() {
        return isNeedRemark;
    }

    public void setIsNeedRemark(boolean isNeedRemark) {
        this.isNeedRemark = isNeedRemark;
    }


    public boolean getIsNeedCloseImg() {
        return isNeedCloseImg;
    }

    public void setIsNeedCloseImg(boolean isNeedCloseImg) {
        this.isNeedCloseImg = isNeedCloseImg;
    }

    public boolean getIsNeedNegativeBtn() {
        return isNeedNegativeBtn;
    }

    public void setIsNeedNegativeBtn(boolean isNeedNegativeBtn) {
        this.isNeedNegativeBtn = isNeedNegativeBtn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Never returns null, so callers can call isEmpty() directly; null and "" both hide the
     * content text in HintDialog.
     */
    public String getContent() {
        return content == null?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }
}
