/*
 * Returns its constructor layout for every item and position it receives.
 */
package com.solrebex.modulehome.ui.question.detail

class QuestionDetailItemType6(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(i: Any, p: Int): Int {
        return layout
    }
}
