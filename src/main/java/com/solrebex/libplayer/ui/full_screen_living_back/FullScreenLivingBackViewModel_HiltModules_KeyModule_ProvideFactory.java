/*
 * Supplies the Boolean marker for FullScreenLivingBackViewModel's key-set entry by delegating to
 * KeyModule.provide(). A single shared instance serves every call.
 */
package com.solrebex.libplayer.ui.full_screen_living_back;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenLivingBackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory keeps no state, so this returns the single instance that InstanceHolder creates on
  // first use.
  public static FullScreenLivingBackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FullScreenLivingBackViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FullScreenLivingBackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenLivingBackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
