/*
 * Acts as a creation-extras producer function that prefers a supplied producer over the activity's
 * own defaults.
 */
package com.solrebex.moduleuser.ui.user_info

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class UserInfoActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's defaultViewModelCreationExtras.
        return extrasProducer?.invoke() ?:
        activity.defaultViewModelCreationExtras
    }
}
