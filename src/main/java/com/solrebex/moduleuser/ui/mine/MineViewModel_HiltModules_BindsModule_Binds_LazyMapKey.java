/*
 * Class-name string that keys the view-model binding of MineViewModel in a lazy map.
 */
package com.solrebex.moduleuser.ui.mine;

public final class MineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MineViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.mine.MineViewModel";
}
