// Stand-in for XPopup 2.x (not served here): only the members this project calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
