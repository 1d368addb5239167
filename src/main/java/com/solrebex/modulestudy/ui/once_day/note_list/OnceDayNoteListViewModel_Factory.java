/*
 * Builds OnceDayNoteListViewModel objects for Dagger: get pulls a StudyRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.solrebex.modulestudy.ui.once_day.note_list;

import com.solrebex.modulestudy.model.repository.StudyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnceDayNoteListViewModel_Factory implements Factory<OnceDayNoteListViewModel> {
  /**
   * Queried on every get call, so each new view model receives whatever repository the provider
   * returns at that moment.
   */
  private final Provider<StudyRepository> repositoryProvider;

  public OnceDayNoteListViewModel_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnceDayNoteListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnceDayNoteListViewModel_Factory create(
      Provider<StudyRepository> repositoryProvider) {
    return new OnceDayNoteListViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the view model directly when it already holds a repository, bypassing the
   * provider.
   */
  public static OnceDayNoteListViewModel newInstance(StudyRepository repository) {
    return new OnceDayNoteListViewModel(repository);
  }
}
