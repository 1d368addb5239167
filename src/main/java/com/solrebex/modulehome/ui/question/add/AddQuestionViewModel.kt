/*
 * A constructor-injected view model holding a nullable list of subject-teacher entries for adding
 * a question, null until a caller assigns it.
 */
package com.solrebex.modulehome.ui.question.add

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.modulehome.model.AddQuestion
import javax.inject.Inject

class AddQuestionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    var subjectTeacherData: List<AddQuestion.AddQuestionSubject>? = null
}
