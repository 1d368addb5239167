package com.solrebex.moduleclass.ui.course.home.course

/** Always resolves to the same item layout. */
class CourseHomeCourseFragmentAddType2(private val layout: Int) : (Any, Int) -> Int? {
    /**
     * Model and index are ignored; every item maps to this layout.
     */
    override fun invoke(model: Any, index: Int): Int? {
        return layout
    }
}
