/*
 * Gives each data binding variable name in this module a fixed int id, with the names in
 * alphabetical order and numbered from 0.
 */
package com.solrebex.modulestudy;

public class BR {
  /**
   * The ids run from 0 to 20 with no gaps, so each of the 21 names has its own id, and _all takes
   * 0.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int categoryName = 2;

  public static final int checked = 3;

  public static final int effectTime = 4;

  public static final int errorFragment = 5;

  public static final int errorModel = 6;

  public static final int handsupViewModel = 7;

  public static final int imgUrl = 8;

  public static final int info = 9;

  public static final int message = 10;

  public static final int model = 11;

  public static final int name = 12;

  public static final int orderInfo = 13;

  public static final int pptviewmodel = 14;

  public static final int questionModel = 15;

  public static final int user = 16;

  public static final int userInfo = 17;

  public static final int viewmodel = 18;

  public static final int visible = 19;

  public static final int vm = 20;
}
