/*
 * Maps six names to fixed integer ids, from _all at 0 up to viewModel at 5.
 */
package com.garvivex.cos.common;

public class BR {
    public static final int _all = 0;

    public static final int bean = 1;

    public static final int entity = 2;

    public static final int entrty = 3;

    public static final int name = 4;

    public static final int viewModel = 5;
}
