/*
 * Gives the BindsModule map entry its string key, the view model's full class name, with a typed
 * field beside it.
 */
package com.solrebex.moduleinfoinquiry.ui.complete_info;

public final class CompleteInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CompleteInfoViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.solrebex.moduleinfoinquiry.ui.complete_info.CompleteInfoViewModel";
}
