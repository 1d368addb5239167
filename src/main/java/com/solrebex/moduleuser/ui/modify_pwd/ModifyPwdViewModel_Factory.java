/*
 * Dagger factory for ModifyPwdViewModel. Each get takes a UserRepository from the stored provider
 * and passes it to newInstance, so every call builds a separate view model.
 */
package com.solrebex.moduleuser.ui.modify_pwd;

import com.solrebex.moduleuser.model.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyPwdViewModel_Factory implements Factory<ModifyPwdViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public ModifyPwdViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifyPwdViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ModifyPwdViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new ModifyPwdViewModel_Factory(repositoryProvider);
  }

  // Static path for callers that already hold a repository, skipping the provider entirely.
  public static ModifyPwdViewModel newInstance(UserRepository repository) {
    return new ModifyPwdViewModel(repository);
  }
}
