/*
 * Hands Dagger the question bank API by calling QuestionBankModule's provider on every get, and
 * fails if that provider returns null. One factory instance is shared; the holder class creates it
 * on the first call to create.
 */
package com.solrebex.modulequestionbank.di;

import com.solrebex.modulequestionbank.model.api.QuestionBankApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionBankModule_ProvidesQuestionBankApiFactory implements Factory<QuestionBankApi> {
  @Override
  public QuestionBankApi get() {
    return providesQuestionBankApi();
  }

  public static QuestionBankModule_ProvidesQuestionBankApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionBankApi providesQuestionBankApi() {
    return Preconditions.checkNotNullFromProvides(QuestionBankModule.INSTANCE.providesQuestionBankApi());
  }

  private static final class InstanceHolder {
    static final QuestionBankModule_ProvidesQuestionBankApiFactory INSTANCE = new QuestionBankModule_ProvidesQuestionBankApiFactory();
  }
}
