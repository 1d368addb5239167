/*
 * Shows the payment-success state on the same buy-result layout the failure screen uses, with only
 * the icon and texts differing. The description sends the user to "My Orders", and the back
 * control closes the screen.
 */
package com.solrebex.moduleorder.ui.buy_result.success

import com.solrebex.libbase.base.fresh.BaseActivity
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.databinding.ActivityBuyResultBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuySuccessActivity : Hilt_BuySuccessActivity<ActivityBuyResultBinding>(R.layout.activity_buy_result) {

    override fun initView() {
        binding.apply {
            ivBuyResultStatus.setImageResource(R.mipmap.icon_buy_success)
            tvBuyResultStatus.text = "支付成功"
            tvBuyResultStatusDesc.text = "已支付成功，可以去“我的订单”里查看哦~"
            slBuyResultBack.throttleClick {
                finish()
            }

        }
    }

    override fun initData() {}
}
