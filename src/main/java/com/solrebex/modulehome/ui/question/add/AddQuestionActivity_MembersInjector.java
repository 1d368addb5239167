/*
 * Fills an AddQuestionActivity's GlideEngine, UriToFileEngine and PictureCompressEngine fields
 * from three providers. The constructor or create only stores the providers. injectMembers then
 * asks each provider for a value and passes it to a static setter that assigns the activity's
 * field directly. The static setters can also be called alone to set one field without any
 * provider.
 */
package com.solrebex.modulehome.ui.question.add;

import com.solrebex.libbase.utils.GlideEngine;
import com.solrebex.libbase.utils.PictureCompressEngine;
import com.solrebex.libbase.utils.UriToFileEngine;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddQuestionActivity_MembersInjector implements MembersInjector<AddQuestionActivity> {
  private final Provider<GlideEngine> glideEngineProvider;

  private final Provider<UriToFileEngine> uriToFileEngineProvider;

  private final Provider<PictureCompressEngine> pictureCompressEngineProvider;

  public AddQuestionActivity_MembersInjector(Provider<GlideEngine> glideEngineProvider,
      Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    this.glideEngineProvider = glideEngineProvider;
    this.uriToFileEngineProvider = uriToFileEngineProvider;
    this.pictureCompressEngineProvider = pictureCompressEngineProvider;
  }

  public static MembersInjector<AddQuestionActivity> create(
      Provider<GlideEngine> glideEngineProvider,
      Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    return new AddQuestionActivity_MembersInjector(glideEngineProvider, uriToFileEngineProvider, pictureCompressEngineProvider);
  }

  /**
   * Providers are resolved at injection time, not at construction, so a provider that returns new
   * objects gives each activity its own engines. The three assignments do not depend on each other
   * or on their order.
   */
  @Override
  public void injectMembers(AddQuestionActivity instance) {
    injectGlideEngine(instance, glideEngineProvider.get());
    injectUriToFileEngine(instance, uriToFileEngineProvider.get());
    injectPictureCompressEngine(instance, pictureCompressEngineProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's glideEngine, uriToFileEngine and
   * pictureCompressEngine fields must not be private for this package-level access to compile.
   */
  public static void injectGlideEngine(AddQuestionActivity instance, GlideEngine glideEngine) {
    instance.glideEngine = glideEngine;
  }

  public static void injectUriToFileEngine(AddQuestionActivity instance,
      UriToFileEngine uriToFileEngine) {
    instance.uriToFileEngine = uriToFileEngine;
  }

  public static void injectPictureCompressEngine(AddQuestionActivity instance,
      PictureCompressEngine pictureCompressEngine) {
    instance.pictureCompressEngine = pictureCompressEngine;
  }
}
