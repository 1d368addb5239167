/*
 * Supplies ClassApi through a single shared factory: get and the static providesClassApi both call
 * ClassModule.INSTANCE.providesClassApi() and reject a null result.
 */
package com.solrebex.moduleclass.di;

import com.solrebex.moduleclass.model.api.ClassApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassModule_ProvidesClassApiFactory implements Factory<ClassApi> {
  @Override
  public ClassApi get() {
    return providesClassApi();
  }

  public static ClassModule_ProvidesClassApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClassApi providesClassApi() {
    // A null result from the module method throws NullPointerException, so callers never receive a
    // null ClassApi.
    return Preconditions.checkNotNullFromProvides(ClassModule.INSTANCE.providesClassApi());
  }

  private static final class InstanceHolder {
    static final ClassModule_ProvidesClassApiFactory INSTANCE = new ClassModule_ProvidesClassApiFactory();
  }
}
