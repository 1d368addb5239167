/*
 * Wraps KeyModule.provide() in a Dagger Factory that uses one shared instance. create() returns
 * the holder's INSTANCE, and get() boxes the boolean returned by the static provide(), which is
 * always true.
 */
package com.solrebex.moduleinfoinquiry.ui.school_and_major;

import dagger.internal.Factory;

public final class SchoolAndMajorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SchoolAndMajorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SchoolAndMajorViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SchoolAndMajorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create() call, through the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    static final SchoolAndMajorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchoolAndMajorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
