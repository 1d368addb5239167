/*
 * Supplies one fixed layout id for every item, whatever its data or position.
 */
package com.solrebex.moduleuser.ui.message.list

class MessageListItemLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
