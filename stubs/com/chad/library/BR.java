// Stand-in for the generated BR of the BaseRecyclerViewAdapterHelper library module (the aar doesn't ship it; in the
// app build it gets the app's merged binding variable ids, the same as every BR of the app).
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int entity = 2;

  public static final int entrty = 3;

  public static final int name = 4;

  public static final int viewModel = 5;
}
