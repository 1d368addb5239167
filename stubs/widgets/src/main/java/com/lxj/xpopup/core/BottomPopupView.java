// Stand-in for XPopup 2.x (not served here): only the members this project calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }

    @Override
    protected void placeImplView(LayoutParams lp) {
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
    }
}
