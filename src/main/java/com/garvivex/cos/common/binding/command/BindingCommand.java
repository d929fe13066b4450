/*
 * Holds an optional action that views trigger, with or without an argument.
 */
package com.garvivex.cos.common.binding.command;

public class BindingCommand<T> {
    private BindingAction<T> execute;


    public BindingCommand(BindingAction<T> execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            // The no-argument form hands the action a null value.
            execute.call(null);
        }
    }

    public void execute(T parameter) {
        if (execute != null) {
            execute.call(parameter);
        }
    }

}
