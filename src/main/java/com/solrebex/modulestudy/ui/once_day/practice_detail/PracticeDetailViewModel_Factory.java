/*
 * Supplies PracticeDetailViewModel objects through Dagger's Factory interface; because the view
 * model's constructor takes no arguments, one shared factory from create serves every caller while
 * each get still builds a new view model.
 */
package com.solrebex.modulestudy.ui.once_day.practice_detail;

import dagger.internal.Factory;

public final class PracticeDetailViewModel_Factory implements Factory<PracticeDetailViewModel> {
  @Override
  public PracticeDetailViewModel get() {
    return newInstance();
  }

  public static PracticeDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PracticeDetailViewModel newInstance() {
    return new PracticeDetailViewModel();
  }

  /**
   * Initialized by the JVM on first access to INSTANCE, so the shared factory is made lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final PracticeDetailViewModel_Factory INSTANCE = new PracticeDetailViewModel_Factory();
  }
}
