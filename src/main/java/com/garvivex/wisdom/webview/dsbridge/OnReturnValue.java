package com.garvivex.wisdom.webview.dsbridge;

/**
 * The value a page handler returned to a callHandler call.
 */
public interface OnReturnValue<T> {

    void onValue(T retValue);
}
