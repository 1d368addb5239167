/*
 * Reports the boolean from QAListViewModel_HiltModules.KeyModule.provide, boxing it in get. create
 * returns one shared instance held by InstanceHolder, which the JVM initializes only once, when
 * first accessed.
 */
package com.solrebex.moduleclass.ui.qa.list;

import dagger.internal.Factory;

public final class QAListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static QAListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QAListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final QAListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QAListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
