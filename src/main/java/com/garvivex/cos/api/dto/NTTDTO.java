/*
 * Generic response envelope with an integer code, a message, typed data, a count and a boxed
 * success flag that starts as false; toString prints only code, msg and data, under the label
 * RespDTO.
 */
package com.garvivex.cos.api.dto;

import java.io.Serializable;

public class NTTDTO<T> implements Serializable {

    public int code; //0成功，其余失败
    public String msg = "";
    public T data;
    public int count;
    public Boolean success = false;     //是否成功

    @Override
    public String toString() {
        return "RespDTO{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data + '\'' +
                '}';
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * A null argument is stored as an empty string, so a read after this setter never sees null.
     */
    public void setMsg(String msg) {
        if (msg == null) {
            this.msg = "";
        } else {
            this.msg = msg;
        }
    }
}
