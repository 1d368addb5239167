package com.solrebex.modulestudy.ui.hot_info;

/**
 * Holds the @LazyClassKey name of the view model.
 */
public final class HotInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HotInfoViewModel keepFieldType;

  /**
   * This is a plain string, so renaming or moving HotInfoViewModel means updating it here.
   */
  public static String lazyClassKeyName = "com.solrebex.modulestudy.ui.hot_info.HotInfoViewModel";
}
