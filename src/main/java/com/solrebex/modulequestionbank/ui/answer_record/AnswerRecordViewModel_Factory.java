/*
 * Creates AnswerRecordViewModel instances for Dagger from a provider of QuestionBankRepository.
 */
package com.solrebex.modulequestionbank.ui.answer_record;

import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnswerRecordViewModel_Factory implements Factory<AnswerRecordViewModel> {
  private final Provider<QuestionBankRepository> repositoryProvider;

  public AnswerRecordViewModel_Factory(Provider<QuestionBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnswerRecordViewModel get() {
    // Fetches the repository at call time rather than at construction, and builds a new view model
    // on every call.
    return newInstance(repositoryProvider.get());
  }

  public static AnswerRecordViewModel_Factory create(
      Provider<QuestionBankRepository> repositoryProvider) {
    return new AnswerRecordViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository in hand.
   */
  public static AnswerRecordViewModel newInstance(QuestionBankRepository repository) {
    return new AnswerRecordViewModel(repository);
  }
}
