/*
 * Supplies Dagger with CollectionErrSetExaminationViewModel instances. The factory keeps a
 * Provider of AnswerRepository, and each get() asks that provider for a repository and passes it
 * to newInstance, which calls the view model constructor. create() and the public constructor are
 * two ways to wrap the same provider.
 */
package com.solrebex.libanswer.ui.collection_err_set_examination;

import com.solrebex.libanswer.model.repository.AnswerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectionErrSetExaminationViewModel_Factory implements Factory<CollectionErrSetExaminationViewModel> {
  private final Provider<AnswerRepository> repositoryProvider;

  public CollectionErrSetExaminationViewModel_Factory(Provider<AnswerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectionErrSetExaminationViewModel get() {
    // A new view model is built on every call; whether the repository is shared depends on the
    // provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static CollectionErrSetExaminationViewModel_Factory create(
      Provider<AnswerRepository> repositoryProvider) {
    return new CollectionErrSetExaminationViewModel_Factory(repositoryProvider);
  }

  public static CollectionErrSetExaminationViewModel newInstance(AnswerRepository repository) {
    return new CollectionErrSetExaminationViewModel(repository);
  }
}
