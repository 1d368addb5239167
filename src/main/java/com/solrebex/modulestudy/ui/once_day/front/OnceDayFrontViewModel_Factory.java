/*
 * Creates OnceDayFrontViewModel instances, each wrapping a StudyRepository obtained from the
 * injected provider. Every get call constructs a new view model, since nothing is cached in this
 * class.
 */
package com.solrebex.modulestudy.ui.once_day.front;

import com.solrebex.modulestudy.model.repository.StudyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnceDayFrontViewModel_Factory implements Factory<OnceDayFrontViewModel> {
  private final Provider<StudyRepository> repositoryProvider;

  public OnceDayFrontViewModel_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnceDayFrontViewModel get() {
    // Asking the provider on each call defers obtaining a repository until a view model is
    // actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static OnceDayFrontViewModel_Factory create(
      Provider<StudyRepository> repositoryProvider) {
    return new OnceDayFrontViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method lets code that already holds a repository build the view model without
   * going through a provider.
   */
  public static OnceDayFrontViewModel newInstance(StudyRepository repository) {
    return new OnceDayFrontViewModel(repository);
  }
}
