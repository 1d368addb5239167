/*
 * Stores LeaveListViewModel's qualified class name as the lazy string key for its binds-map entry.
 */
package com.solrebex.moduleclass.ui.leave.list;

public final class LeaveListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.leave.list.LeaveListViewModel";

  static LeaveListViewModel keepFieldType;
}
