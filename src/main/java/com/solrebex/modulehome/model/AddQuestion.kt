/*
 * Holds the subject list for the add-question screen, where each subject carries its teachers. A
 * teacher item is observable, so setting isSelect redraws its bound views. showName and
 * imgBorderColor then derive display values from status and isSelect.
 */
package com.solrebex.modulehome.model

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.google.gson.annotations.Expose
import com.solrebex.libbase.base.BaseBean
import com.solrebex.modulehome.R

data class AddQuestion(
    val subject: List<AddQuestionSubject>
) : BaseBean() {
    data class AddQuestionSubject(
        val subject: String,
        val subjectName: String,
        val teacherVOList: List<AddQuestionTeacherItem>
    )

    data class AddQuestionTeacherItem(
        val teacherId: String,
        val realName: String,
        val photo: String,
        val status: String, // 0：离线，其他：在线
        val subject: String,
    ) : BaseObservable() {
        /**
         * isSelect is screen state, not response data. Expose only takes effect when Gson is built
         * to honour it.
         */
        @Expose(serialize = false, deserialize = false)
        var isSelect: Boolean = false
            set(value) {
                field = value
                // Fires a change for the whole item, so bindings such as imgBorderColor are
                // evaluated again.
                notifyChange()
            }

        fun showName(ctx: Context): CharSequence {
            // Only the exact string "0" counts as offline; any other value, including an empty
            // one, reads as online. For example, status "1" yields the real name followed by
            // "(在线)" in the primary color.
            return when (status) {
                "0" -> realName.addSpan("(离线)", ColorSpan(ctx, R.color.text_tertiary))
                else -> realName.addSpan("(在线)", ColorSpan(ctx, R.color.primary))
            }
        }

        fun imgBorderColor(ctx: Context): Int {
            // Selected teachers get a primary-colored border, and all others get a fixed light
            // gray.
            return when (isSelect) {
                true -> ContextCompat.getColor(ctx, R.color.primary)
                else -> Color.parseColor("#D7D8DD")
            }
        }
    }
}
