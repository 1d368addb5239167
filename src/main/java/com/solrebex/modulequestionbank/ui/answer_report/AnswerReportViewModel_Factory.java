/*
 * Produces AnswerReportViewModel objects, drawing a QuestionBankRepository from the stored
 * provider for each one.
 */
package com.solrebex.modulequestionbank.ui.answer_report;

import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnswerReportViewModel_Factory implements Factory<AnswerReportViewModel> {
  private final Provider<QuestionBankRepository> repositoryProvider;

  public AnswerReportViewModel_Factory(Provider<QuestionBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnswerReportViewModel get() {
    // No caching here: every get() consults the provider and constructs a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static AnswerReportViewModel_Factory create(
      Provider<QuestionBankRepository> repositoryProvider) {
    return new AnswerReportViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a given repository, bypassing the provider.
   */
  public static AnswerReportViewModel newInstance(QuestionBankRepository repository) {
    return new AnswerReportViewModel(repository);
  }
}
