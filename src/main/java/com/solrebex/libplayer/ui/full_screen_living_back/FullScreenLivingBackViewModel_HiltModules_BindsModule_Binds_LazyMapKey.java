/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule entry, plus a
 * field whose type names the class.
 */
package com.solrebex.libplayer.ui.full_screen_living_back;

public final class FullScreenLivingBackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.libplayer.ui.full_screen_living_back.FullScreenLivingBackViewModel";

  static FullScreenLivingBackViewModel keepFieldType;
}
