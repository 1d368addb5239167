/*
 * Holds the LivePlayerViewModel class name that serves as the lazy key for its KeyModule key-set
 * entry.
 */
package com.solrebex.libplayer.ui.live_player;

public final class LivePlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.libplayer.ui.live_player.LivePlayerViewModel";

  static LivePlayerViewModel keepFieldType;
}
