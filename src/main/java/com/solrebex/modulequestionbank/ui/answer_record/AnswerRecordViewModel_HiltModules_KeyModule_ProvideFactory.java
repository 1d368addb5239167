/*
 * Wraps the KeyModule's boolean provide method as a Factory<Boolean> and hands out one shared
 * instance.
 */
package com.solrebex.modulequestionbank.ui.answer_record;

import dagger.internal.Factory;

public final class AnswerRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Each call re-runs provide() and boxes the result.
    return provide();
  }

  public static AnswerRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnswerRecordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created singleton: the holder class loads on the first create(), so the instance exists
   * only once it is asked for.
   */
  private static final class InstanceHolder {
    static final AnswerRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnswerRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
