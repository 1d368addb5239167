package com.solrebex.modulestudy.ui.once_day.front;

/**
 * Holds the @LazyClassKey name of the view model.
 */
public final class OnceDayFrontViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnceDayFrontViewModel keepFieldType;

  /**
   * This is a plain string, so renaming or moving OnceDayFrontViewModel means updating it here.
   */
  public static String lazyClassKeyName = "com.solrebex.modulestudy.ui.once_day.front.OnceDayFrontViewModel";
}
