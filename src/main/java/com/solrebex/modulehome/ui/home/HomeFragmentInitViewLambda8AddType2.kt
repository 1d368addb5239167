package com.solrebex.modulehome.ui.home

import kotlin.jvm.functions.Function2

/**
 * Item type resolver that always yields the given layout.
 */
class HomeFragmentInitViewLambda8AddType2(private val layout: Int) :
    Function2<Any, Int, Int> {
    /**
     * Object and position are ignored, so every item gets this layout.
     */
    override fun invoke(obj: Any, position: Int): Int {
        return layout
    }
}
