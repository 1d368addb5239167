/*
 * Dagger factory for LeaveDetailViewModel. get() pulls a ClassRepository from the captured
 * provider and passes it to newInstance, the only shown call to the view model's constructor.
 */
package com.solrebex.moduleclass.ui.leave.detail;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveDetailViewModel_Factory implements Factory<LeaveDetailViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public LeaveDetailViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeaveDetailViewModel get() {
    // A fresh provider lookup and a new LeaveDetailViewModel on every call, with no instance kept
    // by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static LeaveDetailViewModel_Factory create(Provider<ClassRepository> repositoryProvider) {
    return new LeaveDetailViewModel_Factory(repositoryProvider);
  }

  public static LeaveDetailViewModel newInstance(ClassRepository repository) {
    return new LeaveDetailViewModel(repository);
  }
}
