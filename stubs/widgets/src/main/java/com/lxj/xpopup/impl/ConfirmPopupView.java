// Stand-in for XPopup 2.x (not served here): only the members this project calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content;
    private final OnConfirmListener confirmListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = listener;
    }

    @Override
    protected View buildImplView() {
        Context c = getContext();
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(c.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        // The title view is added even for an empty title; the library's dialog hides it.
        TextView t = new TextView(c);
        t.setText(title);
        t.setTextSize(17);
        box.addView(t);
        TextView m = new TextView(c);
        m.setText(content);
        m.setPadding(0, pad, 0, pad);
        box.addView(m);
        LinearLayout row = new LinearLayout(c);
        row.setGravity(Gravity.END);
        // Cancel only dismisses; the library's dialog can also report the tap to a cancel
        // listener.
        row.addView(button("取消", v -> dismiss()));
        row.addView(button("确定", v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss) dismiss();
        }));
        box.addView(row);
        return box;
    }

    private TextView button(String text, View.OnClickListener l) {
        TextView b = new TextView(getContext());
        b.setText(text);
        b.setPadding(40, 20, 40, 20);
        b.setOnClickListener(l);
        return b;
    }
}
