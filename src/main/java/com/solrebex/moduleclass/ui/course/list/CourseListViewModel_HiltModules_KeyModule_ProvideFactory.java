/*
 * Exposes as a Factory the Boolean from CourseListViewModel_HiltModules.KeyModule.provide, which
 * is always true: get and the static provide delegate there, and create returns one shared
 * instance.
 */
package com.solrebex.moduleclass.ui.course.list;

import dagger.internal.Factory;

public final class CourseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access from create, so the single instance is built
   * lazily.
   */
  private static final class InstanceHolder {
    static final CourseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
