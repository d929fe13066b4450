/*
 * Holds fixed integer ids for the names below, numbered in order starting from 0 for _all.
 */
package com.garvivex.cos.store;

public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int entity = 2;

    public static final int entrty = 3;
    public static final int name = 4;
    public static final int viewModel = 5;
}
