/*
 * Generic serializable response envelope with an integer code, a message that starts as an empty
 * string and a typed payload; toString prints the code under the label code and the message under
 * the label error.
 */
package com.garvivex.cos.api.dto;

import java.io.Serializable;

public class RespDTO<T> implements Serializable {

    public int resp_code;
    public String resp_msg = "";

    public T data;

    @Override
    public String toString() {
        return "RespDTO{" +
                "code=" + resp_code +
                ", error='" + resp_msg + '\'' +
                ", data=" + data +
                '}';
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }
}
