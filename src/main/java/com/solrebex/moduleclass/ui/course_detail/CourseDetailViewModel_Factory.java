/*
 * Builds CourseDetailViewModel from a ClassRepository: get takes a repository from the stored
 * provider and hands it to newInstance, which calls the constructor, and create wraps a provider
 * in a new factory.
 */
package com.solrebex.moduleclass.ui.course_detail;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourseDetailViewModel_Factory implements Factory<CourseDetailViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public CourseDetailViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseDetailViewModel get() {
    // The repository is fetched on each get, so whether it is shared depends on the provider this
    // factory was given.
    return newInstance(repositoryProvider.get());
  }

  public static CourseDetailViewModel_Factory create(
      Provider<ClassRepository> repositoryProvider) {
    return new CourseDetailViewModel_Factory(repositoryProvider);
  }

  public static CourseDetailViewModel newInstance(ClassRepository repository) {
    return new CourseDetailViewModel(repository);
  }
}
