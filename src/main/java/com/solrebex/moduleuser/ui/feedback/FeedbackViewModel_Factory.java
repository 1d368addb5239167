/*
 * Builds a FeedbackViewModel around a UserRepository: get() takes the repository from the stored
 * provider and passes it to newInstance, and create() only wraps a provider.
 */
package com.solrebex.moduleuser.ui.feedback;

import com.solrebex.moduleuser.model.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public FeedbackViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // A new view model is made on each call; it shares a repository with others only if the
    // provider reuses one.
    return newInstance(repositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new FeedbackViewModel_Factory(repositoryProvider);
  }

  public static FeedbackViewModel newInstance(UserRepository repository) {
    return new FeedbackViewModel(repository);
  }
}
