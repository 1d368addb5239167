/*
 * Class-name string that keys the key-set entry of MineViewModel in a lazy map.
 */
package com.solrebex.moduleuser.ui.mine;

public final class MineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MineViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.mine.MineViewModel";
}
