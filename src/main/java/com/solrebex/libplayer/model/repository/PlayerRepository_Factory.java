/*
 * Builds a new PlayerRepository on each get() call. It pulls the PlayerApi from the injected
 * provider at that moment, not when the factory is constructed.
 */
package com.solrebex.libplayer.model.repository;

import com.solrebex.libplayer.model.api.PlayerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerRepository_Factory implements Factory<PlayerRepository> {
  private final Provider<PlayerApi> apiProvider;

  public PlayerRepository_Factory(Provider<PlayerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PlayerRepository get() {
    // The provider is consulted on every call, so whether repositories share one PlayerApi depends
    // on that provider.
    return newInstance(apiProvider.get());
  }

  public static PlayerRepository_Factory create(Provider<PlayerApi> apiProvider) {
    return new PlayerRepository_Factory(apiProvider);
  }

  // Lets a caller that already holds a PlayerApi build a repository without going through a
  // provider.
  public static PlayerRepository newInstance(PlayerApi api) {
    return new PlayerRepository(api);
  }
}
