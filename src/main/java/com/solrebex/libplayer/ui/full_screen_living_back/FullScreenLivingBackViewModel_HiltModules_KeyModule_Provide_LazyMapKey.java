/*
 * Holds the class name string used as the lazy key for the KeyModule key-set entry, plus a typed
 * field naming the view model class.
 */
package com.solrebex.libplayer.ui.full_screen_living_back;

public final class FullScreenLivingBackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.libplayer.ui.full_screen_living_back.FullScreenLivingBackViewModel";

  static FullScreenLivingBackViewModel keepFieldType;
}
