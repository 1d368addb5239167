/*
 * Assigns each data-binding variable name a fixed integer id from 0 to 22, where _all is 0. The
 * reverse table in DataBinderMapperImpl maps these same numbers back to the names, so both must
 * change together. An added or renumbered name would otherwise be reported under the wrong name.
 */
package com.melvario.zhuanshengben;

public class BR {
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

  public static final int handler = 21;

  public static final int item = 22;
}
