package com.solrebex.modulehome.ui.question.list

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.libbase.exts.stateHandle
import com.solrebex.modulehome.model.AddQuestion
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

/** My questions: the subject filter (question/page's subject; "" = all subjects). */
@HiltViewModel
class QuestionListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    var subjectId: String? by savedStateHandle.stateHandle(initialValue = "")

    /** The subjects shown as tabs after "全部"; null until loaded. */
    var subjects: List<AddQuestion.AddQuestionSubject>? = null

    suspend fun reqSubjects(): List<AddQuestion.AddQuestionSubject> = coroutineScope {
        Post<AddQuestion>("question/subjects") { json() }.await().subject.also { subjects = it }
    }
}
