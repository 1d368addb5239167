/*
 * Shared factory for a Boolean binding: get boxes what provide returns, and provide calls
 * BookClaimListViewModel_HiltModules.KeyModule.provide().
 */
package com.solrebex.moduleclass.ui.book_claim_list;

import dagger.internal.Factory;

public final class BookClaimListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookClaimListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder defers creation until first use; class initialisation makes it happen once,
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookClaimListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BookClaimListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookClaimListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
