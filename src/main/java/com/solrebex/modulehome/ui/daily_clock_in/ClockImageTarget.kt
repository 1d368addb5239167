/*
 * Receives a decoded bitmap from Glide and resizes the row's image view before showing it.
 * Clearing the load leaves the view as it is.
 */
package com.solrebex.modulehome.ui.daily_clock_in

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solrebex.modulehome.databinding.ItemMessageOtherImageBinding

/** Puts a reply's image into its row at 200 px wide, the height keeping the image's proportions. */
class ClockImageTarget(private val binding: ItemMessageOtherImageBinding) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val imageView = binding.ivItemMessageOtherImage
        val layoutParams = imageView.layoutParams
        layoutParams.width = 200
        // The height follows the bitmap's aspect ratio in whole pixels: a 400×300 bitmap gives 200
        // × 300 / 400 = 150. A zero width falls back to a 200 square.
        layoutParams.height = if (resource.width > 0) 200 * resource.height / resource.width else 200
        imageView.layoutParams = layoutParams
        imageView.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
