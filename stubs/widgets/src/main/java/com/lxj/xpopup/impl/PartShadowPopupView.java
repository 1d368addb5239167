// Stand-in for XPopup 2.x (not served here): only the members this project calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import com.lxj.xpopup.core.BasePopupView;

/** Drops down below the builder's atView (or from the top when there is none). */
public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) { super(context); }

    @Override
    protected void placeImplView(LayoutParams lp) {
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
    }

    @Override
    public BasePopupView show() {
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView != null) {
            int[] loc = new int[2];
            atView.getLocationInWindow(loc);
            ((LayoutParams) getPopupImplView().getLayoutParams()).topMargin = loc[1] + atView.getHeight();
        }
        return super.show();
    }
}
