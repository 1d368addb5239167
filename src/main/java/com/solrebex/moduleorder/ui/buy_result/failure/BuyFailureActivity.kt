/*
 * Shows the payment-failure state on the buy-result layout it shares with the success screen.
 * initView sets the failure icon and both status texts, and the back control closes the screen.
 */
package com.solrebex.moduleorder.ui.buy_result.failure

import com.solrebex.libbase.base.fresh.BaseActivity
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.databinding.ActivityBuyResultBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyFailureActivity : Hilt_BuyFailureActivity<ActivityBuyResultBinding>(R.layout.activity_buy_result) {

    override fun initView() {
        binding.apply {
            ivBuyResultStatus.setImageResource(R.mipmap.icon_buy_failure)
            tvBuyResultStatus.text = "支付失败"
            tvBuyResultStatusDesc.text = "支付失败，请重新付款"
            slBuyResultBack.throttleClick {
                finish()
            }

        }
    }

    /**
     * Nothing to load, because every value shown is fixed in initView.
     */
    override fun initData() {}
}
