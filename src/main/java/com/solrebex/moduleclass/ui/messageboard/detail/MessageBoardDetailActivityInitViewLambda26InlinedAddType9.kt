package com.solrebex.moduleclass.ui.messageboard.detail

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Returns the same item layout whatever the model and position
class MessageBoardDetailActivityInitViewLambda26InlinedAddType9(private val layout: Int) :
    Lambda<Int>(2), Function2<Any, Int, Int> {
    /**
     * Both arguments are ignored, so every item of this type gets the layout id fixed at
     * construction.
     */
    override fun invoke(scope: Any, index: Int): Int {
        return layout
    }
}
