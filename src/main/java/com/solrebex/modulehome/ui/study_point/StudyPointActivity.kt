/*
 * Lists study points in a linear recycler, filling it on each refresh with the view model's
 * request result inside the refresh layout's scope. Tapping an item's root opens a detail popup
 * for that item. The keyboard search action triggers a refresh, so searching reloads the list
 * through the same path.
 */
package com.solrebex.modulehome.ui.study_point

import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.base.fresh.BaseActivity
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ActivityStudyPointBinding
import com.solrebex.modulehome.model.StudyPoint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyPointActivity :
    Hilt_StudyPointActivity<ActivityStudyPointBinding>(R.layout.activity_study_point) {

    private val viewModel: StudyPointViewModel by viewModels()

    override fun initView() {
        binding.vm = viewModel
        binding.recyclerView.linear().setup {
            addType<StudyPoint.StudyPointItem>(R.layout.item_study_point)
            onClick(R.id.sl_root) {
                StudyPointDetailDialog(this@StudyPointActivity).setData(getModel()).let {
                    XPopup.Builder(this@StudyPointActivity).asCustom(it).show()
                }
            }
        }
        binding.pageRefreshLayout.onRefresh {
            scope {
                // Returning false reports that no further page exists, so each refresh loads a
                // single batch.
                addData(viewModel.reqData().list) { false }
            }
        }
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.pageRefreshLayout.autoRefresh()
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    override fun initData() {
        binding.pageRefreshLayout.refresh()
    }
}
