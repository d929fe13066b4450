/*
 * Fixed integer ids from zero to five for bindable variable names, which binding code passes
 * around instead of strings.
 */
package com.garvivex.cos.main;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int entity = 2;

  public static final int entrty = 3;

  public static final int name = 4;

  public static final int viewModel = 5;
}
