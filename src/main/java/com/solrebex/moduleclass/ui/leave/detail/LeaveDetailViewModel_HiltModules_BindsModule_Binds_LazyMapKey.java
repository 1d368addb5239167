/*
 * Holds LeaveDetailViewModel's fully qualified class name as the lazy class-map key for its binds
 * entry.
 */
package com.solrebex.moduleclass.ui.leave.detail;

public final class LeaveDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.leave.detail.LeaveDetailViewModel";

  static LeaveDetailViewModel keepFieldType;
}
