/*
 * Lists a subject's entries in a refresh layout with pull-to-refresh and load-more. Each request
 * fetches PAGE_SIZE entries from bank/word/directoryPage, filtered by typeId, classify and the
 * search text. A search stores the trimmed field text and triggers a refresh, which reloads page
 * 0. Load-more asks for page + 1 and appends the result. Tapping an entry opens the detail screen
 * with the same query, the entry's wordId and the page the entry sits on.
 */
package com.solrebex.modulestudy.ui.once_day.practice_list

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.solrebex.libbase.exts.hideKeyBoard
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityPracticeListBinding
import com.solrebex.modulestudy.model.bean.PracticeListSearch
import com.solrebex.modulestudy.ui.once_day.practice_detail.PracticeDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 练习列表：科目的全部单词/知识点，可按名称或释义搜索，50 条一页；点开在详情页逐条翻看。
 * Extras "typeId", "classify".
 */
@AndroidEntryPoint
class PracticeListActivity :
    Hilt_PracticeListActivity<ActivityPracticeListBinding>(R.layout.activity_practice_list) {

    private val typeId by lazy { intent.getStringExtra("typeId").orEmpty() }
    private val classify by lazy { intent.getStringExtra("classify").orEmpty() }

    /** The search text of the list shown; the detail page asks with the same text. */
    private var search = ""

    /** The last page loaded, from 0. */
    private var page = 0

    override fun initView() {
        binding.ivBack.throttleClick { finish() }
        binding.tvPracticeListSearch.throttleClick { search() }
        // The keyboard's search key runs the search. Returning true consumes the action; any other
        // action is left to the default handling.
        binding.etPracticeListSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else false
        }
        binding.rvPracticeList.linear().setup {
            addType<PracticeListSearch.PracticeListSearchItem>(R.layout.item_practice_list)
            // Position 120 lies on page 120 / 50 = 2, counting from 0.
            onClick(R.id.ll_root) {
                // The detail page pages by 50 as well, so the item's page is its position / 50.
                startActivity(
                    Intent(this@PracticeListActivity, PracticeDetailActivity::class.java)
                        .putExtra("classify", classify)
                        .putExtra("typeId", typeId)
                        .putExtra("wordId", getModel<PracticeListSearch.PracticeListSearchItem>().wordId)
                        .putExtra("page", (modelPosition / PAGE_SIZE).toString())
                        .putExtra("search", search)
                )
            }
        }
        binding.prlPracticeList.onRefresh {
            load(0)
        }.onLoadMore {
            // page changes only after an answer arrives, so a failed load-more asks for the same
            // page again next time.
            load(page + 1)
        }
    }

    override fun initData() {
        // refresh() goes through onRefresh, so the first page comes from load(0).
        binding.prlPracticeList.refresh()
    }

    /** Lists the entries matching the field's text, from the first page. */
    private fun search() {
        hideKeyBoard(binding.etPracticeListSearch)
        // Kept for load-more and for the detail intent, so later pages and the detail screen use
        // the query of the list shown.
        search = binding.etPracticeListSearch.text.toString().trim()
        binding.prlPracticeList.refresh()
    }

    /** A failure finishes the refresh or load-more (the layout's scope). */
    private fun load(page: Int) {
        binding.prlPracticeList.scope {
            val result = Post<PracticeListSearch>("bank/word/directoryPage") {
                json(
                    "classify" to classify,
                    "typeId" to typeId,
                    "name" to search,
                    "remark" to search,
                    "page" to page,
                    "size" to PAGE_SIZE
                )
            }.await()
            val content = result.list.content
            this@PracticeListActivity.page = page
            if (page == 0) {
                binding.rvPracticeList.setModels(content)
                // An empty first page shows the empty state. Otherwise the argument, !last, tells
                // the layout whether more pages can be loaded.
                if (content.isEmpty()) binding.prlPracticeList.showEmpty() else binding.prlPracticeList.showContent(!result.list.last)
            } else {
                binding.rvPracticeList.addModels(content)
            }
            // With 120 matches the pages hold 50, 50 and 20 entries. The third answer has last
            // set, so load-more stops.
            binding.prlPracticeList.finish(true, !result.list.last)
        }
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
