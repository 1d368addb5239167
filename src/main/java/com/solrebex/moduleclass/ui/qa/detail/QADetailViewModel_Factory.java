/*
 * Produces QADetailViewModel instances: create stores the ClassRepository provider, and get asks
 * it for a repository on each call and passes that to newInstance, which runs the constructor.
 */
package com.solrebex.moduleclass.ui.qa.detail;

import com.solrebex.moduleclass.model.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QADetailViewModel_Factory implements Factory<QADetailViewModel> {
  private final Provider<ClassRepository> repositoryProvider;

  public QADetailViewModel_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QADetailViewModel get() {
    // Nothing is cached, so two get calls give two view models even when the provider returns the
    // same repository.
    return newInstance(repositoryProvider.get());
  }

  public static QADetailViewModel_Factory create(Provider<ClassRepository> repositoryProvider) {
    return new QADetailViewModel_Factory(repositoryProvider);
  }

  public static QADetailViewModel newInstance(ClassRepository repository) {
    return new QADetailViewModel(repository);
  }
}
