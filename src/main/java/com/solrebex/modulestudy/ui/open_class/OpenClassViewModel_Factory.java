/*
 * Builds OpenClassViewModel instances for Dagger, taking a StudyRepository from the held provider
 * and passing it to the view model's constructor.
 */
package com.solrebex.modulestudy.ui.open_class;

import com.solrebex.modulestudy.model.repository.StudyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenClassViewModel_Factory implements Factory<OpenClassViewModel> {
  private final Provider<StudyRepository> repositoryProvider;

  public OpenClassViewModel_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpenClassViewModel get() {
    // Each call asks the provider again, so whether separate view models share one repository
    // depends on that provider.
    return newInstance(repositoryProvider.get());
  }

  public static OpenClassViewModel_Factory create(
      Provider<StudyRepository> repositoryProvider) {
    return new OpenClassViewModel_Factory(repositoryProvider);
  }

  public static OpenClassViewModel newInstance(StudyRepository repository) {
    return new OpenClassViewModel(repository);
  }
}
