/*
 * Builds ClassScheduleViewModel objects. The factory stores a ClassRepository provider, and each
 * get() takes a repository from it and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.solrebex.moduleclass.ui.class_schedule;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassScheduleViewModel_Factory implements Factory<ClassScheduleViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public ClassScheduleViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClassScheduleViewModel get() {
    // Asks the provider again on every call and returns a new view model each time.
    return newInstance(repositoryProvider.get());
  }

  public static ClassScheduleViewModel_Factory create(
      Provider<ClassRepository> repositoryProvider) {
    return new ClassScheduleViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider altogether.
   */
  public static ClassScheduleViewModel newInstance(ClassRepository repository) {
    return new ClassScheduleViewModel(repository);
  }
}
