/*
 * Shows each coupon as a list row via data binding, with the value built as a styled string: the
 * "¥" sign or the "折" suffix is drawn at the sp_14 size, and a selected mark is shown or hidden.
 * onItemViewHolderCreated attaches a binding to every new row view, and convert later fetches that
 * same binding on each bind. So the two steps must run in that order.
 */
package com.melvario.modulepay.ui.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.libbase.util.ViewClickUtil
import com.melvario.modulepay.R
import com.melvario.modulepay.data.model.SelectCouponModel
import com.melvario.modulepay.databinding.ItemSelectCouponBinding

class SelectCouponAdapter :
    BaseQuickAdapter<SelectCouponModel, BaseViewHolder>(R.layout.item_select_coupon) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Without this binding, getBinding in convert returns null and binding?.run skips the
        // whole row.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SelectCouponModel) {

        val binding = DataBindingUtil.getBinding<ItemSelectCouponBinding>(holder.itemView)

        binding?.run {
            setItem(item)
            // Only the exact text "代金券" takes the "¥" path; any other type is formatted as a
            // discount.
            if (item.couponType == "代金券") {
                /**代金券*/
                val str = SpannableString("¥" + item.couponValue.split(".")[0])
                // The span covers index 0 to 1, which is the "¥" only. For example, "12.50"
                // becomes "¥12" with a smaller sign.
                str.setSpan(
                    AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.sp_14)), 0, 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setValueText(str)
            } else {
                /**折扣券*/
                val temp = item.couponValue.split(".")[1]
                // couponValue must contain a dot, or index 1 throws. "0.80" gives "80", ends in
                // '0', so it shows "8折". "0.85" shows "85折".
                if (temp.toCharArray().last() == '0') {
                    val str = SpannableString(temp.toCharArray()[0] + "折")
                    str.setSpan(
                        AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.sp_14)),
                        str.length - 1, str.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setValueText(str)
                } else {
                    val str = SpannableString("${temp}折")
                    str.setSpan(
                        AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.sp_14)),
                        str.length - 1, str.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setValueText(str)
                }
            }
            // Set on every bind, because recycled rows would otherwise keep an earlier coupon's
            // mark.
            if (item.selected) ViewClickUtil.show(mIvItemSelectCoupon) else ViewClickUtil.hide(mIvItemSelectCoupon)
        }
    }
}
