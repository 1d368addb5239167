// Stand-in for AndroidPicker WheelPicker (not served here): only the members this project calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import java.util.Calendar;
import standin.Wheel;

/** Year / month / day wheels (labelled 年 月 日) kept inside the range given by setRange. */
public class DateWheelLayout extends LinearLayout {
    private final Wheel year, month, day;
    private DateEntity start = DateEntity.target(1900, 1, 1), end = DateEntity.target(2100, 12, 31);
    private int y, m, d;

    public DateWheelLayout(Context context) { this(context, null); }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        year = Wheel.in(this);
        month = Wheel.in(this);
        day = Wheel.in(this);
        year.setOnPick(() -> limit(start.getYear() + year.getPicked(), m, d));
        month.setOnPick(() -> limit(y, first(0) + month.getPicked(), d));
        day.setOnPick(() -> d = first(1) + day.getPicked());
        setRange(start, end, DateEntity.today());
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        year.setItems(Wheel.numbers(start.getYear(), end.getYear(), "年"), defaultValue.getYear() - start.getYear());
        limit(start.getYear() + year.getPicked(), defaultValue.getMonth(), defaultValue.getDay());
    }

    /** The first month (field 0) or day (field 1) that the range allows in the picked year / month. */
    private int first(int field) {
        boolean atStart = y == start.getYear() && (field == 0 || m == start.getMonth());
        return atStart ? (field == 0 ? start.getMonth() : start.getDay()) : 1;
    }

    /** Picks year [py], then the month and day nearest [pm] and [pd] inside the range. */
    private void limit(int py, int pm, int pd) {
        y = py;
        int lastMonth = y == end.getYear() ? end.getMonth() : 12;
        m = Math.max(first(0), Math.min(pm, lastMonth));
        month.setItems(Wheel.numbers(first(0), lastMonth, "月"), m - first(0));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int lastDay = y == end.getYear() && m == end.getMonth() ? end.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        d = Math.max(first(1), Math.min(pd, lastDay));
        day.setItems(Wheel.numbers(first(1), lastDay, "日"), d - first(1));
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {}

    public void setIndicatorEnabled(boolean indicatorEnabled) {}

    public void setIndicatorColor(int indicatorColor) {}

    public void setIndicatorSize(int indicatorSize) {}

    public int getSelectedYear() { return y; }

    public int getSelectedMonth() { return m; }
}
