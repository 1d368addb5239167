// Stand-in for XPopup 2.x (not served here): only the members this project calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The popup fills a translucent dialog window, shades it, and places the implementation view in it. */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public Dialog dialog;
    private View implView;
    private boolean created;

    public BasePopupView(Context context) { super(context); }

    protected int getImplLayoutId() { return 0; }

    protected int getMaxHeight() { return 0; }

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    /** Content of the built-in popups, which have no layout id. */
    protected View buildImplView() { return new FrameLayout(getContext()); }

    /** Where the implementation view sits in the full-window popup; centred by default. */
    protected void placeImplView(LayoutParams lp) { lp.gravity = Gravity.CENTER; }

    public View getPopupImplView() {
        if (implView == null) {
            int id = getImplLayoutId();
            implView = id != 0 ? LayoutInflater.from(getContext()).inflate(id, this, false) : buildImplView();
            LayoutParams lp = implView.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) implView.getLayoutParams()
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            placeImplView(lp);
            addView(implView, lp);
            implView.setClickable(true);
        }
        return implView;
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        getPopupImplView();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        setBackgroundColor(Color.parseColor("#7F000000"));
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setOnDismissListener(d -> afterDismiss());
        if (!created) {
            created = true;
            onCreate();
        }
        // The dialog appears and disappears at once with no animation, unlike XPopup, which
        // animates its popups in and out.
        dialog.show();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public boolean isShow() { return dialog != null && dialog.isShowing(); }

    public void dismiss() {
        if (isShow()) dialog.dismiss();
    }

    private void afterDismiss() {
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && implView != null) {
            Rect r = new Rect();
            implView.getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY()) && popupInfo.dismissOnTouchOutside) dismiss();
        }
        return true;
    }

    @Override
    protected void measureChildWithMargins(View child, int wSpec, int wUsed, int hSpec, int hUsed) {
        int max = getMaxHeight();
        if (child == implView && max > 0) {
            int size = MeasureSpec.getSize(hSpec);
            hSpec = MeasureSpec.makeMeasureSpec(size > 0 ? Math.min(size, max) : max, MeasureSpec.AT_MOST);
        }
        super.measureChildWithMargins(child, wSpec, wUsed, hSpec, hUsed);
    }
}
