// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.videoplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The surface a player draws its video on. */
public class BJYPlayerView extends SurfaceView {
    public BJYPlayerView(Context context) { this(context, null); }

    public BJYPlayerView(Context context, AttributeSet attrs) { super(context, attrs); }
}
