/*
 * Shows a bundled HTML page in a centered web-view dialog and reports whether the user accepted or
 * declined it. Callers pick the page with policy() or protocol() and register a callback with
 * setYesOrNoClickListener. These calls all return the same instance, so they chain. initData loads
 * the chosen page, and either button reports its choice and then dismisses the dialog.
 */
package com.melvario.zhuanshengben.ui.splash

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import com.melvario.zhuanshengben.R
import com.melvario.zhuanshengben.databinding.DialogAgreementBinding
import com.solrebex.libbase.base.BaseVmDialog
import com.solrebex.libbase.ext.onClick

class AgreementDialogFragment :
    BaseVmDialog<DialogAgreementBinding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        val dm =
            resources.displayMetrics
        val window: Window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window is inset from the screen edges, so on a 1080x1920 display the dialog is
        // 880x1570 pixels.
        window.setLayout(dm.widthPixels - 200, dm.heightPixels - 350)
        return dialog
    }

    private var mYesOrNoClick: ((Boolean) -> Unit)? = null

    /**
     * Holds the asset URL set by policy() or protocol(). initData loads whatever it holds at that
     * moment, so changing it afterwards does not reload the page.
     */
    private var mPath = ""

    override fun startObserve() {}

    override fun getContentViewId(): Int {
        return R.layout.dialog_agreement
    }

    override fun initView() {
        mBinding.apply {
            mTvDialogPolicyOk.onClick {
                // The callback is optional, so with none set the button only dismisses the dialog.
                mYesOrNoClick?.invoke(true)
                dismiss()
            }
            mTvDialogPolicyNo.onClick {
                mYesOrNoClick?.invoke(false)
                dismiss()
            }
        }
    }

    override fun initData() {
        mBinding.mWvDialogPolicy.apply {
            loadUrl(mPath)
        }
    }

    /**
     * Returns this so that page choice and listener can be set in one chained expression.
     */
    fun policy(): AgreementDialogFragment {
        mPath = "file:///android_asset/policy.html"
        return this
    }

    fun protocol(): AgreementDialogFragment {
        mPath = "file:///android_asset/user_protocol.html"
        return this
    }

    fun setYesOrNoClickListener(l: (Boolean) -> Unit): AgreementDialogFragment {
        this.mYesOrNoClick = l
        return this
    }

}
