/*
 * Maps every model and position to the one fixed layout id.
 */
package com.solrebex.moduleuser.ui.address.list

class LayoutTypeProvider (private val layout:Int) : Function2<Any, Int, Int> {
   override operator fun invoke(model:Any, position:Int): Int {
      return layout
   }
}
