/*
 * Supplies view-model creation extras: the producer's result when it exists and returns non-null,
 * otherwise the activity's default extras.
 */
package com.solrebex.moduleuser.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelExtras (
    private val extrasProducer:Function0<CreationExtras?>?,
    private val activity:ComponentActivity) : Function0<CreationExtras> {
   override operator fun invoke(): CreationExtras {
      val producer = extrasProducer
      return producer?.invoke() ?: activity.defaultViewModelCreationExtras
   }
}
