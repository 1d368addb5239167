// Stand-in for haibin CalendarView (not served here): only the members this project calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** One page of days (a month or a week) drawn by the subclass hooks; a tap picks a day. */
public abstract class BaseView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected List<Calendar> mItems = new ArrayList<>();
    CalendarView calendarView;

    public BaseView(Context context) {
        super(context);
        // Row height is fixed at 56dp here; the library takes it from the calendar's configured
        // item height, whose default is 56dp.
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    protected void onPreviewHook() {}

    abstract int rows();

    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    boolean skip(Calendar calendar) { return false; }

    protected final boolean isInRange(Calendar calendar) {
        return calendarView == null || calendarView.isInRange(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rows() * mItemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        Paint p = new Paint();
        p.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics fm = p.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar cal = mItems.get(i);
            if (skip(cal)) continue;
            int x = getPaddingLeft() + (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            Calendar scheme = calendarView == null ? null : calendarView.schemeOf(cal);
            boolean hasScheme = scheme != null || cal.hasScheme();
            if (scheme != null) cal.setSchemeColor(scheme.getSchemeColor());
            drawCell(canvas, cal, x, y, hasScheme, calendarView != null && cal.equals(calendarView.selected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && calendarView != null) {
            int i = (int) (event.getY() / mItemHeight) * 7 + (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
            if (i >= 0 && i < mItems.size() && !skip(mItems.get(i))) calendarView.onDayTapped(mItems.get(i));
        }
        return true;
    }
}
