package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.bean.QuestionItem

/**
 * The "detail" of a commit: one entry per answerable question (a material question's
 * sub-questions instead of itself; the screens' own pages, dictId "-1" to "-4", left out), with
 * questionId, sectionId, stuAnswer (picked letters joined by "," or the typed text) and answerUrl
 * (the uploaded answer photo).
 */
fun List<QuestionItem>.toAnswerDetail(): List<Map<String, Any>> =
    filter { !it.dictId.startsWith("-") }
        .flatMap { if (it.dictId == "5" && !it.clQuestions.isNullOrEmpty()) it.clQuestions else listOf(it) }
        .map {
            mapOf(
                "questionId" to it.questionId,
                "sectionId" to it.sectionId,
                "stuAnswer" to (it.stuAnswerLocal?.sorted()?.joinToString(",")?.takeIf { a -> a.isNotEmpty() }
                    ?: it.inputTextAnswer),
                "answerUrl" to it.inputImageUrl,
            )
        }
