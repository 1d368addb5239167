// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.TextView;
import standin.NamedViewBinding;

/** Binding of bjy_base_coupon_dialog. */
public final class BjyBaseCouponDialogBinding extends NamedViewBinding {
    /**
     * Views are fetched by name through view(), whereas generated view bindings look each one up
     * by its resource id in bind().
     */
    public final View closeIv = view("closeIv"), smallCloseIv = view("smallCloseIv"), bigContainer = view("bigContainer"),
            smallContainer = view("smallContainer"), couponTimerContainer = view("couponTimerContainer"),
            gainContainer = view("gainContainer"), container = view("container"), negativeBtn = view("negativeBtn");
    public final TextView btn = view("btn"), smallBtn = view("smallBtn"), positiveBtn = view("positiveBtn"), useBtn = view("useBtn"),
            titleTv = view("titleTv"), contentTv = view("contentTv"), descTv = view("descTv"), limitDescTv = view("limitDescTv"),
            smallTitleTv = view("smallTitleTv"), smallContentTv = view("smallContentTv"), smallDescTv = view("smallDescTv"),
            couponTimerTv = view("couponTimerTv");

    private BjyBaseCouponDialogBinding(View root) { super(root); }

    public static BjyBaseCouponDialogBinding bind(View view) { return new BjyBaseCouponDialogBinding(view); }
}
