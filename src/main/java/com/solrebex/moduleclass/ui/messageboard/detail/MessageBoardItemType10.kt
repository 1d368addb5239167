/*
 * Returns the layout passed in as the view type for every item and position.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

class MessageBoardItemType10(private val layout: Int) : Function2<@ParameterName(name = "item") Any, @ParameterName(
    name = "position"
) Int, @ParameterName(name = "viewType") Int> {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
