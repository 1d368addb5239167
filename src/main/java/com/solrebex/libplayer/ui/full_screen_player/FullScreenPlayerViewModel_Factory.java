/*
 * Creates a FullScreenPlayerViewModel around a PlayerRepository taken from the provider on each
 * get() call, so every call yields a new view model. Static newInstance gives direct construction
 * without a provider.
 */
package com.solrebex.libplayer.ui.full_screen_player;

import com.solrebex.libplayer.model.repository.PlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenPlayerViewModel_Factory implements Factory<FullScreenPlayerViewModel> {
  private final Provider<PlayerRepository> repositoryProvider;

  public FullScreenPlayerViewModel_Factory(Provider<PlayerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FullScreenPlayerViewModel get() {
    // The repository is fetched on every call, so whether view models share one repository depends
    // on how the provider supplies it.
    return newInstance(repositoryProvider.get());
  }

  public static FullScreenPlayerViewModel_Factory create(
      Provider<PlayerRepository> repositoryProvider) {
    return new FullScreenPlayerViewModel_Factory(repositoryProvider);
  }

  // The direct construction path, for callers that already hold a repository.
  public static FullScreenPlayerViewModel newInstance(PlayerRepository repository) {
    return new FullScreenPlayerViewModel(repository);
  }
}
