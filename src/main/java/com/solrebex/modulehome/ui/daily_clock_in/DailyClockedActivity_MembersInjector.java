/*
 * Fills three engine fields of an existing DailyClockedActivity. injectMembers takes one
 * GlideEngine, one UriToFileEngine and one PictureCompressEngine from its providers. Each value is
 * assigned through a static helper that writes the activity field directly, and these helpers can
 * also be called alone with a value that is already in hand.
 */
package com.solrebex.modulehome.ui.daily_clock_in;

import com.solrebex.libbase.utils.GlideEngine;
import com.solrebex.libbase.utils.PictureCompressEngine;
import com.solrebex.libbase.utils.UriToFileEngine;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyClockedActivity_MembersInjector implements MembersInjector<DailyClockedActivity> {
  // The three providers are fixed at construction and read again on every injection.
  private final Provider<GlideEngine> glideEngineProvider;

  private final Provider<UriToFileEngine> uriToFileEngineProvider;

  private final Provider<PictureCompressEngine> pictureCompressEngineProvider;

  public DailyClockedActivity_MembersInjector(Provider<GlideEngine> glideEngineProvider,
      Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    this.glideEngineProvider = glideEngineProvider;
    this.uriToFileEngineProvider = uriToFileEngineProvider;
    this.pictureCompressEngineProvider = pictureCompressEngineProvider;
  }

  public static MembersInjector<DailyClockedActivity> create(
      Provider<GlideEngine> glideEngineProvider, Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    return new DailyClockedActivity_MembersInjector(glideEngineProvider, uriToFileEngineProvider, pictureCompressEngineProvider);
  }

  @Override
  public void injectMembers(DailyClockedActivity instance) {
    // The engines are fetched in this order on each call. Injecting the same activity twice
    // replaces all three fields with whatever the providers return the second time.
    injectGlideEngine(instance, glideEngineProvider.get());
    injectUriToFileEngine(instance, uriToFileEngineProvider.get());
    injectPictureCompressEngine(instance, pictureCompressEngineProvider.get());
  }

  public static void injectGlideEngine(DailyClockedActivity instance, GlideEngine glideEngine) {
    // The field is written with no null check, so a null engine is stored as is.
    instance.glideEngine = glideEngine;
  }

  public static void injectUriToFileEngine(DailyClockedActivity instance,
      UriToFileEngine uriToFileEngine) {
    instance.uriToFileEngine = uriToFileEngine;
  }

  public static void injectPictureCompressEngine(DailyClockedActivity instance,
      PictureCompressEngine pictureCompressEngine) {
    instance.pictureCompressEngine = pictureCompressEngine;
  }
}
