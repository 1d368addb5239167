/*
 * A centered popup that binds its own layout once created and passes throttled taps on the close
 * icon to a callback the caller supplies.
 */
package com.solrebex.modulehome.ui.question.add

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.solrebex.libbase.binding.bind
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.DialogAddQuestionSuccessBinding

class AddQuestionSuccessDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogAddQuestionSuccessBinding

    private var onCloseClickListener: (() -> Unit)? = null

    /**
     * Returns the dialog itself so the listener can be chained onto construction; if no listener
     * is set, close taps do nothing.
     */
    fun setOnCloseClickListener(l: () -> Unit) = apply { onCloseClickListener = l }

    override fun getImplLayoutId(): Int = R.layout.dialog_add_question_success

    override fun onCreate() {
        super.onCreate()
        binding = bind(popupImplView)
        binding.ivDialogAddQuestionSuccessClose.throttleClick {
            onCloseClickListener?.invoke()
        }
    }
}
