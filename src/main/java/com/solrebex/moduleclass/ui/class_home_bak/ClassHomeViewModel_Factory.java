/*
 * Creates this package's ClassHomeViewModel from a ClassRepository provider: each get fetches a
 * repository and wraps it in a new view model through newInstance.
 */
package com.solrebex.moduleclass.ui.class_home_bak;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassHomeViewModel_Factory implements Factory<ClassHomeViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public ClassHomeViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClassHomeViewModel get() {
    // Nothing is cached: each call asks the provider again, so sharing depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ClassHomeViewModel_Factory create(Provider<ClassRepository> repositoryProvider) {
    return new ClassHomeViewModel_Factory(repositoryProvider);
  }

  public static ClassHomeViewModel newInstance(ClassRepository repository) {
    return new ClassHomeViewModel(repository);
  }
}
