/*
 * Returns the Boolean key-set marker for FullScreenPlayerViewModel by delegating to its KeyModule.
 */
package com.solrebex.libplayer.ui.full_screen_player;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory keeps no state, so create() hands out one shared instance, built lazily by
  // InstanceHolder.
  public static FullScreenPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FullScreenPlayerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FullScreenPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
