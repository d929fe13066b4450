/*
 * Carries a dealer's code and name together with two base codes as a serializable request. All
 * four fields start null, and toString is not overridden.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;

public class DealerInfoReq implements Serializable {

    private String balanceDealerCode; //经销商code
    private String balanceDealerName; //经销商名称
    private String baseCode;
    /**
     * Set independently of baseCode; nothing copies or compares the two.
     */
    private String returnBaseCode;

    public String getReturnBaseCode() {
        return returnBaseCode;
    }

    public void setReturnBaseCode(String returnBaseCode) {
        this.returnBaseCode = returnBaseCode;
    }

    public String getBalanceDealerCode() {
        return balanceDealerCode;
    }

    public void setBalanceDealerCode(String balanceDealerCode) {
        this.balanceDealerCode = balanceDealerCode;
    }

    public String getBalanceDealerName() {
        return balanceDealerName;
    }

    public void setBalanceDealerName(String balanceDealerName) {
        this.balanceDealerName = balanceDealerName;
    }

    public String getBaseCode() {
        return baseCode;
    }

    public void setBaseCode(String baseCode) {
        this.baseCode = baseCode;
    }
}
