package com.solrebex.modulehome.ui.daily_clock_in

/**
 * Item type mapping that always yields the given layout.
 */
class DailyClockedActivity_addType_Lambda1(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Model and position are ignored; every item gets this layout.
     */
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
