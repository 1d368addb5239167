/*
 * A coupon dialog that a touch outside it does not close. Callers chain setImageUrl and
 * setListener before showing it. The window is centered at a fixed size from dimension resources,
 * and the image loads once the view exists. The close image dismisses the dialog, while the coupon
 * area runs the listener and leaves the dialog open.
 */
package com.melvario.zhuanshengben.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import com.melvario.libbase.ext.ImageLoader2
import com.melvario.libbase.ext.ViewClickUtil
import com.melvario.libbase.ui.dialog.BaseDialog
import com.melvario.zhuanshengben.R

class ReceiveCouponDialogFragment : BaseDialog() {

    /**
     * Both fields live only in this instance and are not saved to the arguments, so a dialog
     * rebuilt after a configuration change has no listener and no URL.
     */
    private var listener: (() -> Unit)? = null
    private var imageUrl: String? = null

    fun setListener(listener: () -> Unit): ReceiveCouponDialogFragment {
        this.listener = listener
        return this
    }

    fun setImageUrl(imageUrl: String): ReceiveCouponDialogFragment {
        this.imageUrl = imageUrl
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        val window: Window? = dialog.window
        // The size is applied only when the dialog has a window; without one the dialog keeps its
        // default layout.
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val width = resources.getDimensionPixelOffset(2131165557)
            val height = resources.getDimensionPixelOffset(2131165612)
            window.setLayout(width, height)
        }
        return dialog
    }


    override fun initView() {
        //关闭按钮
        ViewClickUtil.setClickListener(requireView().findViewById<ImageView>(R.id.mIvDialogReceiveCouponClose)) {
            dismiss()
        }
        //领取优惠券按钮
        ViewClickUtil.setClickListener(requireView().findViewById<View>(R.id.mViewDialogReceiveCoupon)) {
            // The dialog does not dismiss itself here; the listener must close it if that is
            // wanted.
            listener?.invoke()
        }
    }

    override fun initData() {
        val imageView = requireView().findViewById<ImageView>(R.id.mIvDialogReceiveCoupon)
        // imageUrl is still null if setImageUrl was not called before the dialog was shown.
        ImageLoader2.loadImage(imageView,imageUrl)
    }

    override fun getLayoutId(): Int {
        return 2131492968
    }
}
