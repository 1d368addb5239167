/*
 * Maps any item and position to the one stored layout.
 */
package com.solrebex.modulehome.ui.question.list

private class LayoutTypeItem(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
