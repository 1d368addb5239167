/*
 * Exposes the boolean from CollectionErrorSetViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory of Boolean; create() always returns the one instance held in InstanceHolder.
 */
package com.solrebex.modulequestionbank.ui.collection_error_set;

import dagger.internal.Factory;

public final class CollectionErrorSetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing goes through Boolean.valueOf, giving the cached TRUE or FALSE object.
    return provide();
  }

  public static CollectionErrorSetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollectionErrorSetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CollectionErrorSetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionErrorSetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
