/*
 * Supplies a Boolean by delegating to the KeyModule's provide method, through one shared factory
 * instance.
 */
package com.solrebex.modulequestionbank.ui.album_detail_list;

import dagger.internal.Factory;

public final class AlbumDetailListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into a Boolean.
    return provide();
  }

  public static AlbumDetailListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbumDetailListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call. Every later call then gets
   * the same stateless object without locking.
   */
  private static final class InstanceHolder {
    static final AlbumDetailListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumDetailListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
