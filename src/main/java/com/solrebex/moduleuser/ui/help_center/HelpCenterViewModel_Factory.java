/*
 * Builds a HelpCenterViewModel around a UserRepository: get() takes the repository from the stored
 * provider and passes it to newInstance, and create() only wraps a provider.
 */
package com.solrebex.moduleuser.ui.help_center;

import com.solrebex.moduleuser.model.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpCenterViewModel_Factory implements Factory<HelpCenterViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public HelpCenterViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HelpCenterViewModel get() {
    // Each call yields a new view model; it shares a repository with others only if the provider
    // reuses one.
    return newInstance(repositoryProvider.get());
  }

  public static HelpCenterViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new HelpCenterViewModel_Factory(repositoryProvider);
  }

  public static HelpCenterViewModel newInstance(UserRepository repository) {
    return new HelpCenterViewModel(repository);
  }
}
