/*
 * Fills three image-related fields of a QuestionDetailActivity from Dagger providers. The
 * constructor stores one provider per field, and the static create only forwards to it.
 * injectMembers later calls get() on each provider and passes the result to a static setter that
 * assigns the activity field directly. The setters can also be called on their own to set one
 * field without a provider. The fields must be visible from this package, because the setters
 * write them without accessors.
 */
package com.solrebex.modulehome.ui.question.detail;

import com.solrebex.libbase.utils.GlideEngine;
import com.solrebex.libbase.utils.PictureCompressEngine;
import com.solrebex.libbase.utils.UriToFileEngine;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class QuestionDetailActivity_MembersInjector implements MembersInjector<QuestionDetailActivity> {
  private final Provider<GlideEngine> glideEngineProvider;

  private final Provider<UriToFileEngine> uriToFileEngineProvider;

  private final Provider<PictureCompressEngine> pictureCompressEngineProvider;

  public QuestionDetailActivity_MembersInjector(Provider<GlideEngine> glideEngineProvider,
      Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    this.glideEngineProvider = glideEngineProvider;
    this.uriToFileEngineProvider = uriToFileEngineProvider;
    this.pictureCompressEngineProvider = pictureCompressEngineProvider;
  }

  public static MembersInjector<QuestionDetailActivity> create(
      Provider<GlideEngine> glideEngineProvider, Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    return new QuestionDetailActivity_MembersInjector(glideEngineProvider, uriToFileEngineProvider, pictureCompressEngineProvider);
  }

  @Override
  public void injectMembers(QuestionDetailActivity instance) {
    // Each provider is asked once per injectMembers call, in this order. Whether the activity gets
    // a shared or a new engine depends only on how that provider is scoped.
    injectGlideEngine(instance, glideEngineProvider.get());
    injectUriToFileEngine(instance, uriToFileEngineProvider.get());
    injectPictureCompressEngine(instance, pictureCompressEngineProvider.get());
  }

  public static void injectGlideEngine(QuestionDetailActivity instance, GlideEngine glideEngine) {
    instance.glideEngine = glideEngine;
  }

  public static void injectUriToFileEngine(QuestionDetailActivity instance,
      UriToFileEngine uriToFileEngine) {
    instance.uriToFileEngine = uriToFileEngine;
  }

  public static void injectPictureCompressEngine(QuestionDetailActivity instance,
      PictureCompressEngine pictureCompressEngine) {
    instance.pictureCompressEngine = pictureCompressEngine;
  }
}
