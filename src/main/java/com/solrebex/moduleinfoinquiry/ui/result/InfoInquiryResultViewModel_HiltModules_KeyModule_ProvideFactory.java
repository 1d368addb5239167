/*
 * Exposes KeyModule's boolean as a Dagger Factory backed by one shared instance. create() returns
 * the holder's instance, and both get() and provide() delegate to KeyModule.provide(), so every
 * call yields true.
 */
package com.solrebex.moduleinfoinquiry.ui.result;

import dagger.internal.Factory;

public final class InfoInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InfoInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InfoInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InfoInquiryResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java's class initialization rules create INSTANCE only when create() first reads it.
   */
  private static final class InstanceHolder {
    static final InfoInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
