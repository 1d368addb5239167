/*
 * Turns KeyModule's constant boolean into a Dagger Factory with one shared instance. create()
 * hands out the holder's INSTANCE, and get() and provide() both forward to KeyModule.provide(), so
 * the result is always true.
 */
package com.solrebex.moduleinfoinquiry.ui.score_line_history;

import dagger.internal.Factory;

public final class ScoreLineHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScoreLineHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ScoreLineHistoryViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScoreLineHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create() first accesses it.
   */
  private static final class InstanceHolder {
    static final ScoreLineHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScoreLineHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
