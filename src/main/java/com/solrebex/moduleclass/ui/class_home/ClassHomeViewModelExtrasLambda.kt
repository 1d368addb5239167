package com.solrebex.moduleclass.ui.class_home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * @param ownerDelegate an Owner delegate, to get extras from
 * @param extrasProducer a custom extras producer, that overrides default one
 */
class ClassHomeViewModelExtrasLambda(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A supplied producer wins, and the owner is only resolved when the producer is null.
    return extrasProducer?.invoke() ?: run {
      val owner = ownerDelegate.value
      if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
      } else {
        // Owners without a default factory contribute no extras.
        CreationExtras.Empty
      }
    }
  }
}
