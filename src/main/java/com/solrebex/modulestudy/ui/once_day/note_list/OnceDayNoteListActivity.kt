/*
 * Shows a paged list of word notes and opens a practice screen for a tapped row. initData stores
 * wordType in the view model. onResume and pull-to-refresh set page to 0 and request data, while
 * load-more increments page first. The state collector reads that same page value to decide
 * whether to replace or append rows, so page must be set before each request. A row tap serializes
 * every loaded row to JSON in a StringBinder and passes wordType, classify and the tapped position
 * as extras.
 */
package com.solrebex.modulestudy.ui.once_day.note_list

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityOnceDayNoteListBinding
import com.solrebex.modulestudy.model.bean.NoteList
import com.solrebex.modulestudy.model.bean.OnceDayPage
import com.solrebex.modulestudy.ui.once_day.note_practice.OnceDayNotePracticeActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * 背词列表
 * */
@AndroidEntryPoint
class OnceDayNoteListActivity :
    Hilt_OnceDayNoteListActivity<ActivityOnceDayNoteListBinding, OnceDayNoteListViewModel>(R.layout.activity_once_day_note_list) {

    override val viewModel: OnceDayNoteListViewModel by viewModels()

    override fun initData() {
        // A missing extra becomes an empty string, so later requests never see a null wordType.
        viewModel.wordType = intent.getStringExtra("wordType") ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including after practice, and reloads from the
        // first page.
        viewModel.page = 0
        viewModel.requestNoteListData()
    }

    override fun initView() {
        // recyclerView
        viewDataBinding.rvOnceDayNoteList.linear().setup {
            // Only NoteListItem is registered, and the click handler's cast of every model to
            // NoteListItem relies on that.
            addType<NoteList.NoteListItem>(R.layout.item_once_day_note_list)

            onClick(R.id.fl_root) {
                val bundle = Bundle().also {
                    val gson = Gson()
                    // The whole loaded list is converted, not just the tapped row. It goes in as
                    // one JSON string wrapped in a StringBinder under the key "data".
                    it.putBinder(
                        "data",
                        StringBinder(
                            data = gson.toJson(models?.map { item ->
                                item as NoteList.NoteListItem
                                // Each null field becomes an empty string in OnceDayPageItem. The
                                // list order matches models, so the passed position indexes into
                                // this JSON list.
                                OnceDayPage.OnceDayPageItem(
                                    wordId = item.wordId ?: "",
                                    name = item.name ?: "",
                                    remark = item.remark ?: "",
                                    content = item.content ?: "",
                                    sentence = item.sentence ?: "",
                                    collectId = item.collectId ?: ""
                                )
                            }))
                    )
                }
                // classify is read from this activity's own intent and may be null. A null value
                // matches no branch below, falls to else, and is never put, so the practice screen
                // sees the extra as absent.
                val params = ArrayList<Pair<String, Any?>>()
                params.addAll(
                    listOf(
                        "wordType" to viewModel.wordType,
                        "classify" to intent.getStringExtra("classify"),
                        "position" to modelPosition,
                    )
                )
                // The bundle holding the binder is added first, then each typed extra is put on
                // top of it.
                val practiceIntent = Intent(this@OnceDayNoteListActivity, OnceDayNotePracticeActivity::class.java)
                practiceIntent.putExtras(bundle)
                // put each extra with the overload matching its runtime type; unsupported types are skipped
                params.forEach { (key, value) ->
                    when (value) {
                        is Int -> practiceIntent.putExtra(key, value)
                        is Byte -> practiceIntent.putExtra(key, value)
                        is Char -> practiceIntent.putExtra(key, value)
                        is Short -> practiceIntent.putExtra(key, value)
                        is Boolean -> practiceIntent.putExtra(key, value)
                        is Long -> practiceIntent.putExtra(key, value)
                        is Float -> practiceIntent.putExtra(key, value)
                        is Double -> practiceIntent.putExtra(key, value)
                        is String -> practiceIntent.putExtra(key, value)
                        is CharSequence -> practiceIntent.putExtra(key, value)
                        is Parcelable -> practiceIntent.putExtra(key, value)
                        is Array<*> -> practiceIntent.putExtra(key, value as Serializable)
                        is ArrayList<*> -> practiceIntent.putExtra(key, value as Serializable)
                        is Serializable -> practiceIntent.putExtra(key, value)
                        is BooleanArray -> practiceIntent.putExtra(key, value)
                        is ByteArray -> practiceIntent.putExtra(key, value)
                        is ShortArray -> practiceIntent.putExtra(key, value)
                        is CharArray -> practiceIntent.putExtra(key, value)
                        is IntArray -> practiceIntent.putExtra(key, value)
                        is LongArray -> practiceIntent.putExtra(key, value)
                        is FloatArray -> practiceIntent.putExtra(key, value)
                        is DoubleArray -> practiceIntent.putExtra(key, value)
                        is Bundle -> practiceIntent.putExtra(key, value)
                        is Intent -> practiceIntent.putExtra(key, value as Parcelable)
                        else -> Unit
                    }
                }
                // Nothing waits for a result here, and onResume reloads page 0 when this screen
                // returns.
                startActivity(practiceIntent)
            }
        }
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.onceDayNoteListUiState) {
            // Page 0 replaces all rows, and any later page appends. For example, after one
            // load-more page is 1, so that response's content is added below the existing rows.
            if (viewModel.page == 0) {
                viewDataBinding.rvOnceDayNoteList.setModels(it.page.content)
                if (it.page.content.isEmpty()) {
                    viewDataBinding.prlOnceDayNoteList.showEmpty()
                } else {
                    // showContent receives whether more pages remain, which is true unless the
                    // response marks this page as last.
                    viewDataBinding.prlOnceDayNoteList.showContent(!it.page.last)
                }
            } else {
                viewDataBinding.rvOnceDayNoteList.addModels(it.page.content)
            }
            // Both branches end here with success true and the same remaining-pages flag, so when
            // the response marks its page as last, further load-more stops.
            viewDataBinding.prlOnceDayNoteList.finish(true, !it.page.last)
        }

        viewDataBinding.prlOnceDayNoteList.onRefresh {
            viewModel.page = 0
            viewModel.requestNoteListData()
        }.onLoadMore {
            // page is bumped before the request because the view model reads page when building
            // it, and the collector later sees a non-zero page and appends.
            viewModel.page++
            viewModel.requestNoteListData()
        }
    }
}
