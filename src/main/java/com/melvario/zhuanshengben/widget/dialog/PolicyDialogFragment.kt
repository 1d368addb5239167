/*
 * Shows the bundled policy page in a WebView inside a centered dialog with a transparent
 * background. The no button passes false and the ok button passes true to the listener, and both
 * then dismiss the dialog. Call setListener before showing, because the listener is held only in
 * this instance.
 */
package com.melvario.zhuanshengben.widget.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.melvario.libbase.ui.dialog.BaseDialog
import com.melvario.libbase.widget.LollipopFixedWebView
import com.melvario.zhuanshengben.R

class PolicyDialogFragment : BaseDialog() {

    private var listener: ((Boolean) -> Unit)? = null

    fun setListener(listener: (Boolean) -> Unit): PolicyDialogFragment {
        this.listener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        //在对象非空时使用
        with(dialog.window!!) {
            val size = resources.displayMetrics
            // The margins are fixed pixel counts: on a 1080×2340 screen the window is 880 by 1990
            // pixels, whatever the screen density.
            val width = size.widthPixels - 200
            val height = size.heightPixels - 350
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(width, height)
        }
        return dialog
    }

    override fun initView() {
        setOnClickListeners(
            (requireView().findViewById<View>(R.id.mTvDialogPolicyNo)),
            (requireView().findViewById<View>(R.id.mTvDialogPolicyOk))
        )
    }

    override fun initData() {
        requireView().findViewById<LollipopFixedWebView>(R.id.mWvDialogPolicy)
            .loadUrl("file:///android_asset/policy.html")
    }

    override fun onClick(v: View) {
        // The base handler runs first. The listener is called before dismiss, so it sees the
        // choice while the dialog is still showing.
        super.onClick(v)
        when (v.id) {
            R.id.mTvDialogPolicyNo -> {
                listener?.invoke(false)
                dismiss()
            }
            R.id.mTvDialogPolicyOk -> {
                listener?.invoke(true)
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return 2131492967
    }
}
