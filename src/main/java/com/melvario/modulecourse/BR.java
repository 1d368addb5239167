/*
 * Data-binding variable ids for this module. Each variable name used in its layouts maps to one
 * int, which binding code passes to setVariable or notifyPropertyChanged to pick the variable.
 * Every id from 0 to 32 appears exactly once.
 */
package com.melvario.modulecourse;

/** Generated: variable ids; the first 21 as in the other modules' BR, then the added names from 21 on. */
public class BR {
  /**
   * 0 is the id for all variables at once, the id that a whole-object change notification uses.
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
  /**
   * viewmodel, vm and model are separate variables with separate ids. A layout's variable name
   * must match one of them exactly.
   */
  public static final int viewmodel = 18;
  public static final int visible = 19;
  public static final int vm = 20;
  /**
   * The names from 21 on are again in alphabetical order, starting after vm at 20.
   */
  public static final int account = 21;
  public static final int activity = 22;
  public static final int confirmPassword = 23;
  public static final int count = 24;
  public static final int handler = 25;
  public static final int item = 26;
  public static final int newPassword = 27;
  public static final int oldPassword = 28;
  public static final int password = 29;
  public static final int phone = 30;
  public static final int verifyCode = 31;
  public static final int view = 32;
}
