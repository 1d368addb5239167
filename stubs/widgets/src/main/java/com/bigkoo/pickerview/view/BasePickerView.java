// Stand-in for Android-PickerView (not served here): only the members this project calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import standin.Wheel;

/** A bottom dialog with a title, cancel / confirm, and a row of wheels. */
public abstract class BasePickerView {
    protected final Context context;
    protected Dialog dialog;
    protected final LinearLayout wheels;
    private final String title;

    BasePickerView(Context context, String title) {
        this.context = context;
        this.title = title;
        wheels = new LinearLayout(context);
    }

    abstract void onConfirm(View v);

    Wheel wheel() {
        return Wheel.in(wheels);
    }

    public void show() {
        if (isShowing()) return;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", v -> dismiss()));
        TextView t = new TextView(context);
        t.setText(title);
        t.setGravity(Gravity.CENTER);
        bar.addView(t, new LinearLayout.LayoutParams(0, -1, 1));
        bar.addView(button("确定", v -> { onConfirm(v); dismiss(); }));
        box.addView(bar);
        if (wheels.getParent() != null) ((ViewGroup) wheels.getParent()).removeView(wheels);
        box.addView(wheels);
        // This stub always shows the picker in a bottom Dialog, unlike Android-PickerView, which
        // by default attaches it to the activity's decor view and uses a Dialog only when set to
        // dialog mode.
        dialog = new Dialog(context);
        dialog.setContentView(box);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(-1, -2);
        }
        dialog.show();
    }

    private TextView button(String text, View.OnClickListener l) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setPadding(40, 30, 40, 30);
        b.setOnClickListener(l);
        return b;
    }

    public boolean isShowing() { return dialog != null && dialog.isShowing(); }

    public void dismiss() { if (isShowing()) dialog.dismiss(); }
}
