/*
 * Creates BookClaimListViewModel instances from a ClassRepository provider: each get obtains a
 * repository when it is called and hands it to newInstance, which always constructs a new view
 * model.
 */
package com.solrebex.moduleclass.ui.book_claim_list;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookClaimListViewModel_Factory implements Factory<BookClaimListViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public BookClaimListViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookClaimListViewModel get() {
    // Sharing of the repository between view models is decided by the provider passed to create.
    return newInstance(repositoryProvider.get());
  }

  public static BookClaimListViewModel_Factory create(
      Provider<ClassRepository> repositoryProvider) {
    return new BookClaimListViewModel_Factory(repositoryProvider);
  }

  public static BookClaimListViewModel newInstance(ClassRepository repository) {
    return new BookClaimListViewModel(repository);
  }
}
