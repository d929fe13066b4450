/*
 * Callback that receives one value of type T when a command runs.
 */
package com.garvivex.cos.common.binding.command;

public interface BindingAction<T> {
    void call(T value);
}
