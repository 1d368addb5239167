/*
 * Builds RegistrationInfoViewModel instances for Dagger. Each get call pulls a UserRepository from
 * the held provider, so every view model receives whatever instance that provider yields at that
 * moment.
 */
package com.solrebex.moduleuser.ui.registration_info;

import com.solrebex.moduleuser.model.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationInfoViewModel_Factory implements Factory<RegistrationInfoViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public RegistrationInfoViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationInfoViewModel get() {
    // The provider is asked anew on each call and no view model is cached here, so how the
    // repository is scoped is decided by the provider.
    return newInstance(repositoryProvider.get());
  }

  public static RegistrationInfoViewModel_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new RegistrationInfoViewModel_Factory(repositoryProvider);
  }

  public static RegistrationInfoViewModel newInstance(UserRepository repository) {
    return new RegistrationInfoViewModel(repository);
  }
}
