/*
 * Shows a pull-to-refresh list in which String items are drawn with the item_class_meeting layout;
 * initView sets up the linear list and the refresh handler, and initData starts a refresh right
 * away.
 */
package com.solrebex.modulehome.ui.class_metting_list

import com.drake.brv.utils.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ActivityClassMeetingListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassMeetingListActivity() : Hilt_ClassMeetingListActivity<ActivityClassMeetingListBinding>(R.layout.activity_class_meeting_list) {
    override fun initView() {
        binding.recyclerView.linear().setup {
            // Only String models have a layout registered here, so the list expects String data.
            addType<String> { R.layout.item_class_meeting }
        }

        binding.pageRefreshLayout.onRefresh {
            scope {
            }
        }
    }

    override fun initData() {
        // Starts the refresh that runs the onRefresh block registered in initView.
        binding.pageRefreshLayout.autoRefresh()
    }
}
