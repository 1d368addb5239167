/*
 * Builds OnceDayPracticeViewModel objects for Dagger: get asks the stored provider for a
 * StudyRepository and feeds it to newInstance, which invokes the constructor.
 */
package com.solrebex.modulestudy.ui.once_day.practice;

import com.solrebex.modulestudy.model.repository.StudyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnceDayPracticeViewModel_Factory implements Factory<OnceDayPracticeViewModel> {
  /**
   * Read on each get call, so every view model is built with the repository the provider supplies
   * at that time.
   */
  private final Provider<StudyRepository> repositoryProvider;

  public OnceDayPracticeViewModel_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnceDayPracticeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnceDayPracticeViewModel_Factory create(
      Provider<StudyRepository> repositoryProvider) {
    return new OnceDayPracticeViewModel_Factory(repositoryProvider);
  }

  /**
   * Allows direct construction with a repository the caller already has, without going through a
   * provider.
   */
  public static OnceDayPracticeViewModel newInstance(StudyRepository repository) {
    return new OnceDayPracticeViewModel(repository);
  }
}
