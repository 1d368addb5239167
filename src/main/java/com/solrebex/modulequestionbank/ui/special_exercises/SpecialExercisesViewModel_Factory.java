/*
 * Supplies SpecialExercisesViewModel objects to Dagger, each built around the
 * QuestionBankRepository the stored provider returns when get() runs.
 */
package com.solrebex.modulequestionbank.ui.special_exercises;

import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpecialExercisesViewModel_Factory implements Factory<SpecialExercisesViewModel> {
  private final Provider<QuestionBankRepository> repositoryProvider;

  public SpecialExercisesViewModel_Factory(Provider<QuestionBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecialExercisesViewModel get() {
    // The provider is asked for a repository on each get(); newInstance() can instead be called
    // directly with a repository already in hand, bypassing the provider.
    return newInstance(repositoryProvider.get());
  }

  public static SpecialExercisesViewModel_Factory create(
      Provider<QuestionBankRepository> repositoryProvider) {
    return new SpecialExercisesViewModel_Factory(repositoryProvider);
  }

  public static SpecialExercisesViewModel newInstance(QuestionBankRepository repository) {
    return new SpecialExercisesViewModel(repository);
  }
}
