/*
 * Supplies the StudyApi binding by delegating to the module's providesStudyApi on
 * StudyModule.INSTANCE. The factory holds no state, so one lazily built instance is shared by
 * every caller.
 */
package com.solrebex.modulestudy.di;

import com.solrebex.modulestudy.model.api.StudyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyModule_ProvidesStudyApiFactory implements Factory<StudyApi> {
  @Override
  public StudyApi get() {
    return providesStudyApi();
  }

  public static StudyModule_ProvidesStudyApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StudyApi providesStudyApi() {
    // The Dagger null check turns a null from the module method into an immediate exception here,
    // instead of a failure at some later use of the api.
    return Preconditions.checkNotNullFromProvides(StudyModule.INSTANCE.providesStudyApi());
  }

  private static final class InstanceHolder {
    static final StudyModule_ProvidesStudyApiFactory INSTANCE = new StudyModule_ProvidesStudyApiFactory();
  }
}
