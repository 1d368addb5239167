/*
 * Shows a course's purchase notes as rich text in a web view inside the fragment's root frame
 * layout. The view is created lazily and attached in initView, then filled in initData with course
 * data requested through the activity-scoped view model.
 */
package com.solrebex.moduleshop.ui.detail.course.item

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.drake.net.utils.scopeNetLife
import com.solrebex.libbaseprovider.widget.web.CommonRichTextWebView
import com.solrebex.moduleshop.R
import com.solrebex.moduleshop.databinding.FragmentShopDetailVpItemCommonBinding
import com.solrebex.moduleshop.ui.detail.course.ShopDetailCourseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopDetailCourseBuyNeedNowFragment :
    Hilt_ShopDetailCourseBuyNeedNowFragment<FragmentShopDetailVpItemCommonBinding>(R.layout.fragment_shop_detail_vp_item_common) {
    /**
     * Built on the application context, so the view does not hold the activity.
     */
    private val richTextWebView: CommonRichTextWebView by lazy {
        CommonRichTextWebView(requireContext().applicationContext).apply {
            // 绑定生命周期
            bindLifecycle(lifecycle)
        }
    }

    /**
     * Scoped to the host activity, so sibling pages share this view model instance.
     */
    private val actViewModel: ShopDetailCourseViewModel by activityViewModels()
    override fun initView() {
        (richTextWebView.parent as? ViewGroup)?.removeView(richTextWebView)
        binding.flRoot.addView(richTextWebView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    override fun initData() {
        // The request is tied to the fragment's lifecycle, and the notes are set only if the
        // request returns normally.
        scopeNetLife {
            val notes = actViewModel.reqShopDetailCourseData().info.notes
            richTextWebView.setRichTextData(notes)
        }
    }
}
