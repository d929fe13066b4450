package com.garvivex.wisdom.listener;

/**
 * A one-argument callback.
 */
public interface Action1<T> {

    void call(T t);
}
