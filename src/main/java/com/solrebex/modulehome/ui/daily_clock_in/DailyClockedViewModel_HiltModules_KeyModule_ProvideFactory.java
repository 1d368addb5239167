/*
 * Exposes the boolean returned by DailyClockedViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory. Both get() and the static provide() delegate to that module method, and create()
 * returns one shared instance held in a holder class.
 */
package com.solrebex.modulehome.ui.daily_clock_in;

import dagger.internal.Factory;

public final class DailyClockedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DailyClockedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DailyClockedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DailyClockedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyClockedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
