// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import standin.NamedViewBinding;

/** Binding of bjy_base_fragment_coupon_list. */
public final class BjyBaseFragmentCouponListBinding extends NamedViewBinding {
    public final View liveShowCouponContainer = view("liveShowCouponContainer"), liveShowCouponRootContainer = view("liveShowCouponRootContainer"),
            viewDiv = view("viewDiv"), closeIv = view("closeIv");
    public final TextView waitGainTv = view("waitGainTv"), hasGainedTv = view("hasGainedTv");
    public final RecyclerView recyclerView = view("recyclerView");

    private BjyBaseFragmentCouponListBinding(View root) { super(root); }

    public static BjyBaseFragmentCouponListBinding bind(View view) { return new BjyBaseFragmentCouponListBinding(view); }
}
