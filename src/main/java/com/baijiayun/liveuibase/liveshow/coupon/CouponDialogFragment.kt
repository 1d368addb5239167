/*
 * Shows a pop-up coupon card, which can be collapsed to a small bar, and lets the viewer claim the
 * coupon and then use it. Events from the live-show view model's coupon-change stream pick a
 * coupon from couponAll and pass it to handleCoupon, which resets every view and fills in the text
 * for that coupon's type. A throttled tap on btn calls receiveCoupon, which asks the server to
 * grant the coupon, records the outcome in couponStatus and may start a one-time close countdown
 * through handleCouponCloseTimer. The positive and use buttons then call the use-coupon API. The
 * fields coupon, couponStatus, hasShowTimer and disposeOfTimer are shared by all of these, and the
 * countdown is disposed by hand whenever the card collapses, changes coupon or loses its view.
 */
package com.baijiayun.liveuibase.liveshow.coupon

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View

import androidx.lifecycle.Lifecycle

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.context.LPConstants.CouponType
import com.baijiayun.livecore.models.LPCouponInfoModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseCouponDialogBinding
import com.baijiayun.liveuibase.utils.formatString
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Des: 优惠券以及抽奖Fragment
 */
class CouponDialogFragment : BasePadFragment() {

    /**
     * Assigned in init; reading binding before init has run throws a NullPointerException because
     * of the non-null assertion below.
     */
    private var _binding: BjyBaseCouponDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Claim state of the shown coupon: handleCoupon sets it to 0, a granted result or error types
     * 0, 6 or 7 set it to 1, and any other failure or a request error sets it to 2. receiveCoupon
     * checks for 2 so that it collapses the card instead of sending the request again.
     */
    private var couponStatus = 0
    /**
     * Coupon now on screen; its couponBatchNo is compared with each incoming popupCouponId so that
     * a repeated event does not reset a coupon that was already claimed.
     */
    private var coupon: LPCouponInfoModel? = null

    /**
     * Limits the close countdown to one start per coupon; it is cleared here and in handleCoupon
     * and set only by handleCouponCloseTimer.
     */
    private var hasShowTimer = false

    /**
     * The countdown subscription is not bound to AutoDispose, so every path that hides it or
     * replaces the coupon must dispose it by hand.
     */
    private var disposeOfTimer: Disposable? = null

    override fun init(view: View) {
        super.init(view)
        _binding = BjyBaseCouponDialogBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view starts with no countdown shown, so the next successful claim can start
        // one again.
        hasShowTimer = false
        // Closing the big card collapses it to the small bar and stops the countdown, so the timer
        // cannot bring the countdown label back after the collapse.
        binding.closeIv.setOnClickListener {
            binding.bigContainer.visibility = View.GONE
            binding.smallContainer.visibility = View.VISIBLE
            binding.couponTimerContainer.visibility = View.GONE
            RxUtils.dispose(disposeOfTimer)
        }

        // Tapping the countdown bar acts like the close icon.
        binding.couponTimerContainer.setOnClickListener {
            binding.bigContainer.visibility = View.GONE
            binding.smallContainer.visibility = View.VISIBLE
            binding.couponTimerContainer.visibility = View.GONE
            RxUtils.dispose(disposeOfTimer)
        }

        // Expanding again does not restart the countdown, because hasShowTimer stays true until
        // the next coupon arrives.
        binding.smallBtn.setOnClickListener {
            binding.bigContainer.visibility = View.VISIBLE
            binding.smallContainer.visibility = View.GONE
        }

        // Hides the whole card; it becomes visible again only when handleCoupon runs for a coupon
        // with a different batch number.
        binding.smallCloseIv.setOnClickListener {
            binding.root.visibility = View.GONE
            binding.couponTimerContainer.visibility = View.GONE
            RxUtils.dispose(disposeOfTimer)
        }

        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // sends a single gainCoupon request; the subscription ends at ON_DESTROY.
        RxUtils.clicks(binding.btn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { receiveCoupon() }

        binding.negativeBtn.setOnClickListener {
            // When the partner config controls the coupon entry and the coupon icon is hidden, the
            // button only shows a toast and the card stays expanded.
            if (routerViewModel.liveRoom.partnerConfig.enableControlCouponEntry && !routerViewModel.liveRoom.liveShowVM.isCouponIconVisible) {
                ToastCompat.showToast(it.context, getString(R.string.bjy_base_reward_not_support))
                return@setOnClickListener
            }
            binding.bigContainer.visibility = View.GONE
            binding.smallContainer.visibility = View.VISIBLE

            // Sets action2CouponList to false after collapsing; whoever observes that live data
            // decides what follows.
            routerViewModel.action2CouponList.value = false
        }
        binding.positiveBtn.setOnClickListener {
            // Verification and redeem coupons are not sent to the use API; the button only hides
            // both card forms and stops the countdown.
            if (coupon?.type == CouponType.VERIFICATION || coupon?.type == CouponType.REDEEM) {
                binding.bigContainer.visibility = View.GONE
                binding.smallContainer.visibility = View.GONE
                binding.couponTimerContainer.visibility = View.GONE
                RxUtils.dispose(disposeOfTimer)
                return@setOnClickListener
            }

            // Other coupon types need the product to be visible; otherwise a toast is shown and no
            // request is made.
            if (!routerViewModel.liveRoom.liveShowVM.isProductVisible) {
                routerViewModel.showToast(getString(R.string.bjy_base_product_not_shelf))
                return@setOnClickListener
            }
            coupon?.let {
                // The card collapses only after the use-coupon observable emits; a null coupon
                // makes the tap do nothing past the checks above.
                routerViewModel.liveRoom.liveShowVM.getObservableOfUseCoupon(it.couponBatchNo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CouponDialogFragment, Lifecycle.Event.ON_DESTROY)))
                        .subscribe {
                            binding.bigContainer.visibility = View.GONE
                            binding.smallContainer.visibility = View.VISIBLE
                            binding.couponTimerContainer.visibility = View.GONE
                            RxUtils.dispose(disposeOfTimer)
                        }
            }
        }

