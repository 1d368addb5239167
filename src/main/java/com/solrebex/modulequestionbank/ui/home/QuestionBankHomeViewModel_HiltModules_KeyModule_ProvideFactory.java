/*
 * Exposes the boolean from QuestionBankHomeViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory of Boolean, with create() returning one shared factory.
 */
package com.solrebex.modulequestionbank.ui.home;

import dagger.internal.Factory;

public final class QuestionBankHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionBankHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuestionBankHomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when the JVM first initializes this holder during a create() call, so every
     * caller sees the same object.
     */
    static final QuestionBankHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionBankHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
