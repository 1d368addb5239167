package com.melvario.libprovider.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget as GlideCustomTarget

/**
 * A Glide target of any size whose cleared resource needs no handling; a subclass takes the
 * resource in onResourceReady.
 */
abstract class CustomTarget<T : Any> : GlideCustomTarget<T>() {
    override fun onLoadCleared(placeholder: Drawable?) {}
}
