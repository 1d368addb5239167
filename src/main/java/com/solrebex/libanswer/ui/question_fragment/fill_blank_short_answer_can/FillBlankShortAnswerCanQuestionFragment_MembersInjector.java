/*
 * Fills three fields of an existing FillBlankShortAnswerCanQuestionFragment: a GlideEngine, a
 * UriToFileEngine and a PictureCompressEngine. The injector keeps one Provider for each.
 * injectMembers pulls one value from each provider and hands it to a static setter that writes the
 * fragment field directly. The static setters can also be called alone with values obtained some
 * other way.
 */
package com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer_can;

import com.solrebex.libbase.utils.GlideEngine;
import com.solrebex.libbase.utils.PictureCompressEngine;
import com.solrebex.libbase.utils.UriToFileEngine;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FillBlankShortAnswerCanQuestionFragment_MembersInjector implements MembersInjector<FillBlankShortAnswerCanQuestionFragment> {
  private final Provider<GlideEngine> glideEngineProvider;

  private final Provider<UriToFileEngine> uriToFileEngineProvider;

  private final Provider<PictureCompressEngine> pictureCompressEngineProvider;

  public FillBlankShortAnswerCanQuestionFragment_MembersInjector(
      Provider<GlideEngine> glideEngineProvider, Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    this.glideEngineProvider = glideEngineProvider;
    this.uriToFileEngineProvider = uriToFileEngineProvider;
    this.pictureCompressEngineProvider = pictureCompressEngineProvider;
  }

  public static MembersInjector<FillBlankShortAnswerCanQuestionFragment> create(
      Provider<GlideEngine> glideEngineProvider, Provider<UriToFileEngine> uriToFileEngineProvider,
      Provider<PictureCompressEngine> pictureCompressEngineProvider) {
    return new FillBlankShortAnswerCanQuestionFragment_MembersInjector(glideEngineProvider, uriToFileEngineProvider, pictureCompressEngineProvider);
  }

  /**
   * Works on a fragment that has already been built, and it must run before the fragment's code
   * reads any of the three fields. Each call asks the providers again, so a second call can
   * replace the engines already set.
   */
  @Override
  public void injectMembers(FillBlankShortAnswerCanQuestionFragment instance) {
    // The three assignments do not depend on each other, so their order only sets the order in
    // which the providers are asked for values.
    injectGlideEngine(instance, glideEngineProvider.get());
    injectUriToFileEngine(instance, uriToFileEngineProvider.get());
    injectPictureCompressEngine(instance, pictureCompressEngineProvider.get());
  }

  public static void injectGlideEngine(FillBlankShortAnswerCanQuestionFragment instance,
      GlideEngine glideEngine) {
    // This is a plain field write from another class, so the Java language requires glideEngine,
    // like the other two fields, to be non-private.
    instance.glideEngine = glideEngine;
  }

  public static void injectUriToFileEngine(FillBlankShortAnswerCanQuestionFragment instance,
      UriToFileEngine uriToFileEngine) {
    instance.uriToFileEngine = uriToFileEngine;
  }

  public static void injectPictureCompressEngine(FillBlankShortAnswerCanQuestionFragment instance,
      PictureCompressEngine pictureCompressEngine) {
    instance.pictureCompressEngine = pictureCompressEngine;
  }
}
