/*
 * Layout-type callback that returns the same stored layout for any item.
 */
package com.solrebex.modulequestionbank.ui.evaluating.my_grades

class MyGradesLayoutType(private val layout: Int) : Function2<Any, Int, Int> {

    override fun invoke(o: Any, p: Int): Int {
        return layout
    }
}
