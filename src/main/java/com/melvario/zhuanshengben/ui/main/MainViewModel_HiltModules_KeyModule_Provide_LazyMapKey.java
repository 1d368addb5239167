package com.melvario.zhuanshengben.ui.main;

/**
 * This must carry the same name as the BindsModule key class for MainViewModel. Keep both in step
 * with the class's fully qualified name.
 */
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This class will be minified so this string serves as a reference to the
   * lazy class name.
   */
  public static String lazyClassKeyName = "com.melvario.zhuanshengben.ui.main.MainViewModel";

  /**
   * Keep field here to help hint to minifier that this key is meant to be
   * lazy class loaded.
   */
  static MainViewModel keepFieldType = null;
}
