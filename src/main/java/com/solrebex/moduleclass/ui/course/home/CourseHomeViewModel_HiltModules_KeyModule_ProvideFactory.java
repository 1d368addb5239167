/*
 * Exposes as a Factory the Boolean from CourseHomeViewModel_HiltModules.KeyModule.provide: get and
 * the static provide delegate there, and create returns one shared instance.
 */
package com.solrebex.moduleclass.ui.course.home;

import dagger.internal.Factory;

public final class CourseHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access from create, so the single instance is built
   * lazily.
   */
  private static final class InstanceHolder {
    static final CourseHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
