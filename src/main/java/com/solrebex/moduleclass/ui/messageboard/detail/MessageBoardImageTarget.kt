/*
 * Receives a Glide-loaded bitmap for an image message item, sizes the root FrameLayout to the
 * bitmap's aspect ratio and shows the bitmap. The height needs a real width, so it is set at once
 * only when the root is already laid out. Otherwise an ImageLayoutChangeListener sets it on the
 * next layout pass and then removes itself.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solrebex.moduleclass.databinding.ItemMessageBoardDetailOtherImageBinding

class MessageBoardImageTarget(private val itemBinding: ItemMessageBoardDetailOtherImageBinding) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Both checks are needed because a pending layout request can still change the width that
        // the height is derived from.
        if (ViewCompat.isLaidOut(itemBinding.flItemMessageOtherImageRoot) && itemBinding.flItemMessageOtherImageRoot.isLayoutRequested.not()) {
            // 已经布局完成
            itemBinding.flItemMessageOtherImageRoot.layoutParams =
                (itemBinding.flItemMessageOtherImageRoot.layoutParams as FrameLayout.LayoutParams).apply {
                    // Integer math; e.g. width 720 with a 1080×1440 bitmap gives 960.
                    this.height =
                        itemBinding.flItemMessageOtherImageRoot.width * resource.height / resource.width
                }
        } else {
            // 还没有布局完成，需要在布局完成后设置
            itemBinding.flItemMessageOtherImageRoot.addOnLayoutChangeListener(
                ImageLayoutChangeListener(itemBinding, resource)
            )
        }

        // The bitmap is set in both branches, so only the container height may wait for layout.
        itemBinding.ivItemMessageOtherImage.setImageBitmap(resource)
    }

    /**
     * Leaves the ImageView and layout params unchanged when Glide clears this target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
