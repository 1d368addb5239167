/*
 * Shows the papers of one album as a pull-to-refresh list and opens a confirmation popup for a
 * tapped paper. The album id is read from the intent extra on the first resume and kept in the
 * view model. Each resume and each pull calls requestAlbumListData. Every collected UI state
 * replaces the list models and ends the refresh indicator.
 */
package com.solrebex.modulequestionbank.ui.album_detail_list

import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityAlbumDetailListBinding
import com.solrebex.modulequestionbank.model.bean.AlbumListDetail
import com.solrebex.modulequestionbank.ui.year_real_topic.QuestionConfirmationDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlbumDetailListActivity :
    Hilt_AlbumDetailListActivity<ActivityAlbumDetailListBinding, AlbumDetailListViewModel>(R.layout.activity_album_detail_list) {

    override val viewModel: AlbumDetailListViewModel by viewModels()

    override fun initData() {
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.albumDetailListUiState, false) {
            // Replaces the whole list with each emitted state's content, so an emission with an
            // empty content list clears the screen.
            viewDataBinding.rvAlbumDetailList.models = it.list.content
            viewDataBinding.prlAlbumDetailList.finish(true)
        }
    }

    override fun initView() {

        // A missing title extra falls back to a fixed default title.
        val title = intent.getStringExtra("title") ?: "题库套卷"
        viewDataBinding.headerBar.setTitleText(title)

        viewDataBinding.rvAlbumDetailList.linear().setup {
            addType<AlbumListDetail.AlbumListDetailItem>(R.layout.item_album_detail_list)

            onClick(R.id.fl_item_year_topic_root) {
                val item = getModel<AlbumListDetail.AlbumListDetailItem>()

                // Null item fields get defaults before reaching the dialog: questionNum, hisId and
                // currentQuestionId become empty strings and costTime becomes "0". finish is
                // passed in its string form, and qCode is always "3".
                val dialog = QuestionConfirmationDialog(
                    context = this@AlbumDetailListActivity,
                    paperId = item.paperId,
                    title = item.title,
                    categoryName = item.categoryName,
                    questionNum = item.questionNum ?: "",
                    score = item.score,
                    testTime = item.testTime,
                    lastHisId = item.hisId ?: "",
                    finish = item.finish.toString(),
                    defCurrentQuestionId = item.currentQuestionId ?: "",
                    defCostTime = item.costTime ?: "0",
                    qCode = "3"
                )

                XPopup.Builder(this@AlbumDetailListActivity).asCustom(dialog).show()
            }
        }

        viewDataBinding.prlAlbumDetailList.onRefresh {
            viewModel.requestAlbumListData()
        }
    }

    override fun onResume() {
        super.onResume()

        // The extra is read only while the view model has no id, so an id the view model already
        // holds is not overwritten on later resumes.
        if (viewModel.albumId.isEmpty()) {
            viewModel.albumId = intent.getStringExtra("albumId") ?: ""
        }
        // Requested on every resume, not only the first, so returning to this screen from the
        // dialog or any other screen reloads the list.
        viewModel.requestAlbumListData()
    }
}
