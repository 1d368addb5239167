/*
 * Supplies Dagger with QuestionViewModel instances. get() takes an AnswerRepository from the
 * stored provider and passes it to newInstance, which calls the constructor. create() and the
 * constructor both wrap a given provider.
 */
package com.solrebex.libanswer.ui.question_fragment;

import com.solrebex.libanswer.model.repository.AnswerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionViewModel_Factory implements Factory<QuestionViewModel> {
  private final Provider<AnswerRepository> repositoryProvider;

  public QuestionViewModel_Factory(Provider<AnswerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuestionViewModel get() {
    // Every call yields a new view model; repository sharing is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static QuestionViewModel_Factory create(Provider<AnswerRepository> repositoryProvider) {
    return new QuestionViewModel_Factory(repositoryProvider);
  }

  public static QuestionViewModel newInstance(AnswerRepository repository) {
    return new QuestionViewModel(repository);
  }
}
