/*
 * Shows a course product page: initData loads the course through the view model, then fills the
 * header, the teacher row, the package spec list, the price and a tab pager whose tabs depend on
 * which sections the response holds. The buy button's label and colour follow receiptCourseStatus.
 * setBuyButton sets it after loading, and receiveCourse sets it to "1" after a free claim.
 * Clicking the button either claims a free course or routes to the order page with course, spec
 * and address extras. Every click handler calls reqShopDetailCourseData again, which relies on the
 * courseId that initData stores first.
 */
package com.solrebex.moduleshop.ui.detail.course

import android.graphics.Color
import android.graphics.Paint
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.replaceSpan
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.exts.dp
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.ext.throttleClickNeedLogin
import com.solrebex.libbaseprovider.manager.CustomServeManager
import com.solrebex.libbaseprovider.widget.ShareSelectTypePopupView
import com.solrebex.libpay.wechat.WXShare
import com.solrebex.moduleshop.R
import com.solrebex.moduleshop.databinding.ActivityShopDetailCourseBinding
import com.solrebex.moduleshop.model.ShopDetailCourse
import com.solrebex.moduleshop.ui.detail.course.item.ShopDetailCourseBuyNeedNowFragment
import com.solrebex.moduleshop.ui.detail.course.item.ShopDetailCourseCatalogFragment
import com.solrebex.moduleshop.ui.detail.course.item.ShopDetailCourseHandoutFragment
import com.solrebex.moduleshop.ui.detail.course.item.ShopDetailCourseInfoFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

