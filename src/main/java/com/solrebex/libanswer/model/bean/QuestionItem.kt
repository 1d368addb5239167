package com.solrebex.libanswer.model.bean

import androidx.databinding.BaseObservable

/**
 * One question as the server sends it (bank/question/exercises, bank/paper/questions, reports), plus
 * the answering state the exam screens keep on it. dictId: "0" single choice, "1" multiple choice,
 * "2" fill in the blank, "3" short answer, "4" true/false, "5" material with clQuestions; the
 * screens add pages of their own: "-1" answer sheet, "-2" section header.
 * Every parameter has a default, so Gson builds it through the no-argument constructor and keeps
 * the defaults of keys the server leaves out.
 */
class QuestionItem(
    val questionId: Int = 0,
    val sectionId: Int = 0,
    val dictId: String = "",
    dictName: String = "",
    val content: String = "",
    val options: List<String> = emptyList(),
    /** Comma-separated letters for choices ("A,C"), the text otherwise. */
    val answer: String = "",
    val answerAnalyze: String = "",
    val examPoint: String = "",
    val resource: String = "",
    val videoId: String = "",
    /** The answer already saved on the server, comma-separated like answer. */
    val stuAnswer: String? = null,
    val answerUrl: String = "",
    var hasCollect: Int = 0,
    val comment: String = "",
    val commentList: List<CommentListItem> = emptyList(),
    val correctPercent: String? = null,
    val score: String = "",
    val clQuestions: List<QuestionItem>? = null,
    // section header pages: the three exam screens name the section's title and intro differently
    val titleName: String = "",
    val titleContent: String = "",
    val questionTitleStemBrief: String = "",
    val titleStem: String = "",
    val tagsTotal: String = "",
    /** Picked option letters; null or empty = not answered. */
    var stuAnswerLocal: ArrayList<String>? = null,
    var inputTextAnswer: String = "",
    var inputImageUrl: String = "",
    answerFinish: Boolean = false,
    var titleHeaderName: String = "",
    /** Number within its section and the section's size; -1 = count over the whole list. */
    var currentQuestionNum: Int = -1,
    var allQuestionNum: Int = -1,
) : BaseObservable() {

    /**
     * True once the analysis of this question is shown; options no longer take clicks. The views
     * bound to this item are redrawn, so the answer card appears.
     */
    var answerFinish: Boolean = answerFinish
        set(value) {
            field = value
            notifyChange()
        }

    /** The page id of this question in the favourites / wrong-answer pager; changed to rebuild pages. */
    @Transient
    var removeSetViewPagerItemId: Long = 0

    /**
     * The uploaded answer image's URL: it becomes inputImageUrl and the views bound to this item
     * are redrawn.
     */
    var result: String?
        get() = inputImageUrl
        set(value) {
            inputImageUrl = value.orEmpty()
            notifyChange()
        }

    /** The question type's name; a section header page's title, whichever name its screen gave it. */
    val dictName: String = dictName
        get() = titleName.ifEmpty { questionTitleStemBrief.ifEmpty { field } }

    /** A section header page's title. */
    val partName: String
        get() = dictName

    /** A section header page's introduction. */
    val partIntro: String
        get() = titleContent.ifEmpty { titleStem.ifEmpty { tagsTotal } }

    /**
     * A teacher's comment row: type "0" text (content), "1" image (contentUrl), "2" video
     * (contentUrl).
     */
    class CommentListItem(
        val type: String = "0",
        val content: String = "",
        val contentUrl: String = "",
    )
}
