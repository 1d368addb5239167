/*
 * Supplies Dagger with ExaminationPlusViewModel instances. get() reads an AnswerRepository from
 * the stored provider and passes it to newInstance, which calls the constructor; create() and the
 * public constructor both just wrap the provider.
 */
package com.solrebex.libanswer.ui.examination_plus;

import com.solrebex.libanswer.model.repository.AnswerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExaminationPlusViewModel_Factory implements Factory<ExaminationPlusViewModel> {
  private final Provider<AnswerRepository> repositoryProvider;

  public ExaminationPlusViewModel_Factory(Provider<AnswerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExaminationPlusViewModel get() {
    // A fresh view model comes out of every call; whether the repository is shared depends on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static ExaminationPlusViewModel_Factory create(
      Provider<AnswerRepository> repositoryProvider) {
    return new ExaminationPlusViewModel_Factory(repositoryProvider);
  }

  public static ExaminationPlusViewModel newInstance(AnswerRepository repository) {
    return new ExaminationPlusViewModel(repository);
  }
}
