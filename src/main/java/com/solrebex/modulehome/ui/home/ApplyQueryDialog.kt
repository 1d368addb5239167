/*
 * A centred popup loads an image from a URL and shows it at the ImageView's full width, with its
 * height set to keep the aspect ratio. An OK button closes the popup. setImgUrl must be called
 * before the popup is created, because onCreate reads imgUrl once to start the Glide load.
 */
package com.solrebex.modulehome.ui.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.CenterPopupView
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.DialogApplyQueryBinding

class ApplyQueryDialog(context: Context) : CenterPopupView(context) {
    private var imgUrl: String = ""

    /**
     * Returns the popup so the call can be chained.
     */
    fun setImgUrl(url: String): CenterPopupView {
        imgUrl = url
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_apply_query

    lateinit var binding: DialogApplyQueryBinding
    override fun onCreate() {
        // Binds the already inflated popup content; the !! throws if the layout is not a
        // data-binding layout.
        binding = DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as DialogApplyQueryBinding
        binding.slOk.throttleClick {
            dismiss()
        }
        Glide.with(context)
            .asBitmap()
            .load(imgUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The view's width is only known after layout, so the height is set then; the
                    // block runs at once if layout has already happened.
                    binding.ivQrCode.doOnLayout {
                        val lp = it.layoutParams as FrameLayout.LayoutParams
                        // For example, a view 600 wide and a 300×400 bitmap give 600*400/300 =
                        // 800; the integer division drops any fraction.
                        lp.height = binding.ivQrCode.run { width * resource.height / resource.width }
                        it.layoutParams = lp
                    }
                    binding.ivQrCode.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
