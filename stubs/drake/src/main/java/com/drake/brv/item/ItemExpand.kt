// Stand-in for drake BRV (not served here): only the members this project calls.
package com.drake.brv.item

/** A model whose sublist BindingAdapter shows under it while [itemExpand] is true. */
interface ItemExpand {
    var itemGroupPosition: Int
    var itemExpand: Boolean
    fun getItemSublist(): List<Any?>?
}
