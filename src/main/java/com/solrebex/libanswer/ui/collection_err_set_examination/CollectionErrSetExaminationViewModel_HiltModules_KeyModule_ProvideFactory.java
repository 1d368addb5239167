/*
 * Exposes the boolean from CollectionErrSetExaminationViewModel_HiltModules.KeyModule.provide() as
 * a Dagger Factory of Boolean. create() hands out one shared instance kept in a nested holder
 * class, and get() boxes the static provide() result on each call.
 */
package com.solrebex.libanswer.ui.collection_err_set_examination;

import dagger.internal.Factory;

public final class CollectionErrSetExaminationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CollectionErrSetExaminationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollectionErrSetExaminationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is set up when create() first reads it, and JVM class initialization makes that
   * happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final CollectionErrSetExaminationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionErrSetExaminationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
