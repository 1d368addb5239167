/*
 * Shows a dialog with a course name whose close icon and confirm button both dismiss it, with only
 * the button then running the optional callback. The setters return the dialog so calls can be
 * chained.
 */
package com.melvario.moduleuser.ui.widget.dialog

import com.melvario.libbase.ext.throttleClick
import com.melvario.libbase.ui.dialog.BaseDialog
import com.melvario.moduleuser.R
import kotlinx.android.synthetic.main.dialog_audition_success.*

class AuditionSuccessDialog : BaseDialog() {
    // Must be set through setCourseName before initViews runs, since reading an unset lateinit
    // property throws.
    private lateinit var mCourseName: String

    override fun getLayoutId() = R.layout.dialog_audition_success

    override fun initViews() {
        mTvDialogAuditionCourseName.text = mCourseName

        mIvDialogAuditionSuccessClose.throttleClick {
            dismiss()
        }

        mBtDialogAuditionSuccess.throttleClick {
            dismiss()
            onConfirmListener?.invoke()
        }
    }

    fun setCourseName(courseName: String): AuditionSuccessDialog {
        mCourseName = courseName
        return this
    }

    private var onConfirmListener: (() -> Unit)? = null

    fun setOnConfirmListener(l: (() -> Unit)): AuditionSuccessDialog {
        onConfirmListener = l
        return this
    }

    override fun initData() {

    }
}
