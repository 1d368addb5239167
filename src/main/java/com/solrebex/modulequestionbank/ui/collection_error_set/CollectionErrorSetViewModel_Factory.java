/*
 * Supplies CollectionErrorSetViewModel objects to Dagger, each built from a QuestionBankRepository
 * pulled from the stored provider at the moment get() runs.
 */
package com.solrebex.modulequestionbank.ui.collection_error_set;

import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectionErrorSetViewModel_Factory implements Factory<CollectionErrorSetViewModel> {
  private final Provider<QuestionBankRepository> repositoryProvider;

  public CollectionErrorSetViewModel_Factory(Provider<QuestionBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectionErrorSetViewModel get() {
    // The repository is fetched anew on every get(), so whether view models share one repository
    // depends on what the provider returns; a null provider fails here with a
    // NullPointerException, not in the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static CollectionErrorSetViewModel_Factory create(
      Provider<QuestionBankRepository> repositoryProvider) {
    return new CollectionErrorSetViewModel_Factory(repositoryProvider);
  }

  public static CollectionErrorSetViewModel newInstance(QuestionBankRepository repository) {
    return new CollectionErrorSetViewModel(repository);
  }
}
