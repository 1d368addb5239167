// Stand-in for Android-PickerView (not served here): only the members this project calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import standin.Wheel;

/** Up to three linked wheels: the second lists the first's children, the third the second's. */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> l1 = Collections.emptyList();
    private List<List<T>> l2;
    private List<List<List<T>>> l3;
    private Wheel p1, p2, p3;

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
        p1.setItems(names(l1), 0);
        p1.setOnPick(() -> refill(2));
        if (l2 != null) {
            p2 = wheel();
            p2.setOnPick(() -> refill(3));
        }
        if (l3 != null) p3 = wheel();
        refill(2);
    }

    private void refill(int from) {
        int a = p1.getPicked();
        if (p2 != null && from <= 2) p2.setItems(names(a < l2.size() ? l2.get(a) : null), 0);
        if (p3 != null) {
            List<List<T>> second = a < l3.size() ? l3.get(a) : null;
            int b = p2.getPicked();
            p3.setItems(names(second != null && b < second.size() ? second.get(b) : null), 0);
        }
    }

    /**
     * Items are always labelled with String.valueOf in this stub, unlike Android-PickerView, whose
     * wheel shows getPickerViewText() for items that implement IPickerViewData.
     */
    private static List<String> names(List<?> list) {
        List<String> out = new ArrayList<>();
        if (list != null) for (Object o : list) out.add(String.valueOf(o));
        return out;
    }

    @Override
    void onConfirm(View v) {
        if (listener != null)
            listener.onOptionsSelect(p1 == null ? 0 : p1.getPicked(), p2 == null ? 0 : p2.getPicked(), p3 == null ? 0 : p3.getPicked(), v);
    }
}
