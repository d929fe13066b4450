/*
 * Integer ids that data-binding layouts use to address their variables; the activities here bind
 * their view model under viewModel.
 */
package com.garvivex.cos.tool;

public class BR {
    public static final int _all = 0;

    public static final int bean = 1;

    public static final int entity = 2;

    public static final int entrty = 3;

    public static final int name = 4;

    public static final int viewModel = 5;
}
