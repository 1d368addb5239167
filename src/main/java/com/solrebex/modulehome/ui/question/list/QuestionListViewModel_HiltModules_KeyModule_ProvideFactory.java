/*
 * Serves the key module's boolean map entry as a Dagger Factory. get() boxes what provide()
 * returns, and provide() only forwards to QuestionListViewModel_HiltModules.KeyModule.provide().
 */
package com.solrebex.modulehome.ui.question.list;

import dagger.internal.Factory;

public final class QuestionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuestionListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so one instance is shared; JVM class initialisation builds it
   * once, when create() first reads this holder.
   */
  private static final class InstanceHolder {
    static final QuestionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
