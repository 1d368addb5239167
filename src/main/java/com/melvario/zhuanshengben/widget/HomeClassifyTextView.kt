/*
 * A TextView that fetches an image by URL with Glide and shows it as its top compound drawable, at
 * a fixed square size taken from a dimension resource.
 */
package com.melvario.zhuanshengben.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.melvario.libprovider.image.CustomTarget

class HomeClassifyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    fun setTopImage(url:String?){
        Glide.with(context).load(url).into(object : CustomTarget<Drawable>(){
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val imageSize = resources.getDimensionPixelOffset(2131165647)
                // setCompoundDrawables draws the drawable at its own bounds, unlike the
                // WithIntrinsicBounds variant, so the bounds are set to imageSize by imageSize
                // first.
                resource.setBounds(0,0,imageSize,imageSize)
                setCompoundDrawables(null,resource,null,null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }

        })
    }
}
