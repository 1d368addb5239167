package com.solrebex.libbase.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Loads url into the view; placeholder shows while loading and error when it fails.
 */
@BindingAdapter(value = ["imgUrl", "error", "placeholder"], requireAll = false)
fun bindImgUrl(view: ImageView, url: String?, error: Drawable?, placeholder: Drawable?) {
    Glide.with(view).load(url).placeholder(placeholder).error(error ?: placeholder).into(view)
}
