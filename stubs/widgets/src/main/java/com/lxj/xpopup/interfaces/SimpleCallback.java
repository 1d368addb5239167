// Stand-in for XPopup 2.x (not served here): only the members this project calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override public void onShow(BasePopupView popupView) {}

    @Override public void onDismiss(BasePopupView popupView) {}
}
