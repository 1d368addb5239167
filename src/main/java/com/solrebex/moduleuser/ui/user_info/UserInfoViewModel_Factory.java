/*
 * Produces UserInfoViewModel instances for Dagger from a UserRepository provider, building a new
 * view model on every get.
 */
package com.solrebex.moduleuser.ui.user_info;

import com.solrebex.moduleuser.model.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public UserInfoViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    // Only the provider is kept. The repository is not fetched until get runs, so creating this
    // factory does no repository work.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInfoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserInfoViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UserInfoViewModel_Factory(repositoryProvider);
  }

  public static UserInfoViewModel newInstance(UserRepository repository) {
    return new UserInfoViewModel(repository);
  }
}
