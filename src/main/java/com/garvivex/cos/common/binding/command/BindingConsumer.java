package com.garvivex.cos.common.binding.command;

/**
 * A BindingAction that receives the value the command is executed with; view models hand it to
 * BindingCommand as an anonymous class.
 */
public interface BindingConsumer<T> extends BindingAction<T> {
}
