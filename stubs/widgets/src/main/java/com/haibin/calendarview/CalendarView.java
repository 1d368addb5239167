// Stand-in for haibin CalendarView (not served here): only the members this project calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import standin.Attrs;

/**
 * A week-day bar over one page of days (a month, or a week with calendar_show_mode="only_week_view").
 * The page and bar classes come from the month_view / week_view / week_bar_view attributes.
 */
public class CalendarView extends LinearLayout {
    private final Calendar today = Calendar.of(java.util.Calendar.getInstance());
    /**
     * A null bound leaves that side of the range open in this stub, whereas haibin CalendarView
     * defaults to a min_year of 1971 and a max_year of 2055.
     */
    private Calendar min, max;
    Calendar selected;
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private final boolean weekMode;
    private final BaseView page;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnWeekChangeListener weekChangeListener;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        today.setCurrentDay(true);
        selected = today;
        String mode = Attrs.string(attrs, "calendar_show_mode");
        weekMode = "only_week_view".equals(mode) || "1".equals(mode);
        View bar = create(Attrs.string(attrs, "week_bar_view"));
        addView(bar instanceof WeekBar ? bar : new WeekBar(context), new LayoutParams(-1, -2));
        View p = create(Attrs.string(attrs, weekMode ? "week_view" : "month_view"));
        page = p instanceof BaseView ? (BaseView) p : weekMode ? new PlainWeek(context) : new PlainMonth(context);
        page.calendarView = this;
        // This stub has a single page, which only the scroll methods change. Unlike the library's
        // pager, it cannot be swiped to the next month or week.
        addView(page, new LayoutParams(-1, -2));
        fill();
    }

    private View create(String className) {
        if (className == null) return null;
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null && isInRange(selected)) listener.onCalendarSelect(selected, false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthChangeListener = listener; }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) { weekChangeListener = listener; }

    public int getCurYear() { return today.getYear(); }

    public int getCurMonth() { return today.getMonth(); }

    public Calendar getSelectedCalendar() { return selected; }

    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemes = mSchemeDates == null ? Collections.emptyMap() : mSchemeDates;
        page.invalidate();
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        min = day(minYear, minYearMonth, minYearDay);
        max = day(maxYear, maxYearMonth, maxYearDay);
        // the month pages are laid out again for the range, which reports the month then shown (kept within the range)
        Calendar at = Calendar.of(shown);
        show(at.compareTo(min) < 0 ? min : at.compareTo(max) > 0 ? max : at, true);
    }

    /** Reports the month even when it is shown already, as scrolling the pages to today does. */
    public void scrollToCurrent() { showAndSelect(today, true); }

    public void scrollToSelectCalendar() { showAndSelect(selected, false); }

    public void scrollToPre() { step(-1); }

    public void scrollToNext() { step(1); }

    Calendar schemeOf(Calendar calendar) { return schemes.get(calendar.toString()); }

    boolean isInRange(Calendar c) {
        return c != null && (min == null || c.compareTo(min) >= 0) && (max == null || c.compareTo(max) <= 0);
    }

    void onDayTapped(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(calendar);
            return;
        }
        select(calendar, true);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        page.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(calendar, isClick);
    }

    private void step(int direction) {
        java.util.Calendar c = (java.util.Calendar) shown.clone();
        if (weekMode) c.add(java.util.Calendar.DAY_OF_MONTH, 7 * direction);
        else c.add(java.util.Calendar.MONTH, direction);
        Calendar target = Calendar.of(c);
        int month = target.getYear() * 12 + target.getMonth();
        if (!weekMode && (min != null && month < min.getYear() * 12 + min.getMonth() || max != null && month > max.getYear() * 12 + max.getMonth())) return;
        boolean thisMonth = target.getYear() == today.getYear() && target.getMonth() == today.getMonth();
        // another month selects its first day, or the range's first day when the month begins before the range
        Calendar first = day(target.getYear(), target.getMonth(), 1);
        showAndSelect(weekMode ? target : thisMonth ? today : min != null && first.compareTo(min) < 0 ? min : first, false);
    }

    private void showAndSelect(Calendar calendar, boolean report) {
        show(calendar, report);
        if (isInRange(calendar)) select(calendar, false);
    }

    private void show(Calendar calendar, boolean report) {
        int oldYear = shown.get(java.util.Calendar.YEAR), oldMonth = shown.get(java.util.Calendar.MONTH) + 1;
        shown.clear();
        shown.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        fill();
        if (monthChangeListener != null && (report || oldYear != calendar.getYear() || oldMonth != calendar.getMonth()))
            monthChangeListener.onMonthChange(calendar.getYear(), calendar.getMonth());
        if (weekMode && weekChangeListener != null) weekChangeListener.onWeekChange(new ArrayList<>(page.mItems));
    }

    /** Lays out the shown month (or week) from the Sunday on or before its first day. */
    private void fill() {
        java.util.Calendar c = (java.util.Calendar) shown.clone();
        int month = c.get(java.util.Calendar.MONTH);
        if (!weekMode) c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // Weeks always start on Sunday here. The library's week_start attribute, which can start
        // weeks on Monday or Saturday, is not read.
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> items = new ArrayList<>();
        // Rows stop after the week that holds the month's last day, which gives 4 to 6 rows. The
        // library's default month_view_show_mode always lays out 6 rows.
        do {
            for (int i = 0; i < 7; i++) {
                Calendar cal = Calendar.of(c);
                cal.setCurrentMonth(weekMode || c.get(java.util.Calendar.MONTH) == month);
                cal.setCurrentDay(cal.equals(today));
                items.add(cal);
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        } while (!weekMode && c.get(java.util.Calendar.MONTH) == month);
        page.mItems = items;
        page.requestLayout();
        page.invalidate();
    }

    private static Calendar day(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        return c;
    }

    private static void plain(BaseView v, Canvas canvas, Calendar cal, int x, int y, boolean scheme, boolean selected) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(14 * v.getResources().getDisplayMetrics().scaledDensity);
        if (selected) {
            p.setColor(Color.parseColor("#2F80ED"));
            canvas.drawCircle(x + v.mItemWidth / 2f, y + v.mItemHeight / 2f, v.mItemHeight / 3f, p);
        }
        p.setColor(selected ? Color.WHITE : v.isInRange(cal) ? Color.BLACK : Color.GRAY);
        canvas.drawText(String.valueOf(cal.getDay()), x + v.mItemWidth / 2f, y + v.mTextBaseLine, p);
        if (scheme) {
            p.setColor(cal.getSchemeColor());
            canvas.drawCircle(x + v.mItemWidth / 2f, y + v.mItemHeight - 8, 4, p);
        }
    }

    private static final class PlainMonth extends MonthView {
        PlainMonth(Context c) { super(c); }
        @Override protected boolean onDrawSelected(Canvas c, Calendar cal, int x, int y, boolean s) { return false; }
        @Override protected void onDrawScheme(Canvas c, Calendar cal, int x, int y) {}
        @Override protected void onDrawText(Canvas c, Calendar cal, int x, int y, boolean s, boolean sel) { plain(this, c, cal, x, y, s, sel); }
    }

    private static final class PlainWeek extends WeekView {
        PlainWeek(Context c) { super(c); }
        @Override protected boolean onDrawSelected(Canvas c, Calendar cal, int x, boolean s) { return false; }
        @Override protected void onDrawScheme(Canvas c, Calendar cal, int x) {}
        @Override protected void onDrawText(Canvas c, Calendar cal, int x, boolean s, boolean sel) { plain(this, c, cal, x, 0, s, sel); }
    }
}
