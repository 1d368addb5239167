/*
 * Sets the image item's root FrameLayout height from the bitmap's aspect ratio once, on the next
 * layout change after this listener is added.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import com.solrebex.moduleclass.databinding.ItemMessageBoardDetailOtherImageBinding

class ImageLayoutChangeListener(
    private val itemBinding: ItemMessageBoardDetailOtherImageBinding,
    private val resource: Bitmap
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // 设置完成后需要移除监听
        view.removeOnLayoutChangeListener(this)

        // Height is the current width times bitmap height divided by bitmap width, in integer
        // math; e.g. width 600 with an 800×400 bitmap gives 300.
        itemBinding.flItemMessageOtherImageRoot.layoutParams =
            (itemBinding.flItemMessageOtherImageRoot.layoutParams as FrameLayout.LayoutParams).apply {
                this.height =
                    itemBinding.flItemMessageOtherImageRoot.width * resource.height / resource.width
            }
    }

}
