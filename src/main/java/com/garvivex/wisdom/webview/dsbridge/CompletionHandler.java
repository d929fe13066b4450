/*
 * Callback for returning a value of type T, completing without a value, or reporting progress.
 */
package com.garvivex.wisdom.webview.dsbridge;

public interface CompletionHandler<T> {
    void complete();

    void complete(T retValue);

    void setProgressData(T value);
}
