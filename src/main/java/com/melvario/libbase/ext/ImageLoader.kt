/*
 * Loads a URL into an ImageView through Glide. Both ImageLoader2 methods forward to
 * ImageLoader.load with the same arguments.
 */
package com.melvario.libbase.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    fun load(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}

object ImageLoader2 {
    fun load(view: ImageView, url: String?) = ImageLoader.load(view, url)

    fun loadImage(view: ImageView, url: String?) = ImageLoader.load(view, url)
}
