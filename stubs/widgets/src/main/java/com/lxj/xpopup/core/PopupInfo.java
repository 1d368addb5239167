// Stand-in for XPopup 2.x (not served here): only the members this project calls.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean autoDismiss = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal = false;
    public View atView;
    public XPopupCallback xPopupCallback;
}
