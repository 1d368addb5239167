/*
 * Shows the majors of one category, taken from the typeId and name extras, and lets the user
 * switch category through tabs. load() posts the current typeId and fills either the list or the
 * empty state. On the first answer, it also builds the tabs from the returned types. The
 * fillingTabs flag guards that build so that adding the selected tab does not call load again. A
 * tab picked later changes typeId and the title, then loads that category. Each row expands when
 * its title is tapped and opens the school list or the score history for its majorId.
 */
package com.solrebex.moduleinfoinquiry.ui.result

import android.content.Intent
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.google.android.material.tabs.TabLayout
import com.solrebex.moduleinfoinquiry.R
import com.solrebex.moduleinfoinquiry.databinding.ActivityInfoInquiryResultBinding
import com.solrebex.moduleinfoinquiry.model.InfoInquiryResultModel
import com.solrebex.moduleinfoinquiry.ui.school_and_major.SchoolAndMajorActivity
import com.solrebex.moduleinfoinquiry.ui.score_line_history.ScoreLineHistoryActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 专业查询结果：一个专业类别下的专业（考试科目、介绍），可切换类别，查看开设院校和历年分数线
 */
@AndroidEntryPoint
class InfoInquiryResultActivity :
    Hilt_InfoInquiryResultActivity<ActivityInfoInquiryResultBinding>(R.layout.activity_info_inquiry_result) {

    private val viewModel by viewModels<InfoInquiryResultViewModel>()

    /** The major category shown; the tabs change it. */
    private var typeId: String = ""

    /** Set while the tabs are being rebuilt, so that does not reload. */
    private var fillingTabs = false

    override fun initView() {
        // A missing extra leaves typeId empty, and the empty value is still what load sends.
        typeId = intent.getStringExtra("typeId").orEmpty()
        binding.tvInfoInquiryResultTitle.text = intent.getStringExtra("name") ?: "专业查询"
        binding.rvInfoInquiryResult.linear().setup {
            addType<InfoInquiryResultModel.InfoInquiryResultInfoItem>(R.layout.item_info_inquiry_result)
            onClick(R.id.llItemInfoInquiryResultTitle) {
                val item = getModel<InfoInquiryResultModel.InfoInquiryResultInfoItem>()
                item.expand = !item.expand
            }
            onClick(R.id.tvItemInfoInquiryResultSchool) {
                val item = getModel<InfoInquiryResultModel.InfoInquiryResultInfoItem>()
                startActivity(
                    Intent(this@InfoInquiryResultActivity, SchoolAndMajorActivity::class.java)
                        .putExtra("majorId", item.majorId)
                )
            }
            onClick(R.id.tvItemInfoInquiryResultScore) {
                val item = getModel<InfoInquiryResultModel.InfoInquiryResultInfoItem>()
                startActivity(
                    Intent(this@InfoInquiryResultActivity, ScoreLineHistoryActivity::class.java)
                        .putExtra("majorId", item.majorId)
                )
            }
        }
        binding.tlInfoInquiryResult.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // addTab with setSelected true dispatches onTabSelected, so without this check,
                // building the tabs would start a second load.
                if (fillingTabs) return
                // Each tab's tag is the whole type item, so both its id and its name are at hand
                // here.
                val type = tab.tag as? InfoInquiryResultModel.InfoInquiryResultTypeItem ?: return
                typeId = type.typeId
                binding.tvInfoInquiryResultTitle.text = type.name
                load()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initData() {
        load()
    }

    private fun load() {
        scopeDialog {
            val result = viewModel.reqData(typeId)
            binding.rvInfoInquiryResult.models = result.infoList
            // The models are replaced before the state switch, so an empty answer also clears the
            // rows of an earlier category.
            if (result.infoList.isEmpty()) binding.stateInfoInquiryResult.showEmpty()
            else binding.stateInfoInquiryResult.showContent()
            // The tabs are built only on the first answer; later loads for other categories keep
            // them as they are.
            if (binding.tlInfoInquiryResult.tabCount == 0) {
                fillingTabs = true
                result.type.forEach { type ->
                    binding.tlInfoInquiryResult.addTab(
                        binding.tlInfoInquiryResult.newTab().setText(type.name).setTag(type),
                        type.typeId == typeId
                    )
                }
                // addTab runs synchronously, so clearing the flag right after the loop still
                // covers every selection event the loop causes.
                fillingTabs = false
            }
        }
    }
}
