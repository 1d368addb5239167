/*
 * Creates AddQAViewModel instances around a ClassRepository: create only wraps the provider, while
 * get resolves the repository at call time and hands it to newInstance, which calls the
 * constructor.
 */
package com.solrebex.moduleclass.ui.qa.add;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddQAViewModel_Factory implements Factory<AddQAViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public AddQAViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddQAViewModel get() {
    // Each call yields a new view model, with the repository taken from the provider afresh.
    return newInstance(repositoryProvider.get());
  }

  public static AddQAViewModel_Factory create(Provider<ClassRepository> repositoryProvider) {
    return new AddQAViewModel_Factory(repositoryProvider);
  }

  public static AddQAViewModel newInstance(ClassRepository repository) {
    return new AddQAViewModel(repository);
  }
}
