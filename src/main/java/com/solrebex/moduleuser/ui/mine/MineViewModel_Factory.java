/*
 * Dagger factory for MineViewModel. The constructor, or create, only stores a UserRepository
 * provider. Each get asks that provider for a repository and passes it to newInstance, which
 * constructs a new view model.
 */
package com.solrebex.moduleuser.ui.mine;

import com.solrebex.moduleuser.model.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public MineViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MineViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new MineViewModel_Factory(repositoryProvider);
  }

  public static MineViewModel newInstance(UserRepository repository) {
    return new MineViewModel(repository);
  }
}
