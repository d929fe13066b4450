/*
 * Raw-typed main-screen event holding a code with an optional payload. A null literal argument
 * resolves to the JSONObject overload, since it is more specific than Object.
 */
package com.garvivex.cos.common.event.main;

import com.alibaba.fastjson.JSONObject;
import com.garvivex.cos.common.event.BaseEvent;

/**
 * <p>
 * Main通信事件消息类
 */
public class MainEvent extends BaseEvent {
    public MainEvent(int code) {
        super(code);
    }

    public MainEvent(int code, Object data) {
        super(code, data);
    }

    public MainEvent(int code, JSONObject value) {
        super(code, value);
    }
}
