/*
 * Builds ClassLiveMoreViewModel objects. The factory holds a ClassRepository provider, and each
 * get() takes a repository from it and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.solrebex.moduleclass.ui.class_live_more;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassLiveMoreViewModel_Factory implements Factory<ClassLiveMoreViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public ClassLiveMoreViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClassLiveMoreViewModel get() {
    // Asks the provider again on every call, and each call returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ClassLiveMoreViewModel_Factory create(
      Provider<ClassRepository> repositoryProvider) {
    return new ClassLiveMoreViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider altogether.
   */
  public static ClassLiveMoreViewModel newInstance(ClassRepository repository) {
    return new ClassLiveMoreViewModel(repository);
  }
}
