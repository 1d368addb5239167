/*
 * Creates SCBiViewModel objects for Dagger, handing each one the UserRepository that the stored
 * provider returns when get is called.
 */
package com.solrebex.moduleuser.ui.sc_bi;

import com.solrebex.moduleuser.model.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SCBiViewModel_Factory implements Factory<SCBiViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public SCBiViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SCBiViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SCBiViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new SCBiViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path lets a caller that already holds a repository build the view model without a
   * factory or provider.
   */
  public static SCBiViewModel newInstance(UserRepository repository) {
    return new SCBiViewModel(repository);
  }
}
