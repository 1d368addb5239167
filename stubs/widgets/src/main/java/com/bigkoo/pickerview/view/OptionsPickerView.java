// Stand-in for Android-PickerView (not served here): only the members this project calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import java.util.Collections;
import java.util.List;

/** Up to three linked wheels: the second lists the first's children, the third the second's. */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> l1 = Collections.emptyList();
    private List<List<T>> l2;
    private List<List<List<T>>> l3;
    private NumberPicker p1, p2, p3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context, "");
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        wheels.removeAllViews();
        l1 = options1Items;
        l2 = options2Items;
        l3 = options3Items;
        p1 = wheel();
        values(p1, names(l1));
        p1.setOnValueChangedListener((p, o, n) -> refill(2));
        if (l2 != null) {
            p2 = wheel();
            p2.setOnValueChangedListener((p, o, n) -> refill(3));
        }
        if (l3 != null) p3 = wheel();
        refill(2);
    }

    private void refill(int from) {
        int a = p1.getValue();
        if (p2 != null && from <= 2) values(p2, names(a < l2.size() ? l2.get(a) : null));
        if (p3 != null) {
            List<List<T>> second = a < l3.size() ? l3.get(a) : null;
            int b = p2.getValue();
            values(p3, names(second != null && b < second.size() ? second.get(b) : null));
        }
    }

    private static String[] names(List<?> list) {
        if (list == null) return new String[0];
        String[] out = new String[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = String.valueOf(list.get(i));
        return out;
    }

    @Override
    void onConfirm(View v) {
        if (listener != null)
            listener.onOptionsSelect(p1 == null ? 0 : p1.getValue(), p2 == null ? 0 : p2.getValue(), p3 == null ? 0 : p3.getValue(), v);
    }
}
