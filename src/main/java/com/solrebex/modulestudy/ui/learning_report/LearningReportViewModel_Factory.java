/*
 * Constructs LearningReportViewModel instances around a StudyRepository supplied by the stored
 * provider. A new view model comes back from each get call, and this class keeps no instance
 * between calls.
 */
package com.solrebex.modulestudy.ui.learning_report;

import com.solrebex.modulestudy.model.repository.StudyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearningReportViewModel_Factory implements Factory<LearningReportViewModel> {
  private final Provider<StudyRepository> repositoryProvider;

  public LearningReportViewModel_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LearningReportViewModel get() {
    // The repository is requested from the provider only when a view model is requested, and again
    // on each call, rather than being held from construction.
    return newInstance(repositoryProvider.get());
  }

  public static LearningReportViewModel_Factory create(
      Provider<StudyRepository> repositoryProvider) {
    return new LearningReportViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method builds the view model directly from a repository the caller already holds,
   * with no provider involved.
   */
  public static LearningReportViewModel newInstance(StudyRepository repository) {
    return new LearningReportViewModel(repository);
  }
}
