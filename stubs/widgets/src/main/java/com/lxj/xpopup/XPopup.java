// Stand-in for XPopup 2.x (not served here): only the members this project calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.util.Collections;
import java.util.List;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder autoDismiss(boolean b) { info.autoDismiss = b; return this; }
        public Builder dismissOnTouchOutside(boolean b) { info.dismissOnTouchOutside = b; return this; }
        public Builder dismissOnBackPressed(boolean b) { info.dismissOnBackPressed = b; return this; }
        /**
         * Only stored: no popup here reads enableDrag, whereas in XPopup it lets a bottom popup be
         * dragged down to close.
         */
        public Builder enableDrag(boolean b) { info.enableDrag = b; return this; }
        public Builder isCenterHorizontal(boolean b) { info.isCenterHorizontal = b; return this; }
        public Builder atView(View v) { info.atView = v; return this; }
        public Builder setPopupCallback(XPopupCallback cb) { info.xPopupCallback = cb; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, confirmListener));
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return (BottomListPopupView) asCustom(new BottomListPopupView(context, title, data, selectListener));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, 0, Collections.singletonList(url), null, imageLoader);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context, urls, currentPosition, srcViewUpdateListener, imageLoader);
            popup.updateSrcView(srcView);
            return (ImageViewerPopupView) asCustom(popup);
        }
    }
}
