/*
 * Exposes as a Factory the Boolean that CourseDetailPlayViewModel_HiltModules.KeyModule.provide
 * returns: get and the static provide both delegate there, and create always returns one shared
 * instance.
 */
package com.solrebex.moduleclass.ui.course.detail;

import dagger.internal.Factory;

public final class CourseDetailPlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseDetailPlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseDetailPlayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access from create, so the single instance is built
   * lazily.
   */
  private static final class InstanceHolder {
    static final CourseDetailPlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseDetailPlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
