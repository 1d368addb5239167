/*
 * Shows a centered popup with a message and a close icon. setContent must be called before the
 * popup is created, because onCreate copies the text into the view only once.
 */
package com.solrebex.modulehome.ui.upload_homework

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.solrebex.libbase.binding.bind
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.DialogUploadHomeworkSuccessBinding

class UploadHomeworkSuccessDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogUploadHomeworkSuccessBinding

    private var onCloseClickListener: (() -> Unit)? = null

    private var content: String = ""

    override fun getImplLayoutId(): Int = R.layout.dialog_upload_homework_success

    override fun onCreate() {
        super.onCreate()

        // binding is lateinit, so touching it before onCreate throws.
        binding = popupImplView.bind()

        binding.ivDialogUploadHomeworkSuccessClose.throttleClick {
            // The listener is read at click time, so it can be set at any point. If none is set,
            // the click does nothing and this code does not dismiss the popup.
            onCloseClickListener?.let { it() }
        }
        binding.tvDialogUploadHomeworkSuccessContent.text = content
    }

    fun setContent(c: String): UploadHomeworkSuccessDialog {
        this.content = c
        return this
    }

    fun setOnCloseClickListener(l: () -> Unit): UploadHomeworkSuccessDialog {
        this.onCloseClickListener = l
        return this
    }
}
