/*
 * Supplies the UserApi binding by calling UserModule.INSTANCE.providesUserApi() on every get(),
 * while create() hands out one shared factory instance.
 */
package com.solrebex.moduleuser.di;

import com.solrebex.moduleuser.model.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidesUserApiFactory implements Factory<UserApi> {
  @Override
  public UserApi get() {
    return providesUserApi();
  }

  public static UserModule_ProvidesUserApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserApi providesUserApi() {
    // checkNotNullFromProvides throws if the module returns null, so a null API fails here rather
    // than at a later use.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.providesUserApi());
  }

  private static final class InstanceHolder {
    static final UserModule_ProvidesUserApiFactory INSTANCE = new UserModule_ProvidesUserApiFactory();
  }
}
