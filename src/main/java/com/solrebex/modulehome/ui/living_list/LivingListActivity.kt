/*
 * Shows live rooms in a pull-to-refresh list and acts on a tapped row according to its status
 * label. Each refresh loads the list through the view model and hands it to the refresh layout,
 * and initData starts the first load. A tap needs a stored user token, otherwise it opens login.
 * Depending on the label, it books the room and reloads, enters the live room, or opens a replay.
 */
package com.solrebex.modulehome.ui.living_list

import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.common.living.LivingManager
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ActivityLivingListBinding
import com.solrebex.modulehome.model.LivingList
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CancelAdapt

@AndroidEntryPoint
class LivingListActivity : Hilt_LivingListActivity<ActivityLivingListBinding>(R.layout.activity_living_list),
    CancelAdapt {

    private val viewModel: LivingListViewModel by viewModels()

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<LivingList.LivingListItem>(R.layout.item_living_list)
            // The action button and the whole row share this handler, so both behave the same.
            onClick(R.id.sl_living_list_receive_now, R.id.sl_root) {
                // The token defaults to an empty string when nothing is stored, so a missing token
                // counts as logged out.
                if ((DataStoreUtil.getSyncData("USER_TOKEN", "") as String).isNotEmpty()) {
                    val model = getModel<LivingList.LivingListItem>()
                    // Labels other than the three handled below do nothing.
                    when (model.statusStr()) {
                        "立即预约" -> {
                            scopeDialog {
                                val deferred = Post<BaseBean>("room/signRoomCourse") {
                                    json("roomId" to model.roomId)
                                }.await()
                                // Reloads the list after booking so the row's label reflects the
                                // new state.
                                binding.pageRefreshLayout.refresh()
                                toast(deferred.msg)
                            }
                        }
                        "直播中" -> {
                            scopeDialog {
                                LivingManager.enterLivingRoom(this@LivingListActivity, model.roomId)
                            }
                        }
                        "看回放" -> {
                            // Only a cloud value of "1" uses LivingManager; any other value,
                            // including null, routes to the player with videoId.
                            if (model.cloud == "1") {
                                scopeDialog {
                                    LivingManager.jumpLivingBackAct(this@LivingListActivity, model.roomId)
                                }
                            } else {
                                ARouter.getInstance()
                                    .build("/libPlayer/livingPlayBack")
                                    .withString("videoId", model.videoId)
                                    .navigation()
                            }

                        }
                    }
                } else {
                    // Not logged in: go to the login page
                    ARouter.getInstance().build("/moduleUser/login")
                        .navigation()
                }

            }

        }

        binding.pageRefreshLayout.onRefresh {

            scope {
                val data = viewModel.reqLivingListData()
                // The false lambda tells the refresh layout there are no more pages, so load-more
                // stops after this batch.
                addData(data.roomLit) { false }

            }

        }

    }

    override fun initData() {
        binding.pageRefreshLayout.refresh()
    }
}
