/*
 * Creates StudyHomeViewModel objects from a StudyRepository provider. get resolves the repository
 * and then calls newInstance, which callers can also use directly with a repository already in
 * hand.
 */
package com.solrebex.modulestudy.ui.study_home;

import com.solrebex.modulestudy.model.repository.StudyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyHomeViewModel_Factory implements Factory<StudyHomeViewModel> {
  private final Provider<StudyRepository> repositoryProvider;

  public StudyHomeViewModel_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyHomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only wraps the provider, and no repository is resolved until get runs.
   */
  public static StudyHomeViewModel_Factory create(Provider<StudyRepository> repositoryProvider) {
    return new StudyHomeViewModel_Factory(repositoryProvider);
  }

  public static StudyHomeViewModel newInstance(StudyRepository repository) {
    return new StudyHomeViewModel(repository);
  }
}
