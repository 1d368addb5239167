/*
 * Injects the GlideEngine, UriToFileEngine and PictureCompressEngine fields of a
 * MessageBoardAddActivity. The constructor or create() stores one Dagger provider per engine.
 * injectMembers then asks each provider for a value and hands it to the matching static inject
 * method, which assigns the activity's field directly. The static methods also let other code set
 * a single field with a value it already holds, without needing a provider.
 */
package com.solrebex.moduleclass.ui.messageboard.add;

import com.solrebex.libbase.utils.GlideEngine;
import com.solrebex.libbase.utils.PictureCompressEngine;
import com.solrebex.libbase.utils.UriToFileEngine;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessageBoardAddActivity_MembersInjector implements MembersInjector<MessageBoardAddActivity> {
  private final Provider<GlideEngine> glideEngineProvider;

  private final Provider<UriToFileEngine> uriToFileEngineProvider;

  private final Provider<PictureCompressEngine> pictureCompressEngineProvider;

  public MessageBoardAddActivity_MembersInjector(Provider<GlideEngine> glideEngineProvider,
      Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    this.glideEngineProvider = glideEngineProvider;
    this.uriToFileEngineProvider = uriToFileEngineProvider;
    this.pictureCompressEngineProvider = pictureCompressEngineProvider;
  }

  public static MembersInjector<MessageBoardAddActivity> create(
      Provider<GlideEngine> glideEngineProvider, Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    return new MessageBoardAddActivity_MembersInjector(glideEngineProvider, uriToFileEngineProvider, pictureCompressEngineProvider);
  }

  /**
   * A null instance fails with NullPointerException at the first assignment, after
   * glideEngineProvider.get() has already run.
   */
  @Override
  public void injectMembers(MessageBoardAddActivity instance) {
    // Providers are queried on every injection, so repeated injections get whatever each provider
    // yields then. The fields are set in a fixed order: Glide, then UriToFile, then compress.
    injectGlideEngine(instance, glideEngineProvider.get());
    injectUriToFileEngine(instance, uriToFileEngineProvider.get());
    injectPictureCompressEngine(instance, pictureCompressEngineProvider.get());
  }

  /**
   * Direct assignment only compiles while the activity's engine fields are visible to this
   * package, so they cannot be made private.
   */
  public static void injectGlideEngine(MessageBoardAddActivity instance, GlideEngine glideEngine) {
    instance.glideEngine = glideEngine;
  }

  public static void injectUriToFileEngine(MessageBoardAddActivity instance,
      UriToFileEngine uriToFileEngine) {
    instance.uriToFileEngine = uriToFileEngine;
  }

  public static void injectPictureCompressEngine(MessageBoardAddActivity instance,
      PictureCompressEngine pictureCompressEngine) {
    instance.pictureCompressEngine = pictureCompressEngine;
  }
}
