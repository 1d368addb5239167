/*
 * Loads each banner slide's image with Glide from an AdvertisementListModel's advertisementUrl,
 * showing a fixed drawable resource as the placeholder until the image arrives.
 */
package com.melvario.zhuanshengben.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melvario.zhuanshengben.data.model.AdvertisementListModel
import com.youth.banner.loader.ImageLoader

class BannerAdvertisementImageAdapter : ImageLoader() {

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // The banner hands each data item over as Any, so the cast throws ClassCastException if
        // the banner's list holds any other type.
        val advertisementUrl = (path as AdvertisementListModel).advertisementUrl
        Glide.with(context).load(advertisementUrl).apply(RequestOptions().placeholder(2131623984))
            .into(imageView)
    }
}
