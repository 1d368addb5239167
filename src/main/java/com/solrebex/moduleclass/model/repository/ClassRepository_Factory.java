/*
 * Builds a new ClassRepository on each get call, taking a ClassApi from the stored provider at
 * that moment; newInstance builds one from a ClassApi the caller already holds.
 */
package com.solrebex.moduleclass.model.repository;

import com.solrebex.moduleclass.model.api.ClassApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassRepository_Factory implements Factory<ClassRepository> {
  private final Provider<ClassApi> apiProvider;

  public ClassRepository_Factory(Provider<ClassApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ClassRepository get() {
    // Nothing is cached here: each call asks the provider again and wraps its result.
    return newInstance(apiProvider.get());
  }

  public static ClassRepository_Factory create(Provider<ClassApi> apiProvider) {
    return new ClassRepository_Factory(apiProvider);
  }

  public static ClassRepository newInstance(ClassApi api) {
    return new ClassRepository(api);
  }
}
