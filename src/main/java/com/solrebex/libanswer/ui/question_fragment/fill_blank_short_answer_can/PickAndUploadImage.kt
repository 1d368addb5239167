/*
 * Lets the user pick an answer picture and uploads the first one with the question currently held
 * in the reference.
 */
package com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer_can

import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libbaseprovider.utils.SelectPictureUtil
import kotlin.jvm.internal.Ref

suspend fun FillBlankShortAnswerCanQuestionFragment.pickAndUploadImage(questionModel: Ref.ObjectRef<QuestionItem>){
    val temp = SelectPictureUtil.selectPicture(requireActivity(), "选择答题图片")
    // A null or empty pick means nothing was chosen, so no upload starts.
    if (!temp.isNullOrEmpty()) {
        viewModel.uploadImg(temp[0], questionModel.element)
    }
}
