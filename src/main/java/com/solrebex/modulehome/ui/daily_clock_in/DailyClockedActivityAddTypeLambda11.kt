package com.solrebex.modulehome.ui.daily_clock_in

/**
 * Item type mapping that always yields the given layout.
 */
class DailyClockedActivity_addType_Lambda11(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Both arguments are unused, so every item maps here.
     */
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
