/*
 * Shows a paged list of courses or books, chosen by two tabs and narrowed by a search keyword, a
 * two-level category and a sort order. Each control stores its choice in the view model and then
 * calls refresh on the refresh layout, whose onRefresh block requests the page at its index and
 * appends it. Tapping a row opens the book detail screen by intent, or the course detail route
 * through ARouter.
 */
package com.solrebex.moduleshop.ui.home

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.exts.hideKeyBoard
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.moduleshop.R
import com.solrebex.moduleshop.databinding.FragmentShopHomeBinding
import com.solrebex.moduleshop.model.ShopHome
import com.solrebex.moduleshop.ui.detail.book.ShopDetailBookActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 商城首页：课程 / 教材列表，可搜索、按分类筛选、排序，分页加载
 */
@AndroidEntryPoint
class ShopHomeFragment :
    Hilt_ShopHomeFragment<FragmentShopHomeBinding>(R.layout.fragment_shop_home) {

    private val viewModel by viewModels<ShopHomeViewModel>()

    /** Label of the chosen sort, so the sort popup highlights it. */
    private var sortName = "综合排序"

    override fun initView() {
        binding.rvShopHome.linear().setup {
            addType<ShopHome.ShopHomePageItem>(R.layout.item_shop_home)
            onClick(R.id.ll_root) {
                val item = getModel<ShopHome.ShopHomePageItem>()
                // A book row carries a bookId and no courseId; a course row the other way round.
                if (item.bookId.isNotEmpty()) {
                    startActivity(
                        Intent(requireContext(), ShopDetailBookActivity::class.java)
                            .putExtra("bookId", item.bookId)
                    )
                } else {
                    ARouter.getInstance().build("/moduleShop/detailCourse")
                        .withString("courseId", item.courseId)
                        .navigation()
                }
            }
        }

        binding.prlShopHome.onRefresh {
            scope {
                val shopHome = viewModel.reqHomeCourseData(index)
                // Type "1" reads bookPage and any other type reads page. For example, after the
                // book tab is tapped the block appends bookPage.content and keeps asking for more
                // until bookPage.last is true.
                val page = if (viewModel.type == "1") shopHome.bookPage else shopHome.page
                addData(page.content) { !page.last }
            }
        }

        // Only the keyboard's search action is consumed (true); other actions return false and
        // keep their default handling.
        binding.etShopHomeSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                hideKeyBoard(v)
                true
            } else false
        }
        binding.tvShopHomeSearch.throttleClick {
            search()
            hideKeyBoard(binding.etShopHomeSearch)
        }

        binding.tvShopHomeTypeCourse.throttleClick { selectType("0") }
        binding.tvShopHomeTypeBook.throttleClick { selectType("1") }

        binding.tvShopHomeCategory.throttleClick {
            // The categories come with every page; before the first page there is nothing to pick.
            val categories = viewModel.courseCategoryList ?: return@throttleClick
            val dialog = ShopHomeCategoryDialog(requireContext())
                .setData(categories)
                .setSelectedName(viewModel.categoryName)
                .setSelectedListener { name ->
                    // The popup reports "first-second"; "全部类型" on either level means no filter
                    // on that level.
                    val first = name.substringBefore("-")
                    val second = name.substringAfter("-")
                    // Examples: "A-B" gives "B", "A-全部类型" gives "A", and "全部类型-全部类型" gives "". A
                    // name with no "-" comes back whole from both substring calls, so "A" gives
                    // "A".
                    viewModel.categoryName = when {
                        second.isNotEmpty() && second != "全部类型" -> second
                        first.isNotEmpty() && first != "全部类型" -> first
                        else -> ""
                    }
                    // An empty name, which means no filter, is shown on the button as "全部类型".
                    binding.tvShopHomeCategory.text =
                        viewModel.categoryName.ifEmpty { "全部类型" }
                    binding.prlShopHome.refresh()
                }
            XPopup.Builder(requireContext()).atView(binding.llShopHomeFilter).asCustom(dialog).show()
        }

        binding.tvShopHomeSort.throttleClick {
            val dialog = ShopHomeSortDialog(requireContext())
                .setSelectedName(sortName)
                .setSelectedListener { name, id ->
                    sortName = name
                    // sortName keeps the label so that the next popup marks it, while id goes to
                    // the view model as combineOrder for the next request.
                    viewModel.combineOrder = id
                    binding.tvShopHomeSort.text = name
                    binding.prlShopHome.refresh()
                }
            XPopup.Builder(requireContext()).atView(binding.llShopHomeFilter).asCustom(dialog).show()
        }
    }

    override fun initData() {
        // The keyword comes from the view model, so a recreated fragment shows the search it had.
        // showType colours the tabs before the first load.
        binding.etShopHomeSearch.setText(viewModel.searchKeyword.value)
        showType()
        binding.prlShopHome.refresh()
    }

    private fun search() {
        // Trimmed, so a keyword of only spaces searches with an empty string.
        viewModel.searchKeyword.value = binding.etShopHomeSearch.text.toString().trim()
        binding.prlShopHome.refresh()
    }

    private fun selectType(type: String) {
        // Tapping the tab already shown does nothing, so no reload runs.
        if (viewModel.type == type) return
        viewModel.type = type
        showType()
        binding.prlShopHome.refresh()
    }

    /** Highlights the tab of the list shown: "0" courses, "1" books. */
    private fun showType() {
        val selected = ContextCompat.getColor(requireContext(), R.color.primary)
        val normal = ContextCompat.getColor(requireContext(), R.color.text_primary)
        // Any type other than "1" highlights the course tab.
        binding.tvShopHomeTypeCourse.setTextColor(if (viewModel.type == "1") normal else selected)
        binding.tvShopHomeTypeBook.setTextColor(if (viewModel.type == "1") selected else normal)
    }
}
