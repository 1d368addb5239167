package com.melvario.zhuanshengben.ui.guide;

/**
 * Its string must stay equal to GuideViewModel's fully qualified name. Renaming or moving that
 * class without updating it here breaks the lazy key.
 */
public final class GuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This class will be minified so this string serves as a reference to the
   * lazy class name.
   */
  public static String lazyClassKeyName = "com.melvario.zhuanshengben.ui.guide.GuideViewModel";

  /**
   * Keep field here to help hint to minifier that this key is meant to be
   * lazy class loaded.
   */
  static GuideViewModel keepFieldType = null;
}
