/*
 * Pages through a fixed set of three guide images in a ViewPager, building a full-size stretched
 * ImageView for each page when the pager asks for it and removing it when the pager discards the
 * page.
 */
package com.melvario.zhuanshengben.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.melvario.libbase.common.AppManager

class GuidePagerAdapter : PagerAdapter() {

    /**
     * The page count and order follow this list, so adding an id here adds a page.
     */
    private val imageResIds =
        listOf(2131623947, 2131623948, 2131623949)

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the ImageView itself as the page key, so a plain equality check
        // is enough here.
        return view == obj
    }

    override fun getCount(): Int {
        return imageResIds.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is built with the context that AppManager reports as current, not with the
        // container's context.
        val imageView = ImageView(AppManager.getInstance().currentContext())
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setImageResource(imageResIds[position])
        container.addView(imageView)
        return imageView
    }


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as View))
    }

}
