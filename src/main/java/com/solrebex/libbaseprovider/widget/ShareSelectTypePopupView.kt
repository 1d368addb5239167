/*
 * A bottom popup in which tapping ivShareWx reports 0 and tapping ivSharePyq reports 1 to an
 * optional listener, and then dismisses. The close icon dismisses without reporting anything.
 */
package com.solrebex.libbaseprovider.widget

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.solrebex.libbase.binding.bind
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbaseprovider.R
import com.solrebex.libbaseprovider.databinding.DialogShareSelectTypeBinding

class ShareSelectTypePopupView(context: Context) : BottomPopupView(context) {

    private var shareListener: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_select_type
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogShareSelectTypeBinding = popupImplView.bind()
        binding.ivClose.throttleClick {
            dialog.dismiss()
        }
        binding.ivShareWx.throttleClick {
            shareListener?.invoke(0)
            dialog.dismiss()
        }
        binding.ivSharePyq.throttleClick {
            shareListener?.invoke(1)
            dialog.dismiss()
        }
    }

    /**
     * The listener is read at click time, so calling this after the popup is created still takes
     * effect. A later call replaces the earlier listener.
     */
    fun setShareListener(l: (Int) -> Unit): ShareSelectTypePopupView {
        this.shareListener = l
        return this
    }
}
