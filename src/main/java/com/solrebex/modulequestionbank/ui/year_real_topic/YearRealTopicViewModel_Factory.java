/*
 * Supplies YearRealTopicViewModel objects to Dagger, handing each one the QuestionBankRepository
 * the stored provider returns at the time get() runs.
 */
package com.solrebex.modulequestionbank.ui.year_real_topic;

import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class YearRealTopicViewModel_Factory implements Factory<YearRealTopicViewModel> {
  private final Provider<QuestionBankRepository> repositoryProvider;

  /**
   * Only stores the provider; no repository is requested until get() is called, so a null provider
   * fails there with a NullPointerException.
   */
  public YearRealTopicViewModel_Factory(Provider<QuestionBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YearRealTopicViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static YearRealTopicViewModel_Factory create(
      Provider<QuestionBankRepository> repositoryProvider) {
    return new YearRealTopicViewModel_Factory(repositoryProvider);
  }

  public static YearRealTopicViewModel newInstance(QuestionBankRepository repository) {
    return new YearRealTopicViewModel(repository);
  }
}
