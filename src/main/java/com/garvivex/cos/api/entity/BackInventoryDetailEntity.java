/*
 * Serializable bean for one part in the balancing list, holding ids, name, bar code, part state,
 * urgency level and reasons, confirmation state and balance state. All of these are private behind
 * plain getters and setters. toString turns the whole object into JSON with Gson, so each non-null
 * field appears under its Java field name.
 */
package com.garvivex.cos.api.entity;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 配件
 **/
public class BackInventoryDetailEntity implements Serializable {

    /**
     * Here the id is a String, unlike the Long record id in BackInventoryConfirmDetailEntity.
     */
    private String id;
    /**
     * There is no default, so an unset value stays 0, which is outside the listed codes 1 to 4.
     */
    private int partState; //平账配件状态 1:不合适件 2:迟报件 3:索赔件 4:已处置
    private int baseAppraise; //急件原因 0(非急件)、1(急件)、2(超急件)
    private String baseAppraiseReason; //急件原因
    private String baseAppraiseOtherReason; //其他急件原因

    private int confirmState; //配件确认状态 0 待确认 1 审核不通过 2 审核通过
    /**
     * The codes run in reverse: 1 means pending and 0 means settled, so an object whose state was
     * never set reads as already balanced.
     */
    private int balanceState; //平账状态 1：待平账，0：已平账

    private String partName;
    private String barCode;

    /**
     * 平账状态 1：待平账，0：已平账
     */
    public int getBalanceState() {
        return balanceState;
    }

    /**
     * 平账状态 1：待平账，0：已平账
     */
    public void setBalanceState(int balanceState) {
        this.balanceState = balanceState;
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
     * 配件ID
     */
    public String getId() {
        return id;
    }

    /**
     * 配件ID
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 平账配件状态 1:不合适件 2:迟报件 3:索赔件 4:已处置
     */
    public int getPartState() {
        return partState;
    }

    /**
     * 平账配件状态 1:不合适件 2:迟报件 3:索赔件 4:已处置
     */
    public void setPartState(int partState) {
        this.partState = partState;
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

    @Override
    public String toString() {
        // A new Gson is built on every call; by default Gson leaves out null fields, so unset
        // strings are missing from the text while unset ints appear as 0.
        return new Gson().toJson(this);
    }
}
