/*
 * Holds the FullScreenPlayerViewModel class name used as the lazy key for its KeyModule key-set
 * entry, plus a typed field naming the class.
 */
package com.solrebex.libplayer.ui.full_screen_player;

public final class FullScreenPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.libplayer.ui.full_screen_player.FullScreenPlayerViewModel";

  static FullScreenPlayerViewModel keepFieldType;
}
