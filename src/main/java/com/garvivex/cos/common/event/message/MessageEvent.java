/*
 * Message event that carries a code and, optionally, an int value, passed to BaseEvent.
 */
package com.garvivex.cos.common.event.message;

import com.garvivex.cos.common.event.BaseEvent;

public class MessageEvent extends BaseEvent {
    public MessageEvent(int code) {
        super(code);
    }

    public MessageEvent(int code, int value) {
        super(code, value);
    }
}
