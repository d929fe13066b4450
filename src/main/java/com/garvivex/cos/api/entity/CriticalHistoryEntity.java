/*
 * Read-only pair of an id and a work order number; id is a boxed Long, so it is null, not 0, when
 * unset.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class CriticalHistoryEntity implements Serializable {

    private Long id;
    private String workOrderNo;

    public Long getId() {
        return id;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

}
