/*
 * Builds QAListViewModel instances from a ClassRepository provider: create just stores the
 * provider, and get fetches a repository and hands it to newInstance, which invokes the
 * constructor.
 */
package com.solrebex.moduleclass.ui.qa.list;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QAListViewModel_Factory implements Factory<QAListViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public QAListViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QAListViewModel get() {
    // The repository is fetched at this point, not when the factory is built, and a new view model
    // is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static QAListViewModel_Factory create(Provider<ClassRepository> repositoryProvider) {
    return new QAListViewModel_Factory(repositoryProvider);
  }

  public static QAListViewModel newInstance(ClassRepository repository) {
    return new QAListViewModel(repository);
  }
}
