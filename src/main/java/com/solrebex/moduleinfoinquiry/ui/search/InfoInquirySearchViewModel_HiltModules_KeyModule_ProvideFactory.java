/*
 * Supplies KeyModule's key-set entry: get() boxes the boolean from KeyModule.provide(), and
 * create() hands out one shared factory instance.
 */
package com.solrebex.moduleinfoinquiry.ui.search;

import dagger.internal.Factory;

public final class InfoInquirySearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<java.lang.Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InfoInquirySearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so the shared instance is built once, under
    // the language's class-initialisation guarantees.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InfoInquirySearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InfoInquirySearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoInquirySearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
