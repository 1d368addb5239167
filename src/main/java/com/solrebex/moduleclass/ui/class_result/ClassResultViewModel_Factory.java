/*
 * Builds ClassResultViewModel objects. get() takes a ClassRepository from the stored provider and
 * passes it to newInstance, which calls the constructor, and create is a static shortcut for the
 * constructor.
 */
package com.solrebex.moduleclass.ui.class_result;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassResultViewModel_Factory implements Factory<ClassResultViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public ClassResultViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClassResultViewModel get() {
    // A new view model and a new provider request on every call.
    return newInstance(repositoryProvider.get());
  }

  public static ClassResultViewModel_Factory create(Provider<ClassRepository> repositoryProvider) {
    return new ClassResultViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static ClassResultViewModel newInstance(ClassRepository repository) {
    return new ClassResultViewModel(repository);
  }
}
