/*
 * Shows a course's intro as rich text: a web view fills the root container, then the course detail
 * is loaded through the activity's shared view model and its intro field is handed to that view.
 */
package com.solrebex.moduleshop.ui.detail.course.item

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
class ShopDetailCourseInfoFragment :
    Hilt_ShopDetailCourseInfoFragment<FragmentShopDetailVpItemCommonBinding>(R.layout.fragment_shop_detail_vp_item_common) {

    /**
     * Scoped to the host activity, so this fragment shares one view model instance with the
     * activity and its other fragments.
     */
    private val actViewModel by activityViewModels<ShopDetailCourseViewModel>()

    private val richTextWebView by lazy {
        // Created lazily on first access, so it exists whichever of initView or initData touches
        // it first.
        CommonRichTextWebView(requireContext().applicationContext).apply {
            bindLifecycle(lifecycle)
        }
    }

    override fun initView() {
        binding.flRoot.addView(richTextWebView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    override fun initData() {
        // The request runs in a scope tied to this fragment's lifecycle and is cancelled when that
        // lifecycle ends.
        scopeNetLife {
            // 课程简介
            val info = actViewModel.reqShopDetailCourseData()
            richTextWebView.setRichTextData(info.info.intro)
        }
    }


}
