/*
 * Supplies the PlayerApi from PlayerModule.INSTANCE through one stateless factory that everyone
 * shares. get() and the static providesPlayerApi() run the same code, and a null result from the
 * module fails at once.
 */
package com.solrebex.libplayer.di;

import com.solrebex.libplayer.model.api.PlayerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerModule_ProvidesPlayerApiFactory implements Factory<PlayerApi> {
  @Override
  public PlayerApi get() {
    return providesPlayerApi();
  }

  // The factory holds no state, so every caller receives the single instance created by
  // InstanceHolder.
  public static PlayerModule_ProvidesPlayerApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerApi providesPlayerApi() {
    // checkNotNullFromProvides throws if the module returns null, so no caller ever receives a
    // null PlayerApi.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providesPlayerApi());
  }

  private static final class InstanceHolder {
    static final PlayerModule_ProvidesPlayerApiFactory INSTANCE = new PlayerModule_ProvidesPlayerApiFactory();
  }
}
