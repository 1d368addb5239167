package com.solrebex.libanswer.di;

import com.solrebex.libanswer.model.api.AnswerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerModule_ProvidesAnswerApiFactory implements Factory<AnswerApi> {
  @Override
  public AnswerApi get() {
    return providesAnswerApi();
  }

  public static AnswerModule_ProvidesAnswerApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnswerApi providesAnswerApi() {
    return Preconditions.checkNotNullFromProvides(AnswerModule.INSTANCE.providesAnswerApi());
  }

  private static final class InstanceHolder {
    static final AnswerModule_ProvidesAnswerApiFactory INSTANCE = new AnswerModule_ProvidesAnswerApiFactory();
  }
}
