/*
 * Order event that passes a code, with an optional Gson object, fastjson object or String, to
 * BaseEvent.
 */
package com.garvivex.cos.common.event.order;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.garvivex.cos.common.event.BaseEvent;

public class OrderEvent extends BaseEvent {

    public OrderEvent(int code) {
        super(code);
    }

    public OrderEvent(int code, JsonObject value) {
        super(code, value);
    }

    public OrderEvent(int code, JSONObject value) {
        super(code, value);
    }

    /**
     * A bare null here is ambiguous among the three payload overloads, so callers must cast it.
     */
    public OrderEvent(int code, String value) {
        super(code, value);
    }
}
