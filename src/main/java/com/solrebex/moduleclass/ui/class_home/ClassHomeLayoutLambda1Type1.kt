/*
 * Ignores both the model and the position, and always returns the layout passed to the
 * constructor.
 */
package com.solrebex.moduleclass.ui.class_home

import kotlin.jvm.internal.Lambda

class ClassHomeLayoutLambda1Type1(private val layout: Int) : Lambda<Int>(2), (Any, Int) -> Int {
  override fun invoke(model: Any, position: Int) = layout
}
