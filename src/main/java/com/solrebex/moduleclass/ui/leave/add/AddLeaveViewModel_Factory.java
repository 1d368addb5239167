/*
 * Dagger factory for AddLeaveViewModel. A ClassRepository provider is captured at construction,
 * and each get() turns its current value into a new view model through newInstance.
 */
package com.solrebex.moduleclass.ui.leave.add;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddLeaveViewModel_Factory implements Factory<AddLeaveViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public AddLeaveViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddLeaveViewModel get() {
    // The repository is fetched per call, so each returned AddLeaveViewModel gets whatever
    // instance the provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AddLeaveViewModel_Factory create(Provider<ClassRepository> repositoryProvider) {
    return new AddLeaveViewModel_Factory(repositoryProvider);
  }

  public static AddLeaveViewModel newInstance(ClassRepository repository) {
    return new AddLeaveViewModel(repository);
  }
}
