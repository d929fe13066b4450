/*
 * Tool event that forwards a code and an optional Gson or fastjson object to BaseEvent. A null
 * literal payload needs a cast to pick an overload.
 */
package com.garvivex.cos.common.event.tool;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.garvivex.cos.common.event.BaseEvent;

public class ToolEvent extends BaseEvent {
    public ToolEvent(int code) {
        super(code);
    }

    public ToolEvent(int code, JsonObject value) {
        super(code, value);
    }

    public ToolEvent(int code, JSONObject value) {
        super(code, value);
    }
}
