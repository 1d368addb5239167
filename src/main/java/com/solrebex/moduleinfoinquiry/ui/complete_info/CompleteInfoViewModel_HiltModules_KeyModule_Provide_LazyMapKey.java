/*
 * Gives the KeyModule key-set entry its string key, the view model's full class name, with a typed
 * field beside it.
 */
package com.solrebex.moduleinfoinquiry.ui.complete_info;

public final class CompleteInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CompleteInfoViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.solrebex.moduleinfoinquiry.ui.complete_info.CompleteInfoViewModel";
}
