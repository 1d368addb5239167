/*
 * Exposes the boolean returned by ClockInTaskViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory. Both get() and the static provide() delegate to that module method, and create()
 * returns one shared instance held in a holder class.
 */
package com.solrebex.modulehome.ui.clock_in_task;

import dagger.internal.Factory;

public final class ClockInTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClockInTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClockInTaskViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ClockInTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClockInTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
