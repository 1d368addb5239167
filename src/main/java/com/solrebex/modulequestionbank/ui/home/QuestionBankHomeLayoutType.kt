/*
 * Layout-type callback that ignores the item and position and returns the stored layout.
 */
package com.solrebex.modulequestionbank.ui.home

class QuestionBankHomeLayoutType(private val layout: Int) : Function2<Any, Int, Int> {

    override fun invoke(o: Any, p: Int): Int {
        return layout
    }
}
