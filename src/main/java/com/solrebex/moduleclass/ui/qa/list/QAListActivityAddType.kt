/*
 * Maps every item and position to the one layout given at construction.
 */
package com.solrebex.moduleclass.ui.qa.list

/** @Description:
 addType 的布局映射，始终返回同一个布局
 */
internal class QAListActivityAddType(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int) = layout
}
