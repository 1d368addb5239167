/*
 * Declares the hook through which a CollectListActivity receives its injected dependencies.
 */
package com.solrebex.moduleuser.ui.collect.list;

public interface CollectListActivity_GeneratedInjector {
  void injectCollectListActivity(CollectListActivity collectListActivity);
}
