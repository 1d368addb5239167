// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import android.widget.TextView;
import standin.NamedViewBinding;

/** Binding of bjy_pb_player_item_key_frame_horizontal. */
public final class BjyPbPlayerItemKeyFrameHorizontalBinding extends NamedViewBinding {
    public final View titleContainer = view("titleContainer");
    public final TextView timeTv = view("timeTv"), contentTv = view("contentTv"), checkBtn = view("checkBtn");

    private BjyPbPlayerItemKeyFrameHorizontalBinding(View root) { super(root); }

    public static BjyPbPlayerItemKeyFrameHorizontalBinding bind(View view) { return new BjyPbPlayerItemKeyFrameHorizontalBinding(view); }
}
