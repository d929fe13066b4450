/*
 * Raw-typed event that passes a code, optionally with a Gson or fastjson object, to BaseEvent. A
 * null literal payload is ambiguous and needs a cast.
 */
package com.garvivex.cos.common.event.me;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.garvivex.cos.common.event.BaseEvent;

public class MeOrderEvent extends BaseEvent {
    public MeOrderEvent(int code) {
        super(code);
    }

    public MeOrderEvent(int code, JsonObject value) {
        super(code, value);
    }

    public MeOrderEvent(int code, JSONObject value) {
        super(code, value);
    }
}
