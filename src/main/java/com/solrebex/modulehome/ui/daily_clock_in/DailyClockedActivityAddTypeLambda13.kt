package com.solrebex.modulehome.ui.daily_clock_in

/**
 * Item type mapping that always yields the given layout.
 */
class DailyClockedActivity_addType_Lambda13(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Same layout for any model and position; arguments unused.
     */
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
