/*
 * Declares an injectable view model that keeps the saved state handle and has no members of its
 * own.
 */
package com.solrebex.moduleclass.ui.course.detail

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.fresh.BaseViewModel
import javax.inject.Inject

class CourseDetailPlayViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {


}
