/*
 * Supplies the Boolean marker that places LivePlayerViewModel in the key set, by delegating to its
 * KeyModule.
 */
package com.solrebex.libplayer.ui.live_player;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivePlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the single stateless instance that InstanceHolder creates when the holder class is
  // first loaded.
  public static LivePlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LivePlayerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LivePlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LivePlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
