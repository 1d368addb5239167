/*
 * Fills an AddQAActivity's three engine fields from Dagger providers. The constructor, or create,
 * stores one Provider per field without calling it. injectMembers later resolves each provider and
 * passes the value to a static setter that assigns the activity's field directly. It does this in
 * the order glide, uri-to-file, picture-compress.
 */
package com.solrebex.moduleclass.ui.qa.add;

import com.solrebex.libbase.utils.GlideEngine;
import com.solrebex.libbase.utils.PictureCompressEngine;
import com.solrebex.libbase.utils.UriToFileEngine;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddQAActivity_MembersInjector implements MembersInjector<AddQAActivity> {
  private final Provider<GlideEngine> glideEngineProvider;

  private final Provider<UriToFileEngine> uriToFileEngineProvider;

  private final Provider<PictureCompressEngine> pictureCompressEngineProvider;

  public AddQAActivity_MembersInjector(Provider<GlideEngine> glideEngineProvider,
      Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    this.glideEngineProvider = glideEngineProvider;
    this.uriToFileEngineProvider = uriToFileEngineProvider;
    this.pictureCompressEngineProvider = pictureCompressEngineProvider;
  }

  public static MembersInjector<AddQAActivity> create(Provider<GlideEngine> glideEngineProvider,
      Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    // Each call builds a new injector, and nothing is resolved here, so no engine exists until
    // injectMembers runs.
    return new AddQAActivity_MembersInjector(glideEngineProvider, uriToFileEngineProvider, pictureCompressEngineProvider);  }

  @Override
  public void injectMembers(AddQAActivity instance) {
    // get is called on every injection, so whether two activities receive the same engine instance
    // depends on how each provider is scoped.
    injectGlideEngine(instance, glideEngineProvider.get());
    injectUriToFileEngine(instance, uriToFileEngineProvider.get());
    injectPictureCompressEngine(instance, pictureCompressEngineProvider.get());
  }

  public static void injectGlideEngine(AddQAActivity instance, GlideEngine glideEngine) {
    // The field is assigned directly, so it must be visible to this package rather than private.
    instance.glideEngine = glideEngine;
  }

  public static void injectUriToFileEngine(AddQAActivity instance, UriToFileEngine uriToFileEngine) {
    instance.uriToFileEngine = uriToFileEngine;
  }

  public static void injectPictureCompressEngine(AddQAActivity instance,
      PictureCompressEngine pictureCompressEngine) {
    instance.pictureCompressEngine = pictureCompressEngine;
  }
}
