/*
 * Supplies Dagger with ExaminationViewModel instances. get() takes an AnswerRepository from the
 * stored provider and passes it to newInstance, which calls the constructor. create() and the
 * constructor both wrap a given provider.
 */
package com.solrebex.libanswer.ui.examination;

import com.solrebex.libanswer.model.repository.AnswerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExaminationViewModel_Factory implements Factory<ExaminationViewModel> {
  private final Provider<AnswerRepository> repositoryProvider;

  public ExaminationViewModel_Factory(Provider<AnswerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExaminationViewModel get() {
    // Each call builds a fresh view model; sharing of the repository is decided by the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ExaminationViewModel_Factory create(Provider<AnswerRepository> repositoryProvider) {
    return new ExaminationViewModel_Factory(repositoryProvider);
  }

  public static ExaminationViewModel newInstance(AnswerRepository repository) {
    return new ExaminationViewModel(repository);
  }
}
