/*
 * Creates BookClaimDetailViewModel instances from a ClassRepository provider: get fetches the
 * repository when it is called and passes it through newInstance, so each call yields a new view
 * model.
 */
package com.solrebex.moduleclass.ui.book_claim_detail;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookClaimDetailViewModel_Factory implements Factory<BookClaimDetailViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public BookClaimDetailViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookClaimDetailViewModel get() {
    // Whether view models share one repository depends on the provider given to create, not on
    // this class.
    return newInstance(repositoryProvider.get());
  }

  public static BookClaimDetailViewModel_Factory create(
      Provider<ClassRepository> repositoryProvider) {
    return new BookClaimDetailViewModel_Factory(repositoryProvider);
  }

  public static BookClaimDetailViewModel newInstance(ClassRepository repository) {
    return new BookClaimDetailViewModel(repository);
  }
}
