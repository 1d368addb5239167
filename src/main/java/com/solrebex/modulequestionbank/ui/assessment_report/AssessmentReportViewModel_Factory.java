/*
 * Supplies AssessmentReportViewModel objects for Dagger, each built around a
 * QuestionBankRepository fetched from the provider.
 */
package com.solrebex.modulequestionbank.ui.assessment_report;

import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssessmentReportViewModel_Factory implements Factory<AssessmentReportViewModel> {
  private final Provider<QuestionBankRepository> repositoryProvider;

  public AssessmentReportViewModel_Factory(Provider<QuestionBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssessmentReportViewModel get() {
    // The repository is requested anew on each call, so every get() yields a distinct view model.
    // Reuse of the repository is up to that provider.
    return newInstance(repositoryProvider.get());
  }

  public static AssessmentReportViewModel_Factory create(
      Provider<QuestionBankRepository> repositoryProvider) {
    return new AssessmentReportViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that builds the view model from a repository the caller already holds.
   */
  public static AssessmentReportViewModel newInstance(QuestionBankRepository repository) {
    return new AssessmentReportViewModel(repository);
  }
}
