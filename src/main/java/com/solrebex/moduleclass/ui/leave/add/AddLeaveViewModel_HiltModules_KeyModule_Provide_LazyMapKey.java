/*
 * Carries AddLeaveViewModel's qualified class name as the lazy key for its KeyModule provide
 * entry.
 */
package com.solrebex.moduleclass.ui.leave.add;

public final class AddLeaveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.leave.add.AddLeaveViewModel";

  static AddLeaveViewModel keepFieldType;
}
