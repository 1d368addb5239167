/*
 * Stores HelpCenterViewModel's full class name as the key module's string map key, beside a typed
 * static field.
 */
package com.solrebex.moduleuser.ui.help_center;

public final class HelpCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HelpCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.help_center.HelpCenterViewModel";
}
