/*
 * Builds a LoginRepository around a UserApi: get() pulls the API from the stored provider and
 * passes it to newInstance, so each call yields a new repository.
 */
package com.solrebex.moduleuser.model.repository;

import com.solrebex.moduleuser.model.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<UserApi> apiProvider;

  public LoginRepository_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    // The provider is queried on every call, so repositories share one API object only if that
    // provider reuses it.
    return newInstance(apiProvider.get());
  }

  public static LoginRepository_Factory create(Provider<UserApi> apiProvider) {
    return new LoginRepository_Factory(apiProvider);
  }

  public static LoginRepository newInstance(UserApi api) {
    return new LoginRepository(api);
  }
}
