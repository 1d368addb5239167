/*
 * Lists the schools for one major: the major id comes from the launching intent, initView
 * registers the row layout, and initData requests the list through the view model, then shows
 * either the rows or the empty state.
 */
package com.solrebex.moduleinfoinquiry.ui.school_and_major

import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.solrebex.libbase.base.fresh.BaseVBActivity
import com.solrebex.moduleinfoinquiry.R
import com.solrebex.moduleinfoinquiry.databinding.ActivitySchoolAndMajorBinding
import com.solrebex.moduleinfoinquiry.model.SchoolAndMajorModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SchoolAndMajorActivity :
    Hilt_SchoolAndMajorActivity<ActivitySchoolAndMajorBinding>(R.layout.activity_school_and_major) {

    private val viewModel by viewModels<SchoolAndMajorViewModel>()

    /**
     * Null when the intent has no majorId extra; read on first access.
     */
    private val majorId by lazy { intent.getStringExtra("majorId") }

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<SchoolAndMajorModel.SchoolAndMajorItemModel>(R.layout.item_school_and_major)
        }
    }

    override fun initData() {
        // Runs the request in a scope that shows a loading dialog while it is active.
        scopeDialog {
            val schoolList = viewModel.reqSchoolList(majorId).schoolList
            if (schoolList.isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.recyclerView.setModels(schoolList)
                binding.stateLayout.showContent()
            }
        }

    }


}
