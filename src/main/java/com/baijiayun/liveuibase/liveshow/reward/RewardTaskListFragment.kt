/*
 * Shows the watch-reward task list in a panel fragment, with completed tasks sorted first. When
 * the view is created, the list is filled from the router view model's cached watchRewardTaskList,
 * or from the live-show observable when that cache is empty. Each later non-null showRewardDialog
 * value subscribes again, but it only updates the completion flags of tasks already held, matched
 * by giftNum. Updates to viewDurationData go straight to the adapter. Both subscriptions are
 * disposed when the view is destroyed.
 */
package com.baijiayun.liveuibase.liveshow.reward

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentRewardTaskListBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class RewardTaskListFragment : BasePadFragment() {
    private var disposableOfList: Disposable? = null
    private var disposableOfFetch: Disposable? = null

    private val rewardAdapter: RewardTaskAdapter by lazy {
        RewardTaskAdapter()
    }

    /**
     * One list instance is handed to the adapter on every update, and it is cleared and sorted in
     * place.
     */
    private var rewardModelList = java.util.ArrayList<LPWatchRewardModel>()

    private var _binding: BjyBaseFragmentRewardTaskListBinding? = null

    /**
     * Throws if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_reward_task_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BjyBaseFragmentRewardTaskListBinding.bind(view)
        // The gradient runs across the measured width of the title text, from the first colour at
        // its left edge to the second at its right. CLAMP keeps the end colours beyond that width.
        val shader = LinearGradient(0f, 0f, binding.titleDescTv.paint.measureText(binding.titleDescTv.text.toString()), 0f, Color.parseColor("#E6FFDA2D"),
                Color.parseColor("#FFFF4300"), Shader.TileMode.CLAMP)
        binding.titleDescTv.paint.shader = shader
        binding.titleDescTv.setOnClickListener {
            // Sets the flag for the reward list, then closes this panel.
            routerViewModel.action2RewardList.value = true
            routerViewModel.actionCloseFragmentWithAnim.value = this@RewardTaskListFragment
        }
        binding.closeIv.setOnClickListener {
            routerViewModel.actionCloseFragmentWithAnim.value = this@RewardTaskListFragment
        }
        // Taps outside the inner container close the panel.
        binding.liveShowRewardTaskRootContainer.setOnClickListener {
            routerViewModel.actionCloseFragmentWithAnim.value = this@RewardTaskListFragment
        }
        binding.liveShowRewardTaskContainer.setOnClickListener {
            // consume clicks so they don't reach the root container and close the panel
        }
        binding.recyclerView.layoutManager =
            LinearLayoutWrapManager(context)
        binding.recyclerView.adapter = rewardAdapter
        // Runs after the adapter is attached, so the first setData reaches the RecyclerView.
        setRewardTaskList()
        rewardAdapter.setOnItemClickListener(object : RewardTaskAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
            }
        })
        // Any non-null value triggers a refresh; the value itself is not read.
        routerViewModel.showRewardDialog.observe(viewLifecycleOwner, {
            if (it != null) {
                fetchRewardTaskList()
            }
        })

        routerViewModel.viewDurationData.observe(viewLifecycleOwner, {
            if (it != null) {
                rewardAdapter.setUseViewDuration(it)
                rewardAdapter.notifyDataSetChanged()
            }
        })
    }


    private fun fetchRewardTaskList() {
        val observableOfList =
            routerViewModel.liveRoom.liveShowVM.observableOfWatchRewardTaskList
        // Drops the previous fetch subscription so that repeated dialog signals do not stack
        // subscribers.
        RxUtils.dispose(disposableOfFetch)
        disposableOfFetch = observableOfList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { list: List<LPWatchRewardModel> ->
                for (i in rewardModelList) {
                    // Uses the first incoming item with the same giftNum. Held tasks with no match
                    // keep their flag, and incoming tasks not already held are never added, so an
                    // empty rewardModelList stays empty.
                    val first = list.firstOrNull {
                        it.giftNum == i.giftNum
                    }
                    if (first != null) {
                        i.isComplete = first.isComplete
                    }
                }
                // Comparing p1 before p0 reverses the Boolean order, so true sorts first: [false,
                // true, false] becomes [true, false, false]. Ties keep their relative order.
                rewardModelList.sortWith { p0, p1 ->
                    compareValues(p1.isComplete, p0.isComplete)
                }
                rewardAdapter.setData(rewardModelList)
            })
    }

    private fun setRewardTaskList() {
        //保持状态为完成的，优先展示
        if (routerViewModel.watchRewardTaskList.isEmpty())
        {
            val observableOfList =
                routerViewModel.liveRoom.liveShowVM.observableOfWatchRewardTaskList
            // This subscription stays live, and each emission replaces the whole list.
            disposableOfList = observableOfList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { list: List<LPWatchRewardModel> ->
                    rewardModelList.clear()
                    rewardModelList.addAll(list)
                    rewardModelList.sortWith { p0, p1 ->
                        compareValues(p1.isComplete, p0.isComplete)
                    }
                    rewardAdapter.setData(rewardModelList)
                })
            // Skips the cached-list path.
            return
        }
        rewardModelList.clear()
        rewardModelList.addAll(routerViewModel.watchRewardTaskList)
        rewardModelList.sortWith { p0, p1 ->
            compareValues(p1.isComplete, p0.isComplete)
        }
        rewardAdapter.setData(rewardModelList)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops later emissions from touching the adapter after the view is gone.
        RxUtils.dispose(disposableOfList)
        RxUtils.dispose(disposableOfFetch)
    }

    companion object {
        fun newInstance(): RewardTaskListFragment {
            val fragment = RewardTaskListFragment()
            val bundle = Bundle()
            // Arguments are an empty bundle.
            fragment.arguments = bundle
            return fragment
        }
    }
}
