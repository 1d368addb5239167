/*
 * Dagger factory for HandoutListViewModel. get() resolves a ClassRepository from the stored
 * provider and passes it to the static newInstance, which callers that already hold a repository
 * can also call directly.
 */
package com.solrebex.moduleclass.ui.handout_list;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandoutListViewModel_Factory implements Factory<HandoutListViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public HandoutListViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HandoutListViewModel get() {
    // Each call queries the provider again and builds a new view model, so nothing is cached by
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static HandoutListViewModel_Factory create(Provider<ClassRepository> repositoryProvider) {
    return new HandoutListViewModel_Factory(repositoryProvider);
  }

  public static HandoutListViewModel newInstance(ClassRepository repository) {
    return new HandoutListViewModel(repository);
  }
}
