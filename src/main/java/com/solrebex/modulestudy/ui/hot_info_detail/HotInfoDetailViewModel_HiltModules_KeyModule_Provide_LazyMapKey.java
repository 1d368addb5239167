package com.solrebex.modulestudy.ui.hot_info_detail;

/**
 * Holds the @LazyClassKey name of the view model.
 */
public final class HotInfoDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HotInfoDetailViewModel keepFieldType;

  /**
   * This is a plain string, so renaming or moving HotInfoDetailViewModel means updating it here.
   */
  public static String lazyClassKeyName = "com.solrebex.modulestudy.ui.hot_info_detail.HotInfoDetailViewModel";
}
