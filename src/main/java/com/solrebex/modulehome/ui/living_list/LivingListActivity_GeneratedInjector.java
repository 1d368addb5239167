package com.solrebex.modulehome.ui.living_list;

/**
 * Injects the members of a {@link LivingListActivity}.
 */
public interface LivingListActivity_GeneratedInjector {
  /**
   * Fills the fields of an existing activity; it does not create one.
   */
  void injectLivingListActivity(LivingListActivity livingListActivity);
}
