/*
 * Generic serializable response envelope that pairs a string result code and message with a typed
 * payload; code and message start as empty strings rather than null, and toString puts quotes only
 * around the message.
 */
package com.garvivex.cos.api.dto;

import java.io.Serializable;

public class DrpDTO<T> implements Serializable {

    public String resultCode = "";
    public String resultMsg = "";

    public T responseDatas;

    @Override
    public String toString() {
        return "DrpDTO{" +
                "resultCode=" + resultCode +
                ", resultMsg='" + resultMsg + '\'' +
                ", responseDatas=" + responseDatas +
                '}';
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
