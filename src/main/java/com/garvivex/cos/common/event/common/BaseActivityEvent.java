/*
 * Base event for messages between Activities; it only forwards the code to BaseEvent.
 */
package com.garvivex.cos.common.event.common;

import com.garvivex.cos.common.event.BaseEvent;

/**
 * <p>
 * Activity间通信事件消息类基类
 */
public class BaseActivityEvent<T> extends BaseEvent<T> {

    public BaseActivityEvent(int code) {
        super(code);
    }
}
