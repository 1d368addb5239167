// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import standin.NamedViewBinding;

/** Binding of bjy_base_fragment_reward_task_list. */
public final class BjyBaseFragmentRewardTaskListBinding extends NamedViewBinding {
    public final View closeIv = view("closeIv"), liveShowRewardTaskContainer = view("liveShowRewardTaskContainer"),
            liveShowRewardTaskRootContainer = view("liveShowRewardTaskRootContainer");
    public final TextView titleDescTv = view("titleDescTv");
    public final RecyclerView recyclerView = view("recyclerView");

    private BjyBaseFragmentRewardTaskListBinding(View root) { super(root); }

    public static BjyBaseFragmentRewardTaskListBinding bind(View view) { return new BjyBaseFragmentRewardTaskListBinding(view); }
}
