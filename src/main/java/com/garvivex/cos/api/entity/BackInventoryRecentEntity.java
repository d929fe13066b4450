package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class BackInventoryRecentEntity implements Serializable {

    private String balanceDealerCode;
    private String balanceDealerName;
    private String baseCode;
    private String baseName;
    private String createTime;
    private long id;
    private String remark;
    private int returnType;

    public String getBalanceDealerCode() {
        return balanceDealerCode;
    }

    public String getBalanceDealerName() {
        return balanceDealerName;
    }

    public String getBaseCode() {
        return baseCode;
    }

    public void setBaseCode(String baseCode) {
        this.baseCode = baseCode;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public int getReturnType() {
        return returnType;
    }

}
