/*
 * Shows a coupon panel with two tabs: coupons waiting to be claimed (index 0) and coupons the user
 * already holds (index 1). onViewCreated binds the view, picks the starting tab, wires the tab
 * clicks and subscribes to the coupon-change and list-update streams of liveShowVM. It then fills
 * myList from the current data and calls fetchData. waitList and myList are filled by the
 * subscriptions, but the adapter only receives the list that matches the current index. showIds,
 * stored from coupon-change events, decides which entries of couponAll go into waitList, and every
 * subscription is disposed in onDestroyView.
 */
package com.baijiayun.liveuibase.liveshow.coupon

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle

import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livecore.models.LPCouponInfoModel
import com.baijiayun.livecore.utils.LPJsonUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentCouponListBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CouponListFragment : BasePadFragment(){

    private var _binding: BjyBaseFragmentCouponListBinding? = null
    /**
     * Non-null view of _binding, usable only after onViewCreated has bound the view; reading it
     * while _binding is null throws.
     */
    private val binding: BjyBaseFragmentCouponListBinding get() = _binding!!

    companion object {
        const val INDEX = "index"
        /**
         * An index of 0 opens the waiting tab, and any other value opens the held tab unless
         * onViewCreated overrides it.
         */
        fun newInstance(index: Int = 0): CouponListFragment {
            val bundle = Bundle()
            bundle.putInt(INDEX, index)
            val fragment = CouponListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_coupon_list
    }

    /**
     * The currently shown tab, 0 for waiting and 1 for held; the stream callbacks check it before
     * pushing their list to the adapter.
     */
    private var index = 0
    private val couponAdapter: CouponAdapter by lazy {
        CouponAdapter()
    }
    private val disposables = CompositeDisposable()
    /**
     * These handles are kept so onDestroyView can dispose them; each new request overwrites the
     * stored handle.
     */
    private var disposableOfGainCoupon: Disposable? = null
    private var disposableOfCouponAll: Disposable? = null
    private var disposableOfCouponMyList: Disposable? = null

    /**
     * Batch numbers to show in the waiting list. The value stays null until the first
     * coupon-change event, so fetchCouponAll leaves waitList empty before then because the == true
     * test fails on null.
     */
    private var showIds: Array<String>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BjyBaseFragmentCouponListBinding.bind(view)
        // Missing arguments fall back to the waiting tab.
        index = arguments?.getInt(INDEX) ?: 0
        binding.apply {
            liveShowCouponContainer.setOnClickListener {
                //拦截点击事件
            }

            // Taps on the root close the panel, while the inner container's empty listener
            // consumes taps so they never reach the root.
            liveShowCouponRootContainer.setOnClickListener {
                routerViewModel.actionCloseFragmentWithAnim.value = this@CouponListFragment
            }

            recyclerView.layoutManager = LinearLayoutWrapManager(context)
            recyclerView.adapter = couponAdapter

            // When this partner flag is on, the waiting tab and its divider are hidden and the
            // panel is forced onto the held tab, overriding the argument.
            if (routerViewModel.liveRoom.partnerConfig.enableControlHiddenCouponUncalimedList) {
                waitGainTv.visibility = View.GONE
                viewDiv.visibility = View.GONE
                index = 1
            }

            if (index == 0) {
                hasGainedTv.isSelected = false
                waitGainTv.isSelected = true
                couponAdapter.setWaitGainCoupon(true)
            } else {
                waitGainTv.isSelected = false
                hasGainedTv.isSelected = true
                couponAdapter.setWaitGainCoupon(false)
            }
            // Switching tabs shows the cached list without a new request; index is updated so
            // later stream emissions refresh the right list.
            waitGainTv.setOnClickListener {
                hasGainedTv.isSelected = false
                waitGainTv.isSelected = true
                couponAdapter.setWaitGainCoupon(true)
                couponAdapter.setDatas(waitList)
                index = 0
            }
            hasGainedTv.setOnClickListener {
                waitGainTv.isSelected = false
                hasGainedTv.isSelected = true
                couponAdapter.setWaitGainCoupon(false)
                couponAdapter.setDatas(myList)
                index = 1
            }
            closeIv.setOnClickListener {
                routerViewModel.actionCloseFragmentWithAnim.value = this@CouponListFragment
            }
        }
        // Each change event replaces showIds and rebuilds waitList from couponAll, keeping only
        // coupons whose batch number is in the event's showIds.
        disposables.add(routerViewModel
                .liveRoom
                .liveShowVM
                .observableOfCouponChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    waitList.clear()
                    showIds = it.showIds
                    routerViewModel
                            .liveRoom
                            .liveShowVM
                            .couponAll.forEach { coupon ->
                                if (it.showIds.contains(coupon.couponBatchNo)) {
                                    waitList.add(coupon)
                                }
                            }
                    if (index == 0) {
                        couponAdapter.setDatas(waitList)
                    }
                })
        // A list-update event only triggers a new fetch of all coupons; waitList is rebuilt when
        // that fetch emits.
        disposables.add(routerViewModel
                .liveRoom
                .liveShowVM
                .observableOfCouponListUpdate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    fetchCouponAll()
                })

        // Fills myList straight away from the data liveShowVM already holds, copying useState and
        // isExpired onto each couponInfo, because the adapter works on the info models.
        routerViewModel
                .liveRoom
                .liveShowVM
                .myCouponList.forEach {
                    it.couponInfo.useState = it.useState
                    it.couponInfo.isExpired = it.isExpired
                    myList.add(it.couponInfo)
                }
        // Sorts by useState ascending; sortWith is stable, so useState values 0,1,0 become 0,0,1
        // with the two 0 entries keeping their order.
        myList.sortWith { o1: LPCouponInfoModel, o2: LPCouponInfoModel ->
            couponOrder(o1, o2)
        }
        couponAdapter.setOnItemClickListener(object : CouponAdapter.OnItemClickListener {
            override fun gainCoupon(couponInfoModel: LPCouponInfoModel) {
                // If hasPrize is 1, a toast is shown and both lists are fetched again; otherwise
                // errorType picks the toast, with 6 and 7 each getting their own message and all
                // other values a generic one.
                disposableOfGainCoupon = routerViewModel
                        .liveRoom
                        .liveShowVM
                        .gainCoupon(couponInfoModel.couponBatchNo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            LPLogger.d("coupon", LPJsonUtils.toString(it))
                            if (it.hasPrize == 1) {
                                ToastCompat.showToast(context, "领取成功", Toast.LENGTH_SHORT)
                                fetchData()
                            } else {
                                when (it.errorType) {
                                    6 -> {
                                        ToastCompat.showToast(context, "请勿重复领取", Toast.LENGTH_SHORT)
                                    }
                                    7 -> {
                                        ToastCompat.showToast(context, "领取上限", Toast.LENGTH_SHORT)
                                    }
                                    else -> {
                                        ToastCompat.showToast(context, "领取失败", Toast.LENGTH_SHORT)
                                    }
                                }
                            }
                        }
            }

            override fun useCoupon(couponInfoModel: LPCouponInfoModel) {
                // Without a visible product, the user only gets a toast and no request is made.
                if (!routerViewModel.liveRoom.liveShowVM.isProductVisible) {
                    routerViewModel.showToast(getString(R.string.bjy_base_product_not_shelf))
                    return
                }
                // AutoDispose ties this subscription to the fragment's ON_DESTROY event, so it is
                // not among the handles disposed in onDestroyView.
                routerViewModel
                        .liveRoom
                        .liveShowVM
                        .getObservableOfUseCoupon(couponInfoModel.couponBatchNo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CouponListFragment, Lifecycle.Event.ON_DESTROY)))
                        .subscribe { t ->
                            routerViewModel.liveRoom.roomInfo
                        }
            }
        })
        // Requests fresh data for both tabs once the view and its listeners are set up.
        fetchData()
    }

    /**
     * Property initializers run at construction, so both lists exist before onViewCreated uses
     * them even though they are declared below it.
     */
    private val waitList = arrayListOf<LPCouponInfoModel>()
    private val myList = arrayListOf<LPCouponInfoModel>()

    // orders coupons by their use state
    private fun couponOrder(o1: LPCouponInfoModel, o2: LPCouponInfoModel): Int {
        return compareValues(o1.useState, o2.useState)
    }

    /**
     * Refreshes both tabs; it runs once at startup and again after each successful claim.
     */
    fun fetchData() {
        fetchCouponAll()
        fetchMyCouponList()
    }

    /**
     * The emitted value is not used; on each emission the method reads couponAll from liveShowVM
     * again and filters it through showIds.
     */
    private fun fetchCouponAll() {
        disposableOfCouponAll = routerViewModel
                .liveRoom
                .liveShowVM
                .observableOfCouponAll
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Clearing first stops repeated emissions from adding duplicates.
                    waitList.clear()
                    routerViewModel
                            .liveRoom
                            .liveShowVM
                            .couponAll.forEach { coupon ->
                                if (showIds?.contains(coupon.couponBatchNo) == true) waitList.add(coupon)
                            }
                    // Only the visible waiting tab is refreshed, and the held tab shows its own
                    // list on its next switch.
                    if (index == 0) {
                        couponAdapter.setDatas(waitList)
                    }
                }
    }

    /**
     * Mirrors fetchCouponAll for held coupons. It clears and rebuilds myList from myCouponList,
     * copies the state fields, sorts the result and pushes it only when the held tab is shown.
     */
    private fun fetchMyCouponList() {
        disposableOfCouponMyList = routerViewModel
                .liveRoom
                .liveShowVM
                .observableOfMyCouponList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    myList.clear()
                    routerViewModel
                            .liveRoom
                            .liveShowVM
                            .myCouponList.forEach { coupon ->
                                coupon.couponInfo.useState = coupon.useState
                                coupon.couponInfo.isExpired = coupon.isExpired
                                myList.add(coupon.couponInfo)
                            }
                    myList.sortWith { o1: LPCouponInfoModel, o2: LPCouponInfoModel ->
                        couponOrder(o1, o2)
                    }
                    if (index == 1) {
                        couponAdapter.setDatas(myList)
                    }
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The composite holds the two stream subscriptions from onViewCreated, and the three
        // single handles hold the latest fetch and claim requests.
        RxUtils.dispose(disposables)
        RxUtils.dispose(disposableOfCouponAll)
        RxUtils.dispose(disposableOfCouponMyList)
        RxUtils.dispose(disposableOfGainCoupon)
    }
}
