/*
 * Shows a course's catalogue as a RecyclerView that is built in code and placed in the fragment's
 * flRoot container. initData requests course data through the ShopDetailCourseViewModel shared
 * with the activity and shows the syllabus only when info.packaged is not "1". startObserve
 * replaces the rows with specsDetailList each time shopDetailCourseSpecsItem emits. Spec rows open
 * another course detail. Syllabus rows are drawn as headers or lessons by their type. Headers
 * expand or collapse, and lessons with free == "1" open playback on click and share on long click.
 */
package com.solrebex.moduleshop.ui.detail.course.item

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.solrebex.libbase.exts.dp
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.logV
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.libpay.wechat.WXShare
import com.solrebex.moduleshop.R
import com.solrebex.moduleshop.databinding.FragmentShopDetailVpItemCommonBinding
import com.solrebex.moduleshop.databinding.ItemShopCourseDetailCatalogueBinding
import com.solrebex.moduleshop.model.ShopDetailCourse.ShopDetailCourseSpecsDetailItem
import com.solrebex.moduleshop.model.ShopDetailCourse.ShopDetailCourseSyllabusItem
import com.solrebex.moduleshop.ui.detail.course.ShopDetailCourseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 商品详情 商品课程 目录
 */
@AndroidEntryPoint
class ShopDetailCourseCatalogFragment :
    Hilt_ShopDetailCourseCatalogFragment<FragmentShopDetailVpItemCommonBinding>(R.layout.fragment_shop_detail_vp_item_common) {

    /**
     * Injected by Hilt and used only by the lesson long-click handler to share a syllabus entry.
     */
    @Inject
    lateinit var wxShare: WXShare

    /**
     * Scoped to the host activity, so the request made in initData and the LiveData observed in
     * startObserve come from one ViewModel instance.
     */
    private val actViewModel by activityViewModels<ShopDetailCourseViewModel>()

    /**
     * Built on first access, which is whichever of initView or startObserve runs first, and then
     * reused for the life of this fragment instance. requireContext means it must first be touched
     * while the fragment is attached.
     */
    private val recyclerView by lazy {
        RecyclerView(requireContext().applicationContext).linear().apply { setup {
            // Each model class is registered with its layout, and that layout id becomes the
            // itemViewType that onBind branches on.
            addType<ShopDetailCourseSpecsDetailItem>(R.layout.item_shop_detail_course_catalog_packaged)
            addType<ShopDetailCourseSyllabusItem>(R.layout.item_shop_course_detail_catalogue)

            // Runs for every bind, including recycled holders, so each type branch sets
            // visibility, padding and height itself rather than relying on the holder's previous
            // state.
            onBind {
                when (itemViewType) {
                    R.layout.item_shop_course_detail_catalogue -> {
                        val viewBinding = getBinding<ItemShopCourseDetailCatalogueBinding>()
                        val item = getModel<ShopDetailCourseSyllabusItem>()

                        // Logs the expand state and group position of each bound syllabus row.
                        item.itemExpand.logV()
                        item.itemGroupPosition.logV()
                        // "1" and "2" are header levels, and "3", "5" and "6" are lesson rows that
                        // differ only by icon. Any other value skips all view setup.
                        when (item.type) {
                            "1" -> {
                                viewBinding.flItemCourseDetailCatalogueRoot.visible()
                                viewBinding.flItemCourseDetailDetailRoot.gone()
                                // A level "1" header is indented 15dp, is 59dp tall and uses 14
                                // text; a level "2" header gets 30dp, 44dp and 13. This indent is
                                // what makes the nesting visible.
                                viewBinding.llItemCourseDetailCatalogueRoot.setPadding(
                                    DisplayUtil.dp2px(15f), 0, 0, 0
                                )
                                // The cast requires the row root's params to be
                                // MarginLayoutParams, and assigning layoutParams back requests a
                                // new layout so the new height takes effect.
                                viewBinding.llItemCourseDetailCatalogueRoot.layoutParams =
                                    (viewBinding.llItemCourseDetailCatalogueRoot.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                        height = DisplayUtil.dp2px(59f)
                                    }
                                viewBinding.tvCourseDetailCatalogueName.setTextSize(14f)
                            }
                            "2" -> {
                                viewBinding.flItemCourseDetailCatalogueRoot.visible()
                                viewBinding.flItemCourseDetailDetailRoot.gone()
                                viewBinding.llItemCourseDetailCatalogueRoot.setPadding(
                                    DisplayUtil.dp2px(30f), 0, 0, 0
                                )
                                viewBinding.llItemCourseDetailCatalogueRoot.layoutParams =
                                    (viewBinding.llItemCourseDetailCatalogueRoot.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                        height = DisplayUtil.dp2px(44f)
                                    }
                                viewBinding.tvCourseDetailCatalogueName.setTextSize(13f)
                            }
                            "3" -> {
                                // Lesson rows hide the header container, show the detail
                                // container, drop the indent and use a fixed 40dp height.
                                viewBinding.flItemCourseDetailCatalogueRoot.gone()
                                viewBinding.flItemCourseDetailDetailRoot.visible()
                                viewBinding.llItemCourseDetailCatalogueRoot.setPadding(0, 0, 0, 0)
                                viewBinding.llItemCourseDetailCatalogueRoot.layoutParams =
                                    (viewBinding.llItemCourseDetailCatalogueRoot.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                        height = DisplayUtil.dp2px(40f)
                                    }
                                viewBinding.ivItemCourseDetailCatalogueType.setImageResource(R.mipmap.icon_course_detail_catalogue_shipin)
                            }
                            "5" -> {
                                viewBinding.flItemCourseDetailCatalogueRoot.gone()
                                viewBinding.flItemCourseDetailDetailRoot.visible()
                                viewBinding.llItemCourseDetailCatalogueRoot.setPadding(0, 0, 0, 0)
                                viewBinding.llItemCourseDetailCatalogueRoot.layoutParams =
                                    (viewBinding.llItemCourseDetailCatalogueRoot.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                        height = DisplayUtil.dp2px(40f)
                                    }
                                viewBinding.ivItemCourseDetailCatalogueType.setImageResource(R.mipmap.icon_course_detail_catalogue_zhibo)
                            }
                            "6" -> {
                                viewBinding.flItemCourseDetailCatalogueRoot.gone()
                                viewBinding.flItemCourseDetailDetailRoot.visible()
                                viewBinding.llItemCourseDetailCatalogueRoot.setPadding(0, 0, 0, 0)
                                viewBinding.llItemCourseDetailCatalogueRoot.layoutParams =
                                    (viewBinding.llItemCourseDetailCatalogueRoot.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                        height = DisplayUtil.dp2px(40f)
                                    }
                                viewBinding.ivItemCourseDetailCatalogueType.setImageResource(R.mipmap.icon_course_detail_catalogue_mianshou)
                            }
                        }
                    }
                }

                // Click handlers for the lesson row are (re)registered on every bind
                R.id.fl_item_course_detail_detail_root.let {
                    // The model is read when the click happens, so the handler acts on the row
                    // that was tapped. Only free == "1" entries navigate, passing the syllabus url
                    // as videoId; other entries ignore the click.
                    onClick(id = it) {
                        when (val model = getModel<Any>()) {
                            is ShopDetailCourseSyllabusItem -> {
                                if (model.free == "1") {
                                    ARouter.getInstance().build("/libPlayer/livingPlayBack")
                                        .withString("videoId", model.url)
                                        .navigation()
                                }
                            }
                        }
                    }
                    // A long press on a free lesson shares its courseSyllabusId from the current
                    // activity. Non-free lessons do nothing.
                    onLongClick(id = it) {
                        when (val model = getModel<Any>()) {
                            is ShopDetailCourseSyllabusItem -> {
                                if (model.free == "1") {
                                    wxShare.shareCourse(requireActivity(), model.courseSyllabusId)
                                }
                            }
                        }
                    }
                }
            }

            // Only header types "1" and "2" toggle their children, and lesson types do nothing on
            // this view.
            onClick(R.id.ll_item_course_detail_catalogue_root) {
                val model = getModel<ShopDetailCourseSyllabusItem>()
                when (model.type) {
                    "1", "2" -> {
                        expandOrCollapse()
                    }
                    "3" -> {
                    }
                    "5" -> {
                    }
                }
            }

            // The type check keeps this route to package spec rows, which open the course detail
            // for their own courseId.
            onClick(R.id.sl_root) {
                when (val model = getModel<Any>()) {
                    is ShopDetailCourseSpecsDetailItem -> {
                        ARouter.getInstance().build("/moduleShop/detailCourse")
                            .withString("courseId", model.courseId)
                            .navigation()
                    }
                }
            }

        } }
    }

    /**
     * Observed with the fragment as lifecycle owner. Each emission replaces every row with
     * specsDetailList, so it overrides any syllabus set by initData.
     */
    override fun startObserve() {
        super.startObserve()
        actViewModel.shopDetailCourseSpecsItem.observe(this) {
            recyclerView.setModels(it.specsDetailList)
        }
    }

    /**
     * A View can have only one parent, and this lazily held RecyclerView outlives the fragment's
     * view. It is detached first so that addView does not throw when initView runs again on a
     * recreated view.
     */
    override fun initView() {
        (recyclerView.parent as? ViewGroup)?.removeView(recyclerView)
        binding.flRoot.addView(recyclerView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
                topMargin = 10.dp
            })
    }

    override fun initData() {
        // The request coroutine is tied to the fragment's lifecycle, so it is cancelled rather
        // than touching the list after the fragment is gone.
        scopeNetLife {
            actViewModel.reqShopDetailCourseData().let {
                // For example, with packaged == "1" the syllabus is never set here, and the rows
                // come only from the specs list delivered through startObserve.
                if (it.info.packaged != "1") {
                    recyclerView.setModels(it.syllabusList)
                }
            }
        }
    }

}
