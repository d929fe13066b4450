/*
 * Holds one id plus a dealer code and name for a return order. The single constructor fills them,
 * and plain accessors read or replace them afterwards.
 */
package com.garvivex.cos.api.entity.backInventory;

public class ReturnOrderAppDTO {

    private Long id;
    private String balanceDealerCode;
    private String balanceDealerName;

    /**
     * There is no no-argument constructor, so every caller supplies all three values at creation;
     * any of them may be null.
     */
    public ReturnOrderAppDTO(Long id, String balanceDealerCode, String balanceDealerName) {
        this.id = id;
        this.balanceDealerCode = balanceDealerCode;
        this.balanceDealerName = balanceDealerName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
