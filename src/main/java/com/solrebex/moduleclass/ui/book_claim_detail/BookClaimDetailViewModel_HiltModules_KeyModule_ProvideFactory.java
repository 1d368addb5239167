/*
 * Shared factory for a Boolean binding: get boxes the value from provide, which calls
 * BookClaimDetailViewModel_HiltModules.KeyModule.provide().
 */
package com.solrebex.moduleclass.ui.book_claim_detail;

import dagger.internal.Factory;

public final class BookClaimDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookClaimDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The lone instance is created when InstanceHolder is first initialised, which the JVM does
    // once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookClaimDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BookClaimDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookClaimDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
