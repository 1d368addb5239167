/*
 * Builds OnceDaySetPlanViewModel objects for Dagger: get takes a StudyRepository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.solrebex.modulestudy.ui.once_day.set_plan;

import com.solrebex.modulestudy.model.repository.StudyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnceDaySetPlanViewModel_Factory implements Factory<OnceDaySetPlanViewModel> {
  /**
   * Asked on each get call, so every plan view model is given the repository the provider returns
   * at that moment.
   */
  private final Provider<StudyRepository> repositoryProvider;

  public OnceDaySetPlanViewModel_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnceDaySetPlanViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnceDaySetPlanViewModel_Factory create(
      Provider<StudyRepository> repositoryProvider) {
    return new OnceDaySetPlanViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets code construct the view model from a repository it already has, without a provider.
   */
  public static OnceDaySetPlanViewModel newInstance(StudyRepository repository) {
    return new OnceDaySetPlanViewModel(repository);
  }
}
