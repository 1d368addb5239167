/*
 * Builds ShopDetailCourseViewModel instances for Dagger. Each get call obtains a SavedStateHandle
 * from the stored provider and passes it through newInstance to the constructor.
 */
package com.solrebex.moduleshop.ui.detail.course;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopDetailCourseViewModel_Factory implements Factory<ShopDetailCourseViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ShopDetailCourseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShopDetailCourseViewModel get() {
    // The provider is queried on every call instead of once, so each new ViewModel receives the
    // handle the provider supplies right then.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ShopDetailCourseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShopDetailCourseViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Lets code that already has a SavedStateHandle build the ViewModel without going through a
   * provider.
   */
  public static ShopDetailCourseViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ShopDetailCourseViewModel(savedStateHandle);
  }
}
