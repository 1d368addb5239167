/*
 * Builds a StudyRepository around a StudyApi drawn from the stored provider. Each get call asks
 * the provider again and constructs a new repository, because this class keeps no cached instance.
 */
package com.solrebex.modulestudy.model.repository;

import com.solrebex.modulestudy.model.api.StudyApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyRepository_Factory implements Factory<StudyRepository> {
  private final Provider<StudyApi> apiProvider;

  public StudyRepository_Factory(Provider<StudyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StudyRepository get() {
    return newInstance(apiProvider.get());
  }

  public static StudyRepository_Factory create(Provider<StudyApi> apiProvider) {
    return new StudyRepository_Factory(apiProvider);
  }

  /**
   * This static path lets callers that already hold a StudyApi build the repository directly,
   * without going through a provider.
   */
  public static StudyRepository newInstance(StudyApi api) {
    return new StudyRepository(api);
  }
}
