/*
 * Builds AlbumDetailListViewModel objects for Dagger, taking a QuestionBankRepository from a
 * provider on each request.
 */
package com.solrebex.modulequestionbank.ui.album_detail_list;

import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlbumDetailListViewModel_Factory implements Factory<AlbumDetailListViewModel> {
  private final Provider<QuestionBankRepository> repositoryProvider;

  public AlbumDetailListViewModel_Factory(Provider<QuestionBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AlbumDetailListViewModel get() {
    // Asks the provider again on every call and returns a new view model each time. Whether the
    // repository is shared depends on that provider.
    return newInstance(repositoryProvider.get());
  }

  public static AlbumDetailListViewModel_Factory create(
      Provider<QuestionBankRepository> repositoryProvider) {
    return new AlbumDetailListViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the view model without going through a
   * provider.
   */
  public static AlbumDetailListViewModel newInstance(QuestionBankRepository repository) {
    return new AlbumDetailListViewModel(repository);
  }
}
