/*
 * Supplies QuestionBankHomeViewModel objects to Dagger, passing each one the
 * QuestionBankRepository that the stored provider returns when get() is called.
 */
package com.solrebex.modulequestionbank.ui.home;

import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionBankHomeViewModel_Factory implements Factory<QuestionBankHomeViewModel> {
  private final Provider<QuestionBankRepository> repositoryProvider;

  public QuestionBankHomeViewModel_Factory(Provider<QuestionBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuestionBankHomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static QuestionBankHomeViewModel_Factory create(
      Provider<QuestionBankRepository> repositoryProvider) {
    // Each call makes a separate factory around the given provider; nothing is cached, and a null
    // provider is only noticed when get() dereferences it.
    return new QuestionBankHomeViewModel_Factory(repositoryProvider);
  }

  public static QuestionBankHomeViewModel newInstance(QuestionBankRepository repository) {
    return new QuestionBankHomeViewModel(repository);
  }
}