@AndroidEntryPoint
class ShopDetailCourseActivity :
    Hilt_ShopDetailCourseActivity<ActivityShopDetailCourseBinding>(R.layout.activity_shop_detail_course) {

    /**
     * Bound to the layout as vm in initView; holds the state the handlers share: courseId,
     * receiptCourseStatus, collectId and the selected spec.
     */
    private val viewModel by viewModels<ShopDetailCourseViewModel>()

    @Inject
    lateinit var wxShare: WXShare

    override fun startObserve() {
        super.startObserve()
        // Maps each status code to a label and background: "0" is free and not yet claimed, "-1"
        // is paid, and "1" is claimed with a fixed pale colour. Any other value leaves the button
        // as it was.
        viewModel.receiptCourseStatus.observe(this) {
            when (it) {
                "0" -> { //立即领取
                    binding.tvCourseBuyNow.text = "立即领取"
                    binding.courseSlBuyNow.setLayoutBackground(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.primary
                        )
                    )
                }
                "-1" -> { //立即购买
                    binding.tvCourseBuyNow.text = "立即购买"
                    binding.courseSlBuyNow.setLayoutBackground(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.primary
                        )
                    )
                }
                "1" -> { //已领取
                    binding.tvCourseBuyNow.text = "已领取"
                    binding.courseSlBuyNow.setLayoutBackground(Color.parseColor("#FFD6A8"))
                }
            }
        }

        // Re-requests the course data, passing true, when this tag is broadcast after the default
        // address changes; the purchase flow reads defAddress from that data.
        receiveTag("MODIFY_DEFAULT_ADDRESS") {
            viewModel.reqShopDetailCourseData(true)
        }

    }

    override fun initView() {
        statusBarColor(Color.WHITE)
        darkMode(true)


        binding.vm = viewModel

        binding.courseSlBuyNow.throttleClickNeedLogin {
            // A claimed course makes the button inert.
            if (viewModel.receiptCourseStatus.value == "1") {
                return@throttleClickNeedLogin
            }
            scopeNetLife {
                val shopDetailCourse = viewModel.reqShopDetailCourseData()

                // The free branch tests the formatted price text, while the button label comes
                // from setBuyButton, which tests realPrice directly.
                if (shopDetailCourse.info.realPriceStr() == "免费") {
                    receiveCourse(shopDetailCourse.info.courseId)
                } else {
                    val bundle =
                        ARouter.getInstance().build("/moduleOrder/courseBuy")
                            .withString("courseId", shopDetailCourse.info.courseId)
                            .withString("courseName", shopDetailCourse.info.name)
                            .withString("courseImg", shopDetailCourse.info.imageUrl)
                            .withString("courseLessons", shopDetailCourse.info.lessons)

                    // A package takes its price and lecture flag from the selected spec, which
                    // initData presets to the first spec and a spec click replaces.
                    if (shopDetailCourse.info.packaged == "1") {
                        val specsItem = viewModel.shopDetailCourseSpecsItem.value!!
                        bundle.withString("specsId", specsItem.specsId)
                            .withString("specsName", specsItem.specsName)
                            .withString("courseRealPrice", specsItem.price)
                            .withString("courseHasLecture", specsItem.ship)
                    } else {
                        bundle.withString("courseRealPrice", shopDetailCourse.info.realPrice)
                            .withString("courseHasLecture", shopDetailCourse.info.hasLecture)
                    }

                    // 地址信息
                    shopDetailCourse.defAddress?.let {
                        bundle.withString("addressId", it.addressId)
                            .withString("addressName", it.name)
                            .withString("addressVal", "${it.address} ${it.addtional}")
                            .withString("addressPhone", it.phone)
                    }

                    bundle.navigation()
                }
            }
        }

        // A vertical list with a 10 dp divider; the second setDivider argument marks the width as
        // dp.
        binding.rvSpecListRoot.linear().divider {
            setDivider(10, true)
        }.setup {
            addType<ShopDetailCourse.ShopDetailCourseSpecsItem>(R.layout.item_shop_course_spec)

            // Keeps a single selection: any previously checked spec is unchecked before the tapped
            // one is checked, then the price text and the view model's selected spec follow it.
            onClick(R.id.sl_root) {
                val specsItem = getModel<ShopDetailCourse.ShopDetailCourseSpecsItem>()

                // 取消之前的
                val oldSpecsItem =
                    models?.filterIsInstance<ShopDetailCourse.ShopDetailCourseSpecsItem>()
                        ?.find { it.checked }
                oldSpecsItem?.checked = false

                // 选择当前的
                specsItem.checked = true

                // Only the "￥" sign is shrunk to 15 dp (true marks dip units). For example, price
                // "199" shows "￥199" with just the symbol at 15 dp.
                binding.tvPrice.text = "￥${specsItem.price}".replaceSpan("￥") {
                    AbsoluteSizeSpan(15, true)
                }

                viewModel.shopDetailCourseSpecsItem.value = specsItem
            }
        }

        binding.courseFlCourseDetailCustomServer.throttleClick {
            CustomServeManager.openCustomServeAct(this@ShopDetailCourseActivity)
        }

        binding.courseFlCourseDetailCollect.throttleClickNeedLogin {
            // Taps are ignored until initData has set collectId.
            val collectId = viewModel.collectId.value ?: return@throttleClickNeedLogin

            scopeDialog {
                val courseId = viewModel.reqShopDetailCourseData().info.courseId
                // "0" means not collected; any other value is the id to delete. After an add, the
                // returned id is stored, so the next tap deletes it.
                if (collectId != "0") {
                    // 取消收藏
                    viewModel.deleteCollect(collectId)
                    viewModel.collectId.value = "0"
                } else {
                    // 收藏
                    viewModel.collectId.value =
                        viewModel.addCollect(courseId, "0").collectId
                }
            }
        }

        // The share icon's visibility is decided once, from a synchronous read of the stored
        // USER_STU_ID: it is shown only if that value is non-empty.
        binding.ivShare.visibility =
            if (DataStoreUtil.getSyncData("USER_STU_ID", "").isNotEmpty()) View.VISIBLE else View.GONE
        binding.ivShare.throttleClick {
            val dialog =
                ShareSelectTypePopupView(this@ShopDetailCourseActivity).setShareListener {
                    scopeNetLife {
                        val shopDetailCourse = viewModel.reqShopDetailCourseData()
                        // The share id is read again at click time from the stored flow's first
                        // value, falling back to "".
                        val shareId = DataStoreUtil.getData("USER_STU_ID", "").firstOrNull() ?: ""
                        val shareUrl =
                            "https://h5.course-share.example/#/courseDetails?id=${viewModel.courseId}&shareId=$shareId"
                        // it is the share type picked in the popup.
                        wxShare.shareCourseHomeWeb(
                            this@ShopDetailCourseActivity,
                            shareUrl,
                            shopDetailCourse.info.name,
                            shopDetailCourse.info.imageUrl,
                            it
                        )
                    }
                }
            XPopup.Builder(this@ShopDetailCourseActivity).asCustom(dialog).show()
        }

        // 设置划线
        binding.tvShopDetailCoursePrice.paint.flags =
            binding.tvShopDetailCoursePrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

    }

    /**
     * Posts the course id as referenceId and awaits the reply. Only on success does it show the
     * success dialog and set the status to "1", which the observer turns into the claimed label. A
     * failed request ends the scope first, so the status stays unchanged.
     */
    fun receiveCourse(courseId: String?) {
        scopeDialog {
            Post<BaseBean>("pay/freePay") {
                json("referenceId" to courseId)
            }.await()


            val receiveCourseSuccessDialog =
                ReceiveCourseSuccessDialog(this@ShopDetailCourseActivity)
            XPopup.Builder(this@ShopDetailCourseActivity).asCustom(receiveCourseSuccessDialog).show()
            viewModel.receiptCourseStatus.value = "1"
        }
    }

    override fun initData() {
        // Must run before any request, since every later request and the share link read this
        // courseId.
        viewModel.courseId = intent.getStringExtra("courseId")

        scopeNetLife {
            val shopDetailCourse = viewModel.reqShopDetailCourseData()
            binding.model = shopDetailCourse.info
            viewModel.collectId.value = shopDetailCourse.info.collectId.ifEmpty { "0" } // the server sends "" when not collected

            // 讲师列表
            val teacherIdStrings = shopDetailCourse.info.teacherId?.split(",")
            val teacherNameStrings = shopDetailCourse.info.teacherName?.split(",")
            // 讲师头像地址
            val teacherImgUrlStrings = shopDetailCourse.info.teacherImage?.split(",")
            // Clearing first keeps a reload from duplicating the teacher items.
            binding.llTeacherListRoot.removeAllViews()
            teacherNameStrings?.forEachIndexed { index, teacherName ->
                binding.llTeacherListRoot.addView(
                    genTeacherItem(
                        teacherIdStrings?.getOrNull(index) ?: "",
                        teacherName,
                        teacherImgUrlStrings?.getOrNull(index) ?: ""
                    )
                )
            }

            // 是否是套装
            val isPackaged = shopDetailCourse.info.packaged == "1"
            // For a package, the first spec is preselected, the price comes from it, and every
            // view tagged "packaged" in the app bar is shown; otherwise those views are hidden.
            if (isPackaged) {
                binding.rvSpecListRoot.models = shopDetailCourse.specsList

                // 设置第一个规格选中
                val firstSpecItem = binding.rvSpecListRoot.models?.get(0)
                val firstSpecsItem = firstSpecItem as? ShopDetailCourse.ShopDetailCourseSpecsItem
                firstSpecsItem?.checked = true

                // 设置套餐价格价格
                binding.tvPrice.text = "￥${firstSpecsItem?.price}".replaceSpan("￥") {
                    AbsoluteSizeSpan(15, true)
                }

                // 显示套餐标签
                binding.appBarLayout.allViews.filter { it.tag == "packaged" }
                    .forEach { it.visible() }

                // Seeds the selection that the buy handler reads for a package.
                viewModel.shopDetailCourseSpecsItem.value = firstSpecsItem
            } else {
                // 设置单课程价格
                binding.tvPrice.text = shopDetailCourse.info.realPriceStr()

                // 隐藏套餐标签
                binding.appBarLayout.allViews.filter { it.tag == "packaged" }
                    .forEach { it.gone() }
            }

            // Names and fragments are appended in pairs, so a tab position indexes both lists
            // alike. Tab order is fixed: intro, catalog, handout, notes.
            val fragmentList = arrayListOf<Fragment>()
            val nameList = arrayListOf<String>()
            // 课程介绍
            if (!shopDetailCourse.info.intro.isNullOrEmpty()) {
                nameList.add("课程介绍")
                fragmentList.add(ShopDetailCourseInfoFragment())
            }

            // 课程目录
            if (!(shopDetailCourse.syllabusList.isNullOrEmpty() && shopDetailCourse.specsList.isNullOrEmpty())) {
                // The catalog tab appears if either syllabusList or specsList is non-empty.
                nameList.add("课程目录")
                fragmentList.add(ShopDetailCourseCatalogFragment())
            }

            // 课程讲义
            if (!shopDetailCourse.lectureList.isNullOrEmpty()) {
                nameList.add("课程讲义")
                fragmentList.add(ShopDetailCourseHandoutFragment())
            }

            // 购买须知
            if (!shopDetailCourse.info.notes.isNullOrEmpty()) {
                nameList.add("购买须知")
                fragmentList.add(ShopDetailCourseBuyNeedNowFragment())
            }

            this@ShopDetailCourseActivity.initTabLayout(nameList, fragmentList)

            // Sets the button status only after the whole page has been filled.
            setBuyButton(shopDetailCourse)
        }
    }

    /**
     * The adapter receives the fragment list, and the mediator labels each tab from nameList by
     * position, so both lists must have the same length.
     */
    private fun initTabLayout(nameList: List<String>, fragmentList: List<Fragment>) {
        binding.viewPager.adapter = ShopDetailCourseVpAdapter(this, fragmentList)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = nameList[position]
        }.attach()
    }

    private fun setBuyButton(respData: ShopDetailCourse) {
        // The price counts as free when realPrice is null, empty, "0", "0.0" or "0.00"; any other
        // text, such as "0.000", counts as paid.
        when (respData.info.realPrice.isNullOrEmpty() || respData.info.realPrice == "0" || respData.info.realPrice == "0.0"
                || respData.info.realPrice == "0.00") {
            true -> { //课程免费时

                // For a free course, an empty stuId gives status "0" (claimable), otherwise "1".
                if (respData.stuId.isNullOrEmpty()) {//1已经领取了课程，0没有领取课程
                    viewModel.receiptCourseStatus.value = "0"
                } else {
                    viewModel.receiptCourseStatus.value = "1"
                }
            }
            else -> { //课程付费时
                // A paid course always gets "-1", whatever stuId holds.
                viewModel.receiptCourseStatus.value = "-1"
            }
        }
    }

    /**
     * Builds a 50 dp wide item holding a 50 dp rounded photo, with the name centred below it at a
     * 55 dp top margin. A click opens the teacher detail route with teacherId, which may be "".
     */
    private fun genTeacherItem(
        teacherId: String,
        teacherName: String,
        teacherImgUrl: String
    ): View {
        val fl = FrameLayout(applicationContext)
        fl.layoutParams = LinearLayout.LayoutParams(50.dp, FrameLayout.LayoutParams.WRAP_CONTENT)
            .apply {
                // The 15 dp end margin spaces items in the horizontal teacher row.
                marginEnd = 15.dp
            }

        val iv = ImageFilterView(applicationContext)
        iv.layoutParams = FrameLayout.LayoutParams(50.dp, 50.dp)
        // The corner radius is 10 dp, converted to pixels as a float.
        iv.setRound((10.dp).toFloat())
        iv.scaleType = ImageView.ScaleType.FIT_XY
        // Trimming removes spaces left after splitting on commas, e.g. "a, b". The default head
        // image serves both as the placeholder and as the error image.
        iv.load(teacherImgUrl.trim()) {
            placeholder(R.mipmap.icon_teacher_head_default)
            error(R.mipmap.icon_teacher_head_default)
        }

        val tv = TextView(applicationContext)
        tv.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            // The 55 dp top margin puts the name 5 dp below the 50 dp photo, since both children
            // sit in the same FrameLayout.
            topMargin = 55.dp
        }
        tv.text = teacherName
        tv.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_primary))
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)

        fl.addView(iv)
        fl.addView(tv)

        fl.throttleClick {
            ARouter.getInstance()
                .build("/moduleClass/teacherDetail")
                .withString("teacherId", teacherId)
                .navigation()
        }
        return fl

    }

}
