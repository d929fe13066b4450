/*
 * Assigns a fixed integer id, from 0 to 5, to each data-binding variable name.
 */
package com.garvivex.cos;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int entity = 2;

  public static final int entrty = 3;

  public static final int name = 4;

  public static final int viewModel = 5;
}
