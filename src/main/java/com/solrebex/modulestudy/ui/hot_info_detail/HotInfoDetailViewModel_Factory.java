/*
 * Produces HotInfoDetailViewModel objects, each built around a StudyRepository pulled from the
 * injected provider. Every get call yields a new view model, because no instance is cached here.
 */
package com.solrebex.modulestudy.ui.hot_info_detail;

import com.solrebex.modulestudy.model.repository.StudyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotInfoDetailViewModel_Factory implements Factory<HotInfoDetailViewModel> {
  private final Provider<StudyRepository> repositoryProvider;

  public HotInfoDetailViewModel_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HotInfoDetailViewModel get() {
    // Fetching the repository per call means each view model receives whatever the provider
    // returns at that time, whether a shared or a fresh repository.
    return newInstance(repositoryProvider.get());
  }

  public static HotInfoDetailViewModel_Factory create(
      Provider<StudyRepository> repositoryProvider) {
    return new HotInfoDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Callers that already have a repository can use this static method to skip the provider
   * entirely.
   */
  public static HotInfoDetailViewModel newInstance(StudyRepository repository) {
    return new HotInfoDetailViewModel(repository);
  }
}