        // Runs the same logic as positiveBtn, so a change to one of them has to be copied to the
        // other.
        binding.useBtn.setOnClickListener {
            if (coupon?.type == CouponType.VERIFICATION || coupon?.type == CouponType.REDEEM) {
                binding.bigContainer.visibility = View.GONE
                binding.smallContainer.visibility = View.GONE
                binding.couponTimerContainer.visibility = View.GONE
                RxUtils.dispose(disposeOfTimer)
                return@setOnClickListener
            }

            if (!routerViewModel.liveRoom.liveShowVM.isProductVisible) {
                routerViewModel.showToast(getString(R.string.bjy_base_product_not_shelf))
                return@setOnClickListener
            }
            coupon?.let {
                routerViewModel.liveRoom.liveShowVM.getObservableOfUseCoupon(it.couponBatchNo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CouponDialogFragment, Lifecycle.Event.ON_DESTROY)))
                        .subscribe {
                            binding.bigContainer.visibility = View.GONE
                            binding.smallContainer.visibility = View.VISIBLE
                            binding.couponTimerContainer.visibility = View.GONE
                            RxUtils.dispose(disposeOfTimer)
                        }
            }
        }

        // Semi-transparent white fill with 12 dp corners, built in code and not taken from the
        // layout.
        binding.smallBtn.background = DrawableBuilder()
                .solidColor(Color.parseColor("#33ffffff"))
                .cornerRadius(12.getDp())
                .build()

        // Drives which coupon is shown; events are handled on the main thread until ON_DESTROY.
        routerViewModel.liveRoom.liveShowVM.observableOfCouponChange
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    // Events that come from cache are handled only when enableShowLuckybagCache is
                    // on; live events are always handled.
                    if (!it.isFromCache || routerViewModel.liveRoom.partnerConfig.enableShowLuckybagCache) {
                        // An empty popupCouponId clears the current coupon and hides the card, so
                        // a later event with the same batch number counts as new again.
                        if (TextUtils.isEmpty(it.popupCouponId)) {
                            coupon = null
                            binding.root.visibility = View.GONE
                        } else if (it.popupCouponId != coupon?.couponBatchNo) {
                            for (coupon in routerViewModel.liveRoom.liveShowVM.couponAll) {
                                if (coupon.couponBatchNo == it.popupCouponId) {
                                    handleCoupon(coupon)
                                    break
                                }
                            }
                        }
                    }

                }
    }

    /**
     * The countdown is disposed here because its callback writes to binding, which must not be
     * touched after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(disposeOfTimer)
    }

    override fun getLayoutId() = R.layout.bjy_base_coupon_dialog

    /**
     * Puts the card fully back into the unclaimed, expanded state for the given coupon. Every view
     * that receiveCoupon may have changed is reset here, or a prior coupon's result would show
     * through.
     */
    private fun handleCoupon(coupon: LPCouponInfoModel) {
        this.coupon = coupon
        hasShowTimer = false
        binding.root.visibility = View.VISIBLE
        // Stops any countdown left from the previous coupon before its container is hidden.
        RxUtils.dispose(disposeOfTimer)
        binding.couponTimerContainer.visibility = View.GONE
        binding.bigContainer.visibility = View.VISIBLE
        binding.smallContainer.visibility = View.GONE

        binding.titleTv.visibility = View.VISIBLE
        binding.contentTv.visibility = View.VISIBLE
        binding.descTv.visibility = View.VISIBLE
        binding.useBtn.text = getString(R.string.bjy_base_use_coupon)
        binding.positiveBtn.text = getString(R.string.bjy_base_use_coupon)
        /**
         * 有效时间固定
         */
        if (coupon.validityTimeType == 0) {
            // Keeps only the text before the first space and swaps dashes for dots, so a value of
            // the form "YYYY-MM-DD hh:mm:ss" becomes "YYYY.MM.DD"; a value with no space is kept
            // whole.
            val validStartTime = coupon.validStartTime.substringBefore(" ").replace("-", ".")
            val validEndTime = coupon.validEndTime.substringBefore(" ").replace("-", ".")
            binding.descTv.text = getString(R.string.bjy_base_coupon_time_limit_1, "$validStartTime-$validEndTime")
            binding.smallDescTv.text = getString(R.string.bjy_base_coupon_time_limit_1, "$validStartTime-$validEndTime")
        } else {
            /**
             * 领取后有效
             */
            binding.descTv.text = getString(R.string.bjy_base_coupon_time_limit, coupon.drawValidityDay)
            binding.smallDescTv.text = getString(R.string.bjy_base_coupon_time_limit, coupon.drawValidityDay)
        }

        // Each branch fills the big and small card with the same text. Only the two reduce types
        // and DISCOUNT show the minimum-charge line in contentTv; the others show limitDescTv.
        when (coupon.type) {
            CouponType.FULFIL_REDUCE, CouponType.IMMEDIATELY_REDUCE -> {
                binding.contentTv.visibility = View.VISIBLE
                binding.limitDescTv.visibility = View.GONE

                // A positive miniChargeMoney selects the "spend at least" text; zero or negative
                // selects the unconditional text.
                val useLimit = if (coupon.miniChargeMoney > 0) {
                    getString(R.string.bjy_base_coupon_use_limit_1, formatString(coupon.miniChargeMoney))
                } else {
                    getString(R.string.bjy_base_coupon_use_limit)
                }
                binding.contentTv.text = useLimit
                binding.smallContentTv.text = useLimit

                // money is multiplied by 0.01 before formatting, so a money of 1050 gives
                // "￥10.50". Locale.US keeps the decimal point a dot, which the lastIndexOf(".")
                // below relies on.
                val money = "￥${DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(coupon.money * 0.01F)}"
                val spannableString = SpannableString(money).apply {
                    // Shrinks the currency sign (index 0) and the part from the dot onward to 60%,
                    // so in "￥10.50" only "10" stays full size.
                    setSpan(RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(RelativeSizeSpan(0.6f), money.lastIndexOf("."), money.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.titleTv.text = spannableString
                binding.smallTitleTv.text = spannableString
            }
            CouponType.DISCOUNT -> {
                binding.contentTv.visibility = View.VISIBLE
                binding.limitDescTv.visibility = View.GONE

                val useLimit = if (coupon.miniChargeMoney > 0) {
                    getString(R.string.bjy_base_coupon_use_limit_1, formatString(coupon.miniChargeMoney))
                } else {
                    getString(R.string.bjy_base_coupon_use_limit)
                }
                binding.contentTv.text = useLimit
                binding.smallContentTv.text = useLimit

                // One decimal place plus the trailing character, so a discount of 8 gives "8.0折";
                // the span below shrinks only that last character to 50%.
                val discountNumber = DecimalFormat("0.0").format(coupon.discount.toFloat()) + "折"
                val spannableString = SpannableString(discountNumber).apply {
                    setSpan(RelativeSizeSpan(0.5f), discountNumber.length - 1, discountNumber.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.titleTv.text = spannableString
                binding.smallTitleTv.text = spannableString
            }
            // contentTv is filled but hidden here, while limitDescTv is shown; the small card
            // still uses smallContentTv.
            CouponType.VERIFICATION -> {
                binding.contentTv.visibility = View.GONE
                binding.limitDescTv.visibility = View.VISIBLE
                binding.contentTv.text = getString(R.string.bjy_base_coupon_use_limit_2)
                binding.smallContentTv.text = getString(R.string.bjy_base_coupon_use_limit_small_2)
                binding.titleTv.text = coupon.couponTitle
                binding.smallTitleTv.text = coupon.couponTitle
            }
            else -> {
                binding.contentTv.visibility = View.GONE
                binding.limitDescTv.visibility = View.VISIBLE
                binding.contentTv.text = getString(R.string.bjy_base_coupon_use_limit_3)
                binding.smallContentTv.text = getString(R.string.bjy_base_coupon_use_limit_small_3)
                binding.titleTv.text = coupon.couponTitle
                binding.smallTitleTv.text = coupon.couponTitle
            }
        }

        // Puts the claim button back to enabled and visible with its normal background, undoing a
        // disabled or hidden state left by an earlier claim.
        binding.btn.visibility = View.VISIBLE
        binding.btn.text = getString(R.string.bjy_base_gain_coupon)
        binding.btn.isEnabled = true
        binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
        binding.gainContainer.visibility = View.GONE
        binding.useBtn.visibility = View.GONE
        binding.container.setBackgroundResource(R.drawable.bjy_show_ic_lucky_bg)
        binding.smallBtn.text = getString(R.string.bjy_base_coupon_not_gain)
        couponStatus = 0
    }

    /**
     * Starts at most one countdown per coupon, and only for a positive time. With time 5 the label
     * first shows 5; the interval then emits 0 to 4 once per second, showing 4, 3, 2, 1, 0, and on
     * 4 (time - 1) hides the container. take(time) then completes the stream.
     */
    private fun handleCouponCloseTimer(time: Long) {
        if (!hasShowTimer && time > 0) {
            hasShowTimer = true
            // Disposes any earlier countdown before the new subscription replaces disposeOfTimer,
            // so two timers never write to the same label.
            RxUtils.dispose(disposeOfTimer)
            binding.couponTimerContainer.visibility = View.VISIBLE
            binding.couponTimerTv.text = getString(R.string.bjy_base_coupon_timer_close, time)
            disposeOfTimer = Observable.interval(1, TimeUnit.SECONDS)
                    .take(time)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.couponTimerTv.text = getString(R.string.bjy_base_coupon_timer_close, time - it - 1)
                        if (it >= time - 1) {
                            binding.couponTimerContainer.visibility = View.GONE
                        }
                    }
        }
    }

    /**
     * Sends the claim request for the shown coupon and switches the card to success, repeat or
     * failure styling based on the reply.
     */
    private fun receiveCoupon() {
        // After a failed claim the button reads as an acknowledgement, so tapping it only
        // collapses the card.
        if (couponStatus == 2) {
            binding.bigContainer.visibility = View.GONE
            binding.smallContainer.visibility = View.VISIBLE
            return
        }
        // With no coupon nothing is sent, and the tap has no effect.
        coupon?.let {
            routerViewModel.liveRoom.liveShowVM.gainCoupon(it.couponBatchNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe({ couponGain ->
                        handleCouponCloseTimer(routerViewModel.liveRoom.liveShowVM.couponCloseTime)
                        binding.useBtn.visibility = View.GONE
                        // A granted coupon hides the claim button. Whether useBtn or gainContainer
                        // is shown depends on the same entry-control check that negativeBtn makes.
                        if (couponGain.hasPrize == 1) {
                            binding.btn.visibility = View.GONE
                            binding.btn.text = getString(R.string.bjy_base_gain_coupon)
                            binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
                            if (routerViewModel.liveRoom.partnerConfig.enableControlCouponEntry && !routerViewModel.liveRoom.liveShowVM.isCouponIconVisible) {
                                binding.gainContainer.visibility = View.GONE
                                binding.useBtn.visibility = View.VISIBLE
                            } else {
                                binding.gainContainer.visibility = View.VISIBLE
                                binding.useBtn.visibility = View.GONE
                            }

                            // Verification and redeem coupons get the accept label on both use
                            // buttons; the click handlers above only close the card for these
                            // types.
                            if (it.type == CouponType.VERIFICATION || it.type == CouponType.REDEEM) {
                                binding.useBtn.text = getString(R.string.bjy_base_score_accept)
                                binding.positiveBtn.text = getString(R.string.bjy_base_score_accept)
                            } else {
                                binding.useBtn.text = getString(R.string.bjy_base_use_coupon)
                                binding.positiveBtn.text = getString(R.string.bjy_base_use_coupon)
                            }

                            binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_success)
                            binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_success)
                            couponStatus = 1
                        } else {
                            // Error types 0 and 7 take the same path as a granted coupon, 6
                            // disables the claim button with the repeat text, and every other
                            // value counts as a failure.
                            when (couponGain.errorType) {
                                // The claim button stays visible but disabled, and the status
                                // becomes 1 just like a success, so the small bar shows the
                                // success text.
                                6 -> {
                                    binding.btn.visibility = View.VISIBLE
                                    binding.btn.text = getString(R.string.bjy_base_gain_coupon_repeat)
                                    binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn_disable)
                                    binding.btn.isEnabled = false
                                    binding.gainContainer.visibility = View.GONE
                                    binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_repeat)
                                    binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_success)
                                    couponStatus = 1
                                }
                                0, 7 -> {
                                    binding.btn.visibility = View.GONE
                                    binding.btn.text = getString(R.string.bjy_base_gain_coupon)
                                    binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
                                    if (routerViewModel.liveRoom.partnerConfig.enableControlCouponEntry && !routerViewModel.liveRoom.liveShowVM.isCouponIconVisible) {
                                        binding.gainContainer.visibility = View.GONE
                                        binding.useBtn.visibility = View.VISIBLE
                                    } else {
                                        binding.gainContainer.visibility = View.VISIBLE
                                        binding.useBtn.visibility = View.GONE
                                    }

                                    if (it.type == CouponType.VERIFICATION || it.type == CouponType.REDEEM) {
                                        binding.useBtn.text = getString(R.string.bjy_base_score_accept)
                                        binding.positiveBtn.text = getString(R.string.bjy_base_score_accept)
                                    } else {
                                        binding.useBtn.text = getString(R.string.bjy_base_use_coupon)
                                        binding.positiveBtn.text = getString(R.string.bjy_base_use_coupon)
                                    }

                                    binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_success)
                                    binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_success)
                                    couponStatus = 1
                                }
                                else -> {
                                    binding.btn.visibility = View.VISIBLE
                                    binding.btn.text = getString(R.string.base_has_know)
                                    binding.btn.isEnabled = true
                                    binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
                                    binding.gainContainer.visibility = View.GONE
                                    binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_fail)
                                    binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_fail)
                                    binding.titleTv.visibility = View.GONE
                                    binding.contentTv.visibility = View.GONE
                                    binding.descTv.visibility = View.GONE
                                    binding.limitDescTv.visibility = View.GONE
                                    couponStatus = 2
                                }
                            }
                        }
                    }) {
                        // A request error is logged and gets the same failure styling as an
                        // unknown error type; no countdown starts on this path.
                        LPLogger.e("coupon", it.message)
                        binding.btn.visibility = View.VISIBLE
                        binding.btn.text = getString(R.string.base_has_know)
                        binding.btn.isEnabled = true
                        binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
                        binding.gainContainer.visibility = View.GONE
                        binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_fail)
                        binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_fail)
                        binding.titleTv.visibility = View.GONE
                        binding.contentTv.visibility = View.GONE
                        binding.descTv.visibility = View.GONE
                        binding.limitDescTv.visibility = View.GONE
                        couponStatus = 2
                    }
        }
    }

    companion object {
        /**
         * Takes no arguments; the coupon to show comes only from the coupon-change stream once the
         * view exists.
         */
        fun newInstance(): CouponDialogFragment {
            return CouponDialogFragment()
        }
    }
}
