package com.garvivex.cos.api.dto;

import java.io.Serializable;

/**
 * Generic response wrapper of the micro-service endpoints. The payload type is fixed by the
 * caller's type argument; callers read code 200 (some endpoints 0) as success.
 */
public class MicroDTO<T> implements Serializable {

    public int code;
    public String msg = "";
    public T data;
    public int count;
    public boolean success;

    @Override
    public String toString() {
        return "MicroDTO{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", success=" + success +
                '}';
    }
}
