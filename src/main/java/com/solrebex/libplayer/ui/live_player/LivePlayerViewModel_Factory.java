/*
 * Builds a LivePlayerViewModel over a PlayerRepository drawn from the provider at each get() call.
 * The three methods differ only in where the repository comes from.
 */
package com.solrebex.libplayer.ui.live_player;

import com.solrebex.libplayer.model.repository.PlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivePlayerViewModel_Factory implements Factory<LivePlayerViewModel> {
  private final Provider<PlayerRepository> repositoryProvider;

  public LivePlayerViewModel_Factory(Provider<PlayerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LivePlayerViewModel get() {
    // Resolving the provider here, not in the constructor, puts off creating the repository until
    // a view model is requested.
    return newInstance(repositoryProvider.get());
  }

  public static LivePlayerViewModel_Factory create(Provider<PlayerRepository> repositoryProvider) {
    return new LivePlayerViewModel_Factory(repositoryProvider);
  }

  // Used when a repository is already at hand.
  public static LivePlayerViewModel newInstance(PlayerRepository repository) {
    return new LivePlayerViewModel(repository);
  }
}
