/*
 * Produces OnceDaySelectSubjectViewModel objects for Dagger: get obtains a StudyRepository from
 * the held provider and passes it through newInstance to the constructor, so the view model
 * depends only on that repository.
 */
package com.solrebex.modulestudy.ui.once_day.select_subject;

import com.solrebex.modulestudy.model.repository.StudyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnceDaySelectSubjectViewModel_Factory implements Factory<OnceDaySelectSubjectViewModel> {
  /**
   * Consulted on every get call, so each subject-selection view model gets whatever repository the
   * provider yields then.
   */
  private final Provider<StudyRepository> repositoryProvider;

  public OnceDaySelectSubjectViewModel_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnceDaySelectSubjectViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnceDaySelectSubjectViewModel_Factory create(
      Provider<StudyRepository> repositoryProvider) {
    return new OnceDaySelectSubjectViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a repository the caller already owns, skipping the
   * provider entirely.
   */
  public static OnceDaySelectSubjectViewModel newInstance(StudyRepository repository) {
    return new OnceDaySelectSubjectViewModel(repository);
  }
}
