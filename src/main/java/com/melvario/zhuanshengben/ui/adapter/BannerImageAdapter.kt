/*
 * Gives the banner rounded image views and fills each one with Glide from a BannerListModel's
 * imageUrl: createImageView builds the view, then displayImage loads the image into it.
 */
package com.melvario.zhuanshengben.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.melvario.zhuanshengben.data.model.BannerListModel
import com.youth.banner.loader.ImageLoader

class BannerImageAdapter : ImageLoader() {

    override fun createImageView(context: Context): ImageView {
        val roundedImageView = RoundedImageView(context)
        // getDimension returns pixels already scaled for the screen density, so the radius needs
        // no further conversion.
        val cornerRadius: Float = context.resources.getDimension(2131165646)
        roundedImageView.cornerRadius = cornerRadius
        return roundedImageView
    }

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // The banner's data list must hold BannerListModel items, or this cast throws.
        val imageUrl = (path as BannerListModel).imageUrl
        Glide.with(context).load(imageUrl).into(imageView)
    }

}
