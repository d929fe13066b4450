/*
 * Carries one user id, set through its only setter and never read back in this class.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;

public class RegisterLexiangReq implements Serializable {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
