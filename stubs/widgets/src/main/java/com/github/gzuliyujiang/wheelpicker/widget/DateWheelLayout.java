// Stand-in for AndroidPicker WheelPicker (not served here): only the members this project calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import java.util.Calendar;

/** Year / month / day wheels kept inside the range given by setRange. */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker year, month, day;
    private DateEntity start = DateEntity.target(1900, 1, 1), end = DateEntity.target(2100, 12, 31);

    public DateWheelLayout(Context context) { this(context, null); }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        year = wheel();
        month = wheel();
        day = wheel();
        year.setOnValueChangedListener((p, o, n) -> limit());
        month.setOnValueChangedListener((p, o, n) -> limit());
        setRange(start, end, DateEntity.today());
    }

    private NumberPicker wheel() {
        NumberPicker p = new NumberPicker(getContext());
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        year.setMinValue(start.getYear());
        year.setMaxValue(end.getYear());
        year.setValue(defaultValue.getYear());
        limit();
        month.setValue(defaultValue.getMonth());
        limit();
        day.setValue(defaultValue.getDay());
    }

    private void limit() {
        int y = year.getValue();
        month.setMinValue(y == start.getYear() ? start.getMonth() : 1);
        month.setMaxValue(y == end.getYear() ? end.getMonth() : 12);
        int m = month.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        day.setMinValue(y == start.getYear() && m == start.getMonth() ? start.getDay() : 1);
        day.setMaxValue(y == end.getYear() && m == end.getMonth() ? end.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {}

    public void setIndicatorEnabled(boolean indicatorEnabled) {}

    public void setIndicatorColor(int indicatorColor) {}

    public void setIndicatorSize(int indicatorSize) {}

    public int getSelectedYear() { return year.getValue(); }

    public int getSelectedMonth() { return month.getValue(); }
}
