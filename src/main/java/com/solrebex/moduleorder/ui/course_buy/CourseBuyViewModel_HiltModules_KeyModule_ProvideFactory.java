/*
 * Exposes the Boolean from CourseBuyViewModel_HiltModules.KeyModule.provide() through Dagger's
 * Factory interface. get() boxes the primitive returned by the static provide(), and create()
 * always returns one shared instance.
 */
package com.solrebex.moduleorder.ui.course_buy;

import dagger.internal.Factory;

public final class CourseBuyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseBuyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseBuyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder only on first access, so the shared factory is created lazily and at
   * most once.
   */
  private static final class InstanceHolder {
    static final CourseBuyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseBuyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
