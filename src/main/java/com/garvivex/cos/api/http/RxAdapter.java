package com.garvivex.cos.api.http;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * The two transformers every request goes through: schedulersTransformer first, then
 * exceptionTransformer. They are raw types: callers hand the result straight to a method's typed
 * return or to an observer of their own element type (and cast inside lambdas).
 */
public class RxAdapter {

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread.
     */
    public static ObservableTransformer schedulersTransformer() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns transport failures into an Exception whose message reads "kind: text", the form the
     * callers split at the first colon to show the text. An HTTP error status gives
     * "HTTP code: message"; a network failure gives "网络异常: message". Every other error (the
     * app's own, raised in its chains) passes through unchanged.
     */
    public static ObservableTransformer exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Function<Throwable, Observable>) e -> Observable.error(handle(e)));
    }

    private static Throwable handle(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            String message = http.message();
            return new Exception("HTTP " + http.code() + ": " + (message == null || message.isEmpty() ? "服务器异常" : message), e);
        }
        if (e instanceof IOException) {
            return new Exception("网络异常: " + (e.getMessage() == null ? "网络异常请重试" : e.getMessage()), e);
        }
        return e;
    }

    /** The text of an error for a toast: the part after the first colon of a "kind: text" message, else the whole message. */
    public static String errorText(Throwable e) {
        String msg = e.getMessage();
        if (msg == null) {
            return e.toString();
        }
        String[] parts = msg.split(":");
        return parts.length > 1 ? parts[1].trim() : msg;
    }
}
