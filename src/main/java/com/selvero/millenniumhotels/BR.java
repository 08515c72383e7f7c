/*
 * Integer ids for binding variables. Bindings compare the id given to setVariable with these, and
 * 0 (_all) is the field id that means every property of an observable changed.
 */
package com.selvero.millenniumhotels;

/**
 * Data-binding variable ids. The binding classes and their callers write these ids as literals:
 * 1 is the view/handler variable, 2 is count and 3 is the view model/item variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int view = 1;

  public static final int count = 2;

  public static final int viewModel = 3;
}
