/*
 * Supplies a ViewModelProvider.Factory, preferring the owner's default factory and otherwise using
 * the fragment's own default.
 */
package com.solrebex.moduleclass.ui.class_home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ClassHomeViewModelFactoryLambda(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0),
  () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value initialises the lazy owner on the first invoke.
    val owner = ownerDelegate.value
    // An owner that is not HasDefaultViewModelProviderFactory makes the cast yield null, so the
    // fragment's factory is used.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
  }
}
