/*
 * Builds ClassTestListViewModel objects. The factory stores a ClassRepository provider, and each
 * get() takes a repository from it and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.solrebex.moduleclass.ui.class_test_list;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassTestListViewModel_Factory implements Factory<ClassTestListViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public ClassTestListViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClassTestListViewModel get() {
    // Asks the provider again on every call and returns a new view model each time.
    return newInstance(repositoryProvider.get());
  }

  public static ClassTestListViewModel_Factory create(
      Provider<ClassRepository> repositoryProvider) {
    return new ClassTestListViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider altogether.
   */
  public static ClassTestListViewModel newInstance(ClassRepository repository) {
    return new ClassTestListViewModel(repository);
  }
}
