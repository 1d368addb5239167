/*
 * Dagger factory for LeaveListViewModel. It keeps a ClassRepository provider, and each get() feeds
 * the provider's current value into newInstance to build a new view model.
 */
package com.solrebex.moduleclass.ui.leave.list;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveListViewModel_Factory implements Factory<LeaveListViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public LeaveListViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeaveListViewModel get() {
    // The repository is resolved again on every get(), and each call returns a separate
    // LeaveListViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static LeaveListViewModel_Factory create(Provider<ClassRepository> repositoryProvider) {
    return new LeaveListViewModel_Factory(repositoryProvider);
  }

  public static LeaveListViewModel newInstance(ClassRepository repository) {
    return new LeaveListViewModel(repository);
  }
}
