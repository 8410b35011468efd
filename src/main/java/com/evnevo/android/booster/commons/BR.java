package com.evnevo.android.booster.commons;

/**
 * Ids of the variables bound in the commons layouts. The ids are those the app's BR gives the same
 * names, since all modules of the app share one BR id space.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 9;

  public static final int time = 56;

  public static final int title = 57;
}
