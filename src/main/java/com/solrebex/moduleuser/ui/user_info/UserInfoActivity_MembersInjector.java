/*
 * Fills the three engine fields of a UserInfoActivity that already exists instead of constructing
 * one. injectMembers takes one GlideEngine, one UriToFileEngine and one PictureCompressEngine from
 * the held providers. It writes each straight into the matching field through the static inject
 * methods, which can also be called on their own. Those fields must be visible from this package,
 * or the direct assignments would not compile.
 */
package com.solrebex.moduleuser.ui.user_info;

import com.solrebex.libbase.utils.GlideEngine;
import com.solrebex.libbase.utils.PictureCompressEngine;
import com.solrebex.libbase.utils.UriToFileEngine;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<GlideEngine> glideEngineProvider;

  private final Provider<UriToFileEngine> uriToFileEngineProvider;

  private final Provider<PictureCompressEngine> pictureCompressEngineProvider;

  public UserInfoActivity_MembersInjector(Provider<GlideEngine> glideEngineProvider,
      Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    this.glideEngineProvider = glideEngineProvider;
    this.uriToFileEngineProvider = uriToFileEngineProvider;
    this.pictureCompressEngineProvider = pictureCompressEngineProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<GlideEngine> glideEngineProvider,
      Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    return new UserInfoActivity_MembersInjector(glideEngineProvider, uriToFileEngineProvider, pictureCompressEngineProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Fields are filled in a fixed order: glide, then URI-to-file, then compress. If a provider
    // throws, the fields after it are left untouched.
    injectGlideEngine(instance, glideEngineProvider.get());
    injectUriToFileEngine(instance, uriToFileEngineProvider.get());
    injectPictureCompressEngine(instance, pictureCompressEngineProvider.get());
  }

  public static void injectGlideEngine(UserInfoActivity instance, GlideEngine glideEngine) {
    // Plain field write with no null check, so a null engine is stored as is.
    instance.glideEngine = glideEngine;
  }

  public static void injectUriToFileEngine(UserInfoActivity instance,
      UriToFileEngine uriToFileEngine) {
    instance.uriToFileEngine = uriToFileEngine;
  }

  public static void injectPictureCompressEngine(UserInfoActivity instance,
      PictureCompressEngine pictureCompressEngine) {
    instance.pictureCompressEngine = pictureCompressEngine;
  }
}
