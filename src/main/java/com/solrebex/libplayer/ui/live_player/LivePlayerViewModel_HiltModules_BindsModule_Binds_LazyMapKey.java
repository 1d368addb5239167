/*
 * Holds the LivePlayerViewModel class name that serves as the lazy map key for its BindsModule
 * entry.
 */
package com.solrebex.libplayer.ui.live_player;

public final class LivePlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.libplayer.ui.live_player.LivePlayerViewModel";

  static LivePlayerViewModel keepFieldType;
}
