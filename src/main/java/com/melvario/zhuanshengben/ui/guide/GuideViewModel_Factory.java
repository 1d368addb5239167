/*
 * Supplies GuideViewModel instances for injection. get builds a new, argument-free view model on
 * every call, while create always hands back the same factory object.
 */
package com.melvario.zhuanshengben.ui.guide;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuideViewModel_Factory implements Factory<GuideViewModel> {
  @Override
  public GuideViewModel get() {
    return newInstance();
  }

  public static GuideViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuideViewModel newInstance() {
    return new GuideViewModel();
  }

  // Holder idiom: the JVM creates INSTANCE only when create first reads it.
  private static final class InstanceHolder {
    static final GuideViewModel_Factory INSTANCE = new GuideViewModel_Factory();
  }
}
