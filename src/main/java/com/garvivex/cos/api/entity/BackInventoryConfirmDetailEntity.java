/*
 * Serializable bean for one part's confirmation record: ids, name, bar code, balance order number,
 * urgency level and reasons, confirmation state, handling target and an agree flag. Every field is
 * private and is read or written only through its getter and setter, and no setter checks its
 * value. The numeric states are plain ints, so a new instance reports urgency 0 and confirmation
 * state 0. Meanwhile disposal starts as the string "1" and the agree flag starts as true.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

/**
 * 配件确认详情
 **/
public class BackInventoryConfirmDetailEntity implements Serializable {

    /**
     * id : 0
     * partId : 0
     * confirmState : 0
     * disposal : 1
     * partName : 刹车
     * barCode : brakenumber
     * balanceOrderCode : gfs1234124
     */

    private Long confirmRecordId; //确认记录单ID
    /**
     * The record id is a boxed Long that can be null, while partId below is a String; the two are
     * separate identifiers and nothing links them here.
     */
    private Long id; //配件记录ID
    private String partId; //本地配件ID
    private String partName; //配件名称
    private String barCode;
    private String balanceOrderCode; //平账单号
    /**
     * When left unset this int is 0, which the codes above list as non-urgent.
     */
    private int baseAppraise; //急件原因 0(非急件)、1(急件)、2(超急件)
    private String baseAppraiseReason; //急件原因
    private String baseAppraiseOtherReason; //其他急件原因
    /**
     * When unset it is 0, the pending code, so a fresh object reads as still awaiting
     * confirmation.
     */
    private int confirmState; //配件确认状态 0 待确认 1 审核不通过 2 审核通过
    /**
     * Kept as text, unlike the int state fields, and preset so that an object never assigned a
     * handler still names the first handler code.
     */
    private String disposal = "1"; //配件处理对象 1:售后 2:厂家 3其他
    /**
     * Defaults to true, so a detail counts as agreed until setAgree(false) is called.
     */
    private boolean isAgree = true;

    /**
     * 平账单号
     */
    public String getBalanceOrderCode() {
        return balanceOrderCode;
    }

    /**
     * 平账单号
     */
    public void setBalanceOrderCode(String balanceOrderCode) {
        this.balanceOrderCode = balanceOrderCode;
    }

    /**
     * 二维码
     */
    public String getBarCode() {
        return barCode;
    }

    /**
     * 二维码
     */
    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    /**
     * 急件原因 0(非急件)、1(急件)、2(超急件)
     */
    public int getBaseAppraise() {
        return baseAppraise;
    }

    /**
     * 急件原因 0(非急件)、1(急件)、2(超急件)
     */
    public void setBaseAppraise(int baseAppraise) {
        this.baseAppraise = baseAppraise;
    }

    /**
     * 急件原因
     */
    public String getBaseAppraiseReason() {
        return baseAppraiseReason;
    }

    /**
     * 急件原因
     */
    public void setBaseAppraiseReason(String baseAppraiseReason) {
        this.baseAppraiseReason = baseAppraiseReason;
    }

    /**
     * 其他急件原因
     */
    public String getBaseAppraiseOtherReason() {
        return baseAppraiseOtherReason;
    }

    /**
     * 其他急件原因
     */
    public void setBaseAppraiseOtherReason(String baseAppraiseOtherReason) {
        this.baseAppraiseOtherReason = baseAppraiseOtherReason;
    }

    /**
     * 确认记录单ID
     */
    public Long getConfirmRecordId() {
        return confirmRecordId;
    }

    /**
     * 确认记录单ID
     */
    public void setConfirmRecordId(Long confirmRecordId) {
        this.confirmRecordId = confirmRecordId;
    }

    /**
     * 配件确认状态 0 待确认 1 审核不通过 2 审核通过
     */
    public int getConfirmState() {
        return confirmState;
    }

    /**
     * 配件确认状态 0 待确认 1 审核不通过 2 审核通过
     */
    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    /**
     * 配件处理对象 1:售后 2:厂家 3其他
     */
    public String getDisposal() {
        return disposal;
    }

    /**
     * 配件处理对象 1:售后 2:厂家 3其他
     */
    public void setDisposal(String disposal) {
        this.disposal = disposal;
    }

    /**
     * 配件名称
     */
    public String getPartName() {
        return partName;
    }

    /**
     * 配件名称
     */
    public void setPartName(String partName) {
        this.partName = partName;
    }


    /**
     * This accessor pair follows the boolean bean naming rule, so tools that work through methods
     * see a property called agree, while tools that read fields see isAgree.
     */
    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }


    /**
     * 配件记录ID
     */
    public Long getId() {
        return id;
    }

    /**
     * 配件记录ID
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 本地配件ID
     */
    public String getPartId() {
        return partId;
    }

    /**
     * 本地配件ID
     */
    public void setPartId(String partId) {
        this.partId = partId;
    }
}
