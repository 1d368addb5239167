/*
 * Exposes the Boolean from the note list view model's KeyModule.provide() as a Dagger Factory; get
 * boxes that result, and create hands out one shared instance because the factory keeps no state.
 */
package com.solrebex.modulestudy.ui.once_day.note_list;

import dagger.internal.Factory;

public final class OnceDayNoteListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnceDayNoteListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnceDayNoteListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is created lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    static final OnceDayNoteListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnceDayNoteListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
