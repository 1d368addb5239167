/*
 * Fills the three engine fields of a MessageBoardDetailActivity from Dagger providers. The
 * constructor or create stores one provider per field. Each injectMembers call asks every provider
 * for a value and hands it to a static setter that writes the matching field. The fields are set
 * in a fixed order: glide, uri-to-file, then compress. The static setters can also be called alone
 * to set a single field.
 */
package com.solrebex.moduleclass.ui.messageboard.detail;

import com.solrebex.libbase.utils.GlideEngine;
import com.solrebex.libbase.utils.PictureCompressEngine;
import com.solrebex.libbase.utils.UriToFileEngine;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessageBoardDetailActivity_MembersInjector implements MembersInjector<MessageBoardDetailActivity> {
  private final Provider<GlideEngine> glideEngineProvider;

  private final Provider<UriToFileEngine> uriToFileEngineProvider;

  private final Provider<PictureCompressEngine> pictureCompressEngineProvider;

  public MessageBoardDetailActivity_MembersInjector(Provider<GlideEngine> glideEngineProvider,
      Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    this.glideEngineProvider = glideEngineProvider;
    this.uriToFileEngineProvider = uriToFileEngineProvider;
    this.pictureCompressEngineProvider = pictureCompressEngineProvider;
  }

  public static MembersInjector<MessageBoardDetailActivity> create(
      Provider<GlideEngine> glideEngineProvider,
      Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    return new MessageBoardDetailActivity_MembersInjector(glideEngineProvider, uriToFileEngineProvider, pictureCompressEngineProvider);
  }

  @Override
  public void injectMembers(MessageBoardDetailActivity instance) {
    // get runs on every injectMembers call, so whether activities share one engine instance
    // depends on each provider's binding scope.
    injectGlideEngine(instance, glideEngineProvider.get());
    injectUriToFileEngine(instance, uriToFileEngineProvider.get());
    injectPictureCompressEngine(instance, pictureCompressEngineProvider.get());
  }

  public static void injectGlideEngine(MessageBoardDetailActivity instance,
      GlideEngine glideEngine) {
    // Assigns the field directly, so glideEngine and its two siblings cannot be private in
    // MessageBoardDetailActivity.
    instance.glideEngine = glideEngine;
  }

  public static void injectUriToFileEngine(MessageBoardDetailActivity instance,
      UriToFileEngine uriToFileEngine) {
    instance.uriToFileEngine = uriToFileEngine;
  }

  public static void injectPictureCompressEngine(MessageBoardDetailActivity instance,
      PictureCompressEngine pictureCompressEngine) {
    instance.pictureCompressEngine = pictureCompressEngine;
  }
}
