/*
 * Creates HotInfoViewModel instances around a StudyRepository taken from the stored provider.
 * Whether two view models share one repository depends on that provider, not on this class.
 */
package com.solrebex.modulestudy.ui.hot_info;

import com.solrebex.modulestudy.model.repository.StudyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotInfoViewModel_Factory implements Factory<HotInfoViewModel> {
  private final Provider<StudyRepository> repositoryProvider;

  public HotInfoViewModel_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HotInfoViewModel get() {
    // The provider is resolved on each call rather than in the constructor, so no repository is
    // requested until a view model is needed.
    return newInstance(repositoryProvider.get());
  }

  public static HotInfoViewModel_Factory create(Provider<StudyRepository> repositoryProvider) {
    return new HotInfoViewModel_Factory(repositoryProvider);
  }

  public static HotInfoViewModel newInstance(StudyRepository repository) {
    return new HotInfoViewModel(repository);
  }
}
